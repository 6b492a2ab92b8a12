// Stand-in for the UBC statistics SDK's A/B switch interface.
package com.baidu.ubc;

public interface IUBCABTest {
    boolean isUbcRuntimeSaveToYalogEnable();
}
