/*
 * JSON description of getDeviceInfo: one cb string, mapped to _naSystem.getDeviceInfo under
 * authority swanAPI.
 */
package com.baidu.pyramid;

public class swan_litegetDeviceInfoScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/getDeviceInfo\",\"method\":\"_naSystem.getDeviceInfo\",\"authority\":\"swanAPI\",\"name\":\"getDeviceInfo\",\"invoke\":\"swan.method.jsonString\"}";
}
