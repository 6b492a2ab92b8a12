/*
 * Process-wide static holder for the Android context, the app ability and a pre-online flag.
 * Setters overwrite the shared fields and getters read them back, with no synchronization.
 */
package com.baidu.poly.appcontext;

import android.content.Context;

import com.baidu.poly.ability.PolyAppAbilityImpl;
import com.baidu.poly.runtime.i.IPolyAppAbility;

public class PolyAppContext {
    private static Context appContext;

    private static IPolyAppAbility polyAppAbility;

    private static boolean preOnline = false;

    public static Context getContext() {
        return appContext;
    }

    public static void setAppAbility(IPolyAppAbility appAbility) {
        polyAppAbility = appAbility;
    }

    public static IPolyAppAbility getAppAbility() {
        // Falls back lazily to PolyAppAbilityImpl when setAppAbility was never called or was
        // passed null. A later setAppAbility call replaces this default.
        if (polyAppAbility == null) {
            polyAppAbility = new PolyAppAbilityImpl();
        }
        return polyAppAbility;
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    public static boolean isPreOnline() {
        return preOnline;
    }

    public static void setPreOnline(boolean isPreOnline) {
        preOnline = isPreOnline;
    }
}
