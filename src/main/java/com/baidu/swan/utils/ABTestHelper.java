/*
 * Reads the host's swan_* A/B switches through UtilsRuntime.getUtilsContext() once, when the class
 * is first loaded, and exposes them as constants. The two int switches are bit masks that the
 * query methods test through contains. Because the fields are static final, a switch changed later
 * in the process is not seen here.
 */
package com.baidu.swan.utils;

/**
 * swan_*命名的AB测试
 */
public class ABTestHelper {
    private static final String TAG = "ABTestHelper";

    // pms下载优化开关, 按位取值, 第n种方案对应第n位(见 contains)

    /**
     * pms下载优化第一个版本
     */
    public static final int IS_PMS_DOWNLOAD_OPT =
            UtilsRuntime.getUtilsContext().getIntSwitch("swan_pms_download_opt", 0);

    /**
     * pms下载优化第二个版本
     */
    public static final int IS_PMS_DOWNLOAD_OPT_V2 =
            UtilsRuntime.getUtilsContext().getIntSwitch("swan_pms_download_opt_v2", 0);

    /**
     * pms下载: 旧逻辑
     */
    public static final int PMS_DOWNLOAD_OLD_LOGIC = 0;

    /**
     * pms下载: 目录重定向
     */
    public static final int PMS_DOWNLOAD_OVERRIDE = 2;

    /**
     * pms下载: IS_PMS_DOWNLOAD_OPT中的流式安装
     */
    public static final int PMS_DOWNLOAD_STREAM_INSTALL = 3;

    public static boolean isPmsDownloadOverride() {
        // Tests the V2 mask rather than IS_PMS_DOWNLOAD_OPT, so type 2 here reads bit 1 of
        // swan_pms_download_opt_v2.
        return contains(IS_PMS_DOWNLOAD_OPT_V2, PMS_DOWNLOAD_OVERRIDE);
    }

    public static boolean isPmsDownloadStreamInstall() {
        return contains(IS_PMS_DOWNLOAD_OPT, PMS_DOWNLOAD_STREAM_INSTALL);
    }

    public static boolean hitPmsDownloadOpt(int type) {
        return contains(IS_PMS_DOWNLOAD_OPT, type);
    }

    /**
     * Type n maps to bit n-1. For type 3 the mask is 1 << 2 = 4, so ab = 5 (binary 101) gives true
     * and ab = 2 gives false.
     */
    static boolean contains(int ab, int type) {
        return (ab & (1 << (type - 1))) != 0;
    }

    /**
     * 死链监测开关
     */
    public static final boolean IS_DEAD_CHAIN_DETECT_ON =
            UtilsRuntime.getUtilsContext().getBooleanSwitch("swan_dead_chain_detect_on", false);

    /**
     * ubc606下线开关
     */
    public static final boolean IS_UBC_606_OFFLINE =
            UtilsRuntime.getUtilsContext().getBooleanSwitch("swan_ubc_606_offline", false);

    /**
     * account join bdtls
     */
    public static final boolean IS_ACCOUNT_JOIN_BDTLS_ENABLE =
            UtilsRuntime.getUtilsContext().getBooleanSwitch("swan_account_join_bdtls", false);

    /**
     * update join bdtls
     */
    public static final boolean IS_UPDATE_JOIN_BDTLS_ENABLE =
            UtilsRuntime.getUtilsContext().getBooleanSwitch("swan_update_join_bdtls", false);
}
