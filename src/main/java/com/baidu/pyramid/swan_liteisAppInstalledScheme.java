/*
 * JSON description of isAppInstalled, whose path and method are named checkAppInstalled. Its name
 * argument is typed string|Array, with a cb string alongside.
 */
package com.baidu.pyramid;

public class swan_liteisAppInstalledScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"name\",\"value\":\"string|Array\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/checkAppInstalled\",\"method\":\"_naUtils.checkAppInstalled\",\"authority\":\"swanAPI\",\"name\":\"isAppInstalled\",\"invoke\":\"swan.method.jsonString\"}";
}
