/*
 * JSON description of getSystemInfoSync, which takes no arguments and maps to
 * _naUtils.getSystemInfoSync under authority utils.
 */
package com.baidu.pyramid;

public class swan_litegetSystemInfoSyncScheme {
	public static final String schemeDescription = "{\"args\":[],\"path\":\"/getSystemInfoSync\",\"method\":\"_naUtils.getSystemInfoSync\",\"authority\":\"utils\",\"name\":\"getSystemInfoSync\",\"invoke\":\"swan.method.jsonString\"}";
}
