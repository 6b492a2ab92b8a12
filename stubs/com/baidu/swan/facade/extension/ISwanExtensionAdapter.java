package com.baidu.swan.facade.extension;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.scheme.UnitedSchemeSwanAppDispatcher;

import java.util.Map;

/**
 * Stand-in for the Swan facade's extension point: scheme actions and JS API modules a host adds.
 */
public interface ISwanExtensionAdapter {
    void regActions(UnitedSchemeSwanAppDispatcher dispatcher);

    Map<String, Object> getV8ApiModules(ISwanApiContext apiContext);

    Map<String, Object> getWebviewApiModules(ISwanApiContext apiContext);
}
