/*
 * Wraps the one SwanAppBaseFragment given at construction and forwards arguments, target,
 * visibility hints and permission requests to it; onCreateView hands back the fragment's current
 * view instead of inflating one, getTargetPage gives null when the target fragment is not a
 * SwanAppBaseFragment, getType returns FRAGMENT and isSlidable returns true for every event.
 */
package com.baidu.swan.apps.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.swan.apps.embed.page.ISwanPageContainer;
import com.baidu.swan.apps.embed.page.PageContainerType;

/**
 * Stands in for the Swan runtime's fragment page container: the fragment lives in a fragment
 * manager, which drives its lifecycle, so the lifecycle calls here do nothing and the queries
 * answer from the fragment itself.
 */
public class SwanFragmentPage implements ISwanPageContainer {

    private final SwanAppBaseFragment mFragment;

    public SwanFragmentPage(SwanAppBaseFragment fragment) {
        mFragment = fragment;
    }

    @Override public void onAttach(Context context) { }
    @Override public void onCreate(Bundle savedInstanceState) { }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mFragment.getView();
    }
    @Override public void onViewCreated(View view, Bundle savedInstanceState) { }
    @Override public void onDestroy() { }
    @Override public void onDestroyView() { }
    @Override public void onDetach() { }
    @Override public void onStart() { }
    @Override public void onStop() { }
    @Override public void onResume() { }
    @Override public void onPause() { }
    @Override public void onConfigurationChanged(Configuration newConfig) { }
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { }
    @Override public void onHiddenChanged(boolean hidden) { }
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { }

    @Override
    public void setPageArguments(Bundle bundle) {
        mFragment.setArguments(bundle);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setTargetPage(SwanAppBaseFragment targetFragment, int requestCode) {
        mFragment.setTargetFragment(targetFragment, requestCode);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setPageVisibleHint(boolean visible) {
        mFragment.setUserVisibleHint(visible);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean getPageVisibleHint() {
        return mFragment.getUserVisibleHint();
    }

    @Override
    public Bundle getPageArguments() {
        return mFragment.getArguments();
    }

    @Override
    public boolean isPageAdded() {
        return mFragment.isAdded();
    }

    @Override
    public boolean isInHidden() {
        return mFragment.isHidden();
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean getUserVisibleHint() {
        return mFragment.getUserVisibleHint();
    }

    @Override
    public Resources getPageResources() {
        return mFragment.getResources();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mFragment.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    @SuppressWarnings("deprecation")
    public SwanAppBaseFragment getTargetPage() {
        return mFragment.getTargetFragment() instanceof SwanAppBaseFragment
                ? (SwanAppBaseFragment) mFragment.getTargetFragment() : null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getTargetCode() {
        return mFragment.getTargetRequestCode();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void requestPermissionsExt(String[] permissions, int requestCode) {
        mFragment.requestPermissions(permissions, requestCode);
    }

    @Override
    public Activity getAttachedActivity() {
        return mFragment.getActivity();
    }

    @Override
    public Context getContext() {
        return mFragment.getContext();
    }

    @Override
    public View getView() {
        return mFragment.getView();
    }

    @Override
    public boolean isPageDetached() {
        return mFragment.isDetached();
    }

    @Override
    public PageContainerType getType() {
        return PageContainerType.FRAGMENT;
    }

    @Override
    public boolean isSlidable(MotionEvent ev) {
        return true;
    }
}
