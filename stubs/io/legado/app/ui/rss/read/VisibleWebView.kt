// Stand-in for the reader's VisibleWebView (a web view kept drawing when hidden: a plain one), named by its layouts.
package io.legado.app.ui.rss.read

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class VisibleWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
