/*
 * Holds the JSON description of the fileSystem.appendFile bridge entry, routed to _naFileSystem.
 */
package com.baidu.pyramid;

public class swan_webviewfileSystem_appendFileScheme {
  /**
   * There are five arguments. filePath, data and cb are plain string, while __dataType and
   * encoding carry the trailing =.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"filePath\",\"value\":\"string\"},{\"name\":\"data\",\"value\":\""
          + "string\"},{\"name\":\"__dataType\",\"value\":\"string=\"},{\"name\":\"encoding\","
          + "\"value\":\"string=\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/fileSy"
          + "stem/appendFile\",\"method\":\"_naFileSystem.appendFile\",\"authority\":\"swanAPI\""
          + ",\"name\":\"fileSystem.appendFile\",\"invoke\":\"swan.method.jsonString\"}";
}
