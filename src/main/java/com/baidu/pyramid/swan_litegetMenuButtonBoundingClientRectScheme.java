/*
 * JSON description of getMenuButtonBoundingClientRect, which takes no arguments and uses url
 * invoke through Bdbox_aiapps_jsbridge.dispatch.
 */
package com.baidu.pyramid;

public class swan_litegetMenuButtonBoundingClientRectScheme {
	public static final String schemeDescription = "{\"args\":[],\"path\":\"/getMenuButtonBoundingClientRect\",\"method\":\"Bdbox_aiapps_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"getMenuButtonBoundingClientRect\",\"invoke\":\"swan.method.url\"}";
}
