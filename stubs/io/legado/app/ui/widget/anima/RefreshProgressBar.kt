// Stand-in for the reader's RefreshProgressBar (a thin loading bar: a plain progress bar), named by its layouts.
package io.legado.app.ui.widget.anima

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class RefreshProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
