// Stand-in for the UBC statistics SDK's cross-process service interface.
package com.baidu.ubc.inter;

import android.os.IBinder;

public interface IIPCService {
    void addIPCService();

    IBinder getIPCService(String serviceName);
}
