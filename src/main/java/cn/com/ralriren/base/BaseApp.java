/*
 * Sets the shared appContext as soon as the Application attaches and again in onCreate, registers
 * a NetworkStateReceive for connectivity broadcasts, and owns one app-wide ViewModelStore.
 * getAppViewModelProvider pairs that store with a cached AndroidViewModelFactory, so repeated
 * calls resolve a ViewModel class to the same instance held in that store.
 */
package cn.com.ralriren.base;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.com.ralriren.network.manager.NetworkStateReceive;

/**
 * Application with an app-wide ViewModelStore (global ViewModels shared by every screen).
 * Java, so that Kotlin callers can use both getAppViewModelProvider() and appViewModelProvider.
 */
public class BaseApp extends Application implements ViewModelStoreOwner {

    private ViewModelStore mAppViewModelStore;
    private ViewModelProvider.Factory mFactory;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate so that code running between attach and onCreate can already read
        // appContext.
        KtxKt.setAppContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KtxKt.setAppContext(this);
        mAppViewModelStore = new ViewModelStore();
        registerReceiver(new NetworkStateReceive(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Creates the store on first request if onCreate has not set it yet, so the @NonNull
        // result is never null.
        if (mAppViewModelStore == null) {
            mAppViewModelStore = new ViewModelStore();
        }
        return mAppViewModelStore;
    }

    /** The provider of the app-wide ViewModels. */
    public ViewModelProvider getAppViewModelProvider() {
        return new ViewModelProvider(this, getAppFactory());
    }

    private ViewModelProvider.Factory getAppFactory() {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        }
        return mFactory;
    }
}
