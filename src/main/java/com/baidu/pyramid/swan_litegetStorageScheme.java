/*
 * JSON description of getStorage: one string key, mapped to _naStorage.getStorage with jsonString
 * invoke.
 */
package com.baidu.pyramid;

public class swan_litegetStorageScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"key\",\"value\":\"string\"}],\"path\":\"/getStorage\",\"method\":\"_naStorage.getStorage\",\"authority\":\"swanAPI\",\"name\":\"getStorage\",\"invoke\":\"swan.method.jsonString\"}";
}
