/*
 * Registers the cloud-control data processors: registerAllProcessors maps the "ab" server key to a
 * new AbTestDataProcessor, so A/B payloads arriving through cloud control are handled by it.
 */
package com.baidu.swan.cloud.service.impl;

import com.baidu.searchbox.abtestprocessor.AbTestDataProcessor;
import com.baidu.searchbox.cloudcontrol.processor.DataProcessors;
import com.baidu.searchbox.cloudcontrol.runtime.ICloudControlRegister;

public class CloudControlRegister implements ICloudControlRegister {

    private static final String SERVER_AB = "ab";

    @Override
    public void registerAllProcessors(DataProcessors processors) {
        processors.addProcessor(SERVER_AB, new AbTestDataProcessor());
    }
}
