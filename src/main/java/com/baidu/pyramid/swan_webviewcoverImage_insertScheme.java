/*
 * Holds the JSON description of the coverImage.insert bridge entry as one string constant. The
 * path is spelled in lower case as /coverimage/insert.
 */
package com.baidu.pyramid;

public class swan_webviewcoverImage_insertScheme {
  /**
   * There are fifteen arguments. slaveId, parentId, src, cb and the boolean loadState have no
   * trailing =. The other ten do, including gesture, hide, viewId, componentId, the Object values
   * position and style, and fixedTop, fixedRight, fixedLeft and fixedBottom. The entry goes
   * through the dispatch method with invoke swan.method.url.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"gesture\",\"value\":\"string=\"},{\"name\":\"slaveId\",\"value\""
          + ":\"string\"},{\"name\":\"hide\",\"value\":\"string=\"},{\"name\":\"viewId\",\"value"
          + "\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"parent"
          + "Id\",\"value\":\"string\"},{\"name\":\"position\",\"value\":\"Object=\"},{\"name\":"
          + "\"style\",\"value\":\"Object=\"},{\"name\":\"src\",\"value\":\"string\"},{\"name\":"
          + "\"loadState\",\"value\":\"boolean\"},{\"name\":\"cb\",\"value\":\"string\"},{\"name"
          + "\":\"fixedTop\",\"value\":\"string=\"},{\"name\":\"fixedRight\",\"value\":\"string="
          + "\"},{\"name\":\"fixedLeft\",\"value\":\"string=\"},{\"name\":\"fixedBottom\",\"valu"
          + "e\":\"string=\"}],\"path\":\"/coverimage/insert\",\"method\":\"Bdbox_android_jsbrid"
          + "ge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"coverImage.insert\",\"invoke\":\""
          + "swan.method.url\"}";
}
