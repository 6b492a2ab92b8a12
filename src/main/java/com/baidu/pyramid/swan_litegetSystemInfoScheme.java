/*
 * JSON description of getSystemInfo, which takes no arguments and maps to _naUtils.getSystemInfo
 * under authority utils.
 */
package com.baidu.pyramid;

public class swan_litegetSystemInfoScheme {
	public static final String schemeDescription = "{\"args\":[],\"path\":\"/getSystemInfo\",\"method\":\"_naUtils.getSystemInfo\",\"authority\":\"utils\",\"name\":\"getSystemInfo\",\"invoke\":\"swan.method.jsonString\"}";
}
