// Stand-in for the pyramid runtime's service locator: services registered by reference, fetched
// through their CachedServiceFetcher; an unknown reference gives null.
package com.baidu.pyramid.runtime.service;

import java.util.HashMap;
import java.util.Map;

public final class ServiceManager {
    private static final Map<ServiceReference, CachedServiceFetcher<?>> FETCHERS = new HashMap<>();

    private ServiceManager() {
    }

    public static synchronized <T> void registerService(ServiceReference reference, CachedServiceFetcher<T> fetcher) {
        FETCHERS.put(reference, fetcher);
    }

    public static Object getService(ServiceReference reference) {
        CachedServiceFetcher<?> fetcher;
        synchronized (ServiceManager.class) {
            fetcher = FETCHERS.get(reference);
        }
        return fetcher == null ? null : fetcher.getService();
    }
}
