/*
 * JSON description of chooseImage: count, sizeType, sourceType and a cb string. It uses
 * swan.method.url invoke through Bdbox_android_jsbridge.dispatch instead of a _na method.
 */
package com.baidu.pyramid;

public class swan_litechooseImageScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"count\",\"value\":\"string=\"},{\"name\":\"sizeType\",\"value\":\"string[]=\"},{\"name\":\"sourceType\",\"value\":\"string[]=\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/chooseImage\",\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"chooseImage\",\"invoke\":\"swan.method.url\"}";
}
