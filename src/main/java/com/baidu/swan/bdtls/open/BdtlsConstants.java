/*
 * Shared constants for the bdtls protocol: the server and handshake URLs, record header bytes,
 * session status codes, handshake alert messages, extension type ids, stored session keys, request
 * keys, header names and numeric error codes. Most are compile-time constants, but BDTLS_HOST_URL
 * and HANDSHAKE_URL are computed when the class is initialized. That means the bdtls runtime
 * context must be available by the first time either is read.
 */
package com.baidu.swan.bdtls.open;

import com.baidu.swan.bdtls.open.ioc.BdtlsRuntime;

/**
 * constants
 */
public class BdtlsConstants {
    /**
     * tag of bdtls
     */
    public static final String BDTLS_TAG = "BDTLS_SDK";

    /**
     * Read from the runtime context once at class initialization, so a later change to the server
     * URL is not seen. HANDSHAKE_URL appends "/bdtls" to it; the forward reference to BDTLS_PATH
     * works because that is a compile-time constant.
     */
    public static final String BDTLS_HOST_URL = BdtlsRuntime.getBdtlsContext().getServerUrl();
    /**
     * handshake request url
     */
    public static final String HANDSHAKE_URL = BDTLS_HOST_URL + "/" + BdtlsConstants.BDTLS_PATH;
    /**
     * urls with bdtls enabled
     */
    public static final String ENABLE_BDTLS_URL_SET_USER_CLOUD_STORAGE = "ma/game/od/set_user_cloud_storage";
    public static final String ENABLE_BDTLS_URL_GET_USER_CLOUD_STORAGE = "ma/game/od/get_user_cloud_storage";

    /**
     * key of opt request
     */
    public static final String BDTLS_OPT_KEY = "Bdtls";
    public static final byte MAGIC_NUM_LITTLE = (byte) 0xe5;
    public static final byte MAGIC_NUM_BIG = (byte) 0xa7;
    public static final byte PROTOCOL_VERSION_LITTLE = (byte) 0x03;// version 3
    public static final byte PROTOCOL_VERSION_BIG = (byte) 0x00;
    /**
     * The common request sets the session status to 0 (no init) when the server asks for recovery.
     */
    public static final int BDTLS_SESSION_STATUS_CODE_ERROR = -1;
    public static final int BDTLS_SESSION_STATUS_CODE_NO_INIT = 0;// status code of handshake
    public static final int BDTLS_SESSION_STATUS_CODE_SUCCESS = 1;
    public static final int BDTLS_SESSION_STATUS_CODE_DOWNGRADE = 2;
    public static final int BDTLS_SESSION_STATUS_CODE_HANDSHAKE_WAINING = -2;

    public static final byte PROTOCOL_SCHEME_TYPE_APPLICATION = 0x17;/* 应用层数据 */
    public static final byte PROTOCOL_SCHEME_TYPE_HANDSHAKE = 0x16;/* 协议层握手数据信息 */
    public static final byte PROTOCOL_SCHEME_TYPE_ALERT = 0x15;/* 协议层告警数据信息 */
    public static final byte PROTOCOL_SCHEME_EXT_DATA_DEFAULT = 0x00;
    public static final byte PROTOCOL_HANDSHAKE_HELLOTYPE_CLIENT = 0x01;
    public static final byte PROTOCOL_HANDSHAKE_HELLOTYPE_SERVER = 0x02;
    public static final byte ALTER_WARNING = 0x01;/* 警告级别 */
    public static final byte ALTER_FATAL = 0x02;/* 致命错误 */
    public static final String BDTLS_SERVER_ALERT_PKG_SIGN_FAIL = "pkg sign fail";
    public static final String BDTLS_HANDSHAKE_RECORD_ERROR = "client create record data error";
    public static final String BDTLS_ALERT_PARSE_ERROR = "client decode server params error";
    public static final String BDTLS_ALERT_DOWNGRADE = "down grade";// downgrade notice
    public static final String BDTLS_HANDSHAKE_DEFAULT_ERROR = "";
    public static final byte[] CIPHER_SUITE_AES_DH_RSA = new byte[]{0x00, (byte) 0x9e};
    /**
     * Extension type ids are consecutive shorts from 0x0000 to 0x0007, so a new extension needs an
     * unused value.
     */
    public static final short EXTENSIONS_DH_KEY = 0x0000;/* 本端DH密钥 */
    public static final short EXTENSIONS_RSA_KEY = 0x0001;/* 本端RSA公钥 */
    public static final short EXTENSIONS_DH_GROUP_ID_KEY = 0x0002;/* 使用的DH Group算法类型 */
    public static final short EXTENSIONS_SIGNATURE = 0x0003;/* 签名 */
    public static final short EXTENSIONS_SDK_VERSION = 0x0004;
    public static final short EXTENSIONS_OS_TYPE = 0x0005;
    public static final short EXTENSIONS_SERVICE_TYPE = 0x0006;
    public static final short EXTENSIONS_ACCESS_WAY = 0x0007;
    public static final String SP_SESSION_TICKET = "sessionTicket"; // 用户会话token
    public static final String SP_SESSION_EXPIRE_TIME = "expireTime"; // session过期时间
    public static final String SP_SESSION_SECRET_KEY = "secretKey"; // 记录的Session密钥
    public static final String BDTLS_MSG_BODY_ENCODE_FAIL = "body encode fail";

    public static final String BDTLS_MSG_NO_BODY = "not have body";

    public static final String BDTLS_MSG_NO_HOST_CONFIG = "not have host config";

    public static final String BDTLS_MSG_NO_SESSION = "not have session";

    public static final String BDTLS_PATH = "bdtls";

    /**
     * The same "recovery" string the common request checks in the Bdtls response header and uses
     * as its marker bytes.
     */
    public static final String BDTLS_RECOVERY = "recovery";

    public static final String BDTLS_REQUEST_EXT = "ext";

    public static final String BDTLS_REQUEST_SERVICE_ID = "serviceId";

    /**
     * Request-config keys; enableBdtls is the switch name, and ext and serviceId are the other two
     * keys.
     */
    public static final String BDTLS_REQUEST_SWITCH = "enableBdtls";

    public static final String CHARTSET_RESPONSE = "utf-8";

    public static final String CONTENT_TYPE = "Content-Type";

    public static final String CONTENT_TYPE_VALUE_JSON = "application/json";

    public static final String CONTENT_TYPE_VALUE_STREAM = "application/octet-stream";

    /**
     * Handshake error codes use 2111 to 2114 and 2119; business errors use 2120.
     */
    public static final int PMS_HANDSHAKE_ERROR_CLIENT_CREATE_RECORD_DATA_ERROR = 2111;

    public static final int PMS_HANDSHAKE_ERROR_SERVER_HELLO_PARAMS_DECODE_ERROR = 2112;

    public static final int PMS_HANDSHAKE_ERROR_SERVER_ALERT_DEFAULT = 2113;

    public static final int PMS_HANDSHAKE_ERROR_SERVER_ALERT_PKGSIGN_ERROR = 2114;

    public static final int PMS_HANDSHAKE_DEFAULT_ERROR = 2119;

    public static final int PMS_BUSINESS_ERROR = 2120;

    /** 请求头部key：sdk版本 */
    public static final String HEADER_KEY_SDK_VERSION = "SDK-Version";
    /** 请求头部key：hostname宿主名 */
    public static final String HEADER_KEY_HOST_NAME = "Host-Name";
    /** 请求头部key：宿主version版本 */
    public static final String HEADER_KEY_HOST_VERSION = "Host-Version";
    /** 请求头部key：bdtls降级相关 */
    public static final String HEADER_KEY_PMS_DOWNGRADE = "Bdtls-Downgrade";
    /** 默认降级常量值 */
    public static final String HEADER_DEFAULT_VALUE_PMS_DOWNGRADE = "1";

    /**
     * Key and value are both "Bdtls", the same pair the common request sends to mark a POST as
     * bdtls.
     */
    public static final String HEADER_KEY_BDTLS = "Bdtls";

    public static final String HEADER_VALUE_BDTLS = "Bdtls";

    public static final int BDTLS_SESSION_RECOVERY_COUNT = 3;// recovery count

}
