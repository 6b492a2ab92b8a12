/*
 * Holds the JSON description of the /map/chooseLocation bridge entry as one string constant.
 */
package com.baidu.pyramid;

public class swan_webviewchooseLocationScheme {
  /**
   * latitude and longitude are number=. Unlike the jsonString entries, this one goes through the
   * dispatch method with invoke set to swan.method.url.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"latitude\",\"value\":\"number=\"},{\"name\":\"longitude\",\"valu"
          + "e\":\"number=\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/map/chooseLoca"
          + "tion\",\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\""
          + "name\":\"chooseLocation\",\"invoke\":\"swan.method.url\"}";
}
