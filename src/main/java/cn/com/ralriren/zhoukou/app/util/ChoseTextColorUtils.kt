package cn.com.ralriren.zhoukou.app.util

import android.text.Html
import android.text.Spanned

object ChoseTextColorUtils {
    /**
     * Every occurrence of choseText, taken literally, is replaced by choseText itself wrapped in a
     * red font tag.
     */
    fun choseText(choseText:String, str: String): Spanned = Html.fromHtml(str.replace(Regex.escape(choseText).toRegex(), Regex.escapeReplacement("<font color='red'>$choseText</font>")))
    fun choseTextYellow(choseText:String, str: String): Spanned = Html.fromHtml(str.replace(Regex.escape(choseText).toRegex(), Regex.escapeReplacement("<font color='#d49008'>$choseText</font>")))

}
