package com.baidu.swan.crypto.core;

import com.baidu.pyramid.annotation.component.Provider;
import com.baidu.swan.crypto.impl.CryptoImpl;

/**
 * Stand-in for the generated pyramid provider of ISwanCrypto: the in-tree CryptoImpl.
 */
public class ISwanCrypto_ISwanCrypto$Ioc_Provider implements Provider<ISwanCrypto> {
    @Override
    public ISwanCrypto get() {
        return new CryptoImpl();
    }
}
