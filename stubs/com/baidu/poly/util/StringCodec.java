// Stand-in for the cashier SDK's codec of server parameters: Base64 to UTF-8 text.
package com.baidu.poly.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
