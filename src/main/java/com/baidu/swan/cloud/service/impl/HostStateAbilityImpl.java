/*
 * Answers host-state queries with fixed values: isForeground and hasAgreedPrivacyPolicy both
 * return true whatever the app's real state is.
 */
package com.baidu.swan.cloud.service.impl;

import com.baidu.searchbox.common.security.ioc.IHostStateAbiltiy;

public class HostStateAbilityImpl implements IHostStateAbiltiy {

    private static final String TAG = "HostStateAbility";

    @Override
    public boolean isForeground() {
        return true;
    }

    @Override
    public boolean hasAgreedPrivacyPolicy() {
        return true;
    }

}
