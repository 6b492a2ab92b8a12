// Stand-in for the web-view kernel SDK's class loader of a kernel APK: a DexClassLoader.
package com.baidu.webkit.sdk;

import dalvik.system.DexClassLoader;

import java.io.File;

public class ZeusClassLoader extends DexClassLoader {
    public ZeusClassLoader(String dexPath, File optimizedDir, String libraryPath, ClassLoader parent) {
        super(dexPath, optimizedDir == null ? null : optimizedDir.getAbsolutePath(), libraryPath, parent);
    }
}
