package com.baidu.swan.apps.api.module.interaction;

/** Stands in for the Swan runtime's toast API helper: a message cut to a width, a CJK char counting 2, an ASCII one 1. */
public final class ToastApi {

    private ToastApi() {
    }

    /** The leading part of s within maxCnWidth CJK-char widths, with "..." when cut. */
    public static String getSubStringCN(String s, int maxCnWidth) {
        if (s == null) {
            return null;
        }
        int limit = maxCnWidth * 2;
        int width = 0;
        for (int i = 0; i < s.length(); i++) {
            width += s.charAt(i) < 0x80 ? 1 : 2;
            if (width > limit) {
                return s.substring(0, i) + "...";
            }
        }
        return s;
    }
}
