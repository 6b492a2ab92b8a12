// Stand-in for the pyramid runtime's CachedServiceFetcher: creates its service once and keeps it.
package com.baidu.pyramid.runtime.service;

public abstract class CachedServiceFetcher<T> {
    private T mService;

    protected abstract T createService() throws ServiceNotFoundException;

    public final synchronized T getService() {
        if (mService == null) {
            mService = createService();
        }
        return mService;
    }
}
