/*
 * JSON description of boxjs.ubcStatisticEvent: a string ubcId and an Object data, mapped to
 * _naStatisticEvent.ubcStatisticEvent with extension swan and jsonString invoke.
 */
package com.baidu.pyramid;

public class swan_liteboxjs_ubcStatisticEventScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"ubcId\",\"value\":\"string\"},{\"name\":\"data\",\"value\":\"Object\"}],\"path\":\"/ubcStatisticEvent\",\"extension\":\"swan\",\"method\":\"_naStatisticEvent.ubcStatisticEvent\",\"authority\":\"swanAPI\",\"name\":\"boxjs.ubcStatisticEvent\",\"invoke\":\"swan.method.jsonString\"}";
}
