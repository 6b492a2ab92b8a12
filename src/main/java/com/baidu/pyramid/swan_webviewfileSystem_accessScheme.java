/*
 * Holds the JSON description of the fileSystem.access bridge entry, routed to _naFileSystem.
 */
package com.baidu.pyramid;

public class swan_webviewfileSystem_accessScheme {
  /**
   * One argument is itself named path, as a plain string. It is separate from the top-level path
   * key, /fileSystem/access. cb is also plain string.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"path\",\"value\":\"string\"},{\"name\":\"cb\",\"value\":\"string"
          + "\"}],\"path\":\"/fileSystem/access\",\"method\":\"_naFileSystem.access\",\"autho"
          + "rity\":\"swanAPI\",\"name\":\"fileSystem.access\",\"invoke\":\"swan.method.jsonSt"
          + "ring\"}";
}
