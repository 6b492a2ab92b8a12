package com.baidu.swan.webcompat.ioc;

/** Stands in for the Swan web-compat service: the base uri of local package files. */
public final class WebCompat {

    public static final WebCompat INSTANCE = new WebCompat();

    private WebCompat() {
    }

    public String getBaseUriString() {
        return "file://";
    }

    /** The url a web view loads for a url: the same. */
    public String getWebCompatUrl(String url) {
        return url;
    }
}
