// Stand-in for the UBC statistics SDK's IUBCUploader service interface (no member is called here).
package com.baidu.ubc;

public interface IUBCUploader {
}
