/*
 * Declares the private extension adapter contract with a default implementation. The default
 * registers only the ad request action on the scheme dispatcher and supplies no V8 or WebView API
 * modules.
 */
package com.baidu.swan.facade.extension;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.scheme.UnitedSchemeSwanAppDispatcher;
import com.baidu.swan.facade.ad.AdRequestAction;

import java.util.Map;

public interface IPrivateExtensionAdapter extends ISwanExtensionAdapter {

    class DefaultPrivateExtensionAdapter implements IPrivateExtensionAdapter {
        @Override
        public void regActions(UnitedSchemeSwanAppDispatcher dispatcher) {
            dispatcher.regAction(new AdRequestAction(dispatcher));
        }

        @Override
        public Map<String, Object> getV8ApiModules(ISwanApiContext apiContext) {
            // Null rather than an empty map, so callers must handle a missing module set.
            return null;
        }

        @Override
        public Map<String, Object> getWebviewApiModules(ISwanApiContext apiContext) {
            return null;
        }
    }
}
