// Stand-in for the UBC statistics SDK's host service interface.
package com.baidu.ubc.inter;

public interface IExternalService {
    boolean isAgreePrivacy();
}
