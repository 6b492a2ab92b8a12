// Stand-in for the reader's AccentTextView (text in the accent colour: a plain text view), named by its layouts.
package io.legado.app.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AccentTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
