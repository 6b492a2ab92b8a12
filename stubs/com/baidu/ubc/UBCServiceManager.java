// Stand-in for the UBC statistics SDK's manager of one business (plain: uploads nothing, keeps its
// business name, info and sample switch).
package com.baidu.ubc;

public class UBCServiceManager implements UBCManager {
    private String mBizName;
    private String mBizInfo;
    private boolean mSample;

    public UBCServiceManager(String bizName, String bizInfo) {
        setBizInfo(bizName, bizInfo);
    }

    public void setBizInfo(String bizName, String bizInfo) {
        mBizName = bizName;
        mBizInfo = bizInfo;
    }

    @Override
    public void setUBCSample(boolean sample) {
        mSample = sample;
    }
}
