// Stand-in for the reader's CoverImageView (a book cover: a plain image view), named by its layouts.
package io.legado.app.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CoverImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
