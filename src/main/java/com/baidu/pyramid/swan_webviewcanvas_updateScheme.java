/*
 * Holds the JSON description of the /canvas/update bridge entry as one string constant.
 */
package com.baidu.pyramid;

public class swan_webviewcanvas_updateScheme {
  /**
   * These are the same eight arguments as canvas insert, in the same order: cb, slaveId, hide,
   * disableScroll and gesture as plain string, position as Object, and canvasId and componentId as
   * string=. Only path, method and name differ.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"canvasId\",\"value\":\"st"
          + "ring=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"slaveId\",\""
          + "value\":\"string\"},{\"name\":\"hide\",\"value\":\"string\"},{\"name\":\"disableSc"
          + "roll\",\"value\":\"string\"},{\"name\":\"gesture\",\"value\":\"string\"},{\"name\":"
          + "\"position\",\"value\":\"Object\"}],\"path\":\"/canvas/update\",\"method\":\"_naCa"
          + "nvas.update\",\"authority\":\"swanAPI\",\"name\":\"canvas.update\",\"invoke\":\"sw"
          + "an.method.jsonString\"}";
}
