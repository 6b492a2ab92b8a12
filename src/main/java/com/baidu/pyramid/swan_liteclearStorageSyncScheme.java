/*
 * JSON description of clearStorageSync, which takes no arguments and maps to
 * _naStorage.clearStorageSync with jsonString invoke.
 */
package com.baidu.pyramid;

public class swan_liteclearStorageSyncScheme {
	public static final String schemeDescription = "{\"args\":[],\"path\":\"/clearStorageSync\",\"method\":\"_naStorage.clearStorageSync\",\"authority\":\"swanAPI\",\"name\":\"clearStorageSync\",\"invoke\":\"swan.method.jsonString\"}";
}
