// Stand-in for the cashier SDK's agreement record: key, name and checked state, in JSON.
package com.baidu.poly.model;

import org.json.JSONObject;

public class AgreementModel {
    private String mKey;
    private String mName;
    private boolean mChecked;
    private boolean mHasRecommend;

    public static AgreementModel create(String key, boolean checked, boolean hasRecommend) {
        AgreementModel model = new AgreementModel();
        model.mKey = key;
        model.mChecked = checked;
        model.mHasRecommend = hasRecommend;
        return model;
    }

    public static AgreementModel parseToModel(JSONObject json) {
        if (json == null) {
            return null;
        }
        AgreementModel model = create(json.optString("key"), json.optBoolean("checked"), json.optBoolean("hasRecommend"));
        model.mName = json.optString("name");
        return model;
    }

    public String getKey() {
        return mKey;
    }

    public String getName() {
        return mName;
    }

    public boolean isChecked() {
        return mChecked;
    }
}
