// Stand-in for the UBC statistics SDK's per-business manager interface.
package com.baidu.ubc;

import com.baidu.pyramid.runtime.service.ServiceReference;

public interface UBCManager {
    ServiceReference SERVICE_REFERENCE = new ServiceReference("ubc", "service");

    void setUBCSample(boolean sample);
}
