/*
 * Holds the JSON description of the /compressImage bridge entry, routed to _naImage.
 */
package com.baidu.pyramid;

public class swan_webviewcompressImageScheme {
  /**
   * quality, compressedWidth and compressedHeight are number=. src and cb are plain string.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"quality\",\"value\":\"number=\"},{\"name\":\"compressedWidth\","
          + "\"value\":\"number=\"},{\"name\":\"compressedHeight\",\"value\":\"number=\"},{\"nam"
          + "e\":\"src\",\"value\":\"string\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":"
          + "\"/compressImage\",\"method\":\"_naImage.compressImage\",\"authority\":\"swanAPI\""
          + ",\"name\":\"compressImage\",\"invoke\":\"swan.method.jsonString\"}";
}
