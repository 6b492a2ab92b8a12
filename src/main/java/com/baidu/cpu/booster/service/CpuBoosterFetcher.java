/*
 * Hands the CpuBooster service lookup the process-wide CpuBoosterManager singleton, so every fetch
 * resolves to that same object.
 */
package com.baidu.cpu.booster.service;

import com.baidu.cpu.booster.CpuBooster;
import com.baidu.pyramid.runtime.service.CachedServiceFetcher;
import com.baidu.pyramid.runtime.service.ServiceNotFoundException;

public class CpuBoosterFetcher extends CachedServiceFetcher<CpuBooster> {

    @Override
    protected CpuBooster createService() throws ServiceNotFoundException {
        return CpuBoosterManager.getInstance();
    }
}
