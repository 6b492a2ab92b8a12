/*
 * JSON description of getCommonSysInfoSync, which takes no arguments and maps to
 * _naUtils.getCommonSysInfoSync under authority utils, not swanAPI.
 */
package com.baidu.pyramid;

public class swan_litegetCommonSysInfoSyncScheme {
	public static final String schemeDescription = "{\"args\":[],\"path\":\"/getCommonSysInfoSync\",\"method\":\"_naUtils.getCommonSysInfoSync\",\"authority\":\"utils\",\"name\":\"getCommonSysInfoSync\",\"invoke\":\"swan.method.jsonString\"}";
}
