// Stand-in for the reader's AccentBgTextView: text on a rounded background of the theme's accent colour.
package io.legado.app.ui.widget.text

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class AccentBgTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        val accent = TypedValue()
        val color = if (context.theme.resolveAttribute(android.R.attr.colorAccent, accent, true)) accent.data else 0xFF3F51B5.toInt()
        background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = 3 * resources.displayMetrics.density
        }
    }
}
