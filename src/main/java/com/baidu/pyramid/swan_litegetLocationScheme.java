/*
 * JSON description of getLocation: type, altitude, cb and needFullAccuracy arguments, mapped to
 * _naLocationService.getLocation on path /getLocation with jsonString invoke.
 */
package com.baidu.pyramid;

public class swan_litegetLocationScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"type\",\"value\":\"string=\"},{\"name\":\"altitude\",\"value\":\"boolean=\"},{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"needFullAccuracy\",\"value\":\"boolean=\"}],\"path\":\"/getLocation\",\"method\":\"_naLocationService.getLocation\",\"authority\":\"swanAPI\",\"name\":\"getLocation\",\"invoke\":\"swan.method.jsonString\"}";
}
