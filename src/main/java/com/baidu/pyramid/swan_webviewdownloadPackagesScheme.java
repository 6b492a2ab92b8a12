/*
 * Holds the JSON description of the /downloadPackages bridge entry, sent through dispatch with
 * invoke swan.method.url.
 */
package com.baidu.pyramid;

public class swan_webviewdownloadPackagesScheme {
  /**
   * All four arguments carry the trailing =: appKeys and pageList are Array=, and appType and
   * netconf are string=. There is no cb argument.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"appKeys\",\"value\":\"Array=\"},{\"name\":\"pageList\",\"value\""
          + ":\"Array=\"},{\"name\":\"appType\",\"value\":\"string=\"},{\"name\":\"netconf\",\""
          + "value\":\"string=\"}],\"path\":\"/downloadPackages\",\"method\":\"Bdbox_android_js"
          + "bridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"downloadPackages\",\"invoke"
          + "\":\"swan.method.url\"}";
}
