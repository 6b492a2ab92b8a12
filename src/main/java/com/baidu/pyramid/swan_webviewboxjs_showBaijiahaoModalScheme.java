/*
 * Holds a single JSON string constant that describes one bridge entry: its typed argument list and
 * its path, method, authority, name and invoke values.
 */
package com.baidu.pyramid;

public class swan_webviewboxjs_showBaijiahaoModalScheme {
  /**
   * Ten arguments in total: homePageType is number= and the next six are string=, while name, id
   * and cb are plain string without the trailing =.
   */
  public static final String schemeDescription =
      "{\"args\":[{\"name\":\"homePageType\",\"value\":\"number=\"},{\"name\":\"homePageUrl\","
          + "\"value\":\"string=\"},{\"name\":\"fansCount\",\"value\":\"string=\"},{\"name\":"
          + "\"likeCount\",\"value\":\"string=\"},{\"name\":\"authIntroduction\",\"value"
          + "\":\"string=\"},{\"name\":\"icon\",\"value\":\"string=\"},{\"name\":\"avatar\","
          + "\"value\":\"string=\"},{\"name\":\"name\",\"value\":\"string\"},{\"name\":\"id\","
          + "\"value\":\"string\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/showBa"
          + "ijiahaoModal\",\"method\":\"_naBaijiahao.showBaijiahaoModal\",\"authority\":\"sw"
          + "anAPI\",\"name\":\"boxjs.showBaijiahaoModal\",\"invoke\":\"swan.method.jsonString"
          + "\"}";
}
