/*
 * Holds the JSON description of the /captureLongScreenshot bridge entry, routed to _naUtils.
 */
package com.baidu.pyramid;

public class swan_webviewcaptureLongScreenshotScheme {
  /**
   * There are three arguments. logo and banner are string=, and cb is plain string.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"logo\",\"value\":\"string=\"},{\"name\":\"cb\",\"value\":\"strin"
          + "g\"},{\"name\":\"banner\",\"value\":\"string=\"}],\"path\":\"/captureLongScreensho"
          + "t\",\"method\":\"_naUtils.captureLongScreenshot\",\"authority\":\"swanAPI\",\"name"
          + "\":\"captureLongScreenshot\",\"invoke\":\"swan.method.jsonString\"}";
}
