/*
 * Holds the JSON description of the /canvas/insert bridge entry as one string constant.
 */
package com.baidu.pyramid;

public class swan_webviewcanvas_insertScheme {
  /**
   * There are eight arguments. cb, slaveId, hide, disableScroll and gesture are plain string, and
   * position is Object. Only canvasId and componentId carry the trailing =. The update entry lists
   * the same arguments in the same order.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"canvasId\",\"value\":\"st"
          + "ring=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"slaveId\",\""
          + "value\":\"string\"},{\"name\":\"hide\",\"value\":\"string\"},{\"name\":\"disableSc"
          + "roll\",\"value\":\"string\"},{\"name\":\"gesture\",\"value\":\"string\"},{\"name\":"
          + "\"position\",\"value\":\"Object\"}],\"path\":\"/canvas/insert\",\"method\":\"_naCa"
          + "nvas.insert\",\"authority\":\"swanAPI\",\"name\":\"canvas.insert\",\"invoke\":\"sw"
          + "an.method.jsonString\"}";
}
