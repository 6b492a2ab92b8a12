// Stand-in for the web-view kernel SDK's RC4 cipher (the standard stream cipher).
package com.baidu.webkit.internal;

import java.nio.charset.StandardCharsets;

public final class RC4 {
    private final byte[] mKey;

    public RC4(String key) {
        mKey = key.getBytes(StandardCharsets.UTF_8);
        if (mKey.length == 0) {
            throw new IllegalArgumentException("empty key");
        }
    }

    public byte[] decrypt(byte[] data) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (mKey[i % mKey.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int k = 0, i = 0, j = 0; k < data.length; k++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }
}
