/*
 * Supplies the icon, label and primary color shown for a task on the recent-tasks screen, all
 * taken from a launch info object. The icon comes back asynchronously through a callback, while
 * the label and color are returned directly. DEFAULT loads the icon on a dispatched thread, uses
 * the app title as the label and narrows the navigation bar color to int.
 */
package com.baidu.swan.apps.adaptation.interfaces;

import android.graphics.Bitmap;

import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.performance.apis.thread.SwanThreadDispatch;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

/**
 * * task 在最近任务界面显示时对 描述的 提供器
 */
public interface ISwanTaskDescriptionSupplier {
    /**
     * As an interface field this is one static, stateless instance that any caller can share.
     */
    ISwanTaskDescriptionSupplier DEFAULT = new ISwanTaskDescriptionSupplier() {
        @Override
        public void supplyTaskIcon(final SwanAppLaunchInfo<?> info, final String callerContext,
                                   final TypedCallback<Bitmap> iconFetcher) {
            // Loading is handed to SwanThreadDispatch under the name updateTaskDescription, so the
            // callback may run on a different thread than the caller's.
            SwanThreadDispatch.get().dispatchThread(new Runnable() {
                @Override
                public void run() {
                    // The loaded Bitmap goes to the callback as is; the flag true is passed
                    // straight through to getAppIconByFresco.
                    iconFetcher.onCallback(SwanAppUtils
                            .getAppIconByFresco(info, callerContext, true));
                }
            }, "updateTaskDescription", false);
        }

        @Override
        public String supplyTaskLabel(SwanAppLaunchInfo<?> info) {
            return info.getAppTitle();
        }

        @Override
        public int supplyTaskColorPrimary(SwanAppLaunchInfo<?> info) {
            // The (int) cast keeps only the low 32 bits if the color is a long; for example,
            // 0xFFFFFFFFL becomes -1, which is opaque white as an ARGB int.
            return (int) info.getNavigateBarColor();
        }
    };

    /**
     * 提供Task Icon
     *
     * @param launchInfo launchInfo
     * @param callback   callback
     */
    void supplyTaskIcon(SwanAppLaunchInfo<?> launchInfo, String callerContext,
                        TypedCallback<Bitmap> callback);

    /**
     * 提供 Task label 字符串
     *
     * @param launchInfo launchInfo
     * @return 对应的 显示字符
     */
    String supplyTaskLabel(SwanAppLaunchInfo<?> launchInfo);

    /**
     * 提供Task 的颜色
     *
     * @param launchInfo launchInfo
     * @return 对应的 颜色
     */
    int supplyTaskColorPrimary(SwanAppLaunchInfo<?> launchInfo);
}
