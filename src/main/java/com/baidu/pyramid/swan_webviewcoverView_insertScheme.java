/*
 * Holds the JSON description of the coverView.insert bridge entry, at path /coverview/insert.
 */
package com.baidu.pyramid;

public class swan_webviewcoverView_insertScheme {
  /**
   * There are fourteen arguments, and only viewId, componentId and the four fixed edge values
   * carry the trailing =. Unlike coverImage, here hide and gesture are plain string and position
   * and style are plain Object. text and scrollTop are string, and the call goes through dispatch
   * with invoke swan.method.url.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"viewId\",\"value\""
          + ":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"parentId"
          + "\",\"value\":\"string\"},{\"name\":\"hide\",\"value\":\"string\"},{\"name\":\"gestu"
          + "re\",\"value\":\"string\"},{\"name\":\"position\",\"value\":\"Object\"},{\"name\":"
          + "\"style\",\"value\":\"Object\"},{\"name\":\"text\",\"value\":\"string\"},{\"name\":"
          + "\"scrollTop\",\"value\":\"string\"},{\"name\":\"fixedTop\",\"value\":\"string=\"},{"
          + "\"name\":\"fixedRight\",\"value\":\"string=\"},{\"name\":\"fixedLeft\",\"value\":\""
          + "string=\"},{\"name\":\"fixedBottom\",\"value\":\"string=\"}],\"path\":\"/coverview/"
          + "insert\",\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\","
          + "\"name\":\"coverView.insert\",\"invoke\":\"swan.method.url\"}";
}
