package com.baidu.swan.apps.statistic.event;

import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.trace.ErrCode;

/** Stands in for the Swan runtime's stability event: an error code of an app's launch, built in a chain. */
public class SwanAppStabilityEvent extends SwanAppUBCBaseEvent {

    public SwanAppStabilityEvent errCode(ErrCode errCode) {
        if (errCode != null) {
            addExt("errcode", errCode.code());
            addExt("msg", errCode.details());
        }
        return this;
    }

    public SwanAppStabilityEvent launchInfo(SwanAppLaunchInfo<?> launchInfo) {
        if (launchInfo != null) {
            mSource = launchInfo.getLaunchFrom();
        }
        return this;
    }

    public SwanAppStabilityEvent from(String from) {
        mFrom = from;
        return this;
    }

    public SwanAppStabilityEvent appId(String appId) {
        mAppId = appId;
        return this;
    }
}
