package com.baidu.browser.sailor.util;

/** Stands in for the host web kernel's utilities: the kernel (Zeus) is never loaded here. */
public final class BdZeusUtil {

    private BdZeusUtil() {
    }

    public static boolean isWebkitLoaded() {
        return false;
    }
}
