package cn.com.ralriren.ext.util

/** isPhone with the text passed first. */
fun isPhone(phone: String?): Boolean = phone.isPhone()

/** The phone number with its middle four digits masked. */
fun hidePhone(phone: String): String {
    return if (phone.length >= 11) phone.replaceRange(3, 7, "****") else phone
}
