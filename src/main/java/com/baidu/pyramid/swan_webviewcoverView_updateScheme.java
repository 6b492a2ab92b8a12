/*
 * Holds the JSON description of the coverView.update bridge entry, at path /coverview/update.
 */
package com.baidu.pyramid;

public class swan_webviewcoverView_updateScheme {
  /**
   * The arguments match coverView insert, plus transition typed Object= and placed after
   * scrollTop. That makes fifteen arguments, seven of them with the trailing =: viewId,
   * componentId, transition and the four fixed edges. The rest, including position and style as
   * Object, have no =.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"viewId\",\"value\""
          + ":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"parentId"
          + "\",\"value\":\"string\"},{\"name\":\"hide\",\"value\":\"string\"},{\"name\":\"gestu"
          + "re\",\"value\":\"string\"},{\"name\":\"position\",\"value\":\"Object\"},{\"name\":"
          + "\"style\",\"value\":\"Object\"},{\"name\":\"text\",\"value\":\"string\"},{\"name\":"
          + "\"scrollTop\",\"value\":\"string\"},{\"name\":\"transition\",\"value\":\"Object=\""
          + "},{\"name\":\"fixedTop\",\"value\":\"string=\"},{\"name\":\"fixedRight\",\"value\":"
          + "\"string=\"},{\"name\":\"fixedLeft\",\"value\":\"string=\"},{\"name\":\"fixedBottom"
          + "\",\"value\":\"string=\"}],\"path\":\"/coverview/update\",\"method\":\"Bdbox_androi"
          + "d_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"coverView.update\",\"inv"
          + "oke\":\"swan.method.url\"}";
}
