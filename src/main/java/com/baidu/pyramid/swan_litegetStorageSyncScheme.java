/*
 * JSON description of getStorageSync: one string key, mapped to _naStorage.getStorageSync with
 * jsonString invoke.
 */
package com.baidu.pyramid;

public class swan_litegetStorageSyncScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"key\",\"value\":\"string\"}],\"path\":\"/getStorageSync\",\"method\":\"_naStorage.getStorageSync\",\"authority\":\"swanAPI\",\"name\":\"getStorageSync\",\"invoke\":\"swan.method.jsonString\"}";
}
