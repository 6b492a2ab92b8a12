// Stand-in for the UBC statistics SDK's log-id store interface (no member is called here).
package com.baidu.ubc.inter;

public interface IUBCLogIdSpService {
}
