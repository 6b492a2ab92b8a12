/*
 * JSON description of getBackgroundFetchData: a string name and a cb string, mapped to
 * _naNetwork.getBackgroundFetchData with jsonString invoke.
 */
package com.baidu.pyramid;

public class swan_litegetBackgroundFetchDataScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"name\",\"value\":\"string\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/getBackgroundFetchData\",\"method\":\"_naNetwork.getBackgroundFetchData\",\"authority\":\"swanAPI\",\"name\":\"getBackgroundFetchData\",\"invoke\":\"swan.method.jsonString\"}";
}
