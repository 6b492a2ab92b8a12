// Stand-in for the cashier SDK's marketing-agreement item (the data a market view shows).
package com.baidu.poly.widget;

public class AgreementView {
    private final String mKey;
    private final int mType;
    private String mName;
    private String mSubtitle;
    private String mSubtitleColor;
    private int mCheckedStatus;

    public AgreementView(String key, int type, String name, String subtitle, String subtitleColor) {
        mKey = key;
        mType = type;
        mName = name;
        mSubtitle = subtitle;
        mSubtitleColor = subtitleColor;
    }

    public String getKey() {
        return mKey;
    }

    public int getType() {
        return mType;
    }

    public String getDisplayName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getSubtitleColor() {
        return mSubtitleColor;
    }

    public int getCheckedStatus() {
        return mCheckedStatus;
    }

    public void setCheckedStatus(int status) {
        mCheckedStatus = status;
    }

    public void setChecked(boolean checked) {
        mCheckedStatus = checked ? 1 : 0;
    }
}
