package com.baidu.swan.apps.api;

import android.app.Activity;
import android.content.Context;

import com.baidu.searchbox.unitedscheme.CallbackHandler;
import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.core.container.JSContainer;

/** Stands in for the Swan runtime's API binding: an API's activity, its callback handler and the JS container calling it. */
public class SwanApiBinding implements ISwanApiContext {

    private final Activity mActivity;
    private final CallbackHandler mCallbackHandler;
    private final JSContainer mJsContainer;

    public SwanApiBinding(Activity activity, CallbackHandler callbackHandler, JSContainer jsContainer) {
        mActivity = activity;
        mCallbackHandler = callbackHandler;
        mJsContainer = jsContainer;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    /** The result goes to the JS callback through the callback handler. */
    @Override
    public void handleCallback(String callback, String result) {
        if (mCallbackHandler != null) {
            mCallbackHandler.handleSchemeDispatchCallback(callback, result);
        }
    }

    public JSContainer getJsContainer() {
        return mJsContainer;
    }
}
