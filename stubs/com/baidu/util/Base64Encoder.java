package com.baidu.util;

/**
 * Stand-in for the Baidu utility's Base64 codec (standard alphabet; decoding skips foreign characters).
 */
public final class Base64Encoder {

    private Base64Encoder() {
    }

    public static byte[] B64Encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }

    public static byte[] B64Decode(byte[] data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
