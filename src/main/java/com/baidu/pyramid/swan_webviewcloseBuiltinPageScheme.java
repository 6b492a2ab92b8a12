/*
 * Holds the JSON description of the closeBuiltinPage bridge entry.
 */
package com.baidu.pyramid;

public class swan_webviewcloseBuiltinPageScheme {
  /**
   * The args array is empty, and the authority is utils rather than swanAPI.
   */
  public static final String schemeDescription =
      "{\"args\":[],\"path\":\"/closeBuiltinPage\",\"method\":\"_naUtils.closeBuiltinPage\",\""
          + "authority\":\"utils\",\"name\":\"closeBuiltinPage\",\"invoke\":\"swan.method.jsonSt"
          + "ring\"}";
}
