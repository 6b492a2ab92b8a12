// Stand-in for the UBC statistics SDK's log-store service (the app registers one through the
// pyramid ServiceManager under SERVICE_REFERENCE).
package com.baidu.ubc;

import com.baidu.pyramid.runtime.service.ServiceReference;

public interface IUbcLogStore {
    ServiceReference SERVICE_REFERENCE = new ServiceReference("ubc", "logstore");

    void onUbcSaveToYaLog(String id, String json);

    void onUbcForward(String id, String json);

    void onUbcExceptionToYaLog(String id, String message);

    void onUbcRunTimeToYalog(String json);
}
