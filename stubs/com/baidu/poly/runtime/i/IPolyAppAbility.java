// Stand-in for the cashier SDK's host ability interface.
package com.baidu.poly.runtime.i;

import com.baidu.poly.http.Callback;

import java.util.List;

public interface IPolyAppAbility {
    String getBduss();

    String getCuid();

    void getSToken(List<String> names, Callback<java.util.Map<String, String>> callback);

    BdtlsAbility getBdtlsAbility();
}
