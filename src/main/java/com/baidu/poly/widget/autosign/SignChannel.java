/*
 * Holds one signing channel parsed from the channel-list JSON. Only the selection flag can change
 * after parsing, through ChannelSelectListener.
 */
package com.baidu.poly.widget.autosign;

import java.io.Serializable;

import org.json.JSONObject;

public class SignChannel implements Serializable {
    private String displayName;
    private String icon;
    /**
     * 1 marks the selected channel; any other value counts as unselected in getSelectEntity and
     * ChannelItemView.
     */
    private int isSelected;
    private String signChannel;
    private String payText;

    /**
     * Missing keys default to empty strings and 0; the object must not be null, because every
     * field is read from it directly.
     */
    public SignChannel(JSONObject object) {
        this.displayName = object.optString("displayName", "");
        this.icon = object.optString("icon", "");
        this.isSelected = object.optInt("isSelected", 0);
        this.signChannel = object.optString("signChannel", "");
        this.payText = object.optString("payText", "");
    }

    public int getSelected() {
        return isSelected;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getPayText() {
        return payText;
    }

    public void setSelected(int selected) {
        this.isSelected = selected;
    }

    public String getSignChannel() {
        return signChannel;
    }
}
