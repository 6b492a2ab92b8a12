/*
 * Builds a debug-only row of four routing buttons at the bottom of the light-frame container, and
 * supplies a local HTML page for debugging. initDebugView creates the row and calls addButton for
 * each button. Each button's click runs navigateTo, redirectTo, relaunch or switchTab, and each of
 * these targets FirstPageAction.firstPageUrl() with a fixed callback name. The first three call
 * the router API classes directly through a SwanApiBinding on the current Swan activity. switchTab
 * is instead sent as a scheme through the dispatcher. loadDebugUrl loads the file from
 * getDebugXmlFilePath, which writes a default page into the debug folder the first time it is
 * needed.
 */
package com.baidu.swan.apps.lightframe.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baidu.searchbox.unitedscheme.CallbackHandler;
import com.baidu.searchbox.unitedscheme.UnitedSchemeEntity;
import com.baidu.searchbox.unitedscheme.UnitedSchemeMainDispatcher;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.api.SwanApiBinding;
import com.baidu.swan.apps.api.module.router.NavigateToApi;
import com.baidu.swan.apps.api.module.router.RedirectToApi;
import com.baidu.swan.apps.api.module.router.RelaunchApi;
import com.baidu.swan.apps.core.container.JSContainer;
import com.baidu.swan.apps.lightframe.SwanAppLightFrameWebWidget;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.scheme.actions.route.FirstPageAction;
import com.baidu.swan.apps.util.SwanAppDebugFileUtils;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.baidu.swan.utils.SwanAppFileUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Debug class for light framework
 */
public class SwanAppLightFrameDebug {
    /**
     * Log tag; it is used only by the DEBUG-gated log in loadDebugUrl.
     */
    private static final String TAG = "SwanAppLightFrameDebug";
    private static final String KEY_URL = "url";
    private static final String KEY_CB = "cb";
    public static final String DEBUG_URL = "http://www.baidu.com";
    /**
     * Callback name put under KEY_CB by the three JSONObject-based calls; switchTab writes the
     * same text literally into its scheme string, so changing this constant does not change
     * switchTab.
     */
    private static final String VALUE_CB = "_bdbox_pjs_616";
    private static final String NAME_NAVIGATE = "navigateTo";
    private static final String NAME_REDIRECT = "redirectTo";
    private static final String NAME_RELAUNCH = "relaunch";
    private static final String NAME_SWITCH_TAB = "switchTab";
    /**
     * File name of the debug page inside the debug folder; once a file with this name exists,
     * getDebugXmlFilePath returns it instead of writing a new one.
     */
    private static final String HTML_FILE = "light_frame.html";


    /**
     * Gates only the log output in loadDebugUrl; it does not stop the debug view from being built.
     */
    protected static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * init the debug view , the click event of view will run the debug api
     * support navigateTo、redirectTo 、switchTab、relaunch
     *
     * @param context             the context
     * @param callbackHandler     the callback handler
     * @param dispatcher          the dispatcher , we use it to dispatch switchTab method
     * @param jsContainer         the js container
     * @param lightFrameContainer the parent container
     */
    public static void initDebugView(Context context, final CallbackHandler callbackHandler
            , UnitedSchemeMainDispatcher dispatcher, final JSContainer jsContainer, ViewGroup lightFrameContainer) {
        //线下debug使用view方法
        LinearLayout linearLayout = new LinearLayout(context);

        // The row spans the container's full width, and its height wraps the tallest button.
        int linearLayoutHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        int linearLayoutWidth = LinearLayout.LayoutParams.MATCH_PARENT;

        //添加按钮
        // Buttons appear left to right in this order.
        addButton(NAME_NAVIGATE, linearLayout, context, callbackHandler, jsContainer, dispatcher);
        addButton(NAME_REDIRECT, linearLayout, context, callbackHandler, jsContainer, dispatcher);
        addButton(NAME_RELAUNCH, linearLayout, context, callbackHandler, jsContainer, dispatcher);
        addButton(NAME_SWITCH_TAB, linearLayout, context, callbackHandler, jsContainer, dispatcher);

        // The gravity below takes effect because these are FrameLayout parameters placed into
        // lightFrameContainer.
        FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(
                linearLayoutWidth, linearLayoutHeight);

        linearLayoutParams.gravity = Gravity.BOTTOM;
        // dp2px turns 30dp into pixels for the current screen density, so the row sits that far
        // above the container's bottom edge.
        linearLayoutParams.bottomMargin = SwanAppUIUtils.dp2px(30);
        lightFrameContainer.addView(linearLayout, linearLayoutParams);
    }

    /**
     * 添加按钮
     *
     * @param type            调试接口
     * @param linearLayout    布局
     * @param context         上下文
     * @param callbackHandler 通道
     * @param jsContainer     js 容器
     * @param dispatcher      dispatcher
     */
    private static void addButton(final String type, final LinearLayout linearLayout, Context context
            , final CallbackHandler callbackHandler, final JSContainer jsContainer
            , final UnitedSchemeMainDispatcher dispatcher) {
        // Width 0 with weight 1 makes the buttons share the row equally; a 1080px row gives four
        // buttons 270px each.
        Button button = new Button(context);
        int btnWidth = 0;
        button.setText(type);
        int btnHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        float weight = 1;
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(btnWidth,
                btnHeight, weight);
        // The listener captures type, callbackHandler, jsContainer and dispatcher, so each click
        // uses the objects passed when the view was built.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type) {
                    case NAME_NAVIGATE:
                        navigateTo(callbackHandler, jsContainer);
                        break;
                    case NAME_REDIRECT:
                        redirectTo(callbackHandler, jsContainer);
                        break;
                    case NAME_RELAUNCH:
                        relaunch(callbackHandler, jsContainer);
                        break;
                    case NAME_SWITCH_TAB:
                        switchTab(callbackHandler, jsContainer, dispatcher);
                        break;
                    // No button reaches this branch, because initDebugView only passes the four
                    // names above.
                    default:
                        break;
                }
            }
        });
        linearLayout.addView(button, buttonParams);
    }

    /**
     * navigateTo api
     *
     * @param callbackHandler the callback handler
     * @param jsContainer     the debug callback container
     */
    public static void navigateTo(final CallbackHandler callbackHandler, final JSContainer jsContainer) {
        // A missing handler or container makes the click do nothing, with no callback and no log.
        if (callbackHandler == null) {
            return;
        }
        if (jsContainer == null) {
            return;
        }
        // Builds {"url": first page URL, "cb": VALUE_CB}; a JSONException is swallowed, so a
        // partly built object may still be sent.
        JSONObject params = new JSONObject();
        try {
            params.put(KEY_URL, FirstPageAction.firstPageUrl());
            params.put(KEY_CB, VALUE_CB);
        } catch (JSONException e) {
            // ignore
        }
        // The binding pairs the current Swan activity with the handler and container, so the API's
        // callback goes back through this handler to the container.
        SwanApiBinding swanApiBinding = new SwanApiBinding(Swan.get().getActivity()
                , callbackHandler
                , jsContainer);
        final NavigateToApi api = new NavigateToApi(swanApiBinding);
        // The API takes the parameters as a JSON string, not as the JSONObject.
        api.navigateTo(params.toString());
    }

    /**
     * redirectTo api
     *
     * @param callbackHandler the callback handler
     * @param jsContainer     the debug callback container
     */
    public static void redirectTo(final CallbackHandler callbackHandler, final JSContainer jsContainer) {
        if (callbackHandler == null) {
            return;
        }
        if (jsContainer == null) {
            return;
        }
        // Same parameter shape as navigateTo; only the API class and the method called differ.
        JSONObject params = new JSONObject();
        try {
            params.put(KEY_URL, FirstPageAction.firstPageUrl());
            params.put(KEY_CB, VALUE_CB);
        } catch (JSONException e) {
            // ignore
        }
        SwanApiBinding swanApiBinding = new SwanApiBinding(Swan.get().getActivity()
                , callbackHandler
                , jsContainer);
        final RedirectToApi api = new RedirectToApi(swanApiBinding);
        api.redirectTo(params.toString());
    }

    /**
     * relaunch api
     *
     * @param callbackHandler the callback handler
     * @param jsContainer     the debug callback container
     */
    public static void relaunch(final CallbackHandler callbackHandler, final JSContainer jsContainer) {
        if (callbackHandler == null) {
            return;
        }
        if (jsContainer == null) {
            return;
        }
        // Same parameter shape as navigateTo, passed to RelaunchApi.reLaunch.
        JSONObject params = new JSONObject();
        try {
            params.put(KEY_URL, FirstPageAction.firstPageUrl());
            params.put(KEY_CB, VALUE_CB);
        } catch (JSONException e) {
            // ignore
        }
        SwanApiBinding swanApiBinding = new SwanApiBinding(Swan.get().getActivity()
                , callbackHandler
                , jsContainer);
        final RelaunchApi api = new RelaunchApi(swanApiBinding);
        api.reLaunch(params.toString());
    }

    /**
     * switchTab api
     * switchTab only use union scheme, so we need dispatch a scheme
     *
     * @param callbackHandler the callback handler
     * @param jsContainer     the debug callback container
     */
    public static void switchTab(final CallbackHandler callbackHandler, final JSContainer jsContainer
            , UnitedSchemeMainDispatcher dispatcher) {
        if (callbackHandler == null) {
            return;
        }
        if (jsContainer == null) {
            return;
        }
        // switchTab also needs the dispatcher, because it runs through scheme dispatch rather than
        // an API object.
        if (dispatcher == null) {
            return;
        }
        // The params query carries the same url and cb pair as the other methods, written by hand
        // as a JSON string.
        final Uri schemeUri = Uri.parse("baiduboxapp://swanAPI/switchTab?params="
                + "{\"url\":\"" + FirstPageAction.firstPageUrl() + "\",\"cb\":\"_bdbox_pjs_616\"}");
        UnitedSchemeEntity entity = new UnitedSchemeEntity(schemeUri);
        // The dispatcher resolves the scheme entity and reports results through callbackHandler,
        // using the current Swan activity.
        dispatcher.dispatch(Swan.get().getActivity(), entity, callbackHandler);
    }

    /**
     * 线下debug模式，加载调试的 lightframe html
     *
     * @param liteWidget the lite widget
     */
    public static void loadDebugUrl(SwanAppLightFrameWebWidget liteWidget) {
        // Nothing is loaded when the widget is null or no debug page path could be found.
        if (liteWidget == null) {
            return;
        }
        String filePath = getDebugXmlFilePath();
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // The plain file path becomes a file URI string, which is the form loadUrl receives here.
        String url = SwanAppUrlUtils.toFileUriString(filePath);
        if (DEBUG) {
            Log.d(TAG, "loadDebugUrl fileUri: " + url);
        }
        liteWidget.loadUrl(url);
    }

    /**
     * 获取debug环境下的调试的 html
     *
     * @return uri
     */
    public static String getDebugXmlFilePath() {
        // Returning null here makes loadDebugUrl stop, because TextUtils.isEmpty treats null as
        // empty.
        File debugFolder = SwanAppDebugFileUtils.getDebugFolder();
        if (debugFolder == null) {
            return null;
        }
        // An existing file is returned unchanged, so hand edits to the debug page survive later
        // launches.
        File file = new File(debugFolder.getPath(), HTML_FILE);
        if (file.exists()) {
            //存在返回
            return file.getPath();
        }
        //创建light_frame.html文件
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>\n");
        sb.append("<html>\n");
        sb.append("<head>\n");
        sb.append("  <meta charset=\"utf-8\">\n");
        sb.append("  <title>世界很复杂，百度更懂你</title>\n");
        sb.append("  <meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,"
                + "user-scalable=no, viewport-fit=cover\">\n");
        // The page's only script is the URL from getCdnUrl(), the same URL that
        // isLightFrameSwanJsCdnUrl recognises.
        sb.append("  <script type = \"text/javascript\" src = ").append(SwanAppLightFrameUtil.getCdnUrl()).append(" >");
        sb.append("</script >\n");
        sb.append("</head>\n");
        sb.append("<body>\n");
        sb.append("  <div id=\"div1\" style=\"height:100px\"></div>\n");
        sb.append("  <h2 style=\"text-align:center;\">轻运营页面</h2>\n");
        sb.append("</body>\n");
        sb.append("</html>");
        // The path is returned right after saveFile, without checking whether the write succeeded.
        SwanAppFileUtils.saveFile(sb.toString(), file);
        return file.getPath();
    }
}
