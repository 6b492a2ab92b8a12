// Stand-in for the reader's ThemeEditText (a themed edit text: a plain one), named by its layouts.
package io.legado.app.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ThemeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
