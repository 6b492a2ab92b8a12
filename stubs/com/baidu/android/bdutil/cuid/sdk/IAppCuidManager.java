package com.baidu.android.bdutil.cuid.sdk;

/**
 * Stand-in for the Baidu CUID SDK's manager interface (the host implements it: CuidImpl).
 */
public interface IAppCuidManager {
    String getCuid();

    String getEnCuid();
}
