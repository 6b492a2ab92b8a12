/*
 * JSON description of getAppInfoSync, which takes no arguments and maps to
 * _naSetting.getAppInfoSync under swanAPI.
 */
package com.baidu.pyramid;

public class swan_litegetAppInfoSyncScheme {
	public static final String schemeDescription = "{\"args\":[],\"path\":\"/getAppInfoSync\",\"method\":\"_naSetting.getAppInfoSync\",\"authority\":\"swanAPI\",\"name\":\"getAppInfoSync\",\"invoke\":\"swan.method.jsonString\"}";
}
