// Stand-in for the reader's ThemeBottomNavigationVIew (a themed bottom navigation: a plain one), named by its layouts.
package io.legado.app.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

class ThemeBottomNavigationVIew(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs)
