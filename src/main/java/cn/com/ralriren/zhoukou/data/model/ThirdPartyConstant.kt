/*
 * Holds one mutable set of per-city settings and two compile-time package strings, and fills the
 * settings from a fixed table keyed by a Chinese place name. initParties compares its argument
 * exactly against the table's labels. A matching branch overwrites all nine mutable fields in one
 * pass, while an unmatched name changes nothing. Callers therefore need to run initParties before
 * reading the fields; otherwise they see the initial empty strings, or whatever the last matched
 * city wrote. Four fields are plain static fields for Java through @JvmField, and the other five
 * go through generated accessors on the INSTANCE singleton.
 */
package cn.com.ralriren.zhoukou.data.model

/**
 * 按城市名称初始化的第三方平台及城市配置
 */

object ThirdPartyConstant {
    @JvmField
    var UMENG_APPKEY: String = ""
    /**
     * Like UMENG_APPKEY, this is a static field for Java, starts empty and is written with one
     * identical value by every branch. A call with an unknown name before any match therefore
     * leaves it empty.
     */
    @JvmField
    var JPUSH_APPKEY: String = ""
    /**
     * Also a static field for Java, but its value depends on the branch. Some cities assign a
     * non-empty string and most assign an empty one. Switching from one city to another can
     * therefore turn a non-empty AppId back into an empty string, and an empty value can be the
     * result of a successful call, not only of a missing one.
     */
    @JvmField
    var AppId: String = ""
    /**
     * Written in every branch right after AppId and replaced on each match, never merged with an
     * earlier value. Like AppId it may be empty after a successful call.
     */
    @JvmField
    var AppSecret: String = ""
    var CITY: String = ""
    /**
     * Every branch stores a six-digit numeric string here, for example "110100" after
     * initParties("北京"). It is kept as a String, and nothing in this object parses it or checks
     * its length.
     */
    var CITY_CODE: String = ""
    /**
     * A decimal string of one to three digits, from "3" (北京) to "343" (重庆) in this table. Because
     * it is a String, comparisons are textual: "3" is not equal to "03", and "3" sorts after "10".
     */
    var APP_CODE: String = ""
    /**
     * The table holds this value in two shapes: a hyphen-separated form (first seen in the 深圳
     * branch) and a form without hyphens. initParties stores each one exactly as written, with no
     * normalisation of hyphens or case, so readers of the field receive whichever form the
     * selected branch holds.
     */
    var SERVICE_CODE: String = ""
    /**
     * Assigned in every branch together with SERVICE_CODE. This object treats both as opaque
     * strings: it never reads them, compares them or derives one from the other.
     */
    var APP_NUMBER: String = ""
    /**
     * As a const val, the literal is inlined by the compiler at every Kotlin and Java call site,
     * so a change here only reaches code that is recompiled. initParties never touches it, so it
     * is the same whichever city is selected.
     */
    const val PAGE_NAME = "cn.com.ralriren.zhoukou"
    /**
     * The concatenation happens at compile time and yields
     * "cn.com.ralriren.zhoukou.fileprovider". It repeats the literal rather than referring to
     * PAGE_NAME, so editing one of the two does not change the other.
     */
    const val FileProvider = "cn.com.ralriren.zhoukou" + ".fileprovider"
    /**
     * Selects a city by exact string equality against the labels below and, on a match, writes all
     * nine mutable fields. It returns nothing and gives no signal about whether any label matched.
     * The argument is not trimmed or normalised, so " 北京", "北京市" or a traditional spelling such as
     * "廣州" all fall through to the empty else branch and keep the earlier values. Calling it twice
     * with the same name writes the same values again, leaving the fields exactly as after the
     * first call.
     */
    fun initParties(nameCity: String) {
        // Kotlin tests the String branches with equals and runs only the first one that matches.
        // Branch order would matter only if a label appeared twice, because the later copy could
        // then never run; a new city needs a label not already in the table. Any name that is not
        // listed, including an empty string, reaches the empty else at the bottom and changes no
        // field.
        when (nameCity) {
            "北京" -> {
                // Every branch follows this layout: the five city fields first, then AppId,
                // AppSecret and the two platform keys. All nine are assigned, so a match never
                // leaves behind a field from the previously selected city. The order of
                // assignments inside a branch has no effect, because none of them reads another
                // field.
                CITY_CODE = "110100"
                CITY = "北京"
                APP_CODE = "3"
                SERVICE_CODE = "12e4fe8b8adb4658ad6b2a4816900372"
                APP_NUMBER = "b38761c11b1f45febd24832226d1d1ba"

                // One of the branches that give AppId and AppSecret non-empty values; most other
                // branches assign empty strings to both.
                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "上海" -> {
                // Trace: initParties("北京") followed by initParties("上海") changes CITY_CODE from
                // "110100" to "310100" and APP_CODE from "3" to "95". It also turns AppId and
                // AppSecret from non-empty to empty, because this branch assigns empty strings
                // rather than skipping those fields.
                CITY_CODE = "310100"
                CITY = "上海"
                APP_CODE = "95"
                SERVICE_CODE = "61689ff18cfe4acb96fa7d6fe78f0595"
                APP_NUMBER = "8f7de6782cd5492aac492b9f0c2f1bd3"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "广州" -> {
                // Trace from 上海 to 广州: AppId and AppSecret become non-empty again. JPUSH_APPKEY
                // and UMENG_APPKEY are rewritten with the same values they already held.
                CITY_CODE = "440100"
                CITY = "广州"
                APP_CODE = "9"
                SERVICE_CODE = "dd0f8dfc5aad44c9a887851b5ca3040a"
                APP_NUMBER = "ac9903e97a3e4435a89e94ac9fd335b4"

                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "深圳" -> {
                CITY_CODE = "440300"
                CITY = "深圳"
                APP_CODE = "10"
                // First branch whose SERVICE_CODE uses the hyphenated form. The branches before it
                // use the form without hyphens, and the two forms alternate through the rest of
                // the table.
                SERVICE_CODE = "420ccb0f-dd68-4269-9eeb-c05e42f57107"
                APP_NUMBER = "42f547e39fdb4bc08186c0c42aefc43b"
                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "南京" -> {
                // 南京, 南宁, 南平, 南昌, 南充, 南通 and 南阳 all start with 南 but are separate exact labels.
                // Passing only "南" matches none of them, and the fields keep their previous
                // values.
                CITY_CODE = "320100"
                CITY = "南京"
                APP_CODE = "27"
                SERVICE_CODE = "25fed75a-8626-4d71-ac0f-910102ff239a"
                APP_NUMBER = "0b7cc511f3e14ccebaa8fa74ff98a794"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "重庆" -> {
                // APP_CODE "343" in this branch is the largest in the table; 天津's "342" is the
                // next largest.
                CITY_CODE = "500100"
                CITY = "重庆"
                APP_CODE = "343"
                SERVICE_CODE = "2edc71cc-2d48-4edd-87a4-2e818f046b4c"
                APP_NUMBER = "8086897f0104464fada3d577f7ee9bbe"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "天津" -> {
                CITY_CODE = "120100"
                CITY = "天津"
                APP_CODE = "342"
                SERVICE_CODE = "f2cecde2-0bbe-4804-b090-bb0040b7f310"
                APP_NUMBER = "dec3f504874c4ec4bbac204d228437f9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "三亚" -> {
                // 三亚, 三明 and 三门峡 share the leading character 三. Matching compares the whole
                // string, so each city needs its complete name, and "三" alone selects nothing.
                CITY_CODE = "460200"
                CITY = "三亚"
                APP_CODE = "63"
                SERVICE_CODE = "3db311c07a054d9dabec07e983916dc8"
                APP_NUMBER = "3d90c96cd6fa43b2b3eff9422ea310f9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "丹东" -> {
                CITY_CODE = "210600"
                CITY = "丹东"
                APP_CODE = "245"
                SERVICE_CODE = "bfc2e7c7f3e74a1c81c7a7b8011b4c21"
                APP_NUMBER = "4787ff6458874644a56d50089ca04a35"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "中卫" -> {
                CITY_CODE = "640500"
                CITY = "中卫"
                APP_CODE = "304"
                SERVICE_CODE = "3c122f2894c54c9380df17b391d4c3fd"
                APP_NUMBER = "b891f243d09b4133b868d5c5e5b54a37"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "临夏" -> {
                // 临夏, 临汾, 临沂 and 临沧 differ only in their second character. An exact match tells
                // them apart, and a one-character label would match none of them.
                CITY_CODE = "622900"
                CITY = "临夏"
                APP_CODE = "266"
                SERVICE_CODE = "6c835bbe22914105a60eb3b6e95a1db5"
                APP_NUMBER = "77738b494c8d4a58aa8a9ae6dbb565a5"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "中山" -> {
                CITY_CODE = "442000"
                CITY = "中山"
                APP_CODE = "193"
                SERVICE_CODE = "93ad5856199c4abb9ade3b3baedd28e9"
                APP_NUMBER = "6ad91e199c86445bbeabf4bca94af3cd"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "乐山" -> {
                CITY_CODE = "511100"
                CITY = "乐山"
                APP_CODE = "178"
                SERVICE_CODE = "f764158a4db94f058776a4ded7a4f6c6"
                APP_NUMBER = "7a46621b3c11471eaaa5bd0a6241c0b1"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "三明" -> {
                CITY_CODE = "350400"
                CITY = "三明"
                APP_CODE = "230"
                SERVICE_CODE = "b069cdd4423143d6be8c4ac9f99f80ff"
                APP_NUMBER = "97753efba38248a8b8caa535db2cae7f"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "临汾" -> {
                CITY_CODE = "141000"
                CITY = "临汾"
                APP_CODE = "151"
                SERVICE_CODE = "141f7b01ea5947f78acecfd58ee2e136"
                APP_NUMBER = "0524e8a3495d4438aa3d803d9f3c98a5"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "临沂" -> {
                CITY_CODE = "371300"
                CITY = "临沂"
                APP_CODE = "77"
                SERVICE_CODE = "10a4ce61-f8cf-46ce-8170-1d7c15219063"
                APP_NUMBER = "9f6ccc33a8404524b098a657be72bb4e"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "临沧" -> {
                CITY_CODE = "530900"
                CITY = "临沧"
                APP_CODE = "236"
                SERVICE_CODE = "13b80c64d7ed42cc963eadc5b062bbb9"
                APP_NUMBER = "4c59105b26cb48089128be25cb1e5c86"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "亳州" -> {
                CITY_CODE = "341600"
                CITY = "亳州"
                APP_CODE = "132"
                SERVICE_CODE = "cba0878173304621b914b05803546e1b"
                APP_NUMBER = "be9a0c72dcf6446abc24c4189ee3e936"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "丽水" -> {
                CITY_CODE = "331100"
                CITY = "丽水"
                APP_CODE = "92"
                SERVICE_CODE = "2d85663d2d1043bfab22ddcd207dc885"
                APP_NUMBER = "3c23b3bf0a52455ba4b235da8b7a8d36"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "丽江" -> {
                CITY_CODE = "530700"
                CITY = "丽江"
                APP_CODE = "292"
                SERVICE_CODE = "844ac5d3697145c0bd23fac9ab7e7896"
                APP_NUMBER = "11b55cefe9054b08854db9e467be49b3"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "九江" -> {
                CITY_CODE = "360400"
                CITY = "九江"
                APP_CODE = "139"
                SERVICE_CODE = "b6d922f4e90d4c98bba2457fbffde990"
                APP_NUMBER = "ba770e4f45da46eeb091c0139e5ee876"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "云浮" -> {
                CITY_CODE = "445300"
                CITY = "云浮"
                APP_CODE = "238"
                SERVICE_CODE = "2e9fc733c87b4a99b5e4421430f2bb62"
                APP_NUMBER = "bbd684392d5c41df8e016918b0fc324e"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "伊春" -> {
                // Trace from 云浮 to 伊春: all nine fields are rewritten. Since both branches assign
                // empty AppId and AppSecret, those two fields look unchanged, although they were
                // written again.
                CITY_CODE = "230700"
                CITY = "伊春"
                APP_CODE = "301"
                SERVICE_CODE = "6cd34e5d79734da69a4a0b7ceba051f2"
                APP_NUMBER = "ecde9cee15ed43658913e78fb3de96ed"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "佛山" -> {
                CITY_CODE = "440600"
                CITY = "佛山"
                APP_CODE = "68"
                SERVICE_CODE = "2f3f1c57-3481-4e28-a306-8e02b20a630d"
                APP_NUMBER = "1d8e5928547847f7afc6e81d5fc01f87"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "东莞" -> {
                CITY_CODE = "441900"
                CITY = "东莞"
                APP_CODE = "66"
                SERVICE_CODE = "e61595d6-c994-45d6-ac9b-2e4c31c2f47c"
                APP_NUMBER = "8ee984809a0f42c39023b5bc2674f029"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "东营" -> {
                CITY_CODE = "370500"
                CITY = "东营"
                APP_CODE = "257"
                SERVICE_CODE = "a8492e78b8e54a6a92e78e1dee7d4cd8"
                APP_NUMBER = "14455b48004948cb9bbf1387db367c7a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "伊犁" -> {
                // The label here, like every label in this table, is compared character for
                // character, so a romanised or longer form of the same name does not select this
                // branch.
                CITY_CODE = "654000"
                CITY = "伊犁"
                APP_CODE = "146"
                SERVICE_CODE = "f64ee4217c4b4dabb5e433cafa67dd6f"
                APP_NUMBER = "fafa04be99134170ac77374cbccb43ba"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "保定" -> {
                CITY_CODE = "130600"
                CITY = "保定"
                APP_CODE = "74"
                SERVICE_CODE = "8706ee19-b06a-4fa2-93a4-4068f4454508"
                APP_NUMBER = "74527e1a195d4da18bee0c7dfed15594"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "保山" -> {
                CITY_CODE = "530500"
                CITY = "保山"
                APP_CODE = "241"
                SERVICE_CODE = "00716ded5f414dfd81ec697d3362371d"
                APP_NUMBER = "d93cf6f072c44880a69078e8a1744432"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "上饶" -> {
                CITY_CODE = "361100"
                CITY = "上饶"
                APP_CODE = "110"
                SERVICE_CODE = "b2de2b581e984cb4b4258f8f2507f099"
                APP_NUMBER = "299bbc6b8fe14b1c9062ac817084cf02"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "六安" -> {
                CITY_CODE = "341500"
                CITY = "六安"
                APP_CODE = "140"
                SERVICE_CODE = "fe2665217b424ef393c9b08d012c9b5f"
                APP_NUMBER = "d101edc67dd84606b9e72af39cc4a61d"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "兰州" -> {
                CITY_CODE = "620100"
                CITY = "兰州"
                APP_CODE = "37"
                SERVICE_CODE = "927c720bd1f047adb5488333afbd9e87"
                APP_NUMBER = "c565b11b4a6140cba865e6ffaffa6502"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "信阳" -> {
                CITY_CODE = "411500"
                CITY = "信阳"
                APP_CODE = "112"
                SERVICE_CODE = "fd7a1de20a914b59869b96ffbff05d8e"
                APP_NUMBER = "d60ede2e57b54f63bf72780d178ac02a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "凉山" -> {
                CITY_CODE = "513400"
                CITY = "凉山"
                APP_CODE = "149"
                SERVICE_CODE = "a252a0ba918d43679f1f9102d557bfcc"
                APP_NUMBER = "19cfa05a2bf54ab0b8ad37514b7c1a69"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "内江" -> {
                CITY_CODE = "511000"
                CITY = "内江"
                APP_CODE = "171"
                SERVICE_CODE = "c06d74c0cd5c4b439c10841df13c8488"
                APP_NUMBER = "6bee6ce6d1144bd2a5bf190bbb2f7878"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "包头" -> {
                CITY_CODE = "150200"
                CITY = "包头"
                APP_CODE = "81"
                SERVICE_CODE = "fa4293c6-5a04-49d4-a46e-f71f9050f74c"
                APP_NUMBER = "7ab4cfdace88425aa485ac7815686e5d"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "南充" -> {
                CITY_CODE = "511300"
                CITY = "南充"
                APP_CODE = "113"
                SERVICE_CODE = "77a80fa2d4ec4f81900081b7b709cfe0"
                APP_NUMBER = "f80518cbc0fb4d919492e7786a1385fe"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "十堰" -> {
                CITY_CODE = "420300"
                CITY = "十堰"
                APP_CODE = "185"
                SERVICE_CODE = "8f263611bf5e4f80b638f009c4814296"
                APP_NUMBER = "bcd568ac15184a0b9c2b42e4a8dce24f"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "南宁" -> {
                CITY_CODE = "450100"
                CITY = "南宁"
                APP_CODE = "25"
                SERVICE_CODE = "ca47b2e9-ae0b-4d81-b54d-0783b5b49468"
                APP_NUMBER = "f3e8f00d436041a8bdb75217896f82e8"

                // Another branch with non-empty AppId and AppSecret. Selecting 南平, the next
                // branch, afterwards empties both fields again.
                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "南平" -> {
                CITY_CODE = "350700"
                CITY = "南平"
                APP_CODE = "220"
                SERVICE_CODE = "da034efd896f4ea3b32a50dd2df6625f"
                APP_NUMBER = "2f628ec2d6544e90ba9bfe3b791bc85a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "北海" -> {
                CITY_CODE = "450500"
                CITY = "北海"
                APP_CODE = "282"
                SERVICE_CODE = "eabe6d0c464b4648bbd87ee272a29aa4"
                APP_NUMBER = "8dbe0ef2086b466b91c06112564580be"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "南昌" -> {
                CITY_CODE = "360100"
                CITY = "南昌"
                APP_CODE = "45"
                SERVICE_CODE = "e3efd5d5-4cd8-4b5e-9c76-213b61a22f8d"
                APP_NUMBER = "fcf3d1705450481eae981997ff8dd7d5"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "台州" -> {
                CITY_CODE = "331000"
                CITY = "台州"
                APP_CODE = "79"
                SERVICE_CODE = "def00b39-c1b1-41ac-bcb1-2bc33fb48ace"
                APP_NUMBER = "0ea319d1532148f19aa8f57d79c77453"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "吉安" -> {
                CITY_CODE = "360800"
                CITY = "吉安"
                APP_CODE = "135"
                SERVICE_CODE = "9d6ec9d2266741a091673fe4bbca5520"
                APP_NUMBER = "50c35bc76d5d40e990b35d0c4da724a9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "周口" -> {
                // Trace: initParties("周口") leaves CITY "周口", CITY_CODE "411600" and APP_CODE "16",
                // and AppId and AppSecret non-empty. A later call with an unlisted name, such as
                // "周口市", keeps all of these values, because the else branch assigns nothing.
                CITY_CODE = "411600"
                CITY = "周口"
                APP_CODE = "16"
                SERVICE_CODE = "a4ed7a79dc9b4709a7cf311a4d51af25"
                APP_NUMBER = "14df370036be4b5683adcce0537d2a30"

                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "吴忠" -> {
                CITY_CODE = "640300"
                CITY = "吴忠"
                APP_CODE = "287"
                SERVICE_CODE = "854e69380da94853b2ea4c48b897dc90"
                APP_NUMBER = "202194bea2ad42a59fc4f11e0eb3ec01"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "吉林" -> {
                // 吉林 and 吉安 share their first character. Both are full two-character labels, so
                // passing "吉" matches neither.
                CITY_CODE = "220200"
                CITY = "吉林"
                APP_CODE = "54"
                SERVICE_CODE = "8fe24c65-e46c-4ddc-8339-bd2e3afa49c6"
                APP_NUMBER = "a488437b10274dfb918cbc81d12fe270"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "吕梁" -> {
                CITY_CODE = "141100"
                CITY = "吕梁"
                APP_CODE = "168"
                SERVICE_CODE = "95e8eb59-a1f9-4c0e-ad83-7b6b0d5daa01"
                APP_NUMBER = "54074c31ed33459a92fb6363b8bc436c"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "咸宁" -> {
                CITY_CODE = "421200"
                CITY = "咸宁"
                APP_CODE = "234"
                SERVICE_CODE = "8bf8888694f945a586858a9da5c2aa3d"
                APP_NUMBER = "9ba36d0551024d70871bebe7cc0abe76"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "商丘" -> {
                CITY_CODE = "411400"
                CITY = "商丘"
                APP_CODE = "106"
                SERVICE_CODE = "fd1bc0f191f14e23ac0cdf73e350d1ff"
                APP_NUMBER = "cc62759d65b4455f8c547893428e9067"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "南通" -> {
                CITY_CODE = "320600"
                CITY = "南通"
                APP_CODE = "107"
                SERVICE_CODE = "4589fbdc-9fb4-4b6a-b5b4-1ba07244f791"
                APP_NUMBER = "bbc47c910d1346bda0594e33d0f76eca"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "喀什" -> {
                CITY_CODE = "653100"
                CITY = "喀什"
                APP_CODE = "144"
                SERVICE_CODE = "3cd9b6c8516345dfb7305796d978c3b3"
                APP_NUMBER = "2b143c98b29048a4ab74776c1c4cc7d7"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "唐山" -> {
                CITY_CODE = "130200"
                CITY = "唐山"
                APP_CODE = "76"
                SERVICE_CODE = "a61bf68c-e9a6-4767-abc1-5dcdf775659a"
                APP_NUMBER = "9e5303949e8345509bbf07b28ab9cc5b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "合肥" -> {
                CITY_CODE = "340100"
                CITY = "合肥"
                APP_CODE = "21"
                SERVICE_CODE = "1635847d-575a-4318-b725-fabc2891b61e"
                APP_NUMBER = "7be7313851fa432b9848d99761a2f798"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "南阳" -> {
                CITY_CODE = "411300"
                CITY = "南阳"
                APP_CODE = "96"
                SERVICE_CODE = "4b6c1d6cc5264631a7b810497b568747"
                APP_NUMBER = "672794e7e85348e8b1d1986c9b5034fc"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "和田" -> {
                CITY_CODE = "653200"
                CITY = "和田"
                APP_CODE = "239"
                SERVICE_CODE = "f47a81d68ee24b39868a5de4079f7abc"
                APP_NUMBER = "8d44efb9cc30438e90cf44b19fb1601c"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "厦门" -> {
                CITY_CODE = "350200"
                CITY = "厦门"
                APP_CODE = "52"
                SERVICE_CODE = "48b55196-0737-4fa0-b387-67b3b0860439"
                APP_NUMBER = "b79b209cbc3e44a6843529865adb2963"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "嘉兴" -> {
                CITY_CODE = "330400"
                CITY = "嘉兴"
                APP_CODE = "72"
                SERVICE_CODE = "8d33a9a5-26db-456a-a5b6-70c797c7296b"
                APP_NUMBER = "162205cddcbb40edb7a0e9abe280d27d"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "商洛" -> {
                CITY_CODE = "611000"
                CITY = "商洛"
                APP_CODE = "246"
                SERVICE_CODE = "d0e95c8c007c42cf8824a563b838d90a"
                APP_NUMBER = "c2ce31a0a4e5426ca9a31701e4abc91c"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "咸阳" -> {
                CITY_CODE = "610400"
                CITY = "咸阳"
                APP_CODE = "157"
                SERVICE_CODE = "144b54af3b98426fb10222954efa9bfe"
                APP_NUMBER = "d2d63fc8bb1d417e8647281e28be7896"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "固原" -> {
                CITY_CODE = "640400"
                CITY = "固原"
                APP_CODE = "294"
                SERVICE_CODE = "37db402fa43246ef935bb73972efe5e2"
                APP_NUMBER = "b277a0af3f024e8ba2160562254d01d8"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "四平" -> {
                CITY_CODE = "220300"
                CITY = "四平"
                APP_CODE = "187"
                SERVICE_CODE = "30946566085f476594b6d437929f2dae"
                APP_NUMBER = "597eff842cb04192b4e9bc76d6b840a5"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "太原" -> {
                CITY_CODE = "140100"
                CITY = "太原"
                APP_CODE = "43"
                SERVICE_CODE = "3d0d5110-54cd-4857-bd25-38af04d3b0a2"
                APP_NUMBER = "fb592005628a4fd39c33226eebfcd48b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "大同" -> {
                CITY_CODE = "140200"
                CITY = "大同"
                APP_CODE = "44"
                SERVICE_CODE = "1228cbffaa9243a7a1517de135ac777d"
                APP_NUMBER = "a6426550caa646a0a9c08bf663c28503"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "大庆" -> {
                CITY_CODE = "230600"
                CITY = "大庆"
                APP_CODE = "36"
                SERVICE_CODE = "e935f65d-ffaa-48d9-8be1-0965d8d0f75f"
                APP_NUMBER = "b714bdd69252452196c778fd87617ed6"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "天水" -> {
                CITY_CODE = "620500"
                CITY = "天水"
                APP_CODE = "191"
                SERVICE_CODE = "382d958057d7403db5bf92606f9678c9"
                APP_NUMBER = "d697e9fabc5742a8b6a8e3123995ba72"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "大理" -> {
                CITY_CODE = "532900"
                CITY = "大理"
                APP_CODE = "182"
                SERVICE_CODE = "a55d0c510eae41dd9927c3313002eaf3"
                APP_NUMBER = "bae9f31ae49c4e20b8e581b07bb9683b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "娄底" -> {
                CITY_CODE = "431300"
                CITY = "娄底"
                APP_CODE = "165"
                SERVICE_CODE = "c184cfcb706e479abd11216a7566d21f"
                APP_NUMBER = "4aca3afed54e41938b47f22f6831311f"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "威海" -> {
                CITY_CODE = "371000"
                CITY = "威海"
                APP_CODE = "20"
                SERVICE_CODE = "ed43805ecd4b4a3189f3e8ab144dd7c8"
                APP_NUMBER = "a945d78953c14afcb1a4720588ed7150"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "大连" -> {
                CITY_CODE = "210200"
                CITY = "大连"
                APP_CODE = "24"
                SERVICE_CODE = "5ce94290-72d5-4bc1-b520-dcbb86f01cca"
                APP_NUMBER = "44ad15f6f91a4620a891907758610068"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "宣城" -> {
                CITY_CODE = "341800"
                CITY = "宣城"
                APP_CODE = "226"
                SERVICE_CODE = "a445cd5ed8e14d4191792cbb1d6180c0"
                APP_NUMBER = "a365df06007246379f57ab02528e93ea"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "孝感" -> {
                CITY_CODE = "420900"
                CITY = "孝感"
                APP_CODE = "141"
                SERVICE_CODE = "77821efc70c94f989747bb4c8c60d8b7"
                APP_NUMBER = "48127a7c9dd8427bbc5b55a21a2ca45a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "宜宾" -> {
                CITY_CODE = "511500"
                CITY = "宜宾"
                APP_CODE = "148"
                SERVICE_CODE = "65055b0c5991437bbaf2b2ec3af4ff6d"
                APP_NUMBER = "7e054068ccf247999f4edf1e0e94c316"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "安庆" -> {
                CITY_CODE = "340800"
                CITY = "安庆"
                APP_CODE = "82"
                SERVICE_CODE = "e8980950-4c8c-4669-ac69-651177df3dc0"
                APP_NUMBER = "5e7e2f739abf4d8486ce5fff3d1fdac1"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "安康" -> {
                CITY_CODE = "610900"
                CITY = "安康"
                APP_CODE = "221"
                SERVICE_CODE = "aa7ef7d9-bd1a-4533-85dc-cd50e1384a2a"
                APP_NUMBER = "0874e68b0af745b2815cf01810aaa514"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "宁德" -> {
                CITY_CODE = "350900"
                CITY = "宁德"
                APP_CODE = "211"
                SERVICE_CODE = "6e2d540a64764c76a579e3c1185ee861"
                APP_NUMBER = "e1052c9075bc495faa8b2aba66b06a7b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "宿州" -> {
                CITY_CODE = "341300"
                CITY = "宿州"
                APP_CODE = "122"
                SERVICE_CODE = "f9e90e435571451dacc3692c5fa00368"
                APP_NUMBER = "cf9eb0481f3145ebb7d7cdca2e223491"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "宜昌" -> {
                CITY_CODE = "420500"
                CITY = "宜昌"
                APP_CODE = "34"
                SERVICE_CODE = "d3defd9f63564010a3f0ac91e83274c3"
                APP_NUMBER = "e76a26ac0ece49099bef79ca3db27bf8"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "宜春" -> {
                CITY_CODE = "360900"
                CITY = "宜春"
                APP_CODE = "128"
                SERVICE_CODE = "1d1b2fb8575e4164af949542b5178130"
                APP_NUMBER = "f6f5f0f81fe141be998e962d4759e64a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "定西" -> {
                CITY_CODE = "621100"
                CITY = "定西"
                APP_CODE = "215"
                SERVICE_CODE = "ee08698be54842828eee6704e518344d"
                APP_NUMBER = "4850849950884a5baea196c693c1f943"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "崇左" -> {
                CITY_CODE = "451400"
                CITY = "崇左"
                APP_CODE = "264"
                SERVICE_CODE = "066810f7515e49ea89020e0a3552122f"
                APP_NUMBER = "3697d7bb7947457fb0a2ddc83776f9a6"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "安阳" -> {
                CITY_CODE = "410500"
                CITY = "安阳"
                APP_CODE = "73"
                SERVICE_CODE = "df7b48e6-af1b-435d-a15d-c1578f08aa0b"
                APP_NUMBER = "1d5c3abd8121489d8472d25126662bd9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "宿迁" -> {
                CITY_CODE = "321300"
                CITY = "宿迁"
                APP_CODE = "136"
                SERVICE_CODE = "d74fc4d91d7b48e5b00e343e48edc251"
                APP_NUMBER = "0aaf6ed276104496b011850df7ade26b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "安顺" -> {
                CITY_CODE = "520400"
                CITY = "安顺"
                APP_CODE = "247"
                SERVICE_CODE = "c5b40d0c943a4068a1f8b74e157f37e3"
                APP_NUMBER = "b4a6f70ea75d4e45b2f2787e4ccdf382"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "巴中" -> {
                CITY_CODE = "511900"
                CITY = "巴中"
                APP_CODE = "192"
                SERVICE_CODE = "3a842382b85140ba8e3970e85d2e93eb"
                APP_NUMBER = "94a51280226f4f96aaafa696fe83a471"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "宝鸡" -> {
                CITY_CODE = "610300"
                CITY = "宝鸡"
                APP_CODE = "78"
                SERVICE_CODE = "030740db-52e5-462c-ae0c-00ccb6d9b652"
                APP_NUMBER = "37237f58c5a7455297300fb272f751f9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "平凉" -> {
                CITY_CODE = "620800"
                CITY = "平凉"
                APP_CODE = "260"
                SERVICE_CODE = "5df04d1cbb9a4ff398eabc240c51bebd"
                APP_NUMBER = "4cd57adab4f14ae988ed4a84de926463"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "广元" -> {
                CITY_CODE = "510800"
                CITY = "广元"
                APP_CODE = "222"
                SERVICE_CODE = "bb732ed9586c4e8b9a7b2e0d12ff3e32"
                APP_NUMBER = "214c682d4c4a45b68418d75835919063"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "常州" -> {
                CITY_CODE = "320400"
                CITY = "常州"
                APP_CODE = "29"
                SERVICE_CODE = "6a6cad20-304e-4057-bfd3-da713b0375c7"
                APP_NUMBER = "ea8252e985d6420da81a5dd3364a843e"

                // 常州 is one of the branches with non-empty AppId and AppSecret. Trace from 广元 to
                // 常州: both fields change from empty to non-empty, and the city fields are all
                // replaced.
                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "常德" -> {
                // Trace from 常州 to 常德, the next branch: AppId and AppSecret return to empty
                // strings even though both labels start with 常.
                CITY_CODE = "430700"
                CITY = "常德"
                APP_CODE = "119"
                SERVICE_CODE = "e350e07efff64b51904c1f2e9d60dce6"
                APP_NUMBER = "6aebaf3219a04febbb5a164168900092"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "广安" -> {
                CITY_CODE = "511600"
                CITY = "广安"
                APP_CODE = "194"
                SERVICE_CODE = "84d78c44610e4ac5873ef618e6f5e909"
                APP_NUMBER = "7464ee55123a448b9516032ade3a32b9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "岳阳" -> {
                CITY_CODE = "430600"
                CITY = "岳阳"
                APP_CODE = "33"
                SERVICE_CODE = "d5ef7ba2bf4c48e7a5b27a7b566de7d3"
                APP_NUMBER = "dcc190c32b5d4e6fb46d53d85ca43f62"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "廊坊" -> {
                CITY_CODE = "131000"
                CITY = "廊坊"
                APP_CODE = "42"
                SERVICE_CODE = "321d691a-6323-4638-a7c7-86b745697542"
                APP_NUMBER = "0b0548f78d5c4ba9a6c0028faf7064ff"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "延安" -> {
                CITY_CODE = "610600"
                CITY = "延安"
                APP_CODE = "48"
                SERVICE_CODE = "f50d90a87899446cb4b839696f5c0114"
                APP_NUMBER = "5805c4903e1549e59e817d34da5ce04b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "开封" -> {
                CITY_CODE = "410200"
                CITY = "开封"
                APP_CODE = "15"
                SERVICE_CODE = "c832d9c4-a3e2-4b40-8e2b-7fe9ab87ff50"
                APP_NUMBER = "56f842e4a0ac49928df4f4e2419a24e6"

                // Non-empty AppId and AppSecret again, so code that reads AppId after
                // initParties("开封") gets a non-empty value, but after the neighbouring 延安 or 张掖
                // branches it gets an empty one.
                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "张掖" -> {
                CITY_CODE = "620700"
                CITY = "张掖"
                APP_CODE = "38"
                SERVICE_CODE = "32b41090dd03469d97fef9d47d96b036"
                APP_NUMBER = "0d1eb9ef696f4671be8c05b5b8fc1ed5"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "徐州" -> {
                CITY_CODE = "320300"
                CITY = "徐州"
                APP_CODE = "70"
                SERVICE_CODE = "1b419200-0a22-4867-bc24-8ff170af5652"
                APP_NUMBER = "5089dd59db4f4804a8e930b81347c542"

                AppId = ""
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "德宏" -> {
                CITY_CODE = "533100"
                CITY = "德宏"
                APP_CODE = "296"
                SERVICE_CODE = "da0908bf76644432a8fb11890e22487e"
                APP_NUMBER = "1f2718e145be4a318a7352c9a0e539c1"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "怀化" -> {
                CITY_CODE = "431200"
                CITY = "怀化"
                APP_CODE = "134"
                SERVICE_CODE = "0a26873098dd49dd9f5e2707624d5f22"
                APP_NUMBER = "e302cd1ad13c4946bac7374997f0d6b2"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "德州" -> {
                CITY_CODE = "371400"
                CITY = "德州"
                APP_CODE = "86"
                SERVICE_CODE = "7107b7ff-d97b-470f-999b-de878aa2e6f2"
                APP_NUMBER = "85f99049f1154445bb0620c17bb2b233"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "忻州" -> {
                CITY_CODE = "140900"
                CITY = "忻州"
                APP_CODE = "197"
                SERVICE_CODE = "aa60e7a3bf5142b0b69f93e31d740b0e"
                APP_NUMBER = "6d5a46dda0a449799d4fe9c95882646a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "庆阳" -> {
                CITY_CODE = "621000"
                CITY = "庆阳"
                APP_CODE = "253"
                SERVICE_CODE = "87c85979bf7941cab5adf2da4d090f6e"
                APP_NUMBER = "bb68500425b141ca812e90c49bb09555"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "延边" -> {
                // Labels in this table are not limited to names that end in 市. 延边, 恩施, 湘西 and 黔南
                // are matched exactly as written here, with no added suffix.
                CITY_CODE = "222400"
                CITY = "延边"
                APP_CODE = "252"
                SERVICE_CODE = "4a913fd32f3247d8948c0fbc3c25fed0"
                APP_NUMBER = "977f5ed5fb6a46218ad65153d7dc5755"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "恩施" -> {
                CITY_CODE = "422800"
                CITY = "恩施"
                APP_CODE = "189"
                SERVICE_CODE = "d7a755ceaca74fc3b4d58364aac8b8fa"
                APP_NUMBER = "cb3a5092fab24794935bd1915611e5ca"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "惠州" -> {
                CITY_CODE = "441300"
                CITY = "惠州"
                APP_CODE = "87"
                SERVICE_CODE = "aa4c669e-e558-404b-a6b3-f776013edf19"
                APP_NUMBER = "13210a8a76f24b3e959e31ffb50a11ac"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "德阳" -> {
                CITY_CODE = "510600"
                CITY = "德阳"
                APP_CODE = "176"
                SERVICE_CODE = "8d361c3f17d74bacbbde1a498c9b5e7d"
                APP_NUMBER = "709a42b7fab840c680520f0f8694bba4"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "扬州" -> {
                CITY_CODE = "321000"
                CITY = "扬州"
                APP_CODE = "69"
                SERVICE_CODE = "9692655d-942c-4be5-bd30-3badb1500b77"
                APP_NUMBER = "8cc0d6e773a949ed84d974de1149148a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "承德" -> {
                CITY_CODE = "130800"
                CITY = "承德"
                APP_CODE = "90"
                SERVICE_CODE = "d64cc5ed-ac84-4720-970c-ef121b656a7d"
                APP_NUMBER = "6c47bee575e2405a9ec1154a78ec9ff8"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "抚州" -> {
                CITY_CODE = "361000"
                CITY = "抚州"
                APP_CODE = "162"
                SERVICE_CODE = "cbac5bb37d8045069ec2180a56712c68"
                APP_NUMBER = "86b823c74b734ca2b524ef46a4efe8e9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "成都" -> {
                CITY_CODE = "510100"
                CITY = "成都"
                APP_CODE = "12"
                SERVICE_CODE = "e2e8f483-2739-4d96-a02f-29f7a9e28963"
                APP_NUMBER = "cf064606c07f4d0a884e2407695cf10a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "拉萨" -> {
                CITY_CODE = "540100"
                CITY = "拉萨"
                APP_CODE = "58"
                SERVICE_CODE = "ba0905ea7b7f49acaf235bc492b888a1"
                APP_NUMBER = "7e881f1707dc41b7af96879b6306a613"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "抚顺" -> {
                CITY_CODE = "210400"
                CITY = "抚顺"
                APP_CODE = "259"
                SERVICE_CODE = "bbb1ba9950b644b080d5aa36064b9df6"
                APP_NUMBER = "5ec1b01b96714db6af71e2aa27b8609c"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "新乡" -> {
                CITY_CODE = "410700"
                CITY = "新乡"
                APP_CODE = "94"
                SERVICE_CODE = "ca010dfc-157e-4666-9343-3cdb06d7de67"
                APP_NUMBER = "80171e14a19a4361b6800378b46e4bd4"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "新余" -> {
                CITY_CODE = "360500"
                CITY = "新余"
                APP_CODE = "299"
                SERVICE_CODE = "db224bd92dc34078a230b82af4f251b4"
                APP_NUMBER = "4903a40059a74c0f97cf9c41b46bc846"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "文山" -> {
                CITY_CODE = "532600"
                CITY = "文山"
                APP_CODE = "172"
                SERVICE_CODE = "c692ab398cb3467c88e937e5c930a2a8"
                APP_NUMBER = "ffec27300bf44088b83643dc677346b4"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "昌吉" -> {
                CITY_CODE = "652300"
                CITY = "昌吉"
                APP_CODE = "279"
                SERVICE_CODE = "71e01c0a6b954589b6ca947654442cba"
                APP_NUMBER = "d49ec11483cc49e1b2c0aed512579345"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "揭阳" -> {
                CITY_CODE = "445200"
                CITY = "揭阳"
                APP_CODE = "117"
                SERVICE_CODE = "2908cf78-f8d0-4d3e-bf7d-797519be9c71"
                APP_NUMBER = "1d6f42d4fe494d4b961266f8fa5aac99"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "晋中" -> {
                CITY_CODE = "140700"
                CITY = "晋中"
                APP_CODE = "188"
                SERVICE_CODE = "a9eaa4d05a6f4376b7bb908271e6ab18"
                APP_NUMBER = "fc06ed1df0394ab4ab9a007924c780c0"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "晋城" -> {
                CITY_CODE = "140500"
                CITY = "晋城"
                APP_CODE = "248"
                SERVICE_CODE = "c5256dc9b6444114bfc5844cc35252af"
                APP_NUMBER = "98163b67b9c641f58f1eee0a0045eb50"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "日照" -> {
                CITY_CODE = "371100"
                CITY = "日照"
                APP_CODE = "209"
                SERVICE_CODE = "181773ca77484629be6876da54191277"
                APP_NUMBER = "8ea7589ea94845aa9670d4c7c28fd31e"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "普洱" -> {
                CITY_CODE = "530800"
                CITY = "普洱"
                APP_CODE = "235"
                SERVICE_CODE = "74a3dc743d704dfbbe5e2063d312bbc7"
                APP_NUMBER = "e7ea7448ec52414fa8620c4a2e7e45e3"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "朔州" -> {
                CITY_CODE = "140600"
                CITY = "朔州"
                APP_CODE = "272"
                SERVICE_CODE = "d6050b1fbd2e4260a262eb0f17ca2a2d"
                APP_NUMBER = "520d869a2d9b4ff397808bd4ed62f339"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "松原" -> {
                CITY_CODE = "220700"
                CITY = "松原"
                APP_CODE = "214"
                SERVICE_CODE = "43a3e8b63cbd4565b245fc5e75f32483"
                APP_NUMBER = "99e0eed10c1e40019240ebb15977a36d"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "来宾" -> {
                CITY_CODE = "451300"
                CITY = "来宾"
                APP_CODE = "261"
                SERVICE_CODE = "a795d77e360d4cfe98ec5fc3efc6019f"
                APP_NUMBER = "c39213a5b8574994854a61e24a91c08f"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "杭州" -> {
                CITY_CODE = "330100"
                CITY = "杭州"
                APP_CODE = "39"
                SERVICE_CODE = "c3daff2d-4b73-4ec6-9364-33363bbd4f48"
                APP_NUMBER = "c8453e1202984f27843194a3952766aa"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "无锡" -> {
                CITY_CODE = "320200"
                CITY = "无锡"
                APP_CODE = "28"
                SERVICE_CODE = "d83f4da0-59da-46a2-baab-1c021afa3ca8"
                APP_NUMBER = "127ad758003b4c97a99c06b2c537fae0"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "枣庄" -> {
                CITY_CODE = "370400"
                CITY = "枣庄"
                APP_CODE = "166"
                SERVICE_CODE = "84e56c3f-c68b-4b7b-8a83-49173e120c63"
                APP_NUMBER = "dc3c3eccf24c4dd69fd1e1fc54f57f7a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "本溪" -> {
                CITY_CODE = "210500"
                CITY = "本溪"
                APP_CODE = "274"
                SERVICE_CODE = "012973ed75f74e8bb7b72b9d738cae7b"
                APP_NUMBER = "486026c731e74b45a4c49ec010653a8e"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "昭通" -> {
                CITY_CODE = "530600"
                CITY = "昭通"
                APP_CODE = "125"
                SERVICE_CODE = "227085b73dd543f8a7f84ecce68437a4"
                APP_NUMBER = "938179f7bc824cbe99320a7d1b2e9ea6"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "柳州" -> {
                CITY_CODE = "450200"
                CITY = "柳州"
                APP_CODE = "163"
                SERVICE_CODE = "bccdfa32515e4ca9b9f5ce2e4aea0f29"
                APP_NUMBER = "6e4b4f525ce743eaacb3841d3b56c048"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "梅州" -> {
                CITY_CODE = "441400"
                CITY = "梅州"
                APP_CODE = "156"
                SERVICE_CODE = "987c9d1a845844b88b8878314882b270"
                APP_NUMBER = "6213d9872c0347c3a38f80a815746d47"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "桂林" -> {
                CITY_CODE = "450300"
                CITY = "桂林"
                APP_CODE = "26"
                SERVICE_CODE = "3f155b3e-5b16-436c-9596-71df59daa550"
                APP_NUMBER = "026d14a34ac6496599342857839aeb50"

                // 桂林 assigns non-empty AppId and AppSecret. Trace from 梅州 to 桂林 to 梧州: AppId goes
                // from empty to non-empty and back to empty.
                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "梧州" -> {
                CITY_CODE = "450400"
                CITY = "梧州"
                APP_CODE = "203"
                SERVICE_CODE = "929886d31bba44cfa9763d6720751b61"
                APP_NUMBER = "bd80c3894845474b952305aa81e7c663"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "株洲" -> {
                CITY_CODE = "430200"
                CITY = "株洲"
                APP_CODE = "164"
                SERVICE_CODE = "44829abe11c941afb438d86f9213e16e"
                APP_NUMBER = "c47c4d742d36499aab56d8fc8045f0d0"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "曲靖" -> {
                CITY_CODE = "530300"
                CITY = "曲靖"
                APP_CODE = "55"
                SERVICE_CODE = "9b7c20d1be0e4e578c480c83416384e3"
                APP_NUMBER = "b3a286de15fb40879ff3e688e420e304"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "朝阳" -> {
                CITY_CODE = "211300"
                CITY = "朝阳"
                APP_CODE = "204"
                SERVICE_CODE = "cfde9b4804164c229b3ddd132fba285e"
                APP_NUMBER = "aebe9274024e48db94c31a58dff024e0"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "榆林" -> {
                CITY_CODE = "610800"
                CITY = "榆林"
                APP_CODE = "184"
                SERVICE_CODE = "adebc17a2ad04a5799c7daa2c3bfc67d"
                APP_NUMBER = "9426318f0cf242aa9828d81bfcf13357"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "楚雄" -> {
                CITY_CODE = "532300"
                CITY = "楚雄"
                APP_CODE = "218"
                SERVICE_CODE = "421f0a1d51f04b2b93255d675abd28b3"
                APP_NUMBER = "fb228eeb13594aa69e6f7233fdd9520b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "武威" -> {
                CITY_CODE = "620600"
                CITY = "武威"
                APP_CODE = "270"
                SERVICE_CODE = "355430b655904f10ad95d47ff5d9ab01"
                APP_NUMBER = "5e9536d7b2244a94bcfd9858c3d80cbf"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "汉中" -> {
                CITY_CODE = "610700"
                CITY = "汉中"
                APP_CODE = "183"
                SERVICE_CODE = "467f58e4c8f14fa38234c023378838fb"
                APP_NUMBER = "0bac010317dc4829889451f0a90d5e39"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "汕头" -> {
                CITY_CODE = "440500"
                CITY = "汕头"
                APP_CODE = "84"
                SERVICE_CODE = "25d5e36c-df63-48a7-8776-d0982d90ad82"
                APP_NUMBER = "d3b155e435994b2d8760a31f3f9ce2c5"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "永州" -> {
                CITY_CODE = "431100"
                CITY = "永州"
                APP_CODE = "127"
                SERVICE_CODE = "aa2769fb9aa74755917b6f20316c8ee4"
                APP_NUMBER = "a7f69e53985644d8814cac13edfdf9bd"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "汕尾" -> {
                CITY_CODE = "441500"
                CITY = "汕尾"
                APP_CODE = "206"
                SERVICE_CODE = "1fd81df7898a48bfb006821a777719c6"
                APP_NUMBER = "a55c691d19344441bd30cfc666db4048"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "池州" -> {
                CITY_CODE = "341700"
                CITY = "池州"
                APP_CODE = "285"
                SERVICE_CODE = "5afc286e0a644c919c358861d5157bd4"
                APP_NUMBER = "582250c0d8494b689a299faaa6682cc0"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "沧州" -> {
                CITY_CODE = "130900"
                CITY = "沧州"
                APP_CODE = "41"
                SERVICE_CODE = "3946d12fc4574b008cbae151c66a6712"
                APP_NUMBER = "e6c537851b1e47e9aadf291fd52956cd"

                // Another branch with non-empty AppId and AppSecret. After initParties("沧州"), an
                // unknown name keeps those values in place, because the else branch writes
                // nothing.
                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "泉州" -> {
                CITY_CODE = "350500"
                CITY = "泉州"
                APP_CODE = "99"
                SERVICE_CODE = "8a3a71de-6f39-4947-93f8-5f6aea5fa19c"
                APP_NUMBER = "bb054a673f704d4b8202155326ff3c5d"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "泰安" -> {
                CITY_CODE = "370900"
                CITY = "泰安"
                APP_CODE = "124"
                SERVICE_CODE = "501ddac9e31f42aa9f452393abdece84"
                APP_NUMBER = "7e83a2ceb6ba4f4ca48af07d157c0eec"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "泰州" -> {
                CITY_CODE = "321200"
                CITY = "泰州"
                APP_CODE = "145"
                SERVICE_CODE = "ff7e048c44bb4d93b36a35eff4254299"
                APP_NUMBER = "7491c35b6ccb4ad4ae3cce0650226fb8"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "海东" -> {
                CITY_CODE = "630200"
                CITY = "海东"
                APP_CODE = "284"
                SERVICE_CODE = "7a5561a381a743329116cce47b86c8a3"
                APP_NUMBER = "91974370222e4e68808de279ab9cbefc"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "济南" -> {
                CITY_CODE = "370100"
                CITY = "济南"
                APP_CODE = "17"
                SERVICE_CODE = "23bb79f5-9644-4a3c-977a-ec4a975fb15c"
                APP_NUMBER = "ce3d95dc7d2048f5801a31be4aafa4ab"

                // 济南 and 济宁 are separate branches. Passing "济南" sets APP_CODE to "17" and fills
                // AppId and AppSecret, while "济宁" sets APP_CODE to "101" and empties them.
                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "泸州" -> {
                CITY_CODE = "510500"
                CITY = "泸州"
                APP_CODE = "158"
                SERVICE_CODE = "d33e2d665d08435aac8f498ddeeee301"
                APP_NUMBER = "b49e5881f8db427e8aa39e907dac0fcb"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "毕节" -> {
                CITY_CODE = "520500"
                CITY = "毕节"
                APP_CODE = "111"
                SERVICE_CODE = "94ab3cbd346c4934b69986bfbdd29fbb"
                APP_NUMBER = "59c1ef4cf44844968068591254201504"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "海口" -> {
                CITY_CODE = "460100"
                CITY = "海口"
                APP_CODE = "62"
                SERVICE_CODE = "4b124773-5b37-4f8d-9b75-f36b09cc14fc"
                APP_NUMBER = "737ad571d5b74ea39d3bc4c5f794e05a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "河池" -> {
                CITY_CODE = "451200"
                CITY = "河池"
                APP_CODE = "190"
                SERVICE_CODE = "61b65d9200dd4eb39eea5c24b3fd54cd"
                APP_NUMBER = "dcd41bc74d6145219434ea2a04ddea8a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "济宁" -> {
                CITY_CODE = "370800"
                CITY = "济宁"
                APP_CODE = "101"
                SERVICE_CODE = "bcd067c1db734a948af1a6a62751cb61"
                APP_NUMBER = "69af7fdb638a461d898f5104c042c400"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "河源" -> {
                CITY_CODE = "441600"
                CITY = "河源"
                APP_CODE = "201"
                SERVICE_CODE = "214adb0c5192490f8df302d286e862c3"
                APP_NUMBER = "e5616edb00cd487f87f52e31939ada5b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "淄博" -> {
                CITY_CODE = "370300"
                CITY = "淄博"
                APP_CODE = "143"
                SERVICE_CODE = "ef63554e51a14ff8abf1c502e981a3fc"
                APP_NUMBER = "dad0b1ac49e14e5cacd1d8af9bcf288d"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "淮北" -> {
                CITY_CODE = "340600"
                CITY = "淮北"
                APP_CODE = "254"
                SERVICE_CODE = "1533f9d9839d4c9c98d33a4044044193"
                APP_NUMBER = "2ca121a438a64c469a8041da5c83002b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "淮南" -> {
                CITY_CODE = "340400"
                CITY = "淮南"
                APP_CODE = "179"
                SERVICE_CODE = "802bfb21fcce4a0d9510e734c682f6e2"
                APP_NUMBER = "924e4eac83304c4ba8d9c56429b2ddba"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "渭南" -> {
                CITY_CODE = "610500"
                CITY = "渭南"
                APP_CODE = "75"
                SERVICE_CODE = "3742e874-78f4-486e-ab42-1dd5d7dbf31c"
                APP_NUMBER = "a3a5f61e34d843c0a6b31357e6337f10"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "淮安" -> {
                CITY_CODE = "320800"
                CITY = "淮安"
                APP_CODE = "137"
                SERVICE_CODE = "397c2f92cbec42bdb2d2920251ccea33"
                APP_NUMBER = "25050ebf0da94f6181bcd7c3900e24d9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "温州" -> {
                CITY_CODE = "330300"
                CITY = "温州"
                APP_CODE = "83"
                SERVICE_CODE = "73ed8993575b438f92cc85d19c4b090d"
                APP_NUMBER = "184a2f4a616f48f6970d0ef88aff0d61"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "江门" -> {
                CITY_CODE = "440700"
                CITY = "江门"
                APP_CODE = "147"
                SERVICE_CODE = "6b69f337-da28-481d-9484-a91a09fc3979"
                APP_NUMBER = "ed553602ea0248bf960bda795f69e9bc"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "湖州" -> {
                CITY_CODE = "330500"
                CITY = "湖州"
                APP_CODE = "80"
                SERVICE_CODE = "b39fe3cbc48d44d989693a66ef6aa37c"
                APP_NUMBER = "71c45c794c904e2e8591b8eee3014201"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "沈阳" -> {
                CITY_CODE = "210100"
                CITY = "沈阳"
                APP_CODE = "23"
                SERVICE_CODE = "eb05a346-7440-4ef3-b0de-6e54c1bdfe9e"
                APP_NUMBER = "2c1c112cbce643629fc940c56acf6b0f"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "滁州" -> {
                CITY_CODE = "341100"
                CITY = "滁州"
                APP_CODE = "161"
                SERVICE_CODE = "cad188d293a74df888f3e2808e84a0aa"
                APP_NUMBER = "2b05d1d7cfb14c15b36f02eb49e344cb"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "湛江" -> {
                CITY_CODE = "440800"
                CITY = "湛江"
                APP_CODE = "105"
                SERVICE_CODE = "57d60b8caffc4f4daaba3085ad4cbf8e"
                APP_NUMBER = "d8210cfbeaef41c18c14cf667f37eb7a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "滨州" -> {
                CITY_CODE = "371600"
                CITY = "滨州"
                APP_CODE = "167"
                SERVICE_CODE = "0307fb3d-c14f-4881-bfcb-2e6265dbd2fe"
                APP_NUMBER = "feafa0bfec734cdc8a543812286973ee"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "湘潭" -> {
                CITY_CODE = "430300"
                CITY = "湘潭"
                APP_CODE = "32"
                SERVICE_CODE = "401cfaeec9c541d7b8080f0063662589"
                APP_NUMBER = "2ae9ec40d49e42508b33663995d37596"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "洛阳" -> {
                CITY_CODE = "410300"
                CITY = "洛阳"
                APP_CODE = "67"
                SERVICE_CODE = "affdbeca-e67e-4b82-94c3-ff9ba234c0c9"
                APP_NUMBER = "a4036be70c5e4518af0c0e9bb4e36cfe"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "潍坊" -> {
                CITY_CODE = "370700"
                CITY = "潍坊"
                APP_CODE = "93"
                SERVICE_CODE = "05c2e184-74ed-4e73-b33a-affcfbd10805"
                APP_NUMBER = "2fe246f2bd9b44ca9926c7f8d734a258"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "漳州" -> {
                CITY_CODE = "350600"
                CITY = "漳州"
                APP_CODE = "133"
                SERVICE_CODE = "03711b04b8a2485d88258af8cd32a5ce"
                APP_NUMBER = "4c4582fff4594b40becc101b16853cd2"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "潮州" -> {
                CITY_CODE = "445100"
                CITY = "潮州"
                APP_CODE = "224"
                SERVICE_CODE = "9e3f2ff1bfb6441da65a9703852fc02f"
                APP_NUMBER = "76d6ae126fcd48e5a9452413e3da8a30"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "清远" -> {
                CITY_CODE = "441800"
                CITY = "清远"
                APP_CODE = "169"
                SERVICE_CODE = "c0213ecfa7ef4ef19c731479388ecacd"
                APP_NUMBER = "4114360714ae4485b7ff7ede9070f981"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "漯河" -> {
                CITY_CODE = "411100"
                CITY = "漯河"
                APP_CODE = "223"
                SERVICE_CODE = "94f7f2a6d8b64b79bb9042e550ca1e91"
                APP_NUMBER = "92edbabd776a44e893d5ae62520092dd"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "湘西" -> {
                CITY_CODE = "433100"
                CITY = "湘西"
                APP_CODE = "225"
                SERVICE_CODE = "f8ffd1e5a24140978046973bb0492766"
                APP_NUMBER = "ac174d9ae17e44938543081074e2e5c2"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "烟台" -> {
                CITY_CODE = "370600"
                CITY = "烟台"
                APP_CODE = "19"
                SERVICE_CODE = "b5e70a84-77cb-4861-846b-53dc431f2c8f"
                APP_NUMBER = "4d2a4b3e7a904ad68ad1c343e731f385"

                // 烟台 fills AppId and AppSecret. The following 焦作 branch resets both to empty
                // strings.
                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "焦作" -> {
                CITY_CODE = "410800"
                CITY = "焦作"
                APP_CODE = "175"
                SERVICE_CODE = "6cb20cb70ac84d17979a58b5ec105c83"
                APP_NUMBER = "56007b0bd244426db624cc9f806a52ad"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "濮阳" -> {
                CITY_CODE = "410900"
                CITY = "濮阳"
                APP_CODE = "174"
                SERVICE_CODE = "51924526be08409a9ebd9ebb93126f02"
                APP_NUMBER = "0e6a65d08f3e4c3db3c74300f8232f1e"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "玉林" -> {
                CITY_CODE = "450900"
                CITY = "玉林"
                APP_CODE = "126"
                SERVICE_CODE = "9eb095fa9aa3443e8fda3719088e6e21"
                APP_NUMBER = "89ca9b21d88c44cd8410df0041619957"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "玉溪" -> {
                CITY_CODE = "530400"
                CITY = "玉溪"
                APP_CODE = "244"
                SERVICE_CODE = "eb5605f434084d77b54f698b23275a93"
                APP_NUMBER = "aac1eba226ef4cdaa55d4ef330250ffa"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "珠海" -> {
                CITY_CODE = "440400"
                CITY = "珠海"
                APP_CODE = "11"
                SERVICE_CODE = "73e00800-ea47-4c86-bb87-72182992e815"
                APP_NUMBER = "3f5aeb371f5a4e7db0191fe0216ac5b3"

                AppId = ""
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "甘孜" -> {
                CITY_CODE = "513300"
                CITY = "甘孜"
                APP_CODE = "297"
                SERVICE_CODE = "85f152e4867d4f67b354524154eb42fc"
                APP_NUMBER = "afbbd7107503461097aae0a43b42b307"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "白城" -> {
                CITY_CODE = "220800"
                CITY = "白城"
                APP_CODE = "263"
                SERVICE_CODE = "b5759388326f46de8f009c2c42e17348"
                APP_NUMBER = "f5a00754e36b4fa99ba483de9b97b526"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "白山" -> {
                CITY_CODE = "220600"
                CITY = "白山"
                APP_CODE = "291"
                SERVICE_CODE = "f7227e23507444419e9a7ec61f7da40f"
                APP_NUMBER = "9799d988e60a42aaa5157acca8399f65"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "盐城" -> {
                CITY_CODE = "320900"
                CITY = "盐城"
                APP_CODE = "109"
                SERVICE_CODE = "efd3952e-3e16-404c-8f0f-f46518e494f2"
                APP_NUMBER = "1e9e0d84de684ee6a1853ea9789cda83"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "眉山" -> {
                CITY_CODE = "511400"
                CITY = "眉山"
                APP_CODE = "207"
                SERVICE_CODE = "87fafeaee54a416dadbc15235630f2e8"
                APP_NUMBER = "5e9a38168f8c4ebbb03737b8a12c56ed"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "百色" -> {
                CITY_CODE = "451000"
                CITY = "百色"
                APP_CODE = "181"
                SERVICE_CODE = "d6e7e07a3937444c959026221e4fbdda"
                APP_NUMBER = "6a5ffc7c45a2473ab5c4700c77121894"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "白银" -> {
                CITY_CODE = "620400"
                CITY = "白银"
                APP_CODE = "273"
                SERVICE_CODE = "f08660af5c8d43d499c7ccd552def40c"
                APP_NUMBER = "7ce8e499feff4674a491afb88088ba7a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "益阳" -> {
                CITY_CODE = "430900"
                CITY = "益阳"
                APP_CODE = "155"
                SERVICE_CODE = "62b061bbb5684c5489c77f6cf6967e43"
                APP_NUMBER = "0066afdb242e451fa5a1792d9942c52e"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "盘锦" -> {
                CITY_CODE = "211100"
                CITY = "盘锦"
                APP_CODE = "289"
                SERVICE_CODE = "fa9dbd211e554e55899fbabd0b480867"
                APP_NUMBER = "489d94dc1b2a4de29e0a36cbffda6708"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "福州" -> {
                CITY_CODE = "350100"
                CITY = "福州"
                APP_CODE = "51"
                SERVICE_CODE = "0e91f0c2-4d9e-47f1-8e81-2fbb2a9f632d"
                APP_NUMBER = "41aaadaf25b7482086d64160bacd971d"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "绍兴" -> {
                CITY_CODE = "330600"
                CITY = "绍兴"
                APP_CODE = "71"
                SERVICE_CODE = "b75c4c98-c05e-4127-b3a1-4f2754891eca"
                APP_NUMBER = "857decfdee5742c6a1a0ab40a476f3fe"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "绥化" -> {
                CITY_CODE = "231200"
                CITY = "绥化"
                APP_CODE = "129"
                SERVICE_CODE = "0939d8a5d1b74c738d27cc2576a59a05"
                APP_NUMBER = "3e2e5f64d3934166925309cd066575fe"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "红河" -> {
                CITY_CODE = "532500"
                CITY = "红河"
                APP_CODE = "150"
                SERVICE_CODE = "4009a13b7e3d4a1b8941928d0680de44"
                APP_NUMBER = "ba92d34c9d0d42f2b7a7f8686385ac1f"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "聊城" -> {
                CITY_CODE = "371500"
                CITY = "聊城"
                APP_CODE = "118"
                SERVICE_CODE = "d1d22acd99ae4fe68ae9f1d1756f83b4"
                APP_NUMBER = "3ad16266af404dc6a4a99cbefc981477"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "肇庆" -> {
                CITY_CODE = "441200"
                CITY = "肇庆"
                APP_CODE = "159"
                SERVICE_CODE = "405bdd9016a34463b9aab19de29578ca"
                APP_NUMBER = "fc5174553ca341b68fc325239c147eba"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "绵阳" -> {
                CITY_CODE = "510700"
                CITY = "绵阳"
                APP_CODE = "13"
                SERVICE_CODE = "c9f6aa73-5744-494a-897d-7a094e7af758"
                APP_NUMBER = "1265ec6d77b04637986af30c45a085b5"

                // 绵阳 is another branch with non-empty AppId and AppSecret. Trace from 肇庆 to 绵阳:
                // APP_CODE changes from "159" to "13", and AppId goes from empty to non-empty.
                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "舟山" -> {
                CITY_CODE = "330900"
                CITY = "舟山"
                APP_CODE = "85"
                SERVICE_CODE = "bef7810b-8469-48c8-8b27-08b407862eb7"
                APP_NUMBER = "fe50dafdffe449059da6c9d71b7af912"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "茂名" -> {
                CITY_CODE = "440900"
                CITY = "茂名"
                APP_CODE = "115"
                SERVICE_CODE = "ceb1fce5-1268-4db0-a432-3f91ea920832"
                APP_NUMBER = "2378a93cdf5d428abc5c563af5c4567f"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "苏州" -> {
                CITY_CODE = "320500"
                CITY = "苏州"
                APP_CODE = "30"
                SERVICE_CODE = "177d7193-d84e-44e3-a80a-d076a5f854b2"
                APP_NUMBER = "a554d551c91a40678dd6ff87fa63ea77"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "芜湖" -> {
                CITY_CODE = "340200"
                CITY = "芜湖"
                APP_CODE = "170"
                SERVICE_CODE = "1065cd4443dc4b7ebd2c47fab4839b5b"
                APP_NUMBER = "d2394375dc4d4369bed8fa2f938f7715"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "荆州" -> {
                CITY_CODE = "421000"
                CITY = "荆州"
                APP_CODE = "121"
                SERVICE_CODE = "93addec224304aef85538a8dbfc7fdd0"
                APP_NUMBER = "7c647fc609ad4284bf3be00ed4994f8f"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "自贡" -> {
                CITY_CODE = "510300"
                CITY = "自贡"
                APP_CODE = "210"
                SERVICE_CODE = "83506ad182054f8faae6889e3c93dd76"
                APP_NUMBER = "9265a4abf01144acb558ffb18bf268e9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "萍乡" -> {
                CITY_CODE = "360300"
                CITY = "萍乡"
                APP_CODE = "267"
                SERVICE_CODE = "fb131b0506b8481fa2b1d3c136d47f91"
                APP_NUMBER = "f969046f6d45437bb2011958da777acd"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "营口" -> {
                CITY_CODE = "210800"
                CITY = "营口"
                APP_CODE = "243"
                SERVICE_CODE = "4692f90254b048d59200b450b7c99218"
                APP_NUMBER = "8dbcb7dbbe3d4766a7eaec5119f51712"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "莆田" -> {
                CITY_CODE = "350300"
                CITY = "莆田"
                APP_CODE = "212"
                SERVICE_CODE = "8e2c42cae51e4bd48a3421784ea707c5"
                APP_NUMBER = "df613510c4524f9a9245675bcc0e9056"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "菏泽" -> {
                CITY_CODE = "371700"
                CITY = "菏泽"
                APP_CODE = "98"
                SERVICE_CODE = "a3ac529e-60b4-42ea-8e19-b1e0b4c12a63"
                APP_NUMBER = "a8c07bb336c54eee99da5b32ed689060"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "莱芜" -> {
                CITY_CODE = "371200"
                CITY = "莱芜"
                APP_CODE = "290"
                SERVICE_CODE = "0c0193c241364d97b6890f567f82a29a"
                APP_NUMBER = "1a2becd4a3ba48608f2175228593748d"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "荆门" -> {
                CITY_CODE = "420800"
                CITY = "荆门"
                APP_CODE = "213"
                SERVICE_CODE = "b6e7245d793f4df3b6896fa3000b5beb"
                APP_NUMBER = "59b933d5443944768b02f244ceb2f645"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "蚌埠" -> {
                CITY_CODE = "340300"
                CITY = "蚌埠"
                APP_CODE = "186"
                SERVICE_CODE = "340c062893924d26a0479589299b2c04"
                APP_NUMBER = "76fe0720522847ddac41956975abde22"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "衢州" -> {
                CITY_CODE = "330800"
                CITY = "衢州"
                APP_CODE = "256"
                SERVICE_CODE = "4d4ac1f5f47648ef88bd26a16ccf3ae3"
                APP_NUMBER = "5f905d20c6284ea79d456adcdb779455"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "衡水" -> {
                CITY_CODE = "131100"
                CITY = "衡水"
                APP_CODE = "152"
                SERVICE_CODE = "b7bf064b-88cc-4b6b-b615-2f8296d9606c"
                APP_NUMBER = "bdade20fe68b4b6f876d5f16807fee92"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "西宁" -> {
                CITY_CODE = "630100"
                CITY = "西宁"
                APP_CODE = "64"
                SERVICE_CODE = "25d5e36c-df63-48a7-8776-d0982d90ad82"
                APP_NUMBER = "bfedc767991f464d99d488cc326b7838"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"

            }

            "西安" -> {
                // Trace from 衡水 to 西安: CITY_CODE changes from "131100" to "610100", and every
                // other mutable field is rewritten in the same pass.
                CITY_CODE = "610100"
                CITY = "西安"
                APP_CODE = "47"
                SERVICE_CODE = "144a74be-bd2b-40e1-862a-cafcc256c690"
                APP_NUMBER = "89a38e1a62f24532bc4bb3c46a19efd1"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "衡阳" -> {
                CITY_CODE = "430400"
                CITY = "衡阳"
                APP_CODE = "108"
                SERVICE_CODE = "cede9fa86b9a4488bdc9246cd193488c"
                APP_NUMBER = "64174a71ce9f4659bb4d8e816c7c109b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "襄阳" -> {
                CITY_CODE = "420600"
                CITY = "襄阳"
                APP_CODE = "123"
                SERVICE_CODE = "50ca2ae93da44f15b105a09c4bccea02"
                APP_NUMBER = "c58164bb22434bc09d9b773413e87d34"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "许昌" -> {
                CITY_CODE = "411000"
                CITY = "许昌"
                APP_CODE = "153"
                SERVICE_CODE = "e1d70ce9-88e8-4450-ab6e-1f00318784d0"
                APP_NUMBER = "b2ae928b71024216ba77f4a3b00a31fb"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "贺州" -> {
                CITY_CODE = "451100"
                CITY = "贺州"
                APP_CODE = "265"
                SERVICE_CODE = "36a9abfda4314a15acc1aa052b6183ef"
                APP_NUMBER = "bb707c9a28134a0f96742acd22a7cf51"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "赤峰" -> {
                CITY_CODE = "150400"
                CITY = "赤峰"
                APP_CODE = "50"
                SERVICE_CODE = "b3cc8063b2874f4a9cc83575e25d658d"
                APP_NUMBER = "4dbd3cbcd9ae4c0492e689aa88c6f4f0"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "赣州" -> {
                CITY_CODE = "360700"
                CITY = "赣州"
                APP_CODE = "100"
                SERVICE_CODE = "2f969db5-b769-490f-8479-50586078dd69"
                APP_NUMBER = "94c5f37c4b4242b9ac7b31ea1c781b09"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "贵港" -> {
                CITY_CODE = "450800"
                CITY = "贵港"
                APP_CODE = "160"
                SERVICE_CODE = "8bccef897a334cf5bc764f79585994bd"
                APP_NUMBER = "e28dc7d4bef94eb788e777ea32829578"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "贵阳" -> {
                CITY_CODE = "520100"
                CITY = "贵阳"
                APP_CODE = "56"
                SERVICE_CODE = "c79f97b3-a9a1-439c-9fc5-25557f148171"
                APP_NUMBER = "04a673bbf18143d684420596c1a2fdc0"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "资阳" -> {
                CITY_CODE = "512000"
                CITY = "资阳"
                APP_CODE = "240"
                SERVICE_CODE = "a90b2a7b1f0844f5995abc3a9680cf63"
                APP_NUMBER = "9744cc68e6c0400ca468e04593327c36"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "运城" -> {
                CITY_CODE = "140800"
                CITY = "运城"
                APP_CODE = "130"
                SERVICE_CODE = "97fe5a94f66e4fa8ac3610e2e8a2db3e"
                APP_NUMBER = "815ad15b69b04199b0319d22c4ced476"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "达州" -> {
                CITY_CODE = "511700"
                CITY = "达州"
                APP_CODE = "120"
                SERVICE_CODE = "1fd7976963e046d89c849fdc348b0ad7"
                APP_NUMBER = "505af5eba10342558538ecdff6fe6402"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "通化" -> {
                CITY_CODE = "220500"
                CITY = "通化"
                APP_CODE = "250"
                SERVICE_CODE = "2ee7460255094ecd846e8fc491243b9f"
                APP_NUMBER = "2d921fff2769450c89ad08466200bafa"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "遵义" -> {
                CITY_CODE = "520300"
                CITY = "遵义"
                APP_CODE = "57"
                SERVICE_CODE = "fa05fd8f-c0f2-4756-bee7-7c58003229c5"
                APP_NUMBER = "034ffd274d0d4e69aae2e3d7fb503639"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "遂宁" -> {
                CITY_CODE = "510900"
                CITY = "遂宁"
                APP_CODE = "196"
                SERVICE_CODE = "03365615a30c42a1824f7885bf788296"
                APP_NUMBER = "64e604d03d28485682dcdbb0ad8bb1c7"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "辽源" -> {
                CITY_CODE = "220400"
                CITY = "辽源"
                APP_CODE = "300"
                SERVICE_CODE = "879965e551514d498faeebd0e7e24643"
                APP_NUMBER = "b0b16ddc505843dd85c36dd46ed6e0cd"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "邢台" -> {
                CITY_CODE = "130500"
                CITY = "邢台"
                APP_CODE = "103"
                SERVICE_CODE = "b0e09819-40e7-4d17-b116-ed011ece0f32"
                APP_NUMBER = "c7a999d1c29b4dcb9dafafb5627e1be9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "郑州" -> {
                // Trace: initParties("郑州") sets CITY_CODE "410100" and APP_CODE "14". Calling
                // initParties("郑州 "), with a trailing space, afterwards changes nothing, because
                // the argument is not trimmed before the comparison.
                CITY_CODE = "410100"
                CITY = "郑州"
                APP_CODE = "14"
                SERVICE_CODE = "a84c8fe8-be63-411e-b316-6332c1462927"
                APP_NUMBER = "9e817f0eebb543d5a248d40008cd4761"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "郴州" -> {
                CITY_CODE = "431000"
                CITY = "郴州"
                APP_CODE = "142"
                SERVICE_CODE = "21ad112231af4338ba7205464fbe1a83"
                APP_NUMBER = "4978fc6f2b354b6583b50d544b3eb080"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "鄂州" -> {
                CITY_CODE = "420700"
                CITY = "鄂州"
                APP_CODE = "305"
                SERVICE_CODE = "690befc3cb2a4cf98a13d7ef49262748"
                APP_NUMBER = "93fd02b359ed48c2a5f5ae9c92892375"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "金华" -> {
                CITY_CODE = "330700"
                CITY = "金华"
                APP_CODE = "88"
                SERVICE_CODE = "1c664c2f-e6a3-4bf1-baf7-7a9376b42188"
                APP_NUMBER = "5b8970aedec8410faaa2717ef6d6fed4"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "辽阳" -> {
                CITY_CODE = "211000"
                CITY = "辽阳"
                APP_CODE = "269"
                SERVICE_CODE = "b3104efde05949b4b4886fb52798f1fe"
                APP_NUMBER = "c3fd3786994c411eb470ee9a1962bc54"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "通辽" -> {
                CITY_CODE = "150500"
                CITY = "通辽"
                APP_CODE = "199"
                SERVICE_CODE = "0b782c28bfd446ce8c4af21d5ba83ce8"
                APP_NUMBER = "75ddd750096d4e0d8fe3300eaef123ea"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "酒泉" -> {
                CITY_CODE = "620900"
                CITY = "酒泉"
                APP_CODE = "303"
                SERVICE_CODE = "26a46387a7d643b08474ac78594dca3b"
                APP_NUMBER = "fa76c42ee32b45648184909d473f9414"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "金昌" -> {
                CITY_CODE = "620300"
                CITY = "金昌"
                APP_CODE = "327"
                SERVICE_CODE = "741abdcb544c438a94890873c5291631"
                APP_NUMBER = "18c96a65a18e473989c797e641bfba1a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "邯郸" -> {
                CITY_CODE = "130400"
                CITY = "邯郸"
                APP_CODE = "97"
                SERVICE_CODE = "87dfdebd-2ff4-4b16-b5ec-813a7447cff7"
                APP_NUMBER = "ef2f9b9342b941bc9cdf98152172b702"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "邵阳" -> {
                CITY_CODE = "430500"
                CITY = "邵阳"
                APP_CODE = "104"
                SERVICE_CODE = "2defe6bc3c4f41b3b08e8d40883f1ef1"
                APP_NUMBER = "db400efab5c14a05b15f3bc211c59e86"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "铜仁" -> {
                CITY_CODE = "520600"
                CITY = "铜仁"
                APP_CODE = "198"
                SERVICE_CODE = "6b7a11b658a44fc7a7ae3565ebbf3a90"
                APP_NUMBER = "8c81a3f2bf934af99afe4ded03dc87d7"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "钦州" -> {
                CITY_CODE = "450700"
                CITY = "钦州"
                APP_CODE = "202"
                SERVICE_CODE = "22bacf6166d94218902741795dc186ee"
                APP_NUMBER = "7fe87587ec2749f6ac0e83e710801073"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "铁岭" -> {
                CITY_CODE = "211200"
                CITY = "铁岭"
                APP_CODE = "219"
                SERVICE_CODE = "62712811a9ae405cbcef3a1e147a7ec4"
                APP_NUMBER = "a3f17d4ad85b4b839c37b512b99a1c3a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "银川" -> {
                CITY_CODE = "640100"
                CITY = "银川"
                APP_CODE = "59"
                SERVICE_CODE = "edd14786-0a4a-41c7-a927-ba2f4de270d3"
                APP_NUMBER = "5a786da590db4aaaba1a5c9e9266e690"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "锦州" -> {
                CITY_CODE = "210700"
                CITY = "锦州"
                APP_CODE = "200"
                SERVICE_CODE = "7b5556138c444e048bb1f08ba38d250f"
                APP_NUMBER = "9f7a38af57be42e88377a37f8eac2758"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "镇江" -> {
                CITY_CODE = "321100"
                CITY = "镇江"
                APP_CODE = "65"
                SERVICE_CODE = "f8b6804b-c29a-436e-9968-6a484a5bdcfd"
                APP_NUMBER = "3ac55dd5c7d847578fc803db8df033f8"

                AppId = ""
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "长春" -> {
                CITY_CODE = "220100"
                CITY = "长春"
                APP_CODE = "53"
                SERVICE_CODE = "1438aecc-02bf-4dad-985a-ef223aae58bc"
                APP_NUMBER = "997edc9e7ac946eca864171dbeb3174a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "陇南" -> {
                CITY_CODE = "621200"
                CITY = "陇南"
                APP_CODE = "228"
                SERVICE_CODE = "7ea11533635548f4956b3253798ca39e"
                APP_NUMBER = "51ab8defd29e48f1b1f02cba566a7470"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "长沙" -> {
                CITY_CODE = "430100"
                CITY = "长沙"
                APP_CODE = "31"
                SERVICE_CODE = "7d853b39f552405d9b71dc37e5c0317a"
                APP_NUMBER = "d948eeb0a0c543c9be7037ce765e623e"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "长治" -> {
                CITY_CODE = "140400"
                CITY = "长治"
                APP_CODE = "180"
                SERVICE_CODE = "a2597966-0cd2-4837-a772-5fca90d1c642"
                APP_NUMBER = "b77b223a19bf48d3b889a2c2f6576668"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "阜新" -> {
                CITY_CODE = "210900"
                CITY = "阜新"
                APP_CODE = "271"
                SERVICE_CODE = "fedb553ae8a44642a24fb091a00202c1"
                APP_NUMBER = "47e2461ca3c54c6fb2be5bba47ec0258"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "随州" -> {
                CITY_CODE = "421300"
                CITY = "随州"
                APP_CODE = "255"
                SERVICE_CODE = "981aff944f404426adf8867cd9fd7571"
                APP_NUMBER = "492e49c44c34418d9ce6f80d75738ed7"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "阳江" -> {
                CITY_CODE = "441700"
                CITY = "阳江"
                APP_CODE = "231"
                SERVICE_CODE = "dba4f5bd7ead44f0899fd994974bc44d"
                APP_NUMBER = "e7d5913a36e941078be19e3efc330133"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "阳泉" -> {
                CITY_CODE = "140300"
                CITY = "阳泉"
                APP_CODE = "288"
                SERVICE_CODE = "7ae0df9e04434f9d8a7a3a5903531cee"
                APP_NUMBER = "875152443b454610a64d16a63015f82a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "铜陵" -> {
                CITY_CODE = "340700"
                CITY = "铜陵"
                APP_CODE = "277"
                SERVICE_CODE = "b7fe907c71974846ba8f3da73291f64f"
                APP_NUMBER = "8d194a87dcb7423f96207b848f66241c"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "雅安" -> {
                CITY_CODE = "511800"
                CITY = "雅安"
                APP_CODE = "281"
                SERVICE_CODE = "334a26d29f1d4d8dbd0943f43df8df7f"
                APP_NUMBER = "02cc9a60da3d4f03ad04be9e99ac757b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "青岛" -> {
                CITY_CODE = "370200"
                CITY = "青岛"
                APP_CODE = "18"
                SERVICE_CODE = "adc76d10-cae8-4ccf-8098-97095a050a6d"
                APP_NUMBER = "14b83f9c473b4df09dc01ef5c566f690"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "鞍山" -> {
                CITY_CODE = "210300"
                CITY = "鞍山"
                APP_CODE = "173"
                SERVICE_CODE = "ee11f0ce699841efb16c5f8fb67ec538"
                APP_NUMBER = "744181f437934375ae5fb7ab45249e82"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "韶关" -> {
                CITY_CODE = "440200"
                CITY = "韶关"
                APP_CODE = "205"
                SERVICE_CODE = "ccfab137035f47daa720e450547b8329"
                APP_NUMBER = "386e2982e6424229a9e4ae40f35a732e"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "阜阳" -> {
                CITY_CODE = "341200"
                CITY = "阜阳"
                APP_CODE = "102"
                SERVICE_CODE = "6df901f678ff4fe787a73c51a573a2a3"
                APP_NUMBER = "d17e5838a6654a37b867ed080c9445af"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "鹤壁" -> {
                CITY_CODE = "410600"
                CITY = "鹤壁"
                APP_CODE = "278"
                SERVICE_CODE = "a6ed0245d4354146b8a836b74387efd3"
                APP_NUMBER = "1de841df09e4497e961acebf720f7d2e"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "鹤岗" -> {
                CITY_CODE = "230400"
                CITY = "鹤岗"
                APP_CODE = "306"
                SERVICE_CODE = "8021b1aaa6eb4ba8a792f4075caa7250"
                APP_NUMBER = "1cde6f32bae143b09dcebe23898661a6"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "黄冈" -> {
                CITY_CODE = "421100"
                CITY = "黄冈"
                APP_CODE = "114"
                SERVICE_CODE = "670247424b9a4ca981525025a2e395d8"
                APP_NUMBER = "e38ebbeb977d49b5b67310384e18729e"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "黔南" -> {
                CITY_CODE = "522700"
                CITY = "黔南"
                APP_CODE = "195"
                SERVICE_CODE = "3bb95a79fd37474c9038f4df2b9ddcf7"
                APP_NUMBER = "55a32daeebb1442787343f90fbc821a2"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "黄山" -> {
                CITY_CODE = "341000"
                CITY = "黄山"
                APP_CODE = "22"
                SERVICE_CODE = "90e1780d0cc94971970ad0c74e1490c5"
                APP_NUMBER = "fbff17539ee04d6b8c0e284c15ba18b9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "鹰潭" -> {
                CITY_CODE = "360600"
                CITY = "鹰潭"
                APP_CODE = "302"
                SERVICE_CODE = "bc06cc05000c44a8af5d591ab390fff9"
                APP_NUMBER = "8af0ba0b0a164a3d899fe96beab86975"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "黑河" -> {
                CITY_CODE = "231100"
                CITY = "黑河"
                APP_CODE = "276"
                SERVICE_CODE = "426fb42735184177ad8e2bdd86f7e90d"
                APP_NUMBER = "f5dd7a13267948a6a65885988c485171"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "鸡西" -> {
                CITY_CODE = "230300"
                CITY = "鸡西"
                APP_CODE = "268"
                SERVICE_CODE = "8c1408edaab14d4db69b2c4779f07444"
                APP_NUMBER = "df7ce84993194bb2bbff756888aacf2b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "龙岩" -> {
                CITY_CODE = "350800"
                CITY = "龙岩"
                APP_CODE = "227"
                SERVICE_CODE = "1daa5bcbf3d3479bb9709971ee7a8899"
                APP_NUMBER = "0f1a2c9d0dcf4f11ac8eeede3ad909be"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "黄石" -> {
                CITY_CODE = "420200"
                CITY = "黄石"
                APP_CODE = "242"
                SERVICE_CODE = "3e1a9ce9316948989bbfaac12835b1e8"
                APP_NUMBER = "155b08da0deb443aac565237f96ad1a6"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "佳木斯" -> {
                // From this branch to the end, every label is three or four characters long.
                // Matching still needs the whole string, so shortened forms such as "佳木" select
                // nothing.
                CITY_CODE = "230800"
                CITY = "佳木斯"
                APP_CODE = "232"
                SERVICE_CODE = "7749107cbdf1414ea9ae67a3be776e42"
                APP_NUMBER = "37b224be6973458e8dd247a07a072531"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "三门峡" -> {
                CITY_CODE = "411200"
                CITY = "三门峡"
                APP_CODE = "251"
                SERVICE_CODE = "2bfbe455327d45188b557d892c037114"
                APP_NUMBER = "306de9ca6b9e4fd191b40183d5b981d2"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "兴安盟" -> {
                CITY_CODE = "152200"
                CITY = "兴安盟"
                APP_CODE = "280"
                SERVICE_CODE = "264a37055dea4705a6ccab0eb10e6567"
                APP_NUMBER = "f5e0c33019e341c78d544786a7aaec47"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "六盘水" -> {
                CITY_CODE = "520200"
                CITY = "六盘水"
                APP_CODE = "208"
                SERVICE_CODE = "71c5fc171a9e45a9a350e119f77aa892"
                APP_NUMBER = "a8a410bf36ec439bb47feeedffeab3c1"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "哈尔滨" -> {
                CITY_CODE = "230100"
                CITY = "哈尔滨"
                APP_CODE = "35"
                SERVICE_CODE = "40434f8c-6ac9-4ff2-a477-b43e9a9b5f83"
                APP_NUMBER = "ecafa1fecebd46c8a949e823a57c18f6"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "双鸭山" -> {
                CITY_CODE = "230500"
                CITY = "双鸭山"
                APP_CODE = "286"
                SERVICE_CODE = "9d677066908d49bcbd6377d233b81786"
                APP_NUMBER = "4ab139aca2b44508a0c7a458e3eebc1b"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "吐鲁番" -> {
                CITY_CODE = "652100"
                CITY = "吐鲁番"
                APP_CODE = "61"
                SERVICE_CODE = "3a87e330e4df4a8881abf47c9d10c660"
                APP_NUMBER = "78a3a2212ba749308e0ab07287f5ab45"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "张家口" -> {
                // 张家口 and 张家界 differ only in their last character. An exact match sends 张家口 to
                // APP_CODE "154" and 张家界 to APP_CODE "283".
                CITY_CODE = "130700"
                CITY = "张家口"
                APP_CODE = "154"
                SERVICE_CODE = "08e5e2e76fed4c19a81dce490d276066"
                APP_NUMBER = "82cc9b6c96374fcb8a66b349429ecbe9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "张家界" -> {
                CITY_CODE = "430800"
                CITY = "张家界"
                APP_CODE = "283"
                SERVICE_CODE = "1dc1df8f1dfe4db7919a965bff3a52ee"
                APP_NUMBER = "4ea8b287085e4a7b86862d7ac3392509"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "平顶山" -> {
                CITY_CODE = "410400"
                CITY = "平顶山"
                APP_CODE = "138"
                SERVICE_CODE = "5ccb88f4-1b0e-4ee8-8d85-a90f6fcddf3d"
                APP_NUMBER = "04a3395d7143447d88afd535b91fb400"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "攀枝花" -> {
                CITY_CODE = "510400"
                CITY = "攀枝花"
                APP_CODE = "295"
                SERVICE_CODE = "745acbb9cb9443f4bd1ea2e9a8c6f3de"
                APP_NUMBER = "ead5d1e1091a4a4f821d3f8b28fd8b60"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "景德镇" -> {
                CITY_CODE = "360200"
                CITY = "景德镇"
                APP_CODE = "46"
                SERVICE_CODE = "20eadb8d3b6040daa688b2668d2f59bc"
                APP_NUMBER = "c6d85a2e5e6e4534b7379e003add6f6a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "牡丹江" -> {
                CITY_CODE = "231000"
                CITY = "牡丹江"
                APP_CODE = "217"
                SERVICE_CODE = "af91c5eca4544b2a92e3b65c4c7e9054"
                APP_NUMBER = "b3ce4ad17bb5477696fe5b26d3b0fba2"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "石家庄" -> {
                CITY_CODE = "130100"
                CITY = "石家庄"
                APP_CODE = "40"
                SERVICE_CODE = "a1d680d6-ad95-44c3-a4a9-243fafed7274"
                APP_NUMBER = "2f11f7c9c87c48458d4884409359e8cb"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "秦皇岛" -> {
                CITY_CODE = "130300"
                CITY = "秦皇岛"
                APP_CODE = "91"
                SERVICE_CODE = "eb7f4339-cb3f-4a5b-9fdd-a1318fef8033"
                APP_NUMBER = "5fdfb696d6154b60bd1a023874e02fa4"

                // 秦皇岛 is the last branch in the table that assigns non-empty values to both AppId
                // and AppSecret.
                AppId = "YOUR_WECHAT_APPID"
                AppSecret = "YOUR_WECHAT_APPSECRET"
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "葫芦岛" -> {
                CITY_CODE = "211400"
                CITY = "葫芦岛"
                APP_CODE = "229"
                SERVICE_CODE = "f034ae91640240a4a14f632b6b2a494f"
                APP_NUMBER = "945a3057f34b4274b95a17544351b082"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "连云港" -> {
                CITY_CODE = "320700"
                CITY = "连云港"
                APP_CODE = "89"
                SERVICE_CODE = "461b0eff-be97-4608-a8cf-92f2a8bec435"
                APP_NUMBER = "4cb8713de87e4251bd921155db2186f3"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "阿克苏" -> {
                CITY_CODE = "652900"
                CITY = "阿克苏"
                APP_CODE = "233"
                SERVICE_CODE = "188c3dc9e6cb4da8a23a27c8f2e97a01"
                APP_NUMBER = "8d58b19ce0344969b20b7e4a1841385a"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "香港岛" -> {
                // The label is the full 香港岛, so initParties("香港") does not select this branch, and
                // CITY holds the three-character label after a match.
                CITY_CODE = "810100"
                CITY = "香港岛"
                APP_CODE = "340"
                SERVICE_CODE = "7ba011eb27db45d1bd9eeae0bbe529be"
                APP_NUMBER = "2a0f53713c5f4c408607a3679a20e6de"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "马鞍山" -> {
                CITY_CODE = "340500"
                CITY = "马鞍山"
                APP_CODE = "249"
                SERVICE_CODE = "77748c39-b9b7-4b16-8bc1-8f96b4347dca"
                APP_NUMBER = "efe9fd64f8874540880ea87ccc61f6c9"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "驻马店" -> {
                CITY_CODE = "411700"
                CITY = "驻马店"
                APP_CODE = "116"
                SERVICE_CODE = "aaef981040c34eff8dcc6f433a2bf92a"
                APP_NUMBER = "6a9361913bc647f684520a0923fb411e"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "黔东南" -> {
                CITY_CODE = "522600"
                CITY = "黔东南"
                APP_CODE = "177"
                SERVICE_CODE = "acd08e51440c45e588c9dedd9663c7a3"
                APP_NUMBER = "e0642a0dc03a4c5d95cba26537ebec1c"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "黔西南" -> {
                CITY_CODE = "522300"
                CITY = "黔西南"
                APP_CODE = "216"
                SERVICE_CODE = "4e767c7ae9e7430fb36b615de52fcf35"
                APP_NUMBER = "7991481092924cc8aa6336fa81163630"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "乌兰察布" -> {
                CITY_CODE = "150900"
                CITY = "乌兰察布"
                APP_CODE = "258"
                SERVICE_CODE = "e0ac8d6ecd954a9ca1f82fb8588a3770"
                APP_NUMBER = "e280afb317ae4d3c886b3b7f6202c7b8"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "乌鲁木齐" -> {
                CITY_CODE = "650100"
                CITY = "乌鲁木齐"
                APP_CODE = "60"
                SERVICE_CODE = "eb59319a-fa79-4890-851d-1fa6c7d6d0b3"
                APP_NUMBER = "be5042e3665f4995bf3d1e33f47de513"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "呼伦贝尔" -> {
                CITY_CODE = "150700"
                CITY = "呼伦贝尔"
                APP_CODE = "237"
                SERVICE_CODE = "44a3eab54f294ac6aa4449c5af3330e3"
                APP_NUMBER = "27017950e19745929ae86e3c0a341775"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "呼和浩特" -> {
                CITY_CODE = "150100"
                CITY = "呼和浩特"
                APP_CODE = "49"
                SERVICE_CODE = "dbc02981-9a16-4384-9a18-304a99a1ae4d"
                APP_NUMBER = "6e29bbb7e6c94e7c80365942543ed31f"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "巴彦淖尔" -> {
                CITY_CODE = "150800"
                CITY = "巴彦淖尔"
                APP_CODE = "275"
                SERVICE_CODE = "ddbcff0e9dd246ce80ffa05eccf1b3bc"
                APP_NUMBER = "fafc6747427746539e8bafd23d8da217"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "巴音郭楞" -> {
                CITY_CODE = "652800"
                CITY = "巴音郭楞"
                APP_CODE = "293"
                SERVICE_CODE = "1434a65872a74b74a6682e8431a37334"
                APP_NUMBER = "db97a74d7f68424bb112f7ede0b0f409"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "澳门半岛" -> {
                // As with 香港岛, only the complete four-character label 澳门半岛 matches; "澳门" falls
                // through to the else branch.
                CITY_CODE = "820100"
                CITY = "澳门半岛"
                APP_CODE = "341"
                SERVICE_CODE = "2e352701e8234fe787cd8f7c79a47ee2"
                APP_NUMBER = "83d3097234b347338aa2f9e770869a99"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "西双版纳" -> {
                CITY_CODE = "532800"
                CITY = "西双版纳"
                APP_CODE = "298"
                SERVICE_CODE = "43f7f5aa00dd4e78be9d1cd31aad5c6e"
                APP_NUMBER = "8d6f2b6621054c9fb8bbc578651f72c3"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "鄂尔多斯" -> {
                CITY_CODE = "150600"
                CITY = "鄂尔多斯"
                APP_CODE = "262"
                SERVICE_CODE = "a0ba4803084e421e9dd443e73ff78651"
                APP_NUMBER = "4806979dcbe940bb872a7880c1d51074"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            "齐齐哈尔" -> {
                // This is the last listed label. A name that matches neither this nor any earlier
                // branch reaches the else below, which is empty, so the object keeps its prior
                // state instead of being reset to empty strings.
                CITY_CODE = "230200"
                CITY = "齐齐哈尔"
                APP_CODE = "131"
                SERVICE_CODE = "19facea0-749f-4e4a-b0dd-7cac8a942940"
                APP_NUMBER = "32173b8300f2417a90231618142f6d1f"

                AppId = ""
                AppSecret = ""
                JPUSH_APPKEY = "YOUR_JPUSH_APPKEY"
                UMENG_APPKEY = "YOUR_UMENG_APPKEY"
            }
            else -> {
            }
        }
    }

}
