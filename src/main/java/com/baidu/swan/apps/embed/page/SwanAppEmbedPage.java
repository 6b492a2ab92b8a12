/*
 * Runs a SwanAppBaseFragment as an embedded page by passing each lifecycle, configuration,
 * permission, activity-result and hidden-state callback on to it. onAttach stores the context and
 * marks the page added, and onDetach clears the context, the added flag and the target link.
 * onStart, onResume, onPause and onStop do nothing unless the page is added. The started and
 * resumed flags let repeated calls reach the fragment only once per transition. Permission
 * requests pack this page's id into the request code, and results are unpacked and handed back
 * only while the page is still added.
 */
package com.baidu.swan.apps.embed.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.permission.SwanAppPermission;

public class SwanAppEmbedPage implements ISwanPageContainer {
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    private static final String TAG = "SwanAppEmbedPage";
    /**
     * Starts false, becomes true in onDetach, and is reset to false by the next onAttach.
     */
    boolean mDetached;
    boolean mUserVisibleHint;
    private int mTargetRequestCode;
    private SwanAppBaseFragment mTarget;
    /**
     * Gates the start, resume, pause and stop calls, and permission results; true only between
     * onAttach and onDetach.
     */
    private boolean mPageAdded = false;
    /**
     * Changed only through setPageVisibleHint and kept apart from mUserVisibleHint, which onAttach
     * forces back to true.
     */
    boolean mIsPageVisible = true;
    boolean mHidden = false;
    private SwanAppBaseFragment mPageDelegation;
    private Bundle mPageArguments;
    private Context mContext;
    private View mView;
    /**
     * Paired with started so that duplicate resume or pause calls are not forwarded twice.
     */
    boolean resumed = false;
    boolean started = false;
    /**
     * Taken once from PageIdGenerator in the constructor and placed in the upper 16 bits of
     * permission request codes.
     */
    private int mPageId;

    public SwanAppEmbedPage(SwanAppBaseFragment page) {
        this.mDetached = false;
        this.mUserVisibleHint = true;
        this.mPageDelegation = page;
        this.mPageId = PageIdGenerator.next();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (DEBUG) {
            Log.d(TAG, "onCreate:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
        }
        mPageDelegation.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (DEBUG) {
            Log.d(TAG, "onCreateView:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
        }
        mView = mPageDelegation.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        if (DEBUG) {
            Log.d(TAG, "onViewCreated:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
        }
        mPageDelegation.onViewCreated(v, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        if (DEBUG) {
            Log.d(TAG, "onAttach:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
        }
        this.mContext = context;
        mPageAdded = true;
        mDetached = false;
        // Every attach resets the hint to visible, overriding an earlier
        // setUserVisibleHint(false).
        mUserVisibleHint = true;
        mPageDelegation.onAttach(context);
    }

    @Override
    public void onDetach() {
        if (DEBUG) {
            Log.d(TAG, "onDetach:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
        }
        // The fragment is notified before the context is cleared, so getContext on this container
        // still returns it during that call.
        mPageDelegation.onDetach();
        this.mContext = null;
        mPageAdded = false;
        mDetached = true;
        // Dropping the target here means getTargetPage returns null and getTargetCode returns 0
        // after detach.
        mTarget = null;
        mTargetRequestCode = 0;
    }

    @Override
    public void onStart() {

        if (!mPageAdded) {
            return;
        }

        // A second onStart without an onStop in between only sets the flag again and does not
        // reach the fragment.
        if (!started) {
            if (DEBUG) {
                Log.d(TAG, "onStart:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
            }
            mPageDelegation.onStart();
        }

        this.started = true;
    }

    @Override
    public void onResume() {
        if (!mPageAdded) {
            return;
        }

        if (!resumed) {
            if (DEBUG) {
                Log.d(TAG, "onResume:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
            }
            mPageDelegation.onResume();
        }
        resumed = true;
    }

    @Override
    public void onPause() {
        if (!mPageAdded) {
            return;
        }
        // The fragment is paused only if it was resumed through this container, so an onPause with
        // no prior onResume is absorbed.
        if (resumed) {
            if (DEBUG) {
                Log.d(TAG, "onPause:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
            }
            mPageDelegation.onPause();
        }
        resumed = false;
    }

    @Override
    public void onStop() {
        if (!mPageAdded) {
            return;
        }
        // Mirrors onStart: the fragment's onStop runs only after a forwarded onStart.
        if (started) {
            if (DEBUG) {
                Log.d(TAG, "onStop:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
            }
            mPageDelegation.onStop();
        }
        started = false;
    }

    @Override
    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.mUserVisibleHint = isVisibleToUser;
    }

    @Override
    public void setPageVisibleHint(boolean isVisibleToUser) {
        this.mIsPageVisible = isVisibleToUser;
    }

    @Override
    public boolean getPageVisibleHint() {
        return mIsPageVisible;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (DEBUG) {
            Log.d(TAG, "onConfigurationChanged:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());

        }
        mPageDelegation.onConfigurationChanged(newConfig);
    }

    @Override
    public Activity getAttachedActivity() {
        // Returns null when the context is not an Activity, and also before onAttach or after
        // onDetach, when mContext is null.
        return mContext instanceof Activity ? (Activity) mContext : null;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public PageContainerType getType() {
        return PageContainerType.EMBED;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public boolean isPageAdded() {
        return mPageAdded;
    }


    @Override
    public Resources getPageResources() {
        // Needs an attached context, because mContext is null before onAttach and after onDetach.
        return mContext.getResources();
    }

    @Override
    public void setPageArguments(Bundle args) {
        mPageArguments = args;
    }

    @Override
    public Bundle getPageArguments() {
        return mPageArguments;
    }

    @Override
    public void requestPermissionsExt(String[] permissions, int requestCode) {
        // Upper 16 bits carry the page id, lower 16 bits the caller's request code
        int request = (((mPageId + 1) << 16) + (requestCode & 0xffff));
        // Example: with mPageId 3 and requestCode 5, the result is (4 << 16) + 5 = 262149. The +1
        // keeps the upper part non-zero even for page id 0. Any bits of requestCode above 0xffff
        // are dropped.
        SwanAppPermission.getInstance().requestPermissions(getAttachedActivity(),
                request,
                permissions,
                new SwanAppPermission.PermissionCallback() {
                    @Override
                    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                        // Results that arrive after onDetach are discarded rather than sent to a
                        // fragment that is no longer added.
                        if (!SwanAppEmbedPage.this.isPageAdded()) {
                            return;
                        }
                        // Masking with 0xffff removes the page id, so 262149 becomes 5 again,
                        // matching what the caller passed.
                        SwanAppEmbedPage.this.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (DEBUG) {
            Log.d(TAG, "onRequestPermissionsResult:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
        }
        mPageDelegation.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setTargetPage(SwanAppBaseFragment fragment, int requestCode) {
        // Set by the caller and held only until onDetach, which clears both values.
        mTarget = fragment;
        mTargetRequestCode = requestCode;
    }

    @Override
    public SwanAppBaseFragment getTargetPage() {
        return mTarget;
    }

    @Override
    public int getTargetCode() {
        return mTargetRequestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPageDelegation.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The flag is stored before notifying the fragment, so isInHidden already reflects the new
        // state during onHiddenChanged.
        this.mHidden = hidden;
        mPageDelegation.onHiddenChanged(hidden);
    }

    @Override
    public boolean isInHidden() {
        return mHidden;
    }

    @Override
    public boolean isPageDetached() {
        return mDetached;
    }

    @Override
    public void onDestroyView() {
        if (DEBUG) {
            Log.d(TAG, "onDestroyView:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
        }
        mPageDelegation.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (DEBUG) {
            Log.d(TAG, "onDestroy:" + hashCode() + ",UserVisibleHint:" + getUserVisibleHint());
        }
        mPageDelegation.onDestroy();
    }

    @Override
    public boolean isSlidable(MotionEvent ev){
        // Returns true for every event; the MotionEvent is not inspected.
        return true;
    }
}
