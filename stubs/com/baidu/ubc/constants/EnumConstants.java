// Stand-in for the UBC statistics SDK's constants: runtime trace points (where from, what, value).
package com.baidu.ubc.constants;

public final class EnumConstants {
    private EnumConstants() {
    }

    public enum RunTime {
        INIT("init", "start", 1),
        UPLOAD("upload", "send", 0);

        private final String mFrom;
        private final String mType;
        private final int mValue;

        RunTime(String from, String type, int value) {
            mFrom = from;
            mType = type;
            mValue = value;
        }

        public String getFrom() {
            return mFrom;
        }

        public String getType() {
            return mType;
        }

        public int getValue() {
            return mValue;
        }
    }
}
