/*
 * Holds the JSON description of the fileSystem.accessSync bridge entry, routed to _naFileSystem.
 */
package com.baidu.pyramid;

public class swan_webviewfileSystem_accessSyncScheme {
  /**
   * The only argument is a plain path string. Unlike fileSystem.access, this entry declares no cb.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"path\",\"value\":\"string\"}],\"path\":\"/fileSystem/accessSync"
          + "\",\"method\":\"_naFileSystem.accessSync\",\"authority\":\"swanAPI\",\"name\":\"f"
          + "ileSystem.accessSync\",\"invoke\":\"swan.method.jsonString\"}";
}
