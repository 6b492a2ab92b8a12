/*
 * Holds the JSON description of the canvas.measureTextSync bridge entry as one string constant.
 */
package com.baidu.pyramid;

public class swan_webviewcanvas_measureTextSyncScheme {
  /**
   * There are five arguments and no cb. slaveId is plain string, while canvasId, componentId, text
   * and font carry the trailing =.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"canvasId\",\"value\""
          + ":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"text\","
          + "\"value\":\"string=\"},{\"name\":\"font\",\"value\":\"string=\"}],\"path\":\"/canv"
          + "as/measureTextSync\",\"method\":\"_naCanvas.measureTextSync\",\"authority\":\"swan"
          + "API\",\"name\":\"canvas.measureTextSync\",\"invoke\":\"swan.method.jsonString\"}";
}
