/*
 * Holds the JSON description of the /canvas/drawCanvas bridge entry, whose name is
 * canvas.drawCanvas.
 */
package com.baidu.pyramid;

public class swan_webviewcanvas_drawCanvasScheme {
  /**
   * There are six arguments. slaveId, actions and cb are plain string. canvasId, componentId and
   * reserve carry the trailing =.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"canvasId\",\"value\""
          + ":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"actions"
          + "\",\"value\":\"string\"},{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"reserv"
          + "e\",\"value\":\"string=\"}],\"path\":\"/canvas/drawCanvas\",\"method\":\"_naCanva"
          + "s.drawCanvas\",\"authority\":\"swanAPI\",\"name\":\"canvas.drawCanvas\",\"invoke\""
          + ":\"swan.method.jsonString\"}";
}
