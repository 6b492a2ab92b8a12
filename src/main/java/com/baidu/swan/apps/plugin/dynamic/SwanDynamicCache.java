/*
 * Keeps the public dynamic plugin list in one static field, shared by all callers in the process,
 * with null meaning nothing is cached. Whether the cache is in use is read from an A/B test
 * switch.
 */
package com.baidu.swan.apps.plugin.dynamic;

import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.pms.model.PMSPlugin;

import java.util.List;

/**
 * 插件缓存类
 */
public class SwanDynamicCache {

    /**
     * The list reference is stored and returned as given, so callers share one list object.
     */
    private static List<PMSPlugin> sPublicDynamic;

    /**
     * 缓存开关的ab测试位
     */
    public static final String SWITCH_DYNAMIC_CACHE = "swan_dynamic_cache";

    /**
     * 获取公共动态插件列表缓存
     *
     * @return 缓存的公共动态插件列表，未缓存时为 null
     */
    public static List<PMSPlugin> getPublicDynamic() {
        return sPublicDynamic;
    }

    /**
     * 缓存公共动态插件列表
     * @param dynamic 公共动态插件列表
     */
    public static void setPublicDynamic(List<PMSPlugin> dynamic) {
        sPublicDynamic = dynamic;
    }

    /**
     * 重置公共动态插件列表
     */
    public static void resetPublicDynamic() {
        sPublicDynamic = null;
    }

    /**
     * 获取插件缓存开关
     *
     * @return true：开 false：关
     */
    public static boolean getDynamicCacheSwitch() {
        // Reports off when the A/B runtime has no value for this key.
        return SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(SWITCH_DYNAMIC_CACHE, false);
    }
}
