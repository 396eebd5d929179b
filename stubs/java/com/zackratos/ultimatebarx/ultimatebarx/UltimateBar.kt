// Stands in for UltimateBarX (com.zackratos.ultimatebarx, not served): the status bar call the app
// makes, done with the framework's window API.
package com.zackratos.ultimatebarx.ultimatebarx

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

/** How a bar is drawn: its colour (a colour resource), dark icons, and whether content fits below it. */
class BarConfig {
    var light = false
    var fitWindow = true
    var colorRes = 0
}

private fun FragmentActivity.barColor(config: BarConfig): Int =
    if (config.colorRes == 0) 0 else ContextCompat.getColor(this, config.colorRes)

fun FragmentActivity.statusBarOnly(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
    window.statusBarColor = barColor(config)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = config.light
}
