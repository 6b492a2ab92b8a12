package com.baidu.searchbox.cloudcontrol;

import com.baidu.searchbox.cloudcontrol.processor.DataProcessors;
import com.baidu.searchbox.cloudcontrol.runtime.ICloudControlRegister;

/**
 * Stand-in for the Baidu cloud control client: keeps the registered processors; its server
 * cannot be reached, so a request delivers nothing and only counts.
 */
public final class CloudControlManager {

    private static final CloudControlManager INSTANCE = new CloudControlManager();

    private final DataProcessors mProcessors = new DataProcessors();
    private int mRequests;

    private CloudControlManager() {
    }

    public static CloudControlManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(ICloudControlRegister register) {
        register.registerAllProcessors(mProcessors);
    }

    public DataProcessors getProcessors() {
        return mProcessors;
    }

    public synchronized void requestCloudControl(String runType) {
        mRequests++;
    }

    public synchronized int getRequestCount() {
        return mRequests;
    }
}
