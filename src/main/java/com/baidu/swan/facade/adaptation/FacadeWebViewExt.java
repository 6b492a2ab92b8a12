/*
 * Handles text-selection and image long-press events from the mini-app WebView. Copy and
 * custom-item clicks are forwarded to the JS side through SwanCustomMenuConfig and reported as UBC
 * event "810" via reportSelection. The image long-press menu is built from parallel id and text
 * arrays, minus the wallpaper entry when SET_WALLPAPER is not declared in the manifest.
 * Page-configured custom items are then appended with ids offset by ID_MENU_CUSTOM_BASE_LINE, and
 * clicks at or above that offset are mapped back to the config list by subtraction. The shown menu
 * is kept in a field so an activity-pause callback can dismiss it.
 */
package com.baidu.swan.facade.adaptation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppWebViewExt;
import com.baidu.swan.apps.core.container.NgWebView;
import com.baidu.swan.apps.core.container.view.SwanAppSelectPopView;
import com.baidu.swan.apps.framework.DefaultActivityCallback;
import com.baidu.swan.apps.framework.ISwanFrameContainer;
import com.baidu.swan.apps.media.chooser.menu.PicturePreviewContextMenu;
import com.baidu.swan.apps.res.widget.menu.BdMenuItem;
import com.baidu.swan.apps.res.widget.toast.UniversalToast;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.config.SwanCustomMenuConfig;
import com.baidu.swan.apps.statistic.SwanAppUBCStatistic;
import com.baidu.swan.apps.statistic.event.SwanAppUBCBaseEvent;
import com.baidu.swan.apps.util.SwanAppAPIUtils;
import com.baidu.swan.apps.util.SwanAppCompat;
import com.baidu.swan.apps.util.SwanAppManifestUtils;
import com.baidu.swan.apps.util.SwanAppWrappedClipboardManager;
import com.baidu.swan.apps.view.menu.SwanImageMenu;
import com.baidu.swan.facade.R;

import java.util.List;

import org.json.JSONObject;

/**
 * 小程序 WebView 扩展事件处理类
 */
public class FacadeWebViewExt implements ISwanAppWebViewExt {

    private static final String TAG = "FacadeWebViewExt";
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;
    /**
     * Custom image menu ids start here, above the built-in ids 5 to 8, so an id of at least 10000
     * marks a custom entry and id minus 10000 is its config index.
     */
    private static final int ID_MENU_CUSTOM_BASE_LINE = 10000;
    private static final String SELECTION_TYPE_CLICK = "click";
    private static final String SELECTION_TYPE_SHOW = "show";
    private static final String SELECTION_ACTION_COPY = "copy";
    /**
     * UBC values for custom selection items by position. Only indexes 0 to 7 get reported; items
     * outside that range still reach JS but produce no statistic.
     */
    private static final String[] UBC_VALUE_CUSTOM_ITEM = new String[]{
            "self-defined1", "self-defined2", "self-defined3", "self-defined4",
            "self-defined5", "self-defined6", "self-defined7", "self-defined8"
    };

    /**
     * Replaced on every showImagePopMenu call. The pause callback reads this field when it fires,
     * so it dismisses whichever menu was shown most recently.
     */
    private SwanImageMenu mImageMenu;

    @Override
    public void onSearchSelection(String selection, Context context) {
    }

    @Override
    public void onSelectionWindowShow(NgWebView webView, int selToolX, int selToolY, int touchRawX,
                                      int touchRawY, String source, boolean copySupport) {
        // Raw touch coordinates go before the selection tool coordinates in this call.
        webView.updateAndShowPopupWindow(touchRawX, touchRawY, selToolX, selToolY, source, true);
        // The "show" statistic is recorded only when the popup offers copy.
        if (copySupport) {
            reportSelection(SELECTION_TYPE_SHOW, null, null);
        }
    }

    @Override
    public void onCopySelection(String selection, Context context) {
        // A null or empty selection copies nothing, sends no JS event and reports nothing.
        if (TextUtils.isEmpty(selection)) {
            return;
        }
        SwanAppWrappedClipboardManager.newInstance(context).setText(selection);
        // The toast is skipped only when the device is Android T or newer and the compat check
        // reports preview support on clip copy. Otherwise the toast is the user's copy
        // confirmation.
        if (!SwanAppAPIUtils.hasAndroidT() || !SwanAppCompat.isSupportPreviewWhenClipCopy()) {
            UniversalToast.makeText(context, R.string.swan_app_select_copy_item).showToast();
        }
        SwanCustomMenuConfig.sendCopyClickEventToSwanJs(selection);
        reportSelection(SELECTION_TYPE_CLICK, SELECTION_ACTION_COPY, null);
    }

    @Override
    public void onCustomItemClick(SwanAppSelectPopView.PopViewCustomItem item, String selection, Context context,
                                  JSONObject tryFindClosable) {
        // Without an item or selection text the click is dropped before any JS event.
        if (item == null || TextUtils.isEmpty(selection)) {
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "onCustomItemClick:" + item.text + ",id=" + item.id + ",index=" + item.index);
        }
        SwanCustomMenuConfig.sendMenuClickEventToSwanJs(item.id, selection, SwanCustomMenuConfig.MenuType.TYPE_TEXT, null);
        int index = item.index;
        // For example, index 2 reports "self-defined3", while index 8 or -1 has already sent the
        // JS event but reports nothing.
        if (index >= 0 && index < UBC_VALUE_CUSTOM_ITEM.length) {
            reportSelection(SELECTION_TYPE_CLICK, UBC_VALUE_CUSTOM_ITEM[index], null);
        }
    }

    @Override
    public void onCancelSelection(NgWebView webView) {
        webView.doSelectionCancel();
    }

    @Override
    public void showImagePopMenu(final NgWebView webView, final String imgUrl) {
        final Activity activity = Swan.get().getActivity();
        final ISwanFrameContainer frameContainer = Swan.get().getSwanFrameContainer();
        // Without an activity, frame container or image URL no menu is built.
        if (activity == null || frameContainer == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        mImageMenu = new SwanImageMenu(webView.covertToView());
        // Ids and texts are indexed in parallel, so position i labels id i. Both arrays shrink
        // under the same permission check, which keeps their lengths equal.
        final int[] imageIds = getImagePopMenuIds(activity);
        int[] imageText = getImagePopMenuTexts(activity);
        for (int i = 0; i < imageIds.length; i++) {
            mImageMenu.add(imageIds[i], imageText[i]);
        }
        addCustomImageMenuItem(mImageMenu);
        mImageMenu.setMenuItemClickListener(new BdMenuItem.OnItemClickListener() {
            @Override
            public void onClick(BdMenuItem item) {
                int id = item.getItemId();
                // Every click, custom ones included, first goes to the built-in handler. Custom
                // ids are additionally forwarded to JS.
                PicturePreviewContextMenu.handleImageMenuClick(id, activity, imgUrl);
                if (id >= ID_MENU_CUSTOM_BASE_LINE) {
                    handleCustomImageMenuClick(id, imgUrl);
                }
            }
        });
        mImageMenu.show();
        // One-shot callback: on the first pause it dismisses the menu and unregisters itself, so
        // repeated menus do not pile up callbacks.
        frameContainer.registerCallback(new DefaultActivityCallback() {
            @Override
            public void onActivityPaused() {
                mImageMenu.dismiss();
                frameContainer.unregisterCallback(this);
            }
        });
    }

    /**
     * 获取IMAGE长按菜单id数组
     *
     * @param cxt 上下文
     * @return int[]
     */
    protected int[] getImagePopMenuIds(Context cxt) {
        int[] imageIds = new int[]{
                7, 6, 5, 8,
        };
        // The wallpaper id is last in the array, so copying the first three entries drops only it.
        if (!SwanAppManifestUtils.isPermissionRegisteredInManifest(cxt, Manifest.permission.SET_WALLPAPER)) {
            int[] withoutWallpaper = new int[3];
            System.arraycopy(imageIds, 0, withoutWallpaper, 0, 3);
            return withoutWallpaper;
        }
        return imageIds;
    }


    /**
     * Texts in the same order as getImagePopMenuIds, so text i labels id i. For example, id 7
     * shows the load-image string.
     */
    protected int[] getImagePopMenuTexts(Context cxt) {
        int[] imageText = new int[]{
                R.string.swan_app_img_menu_load_image, R.string.swan_app_img_menu_save_image,
                R.string.swan_app_img_menu_share_image, R.string.swan_app_img_menu_set_wallpaper
        };
        if (!SwanAppManifestUtils.isPermissionRegisteredInManifest(cxt, Manifest.permission.SET_WALLPAPER)) {
            int[] withoutWallpaper = new int[3];
            System.arraycopy(imageText, 0, withoutWallpaper, 0, 3);
            return withoutWallpaper;
        }
        return imageText;
    }

    /**
     * Item i gets id 10000 + i; for example, the third configured item gets id 10002.
     */
    protected void addCustomImageMenuItem(SwanImageMenu menu) {
        List<SwanCustomMenuConfig> menuConfig = SwanCustomMenuConfig.getCurrentPageMenuConfig(SwanCustomMenuConfig.MenuType.TYPE_IMAGE);
        // With no custom config for the current page the menu keeps only built-in items.
        if (menuConfig == null || menuConfig.size() == 0) {
            return;
        }
        // 若不存在授权，不显示自定义菜单
        if (!Swan.get().getApp().getSetting().checkAuthorizeFromLocalCache("scope_custom_long_press_menu")) {
            return;
        }
        for (int i = 0; i < menuConfig.size(); i++) {
            menu.add(i + ID_MENU_CUSTOM_BASE_LINE, menuConfig.get(i).menuText);
        }
    }

    /**
     * Reverses the id offset and re-reads the current page config at click time.
     */
    protected void handleCustomImageMenuClick(int id, String url) {
        if (id < ID_MENU_CUSTOM_BASE_LINE) {
            return;
        }
        int index = id - ID_MENU_CUSTOM_BASE_LINE;
        List<SwanCustomMenuConfig> menuConfig = SwanCustomMenuConfig.getCurrentPageMenuConfig(SwanCustomMenuConfig.MenuType.TYPE_IMAGE);
        if (menuConfig == null || menuConfig.size() == 0) {
            return;
        }
        // For example, id 10003 gives index 3, which is ignored unless the list holds at least
        // four entries.
        if (index >= menuConfig.size()) {
            return;
        }
        SwanCustomMenuConfig config = menuConfig.get(index);
        if (DEBUG) {
            Log.d(TAG, "onCustomItemClick:" + config.menuText + ",id=" + config.menuId + ",index=" + index);
        }
        SwanCustomMenuConfig.sendMenuClickEventToSwanJs(config.menuId, url, SwanCustomMenuConfig.MenuType.TYPE_IMAGE, null);
    }

    /**
     * Builds an event with fixed from, source and page fields. otherKey becomes a "query"
     * extension only when non-empty; callers here pass null, so it is never added.
     */
    protected void reportSelection(String type, String value, String otherKey) {
        SwanAppUBCBaseEvent event = new SwanAppUBCBaseEvent();
        event.mFrom = "tool";
        event.mAppId = Swan.get().getAppId();
        event.mSource = "miniapp";
        event.mPage = "text";
        event.mType = type;
        event.mValue = value;
        if (!TextUtils.isEmpty(otherKey)) {
            event.addExt("query", otherKey);
        }
        SwanAppUBCStatistic.onEvent("810", event);
    }
}
