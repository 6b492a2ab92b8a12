package com.baidu.swan.apps.scheme.intercept;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.searchbox.unitedscheme.CallbackHandler;
import com.baidu.searchbox.unitedscheme.SchemeConfig;
import com.baidu.searchbox.unitedscheme.UnitedSchemeEntity;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.runtime.SwanEvent;

import java.util.List;

/**
 * Stands in for the Swan runtime's launch interceptor: a "{head}://swan/{appId}[/page]" scheme
 * for an embed view becomes the runtime's "event_launch_embed" event with the launch data and the
 * embed view's id. Schemes of another head or host are not launches.
 */
public final class SwanAppLaunchInterceptor {

    private SwanAppLaunchInterceptor() {
    }

    public static boolean launchByScheme(Context context, UnitedSchemeEntity entity, CallbackHandler handler,
            String embedId) {
        Uri uri = entity == null ? null : entity.getUri();
        if (uri == null || !TextUtils.equals(uri.getScheme(), SchemeConfig.getSchemeHead())
                || !TextUtils.equals(uri.getHost(), "swan")) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return false;
        }
        if (entity.isOnlyVerify()) {
            return true;
        }
        SwanEvent.Impl event = new SwanEvent.Impl("event_launch_embed");
        event.putString(SwanApp.KEY_APP_ID, segments.get(0));
        event.putString(SwanApp.KEY_LAUNCH_SCHEME, uri.toString());
        event.putString(SwanApp.KEY_PAGE, TextUtils.join("/", segments.subList(1, segments.size())));
        event.putString("embed_id", embedId);
        Swan.get().dispatchEvent(event);
        return true;
    }
}
