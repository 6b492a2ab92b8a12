package cn.com.ralriren.zhoukou.app.weight.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.SettingUtil

/** The "color" setting: shows the app colour as a dot at the row's end. */
class IconPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Preference(context, attrs) {

    private var circleImageView: MyColorCircleView? = null

    init {
        widgetLayoutResource = R.layout.item_icon_preference_preview
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        circleImageView = holder.findViewById(R.id.iv_preview) as MyColorCircleView?
        setView()
    }

    /** Repaints the dot in the current app colour. */
    fun setView() {
        circleImageView?.setView(SettingUtil.getColor(context))
    }
}
