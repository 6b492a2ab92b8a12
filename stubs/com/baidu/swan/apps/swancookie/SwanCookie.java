package com.baidu.swan.apps.swancookie;

/**
 * Stand-in for the Swan runtime's parsed cookie: name, value and its scope.
 */
public class SwanCookie {

    public String domain;
    public String path;
    public String name;
    public String value;
    public String expires;

    @Override
    public String toString() {
        return name + "=" + value + "; domain=" + domain + "; path=" + path
                + (expires == null ? "" : "; expires=" + expires);
    }
}
