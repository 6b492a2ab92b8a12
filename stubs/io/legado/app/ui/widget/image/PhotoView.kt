// Stand-in for the reader's PhotoView (a zoomable image): a plain image view.
package io.legado.app.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
