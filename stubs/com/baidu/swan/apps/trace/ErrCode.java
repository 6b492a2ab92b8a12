package com.baidu.swan.apps.trace;

/**
 * Stand-in for the Swan runtime's error code: feature, error and detail parts, chained.
 */
public class ErrCode {

    private long mFeature;
    private long mError;
    private String mDetails;

    public ErrCode feature(long feature) {
        mFeature = feature;
        return this;
    }

    public ErrCode error(long error) {
        mError = error;
        return this;
    }

    public ErrCode details(String details) {
        mDetails = details;
        return this;
    }

    public ErrCode detail(String details) {
        return details(details);
    }

    /** The description; kept with the details. */
    public ErrCode desc(String desc) {
        mDetails = mDetails == null ? desc : mDetails + " " + desc;
        return this;
    }

    /** feature * 1000 + error. */
    public long code() {
        return mFeature * 1000 + mError;
    }

    public String details() {
        return mDetails;
    }

    @Override
    public String toString() {
        return "ErrCode{code=" + code() + ", details=" + mDetails + "}";
    }
}
