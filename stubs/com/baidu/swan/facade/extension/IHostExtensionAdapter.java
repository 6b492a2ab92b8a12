package com.baidu.swan.facade.extension;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.scheme.UnitedSchemeSwanAppDispatcher;

import java.util.Map;

/**
 * Stand-in for the Swan facade's host extension point; its default adds nothing.
 */
public interface IHostExtensionAdapter extends ISwanExtensionAdapter {

    class DefaultHostExtensionAdapter implements IHostExtensionAdapter {
        @Override
        public void regActions(UnitedSchemeSwanAppDispatcher dispatcher) {
        }

        @Override
        public Map<String, Object> getV8ApiModules(ISwanApiContext apiContext) {
            return null;
        }

        @Override
        public Map<String, Object> getWebviewApiModules(ISwanApiContext apiContext) {
            return null;
        }
    }
}
