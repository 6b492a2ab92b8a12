/*
 * JSON description of getLoginCode: a timeout typed number= and a cb string, mapped to
 * _naAccount.getLoginCode under swanAPI.
 */
package com.baidu.pyramid;

public class swan_litegetLoginCodeScheme {
	public static final String schemeDescription = "{\"args\":[{\"name\":\"timeout\",\"value\":\"number=\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/getLoginCode\",\"method\":\"_naAccount.getLoginCode\",\"authority\":\"swanAPI\",\"name\":\"getLoginCode\",\"invoke\":\"swan.method.jsonString\"}";
}
