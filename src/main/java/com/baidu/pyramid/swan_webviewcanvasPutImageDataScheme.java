/*
 * Holds the JSON description of the /canvas/putImageData bridge entry as one string constant.
 */
package com.baidu.pyramid;

public class swan_webviewcanvasPutImageDataScheme {
  /**
   * There are nine arguments. Compared with getImageData this one adds data. Here height is
   * string= while x, y and width stay plain string, so the four coordinate and size arguments are
   * not all marked the same way.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"data\",\"value\":\"string"
          + "\"},{\"name\":\"canvasId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"value"
          + "\":\"string=\"},{\"name\":\"x\",\"value\":\"string\"},{\"name\":\"y\",\"value\":\"s"
          + "tring\"},{\"name\":\"width\",\"value\":\"string\"},{\"name\":\"height\",\"value\":"
          + "\"string=\"},{\"name\":\"slaveId\",\"value\":\"string=\"}],\"path\":\"/canvas/putI"
          + "mageData\",\"method\":\"_naCanvas.putImageData\",\"authority\":\"swanAPI\",\"name\""
          + ":\"canvasPutImageData\",\"invoke\":\"swan.method.jsonString\"}";
}
