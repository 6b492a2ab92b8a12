// Stand-in for the cashier SDK's lookup of the host's account activities (login, binding, identity
// checks, authorisation): the host declares none, so there is no intent (null).
package com.baidu.poly.util;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntents {
    private ActivityIntents() {
    }

    private static Intent resolve(Activity activity, String action) {
        Intent intent = new Intent(action).setPackage(activity.getPackageName());
        return activity.getPackageManager().resolveActivity(intent, 0) == null ? null : intent;
    }

    public static Intent resolveIntent(Activity activity) {
        return resolve(activity, "com.baidu.poly.action.RISK");
    }

    public static Intent resolveAuthIntent(Activity activity) {
        return resolve(activity, "com.baidu.poly.action.AUTH");
    }
}
