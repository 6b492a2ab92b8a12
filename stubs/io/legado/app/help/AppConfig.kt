// Stand-in for the reader's AppConfig: the night-theme flag from the "themeMode" preference
// ("1" light, "2" dark, else the system's night mode).
package io.legado.app.help

import android.content.res.Configuration
import androidx.preference.PreferenceManager
import io.legado.app.utils.appCtx

object AppConfig {
    val isNightTheme: Boolean
        get() = when (PreferenceManager.getDefaultSharedPreferences(appCtx).getString("themeMode", "0")) {
            "1" -> false
            "2" -> true
            else -> appCtx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
        }
}
