// Stand-in for the web-view kernel SDK's provider interface.
package com.baidu.webkit.sdk;

public interface WebViewFactoryProvider {
    enum ProviderType {
        SYSTEM_PROVIDER,
        ZEUS_PROVIDER
    }

    ProviderType getType();
}
