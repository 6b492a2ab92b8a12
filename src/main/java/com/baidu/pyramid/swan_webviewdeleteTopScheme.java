/*
 * Holds the JSON description of the /deleteTop bridge entry, routed to _naTopping.
 */
package com.baidu.pyramid;

public class swan_webviewdeleteTopScheme {
  /**
   * invokeFrom and cb are plain string. appid is a nested value whose arrayOf element type is
   * string=, rather than a single type string.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"invokeFrom\",\"value\":\"string\"},{\"name\":\"appid\",\"value\""
          + ":{\"arrayOf\":\"string=\"}},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/del"
          + "eteTop\",\"method\":\"_naTopping.deleteTop\",\"authority\":\"swanAPI\",\"name\":"
          + "\"deleteTop\",\"invoke\":\"swan.method.jsonString\"}";
}
