/*
 * Records the outcome of a real-name verification that arrives as a JSON parameter string.
 * handleParseCommonParam parses the string and calls the handler with the parsed object. The
 * handler copies the "status" and "message" of its "data" object into subErrCode and subErrMsg,
 * hands the result to the SwanRealNameInfoHelper singleton and reports success.
 */
package com.baidu.swan.apps.api.module.account;

import android.app.Activity;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.scheme.actions.realnameinfo.SwanRealNameInfoHelper;
import com.baidu.swan.apps.util.SwanAppJSONUtils;

import org.json.JSONObject;

/**
 * send real name info api
 * sendRealNameInfo Api
 */
public class SendRealNameInfoApi extends SwanBaseApi {
    private static final String TAG = "SendRealNameInfoApi";
    private static final String WHITELIST_SEND_REAL_NAME_INFO = "swanAPI/sendRealNameInfo";
    private static final String KEY_DATA = "data";
    private static final String API_SEND_REAL_NAME_INFO = "sendRealNameInfo";

    /**
     * create the api with the swan api context
     *
     * @param context api context
     */
    public SendRealNameInfoApi(ISwanApiContext context) {
        super(context);
    }

    /**
     * send real name info
     * sendRealNameInfo interface
     *
     * @param realNameInfo realNameInfo info
     * @return returns the final return result
     */
    public SwanApiResult sendRealNameInfo(String realNameInfo) {
        logInfo("#" + API_SEND_REAL_NAME_INFO, false);
        return handleParseCommonParam(realNameInfo, true, false, false, new CommonApiHandler() {
            @Override
            public SwanApiResult handle(SwanApp swanApp, Activity activity,JSONObject jsonObject, String cb) {
                // save real name verification results
                JSONObject data = jsonObject.optJSONObject(KEY_DATA);
                // Fallback code and message for when no "data" object arrives; optString also
                // keeps them when "data" lacks "status" or "message".
                String subErrCode = String.valueOf(-100000);
                String subErrMsg = "未触发任何实名操作返回或实名时放弃返回";
                if (data != null) {
                    subErrCode = data.optString("status", subErrCode);
                    subErrMsg = data.optString("message", subErrMsg);
                }
                // joDetail, the object returned by setValue, is what carries both sub-error fields
                // on to the helper.
                JSONObject joDetail = SwanAppJSONUtils.setValue(data, "subErrCode", subErrCode);
                SwanAppJSONUtils.setValue(joDetail, "subErrMsg", subErrMsg);
                SwanRealNameInfoHelper.INSTANCE.setData(joDetail);
                // Status 0 is returned whatever status the verification reported, because the
                // outcome travels only through the helper.
                return new SwanApiResult(0);
            }
        });
    }

    @Override
    public String getApiModule() {
        return "Account";
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
