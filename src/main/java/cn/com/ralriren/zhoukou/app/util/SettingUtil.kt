package cn.com.ralriren.zhoukou.app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ProgressBar
import androidx.preference.PreferenceManager
import cn.com.ralriren.base.appContext
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.LoadingCallback
import com.kingja.loadsir.core.LoadService

/** Display settings kept in the default shared preferences. */
object SettingUtil {

    private const val DEFAULT_COLOR = 0xFFE02020.toInt()

    /** The list animation mode: 0 = none, 1..5 = the adapter animation types. */
    @get:JvmName("listModeValue")
    @set:JvmName("listModeValue")
    var listMode: Int
        get() = PreferenceManager.getDefaultSharedPreferences(appContext).getInt("mode", 2)
        set(mode) = PreferenceManager.getDefaultSharedPreferences(appContext).edit().putInt("mode", mode).apply()

    fun getListMode(): Int = listMode

    /** The app colour the user picked, else the red of the default skin. */
    fun getColor(context: Context?): Int =
        PreferenceManager.getDefaultSharedPreferences(context ?: appContext).getInt("color", DEFAULT_COLOR)

    fun setColor(context: Context?, color: Int) {
        PreferenceManager.getDefaultSharedPreferences(context ?: appContext).edit().putInt("color", color).apply()
    }

    fun getOneColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(getColor(context))

    fun getOneColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /** Gives the view a rounded outline and fill in [color]. */
    fun setShapColor(view: View, color: Int) {
        val drawable = (view.background as? GradientDrawable)?.mutate() as? GradientDrawable ?: GradientDrawable().also {
            it.cornerRadius = 8 * view.resources.displayMetrics.density
        }
        drawable.setColor(color)
        drawable.setStroke(1, color)
        view.background = drawable
    }

    /** Tints the spinner of the loading page. */
    fun setLoadingColor(color: Int, loadsir: LoadService<*>) {
        loadsir.setCallBack(LoadingCallback::class.java) { _, view ->
            view.findViewById<ProgressBar>(R.id.loading_progress)?.indeterminateTintList = getOneColorStateList(color)
        }
    }
}
