/*
 * Holds the JSON description of the coverImage.update bridge entry as one string constant. The
 * path is spelled in lower case as /coverimage/update.
 */
package com.baidu.pyramid;

public class swan_webviewcoverImage_updateScheme {
  /**
   * The arguments match coverImage insert, with one extra, transition, typed Object= and placed
   * right after loadState. That gives sixteen arguments, eleven of them with the trailing =. The
   * required ones are still slaveId, parentId, src, loadState and cb. It also routes through
   * dispatch with invoke swan.method.url.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"gesture\",\"value\":\"string=\"},{\"name\":\"slaveId\",\"value\""
          + ":\"string\"},{\"name\":\"hide\",\"value\":\"string=\"},{\"name\":\"viewId\",\"value"
          + "\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"parent"
          + "Id\",\"value\":\"string\"},{\"name\":\"position\",\"value\":\"Object=\"},{\"name\":"
          + "\"style\",\"value\":\"Object=\"},{\"name\":\"src\",\"value\":\"string\"},{\"name\":"
          + "\"loadState\",\"value\":\"boolean\"},{\"name\":\"transition\",\"value\":\"Object="
          + "\"},{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"fixedTop\",\"value\":\"strin"
          + "g=\"},{\"name\":\"fixedRight\",\"value\":\"string=\"},{\"name\":\"fixedLeft\",\"val"
          + "ue\":\"string=\"},{\"name\":\"fixedBottom\",\"value\":\"string=\"}],\"path\":\"/cov"
          + "erimage/update\",\"method\":\"Bdbox_android_jsbridge.dispatch\",\"authority\":\"sw"
          + "anAPI\",\"name\":\"coverImage.update\",\"invoke\":\"swan.method.url\"}";
}
