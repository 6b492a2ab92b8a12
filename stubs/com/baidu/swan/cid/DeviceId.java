package com.baidu.swan.cid;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Stand-in for the Baidu device id (CUID) library: no trust-chain id (no other Baidu app to ask);
 * the self id is the upper-case MD5 of the Android id and package, then "|0".
 */
public final class DeviceId {

    private DeviceId() {
    }

    public static String getTrustChainCUID(Context context) {
        return "";
    }

    public static String getSelfCUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = (androidId == null ? "" : androidId) + context.getPackageName();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02X", b));
            }
            return hex + "|0";
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
