package com.baidu.ubc.impl.param;

/**
 * Stand-in for the Baidu statistics SDK's common URL params: the sid of the AB experiments.
 */
public final class CommonUrlParamManager {

    private static final CommonUrlParamManager INSTANCE = new CommonUrlParamManager();

    private volatile String mSid = "";

    private CommonUrlParamManager() {
    }

    public static CommonUrlParamManager getInstance() {
        return INSTANCE;
    }

    public void setSid(String sid) {
        mSid = sid;
    }

    public String getSid() {
        return mSid;
    }
}
