/*
 * Holds the JSON description of the /changeScreenOrientation bridge entry, routed to _naSystem.
 */
package com.baidu.pyramid;

public class swan_webviewchangeScreenOrientationScheme {
  /**
   * All three arguments, slaveId, orientation and cb, are plain string without the trailing =.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"orientation\",\"valu"
          + "e\":\"string\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/changeScreenOr"
          + "ientation\",\"method\":\"_naSystem.changeScreenOrientation\",\"authority\":\"swanAP"
          + "I\",\"name\":\"changeScreenOrientation\",\"invoke\":\"swan.method.jsonString\"}";
}
