package cn.com.ralriren.zhoukou.data.model.enums

/**
 * Type codes are strings, so compare with "1" to "3", not integers.
 */
enum class UserType(val type: String) {
    NoVip("1"),       //是否vip      非vip
    Vip("2"),         //vip
    SuperVip("3"),    //超级vip
}
