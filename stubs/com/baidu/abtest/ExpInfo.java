package com.baidu.abtest;

/**
 * Stand-in for the Baidu AB test SDK's experiment entry: its id and component key.
 */
public class ExpInfo {

    private final String mExpId;
    private final String mComponentKey;

    public ExpInfo(String expId, String componentKey) {
        mExpId = expId;
        mComponentKey = componentKey;
    }

    public String getExpId() {
        return mExpId;
    }

    public String getExpComponentKey() {
        return mComponentKey;
    }
}
