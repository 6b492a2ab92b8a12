/*
 * Holds the ad request server URL and the short query keys used when building ad requests. Each
 * member is an implicitly public static final String. The interface declares no methods, so an
 * implementer only gains these constant names. Keys without a Javadoc are left as their bare key
 * strings.
 */
package com.baidu.swan.game.ad.interfaces;

public interface IAdRequestParameter {
    /**
     * 广告请求服务器的URL
     */
    String AD_REQUEST_SERVER = "https://mobads.baidu.com/cpro/ui/mads.php";

    /**
     * 广告版本号
     */
    String P_VER = "p_ver";
    /**
     * 操作系统类型
     */
    String OS = "os";

    /**
     * 广告位ID
     */
    String AD_PLACE_ID = "apid";

    /**
     * 广告宽度
     */
    String AD_WIDTH = "w";
    /**
     * 广告高度
     */
    String AD_HEIGHT = "h";


    String AT = "at";

    /**
     * 容器名称
     */
    String CONTAINERNAME = "con_name";


    /**
     * 屏幕显示宽度，单位像素
     */
    String SW = "sw";

    /**
     * 屏幕显示高度，单位像素
     */
    String SH = "sh";

    /**
     * 手机类型
     */
    String PROD = "prod";

    /**
     * 设备标识
     */
    String EQID = "eqid";

    /**
     * 国际移动设备身份码
     */
    String IMEI = "imei";

    String LH = "lh";

    String LW = "lw";

    /**
     * 设备 CUID
     */
    String CUID = "cuid";

    String BAIDUID = "baiduid";

    /**
     * 渠道ID
     */
    String CHANNEL_ID = "chid";

    /**
     * 发送URL汇报请求类型
     */
    String ACT = "act";

    String FET = "fet";

    String NET = "net";

    String DEV_TP = "tp";

    /**
     * 应用包名
     */
    String PACK_NAME = "pk";

    /**
     * 操作系统版本
     */
    String OS_VERSION = "osv";

    /**
     * 广告请求标识
     */
    String REQ_ID = "req_id";

    String PA = "pa";

    /**
     * 百度小游戏appid
     */
    String APPSID = "appid";

    String NET_PROTOCOL = "rpt";

    /**
     * 场景id
     */
    String SCENE = "scene";

    /**
     * 应用版本号
     */
    String APP_VERSION = "app_ver";

    /**
     * 广告 n值
     */
    String AD_N = "n";

    String TAB = "tab";
}
