/*
 * Holds the JSON description of the /canvas/remove bridge entry as one string constant.
 */
package com.baidu.pyramid;

public class swan_webviewcanvas_removeScheme {
  /**
   * There are four arguments. cb and slaveId are plain string, and canvasId and componentId carry
   * the trailing =.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"canvasId\",\"value\":\"st"
          + "ring=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"slaveId\",\""
          + "value\":\"string\"}],\"path\":\"/canvas/remove\",\"method\":\"_naCanvas.remove\","
          + "\"authority\":\"swanAPI\",\"name\":\"canvas.remove\",\"invoke\":\"swan.method.jso"
          + "nString\"}";
}
