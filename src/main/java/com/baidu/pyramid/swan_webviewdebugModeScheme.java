/*
 * Holds the JSON description of the /debug/debugMode bridge entry, sent through dispatch.
 */
package com.baidu.pyramid;

public class swan_webviewdebugModeScheme {
  /**
   * There is one argument, close_pms_bdtls, typed plain boolean. There is no cb.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"close_pms_bdtls\",\"value\":\"boolean\"}],\"path\":\"/debug/deb"
          + "ugMode\",\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\","
          + "\"name\":\"debugMode\",\"invoke\":\"swan.method.url\"}";
}
