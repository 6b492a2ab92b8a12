/*
 * Backs the Bdtls ability that PolyAppAbilityImpl hands out. Each request is passed to a new
 * BdtlsRequester, and the availability check always answers false.
 */
package com.baidu.poly.ability;

import com.baidu.poly.core.bdtls.BdtlsRequester;
import com.baidu.poly.http.net.PolyRequestConfig;
import com.baidu.poly.http.net.callback.StringCallBack;
import com.baidu.poly.runtime.i.BdtlsAbility;

class BdtlsAbilityImpl implements BdtlsAbility {

    /**
     * The owning app ability is accepted here but not stored.
     */
    BdtlsAbilityImpl(PolyAppAbilityImpl polyAppAbilityImpl) {

    }

    @Override
    public void doBdtlsRequest(final PolyRequestConfig config, final StringCallBack callback) {
        BdtlsRequester requester = new BdtlsRequester();
        requester.request(config,callback);
    }

    @Override
    public boolean isBdtlsAviable() {
        return false;
    }
}
