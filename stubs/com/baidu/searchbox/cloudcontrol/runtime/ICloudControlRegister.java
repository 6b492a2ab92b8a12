package com.baidu.searchbox.cloudcontrol.runtime;

import com.baidu.searchbox.cloudcontrol.processor.DataProcessors;

/**
 * Stand-in for the Baidu cloud control's registration hook (the host implements it).
 */
public interface ICloudControlRegister {
    void registerAllProcessors(DataProcessors processors);
}
