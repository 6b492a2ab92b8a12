// Stand-in for the reader's TitleBar: a plain toolbar (layouts use it as their root).
package io.legado.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class TitleBar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs)
