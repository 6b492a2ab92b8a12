/*
 * Holds the JSON description of the /bulkDeleteHistory bridge entry, which takes an appList array
 * and a cb string.
 */
package com.baidu.pyramid;

public class swan_webviewbulkDeleteHistoryScheme {
  /**
   * The appList value is a nested object rather than a type string: it is marked isRequired, and
   * so is each array element, whose type holds appKey and type strings plus a version number.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"appList\",\"value\":{\"isRequired\":\"true\",\"arrayOf\":{\"is"
          + "Required\":\"true\",\"type\":{\"appKey\":\"string\",\"type\":\"string\",\"version\""
          + ":\"number\"}}}},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/bulkDeleteHist"
          + "ory\",\"method\":\"_naHistory.bulkDeleteHistory\",\"authority\":\"swanAPI\",\"name\""
          + ":\"bulkDeleteHistory\",\"invoke\":\"swan.method.jsonString\"}";
}
