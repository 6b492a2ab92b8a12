/*
 * Holds one monitoring sample (type, timestamp, page path, CPU, used and free memory, navigation
 * type, error code) with every value kept as a string. Instances come only from the nested
 * Builder, because the constructor is private. Builder setters chain, and build copies whatever
 * has been set into a new instance. Any field that was never set stays null.
 */
package com.baidu.swan.apps.core.launchtips.monitor.memory;

public class MonitorData {
    private String mType;
    private String mTimestamp;
    private String mPath;
    private String mCpu;
    private String mUsedMemory;
    private String mFreeMemory;
    private String mNavigateType;
    private String mErrorCode;

    /**
     * Copies each field out of the builder, so later setter calls on the same builder do not
     * change an instance that was already built.
     */
    private MonitorData(Builder builder) {
        mType = builder.mType;
        mTimestamp = builder.mTimestamp;
        mPath = builder.mPath;
        mCpu = builder.mCpu;
        mUsedMemory = builder.mUsedMemory;
        mFreeMemory = builder.mFreeMemory;
        mNavigateType = builder.mNavigateType;
        mErrorCode = builder.mErrorCode;
    }

    public String getType() {
        return mType;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public String getPath() {
        return mPath;
    }

    public String getCpu() {
        return mCpu;
    }

    public String getUsedMemory() {
        return mUsedMemory;
    }

    public String getFreeMemory() {
        return mFreeMemory;
    }

    public String getNavigateType() {
        return mNavigateType;
    }

    public String getErrorCode() {
        return mErrorCode;
    }


    public static final class Builder {
        private String mType;
        private String mTimestamp;
        private String mPath;
        private String mCpu;
        private String mUsedMemory;
        private String mFreeMemory;
        private String mNavigateType;
        private String mErrorCode;

        public Builder setType(String type) {
            this.mType = type;
            return this;
        }

        /**
         * Stores the epoch milliseconds as decimal text, so 1234L becomes "1234".
         */
        public Builder setTime(long time) {
            this.mTimestamp = String.valueOf(time);
            return this;
        }

        public Builder setPath(String path) {
            this.mPath = path;
            return this;
        }

        public Builder setCpu(String cpu) {
            this.mCpu = cpu;
            return this;
        }

        public Builder setUsedMemory(String usedMemory) {
            this.mUsedMemory = usedMemory;
            return this;
        }


        public Builder setFreeMemory(String freeMemory) {
            this.mFreeMemory = freeMemory;
            return this;
        }

        public Builder setNavigateType(String navigateType) {
            this.mNavigateType = navigateType;
            return this;
        }

        public Builder setErrorCode(String errorCode) {
            this.mErrorCode = errorCode;
            return this;
        }

        /**
         * Can be called with nothing set, in which case every getter of the result returns null.
         */
        public MonitorData build() {
            return new MonitorData(this);
        }
    }
}
