/*
 * JSON description of boxjs.hasCloseHandler: one boolean hasCloseHandler argument, mapped to
 * _naUtils.hasCloseHandler under authority swanAPI.
 */
package com.baidu.pyramid;

public class swan_liteboxjs_hasCloseHandlerScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"hasCloseHandler\",\"value\":\"boolean\"}],\"path\":\"/hasCloseHandler\",\"method\":\"_naUtils.hasCloseHandler\",\"authority\":\"swanAPI\",\"name\":\"boxjs.hasCloseHandler\",\"invoke\":\"swan.method.jsonString\"}";
}
