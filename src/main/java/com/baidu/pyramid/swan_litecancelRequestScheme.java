/*
 * JSON description of cancelRequest: cancelTag and taskIdentifier, both typed string=, mapped to
 * _naNetwork.cancelRequest under authority swanAPI.
 */
package com.baidu.pyramid;

public class swan_litecancelRequestScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"cancelTag\",\"value\":\"string=\"},{\"name\":\"taskIdentifier\",\"value\":\"string=\"}],\"path\":\"/cancelRequest\",\"method\":\"_naNetwork.cancelRequest\",\"authority\":\"swanAPI\",\"name\":\"cancelRequest\",\"invoke\":\"swan.method.jsonString\"}";
}
