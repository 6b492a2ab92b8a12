/*
 * Process-wide singleton that builds one Ioc and forwards every ISwanCrypto call to the instance
 * it provides.
 */
package com.baidu.swan.crypto.core

object SwanCrypto : ISwanCrypto.IocDelegating(ISwanCrypto.Ioc())
