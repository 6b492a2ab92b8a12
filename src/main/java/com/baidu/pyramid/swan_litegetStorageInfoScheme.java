/*
 * JSON description of getStorageInfo, which takes no arguments and maps to
 * _naStorage.getStorageInfo under authority swanAPI.
 */
package com.baidu.pyramid;

public class swan_litegetStorageInfoScheme {
	public static final String schemeDescription = "{\"args\":[],\"path\":\"/getStorageInfo\",\"method\":\"_naStorage.getStorageInfo\",\"authority\":\"swanAPI\",\"name\":\"getStorageInfo\",\"invoke\":\"swan.method.jsonString\"}";
}
