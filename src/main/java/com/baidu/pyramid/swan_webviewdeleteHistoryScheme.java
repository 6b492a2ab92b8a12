/*
 * Holds the JSON description of the /deleteHistory bridge entry, sent through dispatch with invoke
 * swan.method.url.
 */
package com.baidu.pyramid;

public class swan_webviewdeleteHistoryScheme {
  /**
   * version is number=, and appKey, type and appid are string=. Only cb is plain. Unlike the bulk
   * entry's appList elements, these single fields are not marked required.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"version\",\"value\":\"number=\"},{\"name\":\"appKey\",\"value\""
          + ":\"string=\"},{\"name\":\"type\",\"value\":\"string=\"},{\"name\":\"appid\",\"value"
          + "\":\"string=\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/deleteHistory\""
          + ",\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\""
          + ":\"deleteHistory\",\"invoke\":\"swan.method.url\"}";
}
