/*
 * Default app ability, which PolyAppContext creates when none was registered. Every call to
 * getBdtlsAbility builds a fresh BdtlsAbilityImpl, the identity getters return empty strings, and
 * the token request returns without invoking its callback.
 */
package com.baidu.poly.ability;

import com.baidu.poly.http.Callback;
import com.baidu.poly.runtime.i.BdtlsAbility;
import com.baidu.poly.runtime.i.IPolyAppAbility;

import java.util.List;
import java.util.Map;

public class PolyAppAbilityImpl implements IPolyAppAbility {
    @Override
    public BdtlsAbility getBdtlsAbility() {
        return new BdtlsAbilityImpl(this);
    }

    @Override
    public String getCuid() {
        return "";
    }

    @Override
    public String getBduss() {
        return "";
    }

    @Override
    public void getSToken(List<String> necessaryDomains, Callback<Map<String, String>> callback) {
    }
}
