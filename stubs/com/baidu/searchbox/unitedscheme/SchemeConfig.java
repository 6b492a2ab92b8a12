package com.baidu.searchbox.unitedscheme;

/**
 * Stands in for the united-scheme router's config of the Baidu host SDK: the scheme head that
 * starts every launch URI ("{head}://swan/{appId}").
 */
public final class SchemeConfig {

    /** The head the SDK uses when the host sets none. */
    private static final String DEFAULT_SCHEME_HEAD = "baiduboxapp";

    private SchemeConfig() {
    }

    public static String getSchemeHead() {
        return DEFAULT_SCHEME_HEAD;
    }
}
