/*
 * JSON description of downloadFile: a url string plus filePath, header, onProgressUpdate,
 * headersReceivedEvent, __plugin__ and cb. It uses url invoke through
 * Bdbox_android_jsbridge.dispatch on path /downloadFile.
 */
package com.baidu.pyramid;

public class swan_litedownloadFileScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"url\",\"value\":\"string\"},{\"name\":\"filePath\",\"value\":\"string=\"},{\"name\":\"header\",\"value\":\"object=\"},{\"name\":\"onProgressUpdate\",\"value\":\"string\"},{\"name\":\"headersReceivedEvent\",\"value\":\"string=\"},{\"name\":\"__plugin__\",\"value\":\"string=\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/downloadFile\",\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"downloadFile\",\"invoke\":\"swan.method.url\"}";
}
