// Stand-in for the cashier SDK's lookup of the host's account screens (login, phone binding,
// identity checks, authorisation): this host has none, so there is no intent (null), and the risk
// flow takes its "no screen" branches.
package com.baidu.poly.util;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntents {
    private ActivityIntents() {
    }

    public static Intent resolveIntent(Activity activity) {
        return null;
    }

    public static Intent resolveAuthIntent(Activity activity) {
        return null;
    }
}
