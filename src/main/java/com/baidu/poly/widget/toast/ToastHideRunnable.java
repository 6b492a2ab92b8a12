/*
 * Runnable that LoadingToast posts with a delay; when run, it hides the given loading view.
 */
package com.baidu.poly.widget.toast;

class ToastHideRunnable implements Runnable {

    final LoadingToastView loadingView;

    ToastHideRunnable(LoadingToastView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        LoadingToast.hideLoading(loadingView);
    }
}
