package com.baidu.swan.cookiesync.ioc;

import java.lang.reflect.Method;

/**
 * Stand-in for the Swan IoC interface of an OEM web view factory (its class and provider getter).
 */
public interface IOEMWebViewFactory {
    Class<?> getWebViewFactory();

    Method getWebViewProviderMethod();
}
