// Stand-in for the UBC statistics SDK's service factory interface.
package com.baidu.ubc.inter;

import com.baidu.ubc.IUBCABTest;
import com.baidu.ubc.IUBCContext;
import com.baidu.ubc.IUBCUploader;

public interface IUBCServiceFactory {
    IAppConfigService getAppConfigService();

    IIPCService getIPCService();

    IExternalService getExternalService();

    IUBCContext getUBCContextService();

    IUBCUploader getUBCUploaderService();

    IUBCABTest getUBCABTestService();

    IUBCLogIdSpService getLogIdSpService();
}
