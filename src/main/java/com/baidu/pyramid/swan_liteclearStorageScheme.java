/*
 * JSON description of clearStorage, which takes no arguments and maps to _naStorage.clearStorage
 * under swanAPI.
 */
package com.baidu.pyramid;

public class swan_liteclearStorageScheme {
	public static final String schemeDescription = "{\"args\":[],\"path\":\"/clearStorage\",\"method\":\"_naStorage.clearStorage\",\"authority\":\"swanAPI\",\"name\":\"clearStorage\",\"invoke\":\"swan.method.jsonString\"}";
}
