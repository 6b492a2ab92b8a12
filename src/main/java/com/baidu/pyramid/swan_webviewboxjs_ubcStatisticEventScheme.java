/*
 * Holds the JSON description of a bridge entry that takes a ubcId string and a data value typed
 * Object.
 */
package com.baidu.pyramid;

public class swan_webviewboxjs_ubcStatisticEventScheme {
  /**
   * This description has an extension key set to swan, and it declares no cb argument.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"ubcId\",\"value\":\"string\"},{\"name\":\"data\",\"value\":\"Obj"
          + "ect\"}],\"path\":\"/ubcStatisticEvent\",\"extension\":\"swan\",\"method\":\"_naStati"
          + "sticEvent.ubcStatisticEvent\",\"authority\":\"swanAPI\",\"name\":\"boxjs.ubcS"
          + "tatisticEvent\",\"invoke\":\"swan.method.jsonString\"}";
}
