// Stand-in for the cashier SDK's pay-channel authorisation (the host's; serializable, it travels
// in intents).
package com.baidu.poly.wallet.paychannel;

import android.app.Activity;

import com.baidu.poly.http.Callback;

import org.json.JSONObject;

import java.io.Serializable;

public interface IChannelAuth extends Serializable {
    void aLiAuth(Activity activity, String signInfo, Callback<JSONObject> callback);
}
