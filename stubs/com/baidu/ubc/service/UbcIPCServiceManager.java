// Stand-in for the UBC statistics SDK's cross-process service (one process here: nothing to share).
package com.baidu.ubc.service;

import android.os.IBinder;

import com.baidu.ubc.inter.IIPCService;

public class UbcIPCServiceManager implements IIPCService {
    @Override
    public void addIPCService() {
    }

    @Override
    public IBinder getIPCService(String serviceName) {
        return null;
    }
}
