package cn.com.ralriren.zhoukou.app.weight.preference

import android.content.Context
import android.util.AttributeSet

/** The settings' check box row (key "top"). */
class CheckBoxPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : androidx.preference.CheckBoxPreference(context, attrs)
