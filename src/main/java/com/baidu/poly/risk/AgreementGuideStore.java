/*
 * Holds an in-memory list of agreement models that can be looked up by a case-insensitive key.
 * addAgreement builds a model and replaces any equal entry. restoreAgreements rebuilds entries
 * from a JSON array saved in a Bundle, copies the matching entry's name and checked state onto the
 * given view, and then deletes the saved key so that the same state is not restored twice.
 */
package com.baidu.poly.risk;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.poly.model.AgreementModel;
import com.baidu.poly.widget.AgreementView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AgreementGuideStore {
    /**
     * Bundle key under which the agreement JSON array is read and then removed.
     */
    private final String guideKey = "agreementGuideInfo";
    private List<AgreementModel> agreements = new ArrayList<>();

    /**
     * 覆盖更新协议信息
     */
    public void addAgreement(String key, boolean checked, boolean hasRecommend) {
        saveAgreement(AgreementModel.create(key, checked, hasRecommend));
    }

    /**
     * 查找持有的协议对象 ，可能为null
     */
    public AgreementModel findAgreement(String key) {
        // A null or empty key, or an empty list, yields null without scanning.
        if (TextUtils.isEmpty(key) || agreements.size() == 0) {
            return null;
        }
        for (AgreementModel agreement : agreements) {
            // If two entries share a key when case is ignored, the one earlier in the list wins.
            if (key.equalsIgnoreCase(agreement.getKey())) {
                return agreement;
            }
        }
        return null;
    }

    /**
     * 判断指定id的协议是否被选中
     */
    public boolean isAgreementChecked(String key) {
        AgreementModel agreement = findAgreement(key);
        // A key with no stored entry counts as unchecked.
        return agreement != null && agreement.isChecked();
    }

    private void saveAgreement(AgreementModel agreement) {
        if ((agreement != null) && !TextUtils.isEmpty(agreement.getKey())) {
            // contains and remove use AgreementModel.equals, so whether an older entry is replaced
            // depends on that method; the new model is always appended at the end.
            if (agreements.contains(agreement)) {
                agreements.remove(agreement);
            }
            agreements.add(agreement);
        }
    }

    /**
     * 尝试恢复已经持有的信息
     */
    public void restoreAgreements(Bundle state, AgreementView view) {
        if (state != null && state.containsKey(guideKey)) {
            String infoJsonStr = state.getString(guideKey);
            if (!TextUtils.isEmpty(infoJsonStr)) {
                try {
                    JSONArray array = new JSONArray(infoJsonStr);
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            AgreementModel model = AgreementModel.parseToModel(array.optJSONObject(i));
                            if (model != null) {
                                saveAgreement(model);
                                //保存的信息会覆盖view中的信息 所以需要更新view数据
                                if (model.getKey().equalsIgnoreCase(view.getKey())) {
                                    view.setName(model.getName());
                                    view.setChecked(model.isChecked());
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs even when the string is empty or the JSON fails to parse, so a bad saved value
            // is dropped rather than retried.
            state.remove(guideKey);
        }
    }

}
