// Stand-in for the reader's TextInputLayout (a text input frame: material's), named by its layouts.
package io.legado.app.ui.widget.text

import android.content.Context
import android.util.AttributeSet

class TextInputLayout(context: Context, attrs: AttributeSet?) : com.google.android.material.textfield.TextInputLayout(context, attrs)
