/*
 * Holds the JSON description of the /canvas/toTempFilePath bridge entry as one string constant.
 */
package com.baidu.pyramid;

public class swan_webviewcanvasToTempFilePathScheme {
  /**
   * There are twelve arguments. All of them except cb carry the trailing =, which covers the
   * source rectangle x, y, width and height, destWidth and destHeight, fileType, quality,
   * canvasId, componentId and slaveId. As in the other canvas entries, the numeric-looking values
   * are typed string.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"canvasId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"va"
          + "lue\":\"string=\"},{\"name\":\"x\",\"value\":\"string=\"},{\"name\":\"y\",\"value\""
          + ":\"string=\"},{\"name\":\"width\",\"value\":\"string=\"},{\"name\":\"height\",\"val"
          + "ue\":\"string=\"},{\"name\":\"destWidth\",\"value\":\"string=\"},{\"name\":\"destHe"
          + "ight\",\"value\":\"string=\"},{\"name\":\"fileType\",\"value\":\"string=\"},{\"name"
          + "\":\"quality\",\"value\":\"string=\"},{\"name\":\"cb\",\"value\":\"string\"},{\"nam"
          + "e\":\"slaveId\",\"value\":\"string=\"}],\"path\":\"/canvas/toTempFilePath\",\"metho"
          + "d\":\"_naCanvas.toTempFilePath\",\"authority\":\"swanAPI\",\"name\":\"canvasToTem"
          + "pFilePath\",\"invoke\":\"swan.method.jsonString\"}";
}
