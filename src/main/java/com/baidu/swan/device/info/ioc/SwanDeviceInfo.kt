/*
 * Singleton that forwards every call to the instance Ioc.impl() returns when the object is first
 * initialized.
 */
package com.baidu.swan.device.info.ioc

object SwanDeviceInfo: ISwanDeviceInfo.Delegating(Ioc.impl())
