package cn.com.ralriren.zhoukou.app.util

import android.text.Html
import android.text.Spanned

object ChoseTextColorUtils {
    /**
     * choseText is used as a regex, and every match is replaced by choseText itself wrapped in a
     * red font tag.
     */
    fun choseText(choseText:String, str: String): Spanned = Html.fromHtml(str.replace(choseText.toRegex(), "<font color='red'>$choseText</font>"))
    fun choseTextYellow(choseText:String, str: String): Spanned = Html.fromHtml(str.replace(choseText.toRegex(), "<font color='#d49008'>$choseText</font>"))

}
