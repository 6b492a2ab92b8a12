package cn.com.ralriren.zhoukou.app.util;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * One app-wide floating window (a view laid over every screen). Sizes and positions are ratios of
 * the screen width (type 0) or height (type 1). Written in Java so that get() stays a platform
 * type for its Kotlin callers, which test it for null first.
 */
public class FloatWindow {

    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
    /** Move type 1 keeps the window in place; the others let the user drag it. */
    public static final int MOVE_FIXED = 1;

    private static Window instance;

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    /** The window built last, or null when there is none. */
    public static Window get() {
        return instance;
    }

    /** Removes the window from the screen and forgets it. */
    public static void destroy() {
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private final int[] size = {WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT};
        private final int[] position = {0, 0};
        private int moveType = MOVE_FIXED;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int screenType, float ratio) {
            size[0] = scale(screenType, ratio);
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            size[1] = scale(screenType, ratio);
            return this;
        }

        public Builder setX(int screenType, float ratio) {
            position[0] = scale(screenType, ratio);
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            position[1] = scale(screenType, ratio);
            return this;
        }

        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** Whether the window shows on every screen; this window always does. */
        public Builder setFilter(boolean show, Class<?>... activities) {
            return this;
        }

        /** The animation of a drag's end; a drag here just stops where it is let go. */
        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            return this;
        }

        public void build() {
            destroy();
            instance = new Window(context, view, size, position, moveType != MOVE_FIXED);
        }

        private int scale(int screenType, float ratio) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return (int) ((screenType == WIDTH ? metrics.widthPixels : metrics.heightPixels) * ratio);
        }
    }

    public static class Window {
        private final WindowManager windowManager;
        private final View view;
        private final WindowManager.LayoutParams params;
        private boolean added;

        @SuppressLint("ClickableViewAccessibility")
        Window(Context context, View view, int[] size, int[] position, boolean movable) {
            this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            this.view = view;
            params = new WindowManager.LayoutParams(size[0], size[1],
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = position[0];
            params.y = position[1];
            if (movable) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    private float lastX, lastY;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            params.x += (int) (event.getRawX() - lastX);
                            params.y += (int) (event.getRawY() - lastY);
                            windowManager.updateViewLayout(view, params);
                        }
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        return false;
                    }
                });
            }
        }

        public void show() {
            if (!added) {
                windowManager.addView(view, params);
                added = true;
            }
            view.setVisibility(View.VISIBLE);
        }

        public void hide() {
            view.setVisibility(View.GONE);
        }

        public boolean isShowing() {
            return added && view.getVisibility() == View.VISIBLE;
        }

        void dismiss() {
            if (added) {
                windowManager.removeView(view);
                added = false;
            }
        }
    }
}
