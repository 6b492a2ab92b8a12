/*
 * Holds the JSON description of the calcMD5 bridge entry, which takes a data string and a cb
 * string, neither with the trailing =.
 */
package com.baidu.pyramid;

public class swan_webviewcalcMD5Scheme {
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"data\",\"value\":\"string\"},{\"name\":\"cb\",\"value\":\"string"
          + "\"}],\"path\":\"/calcMD5\",\"method\":\"_naUtils.calcMD5\",\"authority\":\"sw"
          + "anAPI\",\"name\":\"calcMD5\",\"invoke\":\"swan.method.jsonString\"}";
}
