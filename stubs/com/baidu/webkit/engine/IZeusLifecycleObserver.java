// Stand-in for the web-view kernel SDK's lifecycle observer.
package com.baidu.webkit.engine;

public interface IZeusLifecycleObserver {
    void onCreate(boolean isZeusProvider);

    void onResume();

    void onPause();

    void onIdle();

    void onDestroy();
}
