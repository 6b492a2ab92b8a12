/*
 * Adds a top-centred text line to the activity's content view, returning null without an activity
 * or content view; removal detaches the view from its parent, whatever that parent is.
 */
package com.baidu.swan.apps.console.debugger.localdebug;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stands in for the Swan runtime's local debug banner: a line over the activity's content while local debugging runs. */
public final class LocalDebugViewHelper {

    private LocalDebugViewHelper() {
    }

    public static View addDebugRunningView(Activity activity) {
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        TextView view = new TextView(activity);
        view.setText("Local debugging");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        content.addView(view, params);
        return view;
    }

    public static void removeDebugRunningView(Activity activity, View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
