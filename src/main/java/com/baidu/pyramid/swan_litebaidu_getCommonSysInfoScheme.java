/*
 * JSON description of the getCommonSysInfo entry: one string arg cb, path /getCommonSysInfo,
 * method _naUtils.getCommonSysInfo, extension swan.
 */
package com.baidu.pyramid;

public class swan_litebaidu_getCommonSysInfoScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/getCommonSysInfo\",\"extension\":\"swan\",\"method\":\"_naUtils.getCommonSysInfo\",\"authority\":\"swanAPI\",\"name\":\"baidu.getCommonSysInfo\",\"invoke\":\"swan.method.jsonString\"}";
}
