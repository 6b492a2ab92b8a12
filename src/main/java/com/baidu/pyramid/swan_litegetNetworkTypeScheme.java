/*
 * JSON description of getNetworkType, which takes no arguments and maps to
 * _naNetwork.getNetworkType under authority utils.
 */
package com.baidu.pyramid;

public class swan_litegetNetworkTypeScheme {
	public static final String schemeDescription = "{\"args\":[],\"path\":\"/getNetworkType\",\"method\":\"_naNetwork.getNetworkType\",\"authority\":\"utils\",\"name\":\"getNetworkType\",\"invoke\":\"swan.method.jsonString\"}";
}
