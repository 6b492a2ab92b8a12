// Stand-in for the UBC statistics SDK's host service: privacy consent as set through UBCInitConfig;
// no uploader (a plain stand-in: nothing leaves the device).
package com.baidu.ubc.service;

import com.baidu.ubc.IUBCUploader;
import com.baidu.ubc.inter.IExternalService;

public class ExternalServiceManager implements IExternalService {
    @Override
    public boolean isAgreePrivacy() {
        return UBCInitConfig.sAgreePrivacy;
    }

    public IUBCUploader getUBCUploader() {
        return null;
    }
}
