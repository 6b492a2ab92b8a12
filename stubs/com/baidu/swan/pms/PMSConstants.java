package com.baidu.swan.pms;

/**
 * Stand-in for the Swan package manager's switches: bdtls off (no native session), no Wi-Fi to
 * mobile transfer.
 */
public final class PMSConstants {

    private PMSConstants() {
    }

    public static boolean isPmsBdtlsEnabled(IPMS context) {
        return false;
    }

    public static boolean isBdtlsSDKEnabled(IPMS context) {
        return false;
    }

    public static boolean isSupportWifiTrans4g(IPMS context) {
        return false;
    }
}
