/*
 * Holds the JSON description of the /connectWifi bridge entry, routed to _naWifi.
 */
package com.baidu.pyramid;

public class swan_webviewconnectWifiScheme {
  /**
   * There are five arguments. SSID and cb are plain string, BSSID and password are string=, and
   * maunal, spelled as it stands, is boolean=.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"SSID\",\"value\":\"string\"},{\"name\":\"BSSID\",\"value\":\"string"
          + "=\"},{\"name\":\"password\",\"value\":\"string=\"},{\"name\":\"maunal\",\"value\""
          + ":\"boolean=\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/connectWifi\",\""
          + "method\":\"_naWifi.connectWifi\",\"authority\":\"swanAPI\",\"name\":\"connectWifi\""
          + ",\"invoke\":\"swan.method.jsonString\"}";
}
