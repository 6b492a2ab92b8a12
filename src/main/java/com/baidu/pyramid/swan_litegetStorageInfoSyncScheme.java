/*
 * JSON description of getStorageInfoSync, which takes no arguments and maps to
 * _naStorage.getStorageInfoSync under swanAPI.
 */
package com.baidu.pyramid;

public class swan_litegetStorageInfoSyncScheme {
	public static final String schemeDescription = "{\"args\":[],\"path\":\"/getStorageInfoSync\",\"method\":\"_naStorage.getStorageInfoSync\",\"authority\":\"swanAPI\",\"name\":\"getStorageInfoSync\",\"invoke\":\"swan.method.jsonString\"}";
}
