/*
 * Base lifecycle callback that routes a SwanAppLifecycleEvent, by its type string, to one of nine
 * per-event hooks, each an empty method for subclasses to override. onEvent first drops events
 * that SwanAppLifecycleEvent.isValid rejects and then matches event.type against the constants
 * declared here. Type strings that match no constant are ignored.
 */
package com.baidu.swan.api.callbacks;

import androidx.annotation.StringDef;

import com.baidu.swan.api.models.SwanAppLifecycleEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SwanLifecycleCallback implements ISwanLifecycleCallback {
    /**
     * These values are compared with event.type in onEvent, so changing one changes which incoming
     * events reach the matching hook.
     */
    public final static String EVENT_ACTION_BAR_COLOR_CHANGE = "onActionBarColorChange";
    public final static String EVENT_APP_EXIT = "onAppExit";
    public final static String EVENT_APP_CLOSE = "onCloseApp";
    public final static String EVENT_FULL_SCREEN = "onFullScreen";
    public final static String EVENT_HALF_SCREEN = "onHalfScreen";
    public final static String EVENT_MOST_SCREEN = "onMostScreen";
    public final static String EVENT_NIGHT_MODE_CHANGE = "onNightModeChange";
    public final static String EVENT_SCREEN_CLOSED = "onScreenClosed";
    public final static String EVENT_ON_HANDLE_EXIT = "onHandleSwanExit";

    /**
     * Lets lint check that strings annotated with SwanEventType are one of these nine constants;
     * SOURCE retention means the annotation is gone at runtime.
     */
    @StringDef(value = {
            EVENT_ACTION_BAR_COLOR_CHANGE,
            EVENT_APP_CLOSE,
            EVENT_FULL_SCREEN,
            EVENT_APP_EXIT,
            EVENT_NIGHT_MODE_CHANGE,
            EVENT_ON_HANDLE_EXIT,
            EVENT_HALF_SCREEN,
            EVENT_MOST_SCREEN,
            EVENT_SCREEN_CLOSED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwanEventType {
    }

    @Override
    public void onEvent(final SwanAppLifecycleEvent event) {
        // Rejected events return before event.type is read, so no hook runs for them.
        if (!SwanAppLifecycleEvent.isValid(event)) {
            return;
        }
        // The string switch matches exact, case-sensitive values; any other type falls to default
        // and is dropped.
        switch (event.type) {
            case EVENT_NIGHT_MODE_CHANGE:
                onNightModeChanged(event);
                break;
            case EVENT_ACTION_BAR_COLOR_CHANGE:
                onTopPageActionBarColorChanged(event);
                break;
            case EVENT_APP_CLOSE:
                onCloseApp(event);
                break;
            case EVENT_APP_EXIT:
                onAppExit(event);
                break;
            case EVENT_FULL_SCREEN:
                onFullScreen(event);
                break;
            case EVENT_ON_HANDLE_EXIT:
                onHandleSwanExit(event);
                break;
            case EVENT_HALF_SCREEN:
                onHalfScreen(event);
                break;
            case EVENT_SCREEN_CLOSED:
                onScreenClosed(event);
                break;
            case EVENT_MOST_SCREEN:
                onMostScreen(event);
                break;
            default:
                break;
        }
    }

    /**
     * Every hook here is empty, so a subclass overrides only the events it cares about, and the
     * rest are dispatched to these no-ops.
     */
    @Override
    public void onAppExit(SwanAppLifecycleEvent event) {
    }

    @Override
    public void onCloseApp(SwanAppLifecycleEvent event) {
    }

    @Override
    public void onFullScreen(SwanAppLifecycleEvent event) {
    }

    @Override
    public void onHalfScreen(SwanAppLifecycleEvent event) {
    }

    @Override
    public void onHandleSwanExit(SwanAppLifecycleEvent event) {
    }

    @Override
    public void onMostScreen(SwanAppLifecycleEvent event) {
    }

    @Override
    public void onNightModeChanged(SwanAppLifecycleEvent event) {
    }

    @Override
    public void onScreenClosed(SwanAppLifecycleEvent event) {
    }

    @Override
    public void onTopPageActionBarColorChanged(SwanAppLifecycleEvent event) {
    }
}
