package cn.com.ralriren.ext.util

import android.text.Html
import android.text.Spanned

private const val REGEX_MOBILE_EXACT =
    "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$"

/**
 * Its callers show "请输入有效手机号" when this is true, so true means the text is not a valid
 * mobile number.
 */
fun String?.isPhone(): Boolean {
    return this == null || !Regex(REGEX_MOBILE_EXACT).matches(this)
}

/** A nickname is rejected (true) when it is shorter than 4 or longer than 16 characters. */
fun String.isNiceName(): Boolean {
    return length < 4 || length > 16
}

/** A count for display: from 10000 on in 万 with one decimal. */
fun String.getPlayNumber(): String {
    val number = toLongOrNull() ?: return this
    return if (number >= 10000) String.format("%.1f万", number / 10000.0) else number.toString()
}

fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    return Html.fromHtml(this, flag)
}
