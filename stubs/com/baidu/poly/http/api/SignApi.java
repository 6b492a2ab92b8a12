// Stand-in for the cashier SDK's sign service client (a payment service; a plain stand-in): no sign
// service is reachable, so every request fails and nothing is ever signed.
package com.baidu.poly.http.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.poly.http.Callback;
import com.baidu.poly.util.param.PolyParam;

import org.json.JSONObject;

public final class SignApi {
    private static final SignApi INSTANCE = new SignApi();
    private static final String NO_SERVICE = "sign service unavailable";
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static SignApi getInstance() {
        return INSTANCE;
    }

    private <T> void refuse(Callback<T> callback) {
        mMain.post(() -> callback.onError(new IllegalStateException(NO_SERVICE), -1, NO_SERVICE));
    }

    public void applySign(PolyParam param, Callback<JSONObject> callback) {
        refuse(callback);
    }

    public void requestSignChannels(PolyParam param, Callback<JSONObject> callback) {
        refuse(callback);
    }

    public void requestSign(PolyParam param, Callback<JSONObject> callback) {
        refuse(callback);
    }

    public void sign(Bundle params, Callback<Integer> callback) {
        refuse(callback);
    }

    public void serverSign(Bundle params, Callback<Integer> callback) {
        refuse(callback);
    }
}
