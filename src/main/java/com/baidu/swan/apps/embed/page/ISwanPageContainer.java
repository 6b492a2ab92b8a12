/*
 * The contract for an object that hosts a swan page the way a fragment does. It receives
 * fragment-style lifecycle calls from attach and create through destroy and detach. It holds page
 * arguments and a target page with its request code, and reports its visibility, hidden, added and
 * detached state. Through its parent interfaces it also takes part in slide interception and
 * permission callbacks. It names its own PageContainerType so callers can tell implementations
 * apart.
 */
package com.baidu.swan.apps.embed.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.searchbox.widget.SlideInterceptor;
import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.permission.SwanAppPermission;

/**
 * fragment的容器管理标准
 */
public interface ISwanPageContainer extends SlideInterceptor, SwanAppPermission.PermissionCallback {




    /**
     * 必须暴露的生命周期
     */
    void onAttach(Context context);

    void onCreate(Bundle savedInstanceState);

    View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState);

    void onViewCreated(View view, Bundle savedInstanceState);

    void onDestroy();
    void onDestroyView();

    void onDetach();


    void onStart();
    void onStop();
    void onResume();
    void onPause();
    void onConfigurationChanged(Configuration newConfig);

    void onActivityResult(int requestCode, int resultCode, Intent data);




    /**
     * These setters are the counterparts of getPageArguments, getTargetPage and getTargetCode
     * below.
     */
    void setPageArguments(Bundle bundle);
    void setTargetPage(SwanAppBaseFragment targetFragment, int requestCode);


    /**
     * 内容Page相关接口的暴露
     */
    void setPageVisibleHint(boolean visible);
    boolean getPageVisibleHint();
    Bundle getPageArguments();
    boolean isPageAdded();
    boolean isInHidden();
    boolean getUserVisibleHint();
    Resources getPageResources();
    void setUserVisibleHint(boolean isVisibleToUser);
    void onHiddenChanged(boolean hidden);


    SwanAppBaseFragment getTargetPage();
    int getTargetCode();


    /**
     * Permission requests go with the SwanAppPermission.PermissionCallback that this interface
     * inherits.
     */
    void requestPermissionsExt(String[] permissions, int requestCode);

    Activity getAttachedActivity();
    Context getContext();
    View getView();
    boolean isPageDetached();
    /**
     * ISwanPageManager exposes a PageContainerType through its own getType in the same way.
     */
    PageContainerType getType();
}
