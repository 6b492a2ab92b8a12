/*
 * Holds the JSON description of the /canvas/getImageData bridge entry as one string constant.
 */
package com.baidu.pyramid;

public class swan_webviewcanvasGetImageDataScheme {
  /**
   * There are eight arguments. x, y, width and height are typed string, not number, and have no
   * trailing =. canvasId, componentId and slaveId carry the trailing =, while cb does not.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"canvasId\",\"value\":\"st"
          + "ring=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"x\",\"value\""
          + ":\"string\"},{\"name\":\"y\",\"value\":\"string\"},{\"name\":\"width\",\"value\":\""
          + "string\"},{\"name\":\"height\",\"value\":\"string\"},{\"name\":\"slaveId\",\"valu"
          + "e\":\"string=\"}],\"path\":\"/canvas/getImageData\",\"method\":\"_naCanvas.getIma"
          + "geData\",\"authority\":\"swanAPI\",\"name\":\"canvasGetImageData\",\"invoke\":\"s"
          + "wan.method.jsonString\"}";
}
