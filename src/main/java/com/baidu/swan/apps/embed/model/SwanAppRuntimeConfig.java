/*
 * Holds a swan app's display settings: runtime mode, half-screen style, custom scale and height,
 * the close-by-mask flag, and the mask layer's visibility, color and alpha. Defaults apply
 * whenever input is missing. The parseFromJson overloads chain from a string, to a JSONObject, to
 * filling an existing instance. Unparsable JSON leaves all defaults, and each key changes its
 * field only when present. Mask color and alpha are checked before they are applied.
 */
package com.baidu.swan.apps.embed.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.baidu.swan.apps.SwanAppLibConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runtime config passed between the swan app and the host app
 */
public class SwanAppRuntimeConfig {


    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;
    private static final String TAG = "SwanAppRuntimeConfig";


    /**
     * Disable mask to exit
     */
    public static final String DISABLE_CLOSE_BY_MASK = "1";
    /**
     * Enable mask to exit
     */
    public static final String ENABLE_CLOSE_BY_MASK = "0";


    /**
     * UI layer switch
     */
    public static final String MASK_ENABLE = "1";
    /**
     * Only this exact value turns the mask off; any other non-empty UIMask value turns it on.
     */
    public static final String MASK_DISABLE = "0";

    /**
     * Runtime mode
     */
    public String runtimeMode = "0";

    /**
     * Half-screen style
     */
    public String halfModeStyle = "0";

    /**
     * Customized scale
     */
    public String customizedScale = "";

    /**
     * Customized Height
     */
    public int customizedHeight = -1;


    /**
     * Whether exiting by tapping the mask is disabled
     */
    public String disableCloseByMask = ENABLE_CLOSE_BY_MASK;


    /**
     * Whether to show the masking layer
     */
    public boolean hasUIMask = true;
    /**
     * Mask layer color
     */
    public int uiMaskColor = 0xFF000000;
    /**
     * Half-screen Masking Alpha
     */
    public float uiMaskAlphaHalf = 0.5f;
    /**
     * Full screen mask Alpha
     */
    public float uiMaskAlphaFull = 0.5f;

    /**
     * Construct param
     *
     * @return param
     */
    public static SwanAppRuntimeConfig parseFromJson(String jsonStr) {
        // Empty input or unparsable JSON returns this default instance rather than null.
        SwanAppRuntimeConfig param = new SwanAppRuntimeConfig();
        if (TextUtils.isEmpty(jsonStr)) {
            return param;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
            // On success a separate instance is built by the JSONObject overload; the param above
            // is used only on the fallback paths.
            return parseFromJson(jsonObject);
        } catch (JSONException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        return param;
    }


    public static SwanAppRuntimeConfig parseFromJson(JSONObject data) {
        SwanAppRuntimeConfig param = new SwanAppRuntimeConfig();
        if (data == null) {
            return param;
        }
        parseFromJson(data, param);

        return param;
    }

    /**
     * This fills param in place and returns it; data is used without a null check, so callers must
     * pass a non-null object.
     */
    public static SwanAppRuntimeConfig parseFromJson(JSONObject data, SwanAppRuntimeConfig param) {
        if (param == null) {
            return null;
        }

        // Each opt call falls back to the field's current value, so missing keys keep the defaults
        // or any values already set in param.
        param.runtimeMode = data.optString("runtimeMode", param.runtimeMode);
        param.halfModeStyle = data.optString("halfModeStyle", param.halfModeStyle);
        param.customizedScale = data.optString("customizedScale", param.customizedScale);
        param.customizedHeight = data.optInt("customizedHeight", param.customizedHeight);
        param.disableCloseByMask = data.optString("disableCloseByMask", param.disableCloseByMask);

        // A missing key gives an empty result here, and the check below then leaves hasUIMask
        // unchanged.
        String mask = data.optString("UIMask");
        if (!TextUtils.isEmpty(mask)) {
            param.hasUIMask = !TextUtils.equals(SwanAppRuntimeConfig.MASK_DISABLE, mask);
        }
        String maskColor = data.optString("UIMaskColor");
        if (!TextUtils.isEmpty(maskColor)) {
            try {
                // A short form is expanded first, for example #f00 to #ff0000. An unknown color
                // makes Color.parseColor throw, which is caught and keeps the previous color.
                param.uiMaskColor = Color.parseColor(convertSimpleColorToFull(maskColor));
            } catch (Exception e) {
                if (DEBUG) {
                    e.printStackTrace();
                }
            }
        }
        JSONObject maskAlpha = data.optJSONObject("UIMaskAlpha");
        if (maskAlpha != null) {
            String half = maskAlpha.optString("half");
            String full = maskAlpha.optString("full");
            try {
                // Both values must parse and pass checkMaskAlpha, or neither is applied. For
                // example, half 0.3 with full 1.2 keeps both previous alphas, and a missing key
                // makes parsing throw.
                float halfAlpha = Float.parseFloat(half);
                float fullAlpha = Float.parseFloat(full);
                if (checkMaskAlpha(halfAlpha, fullAlpha)) {
                    param.uiMaskAlphaHalf = halfAlpha;
                    param.uiMaskAlphaFull = fullAlpha;
                }
            } catch (Exception e) {
                if (DEBUG) {
                    // In debug builds a parse failure is rethrown to the caller; otherwise it is
                    // swallowed and the alphas stay unchanged.
                    throw e;
                }
            }
        }

        return param;
    }

    /**
     * Only a 4-character string starting with '#' is expanded, with each of its three digits
     * doubled, so #1a2 becomes #11aa22; any other input is returned as given.
     */
    private static String convertSimpleColorToFull(String color) {
        String maskColor = color;
        if (!TextUtils.isEmpty(maskColor) && maskColor.length() == 4 && maskColor.charAt(0) == '#') {
            StringBuilder buffer = new StringBuilder();
            buffer.append(maskColor.charAt(0));
            for (int i = 1; i < 4; i++) {
                char ch = maskColor.charAt(i);
                buffer.append(ch);
                buffer.append(ch);
            }
            maskColor = buffer.toString();
        }
        return maskColor;
    }

    public static boolean checkMaskAlpha(float half, float full) {
        // Both bounds are inclusive, so 0 and 1 are accepted while -0.1 or 1.01 are rejected.
        return half >= 0 && half <= 1 && full >= 0 && full <= 1;
    }

}
