// Stand-in for the web-view kernel's resource scheduler (a plain stand-in: nothing is fetched).
package com.baidu.webkit.internal.resource;

public final class ResourceSchedulerEngine {
    private static final ResourceSchedulerEngine INSTANCE = new ResourceSchedulerEngine();

    public static ResourceSchedulerEngine getInstance() {
        return INSTANCE;
    }

    public void fetchIntegrationInfoFromServer() {
    }
}
