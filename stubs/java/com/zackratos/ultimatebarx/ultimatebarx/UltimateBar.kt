// Stands in for UltimateBarX (com.zackratos.ultimatebarx, not served): the status and navigation
// bar calls the app makes, done with the framework's window API.
package com.zackratos.ultimatebarx.ultimatebarx

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

/** How a bar is drawn: its colour (a colour resource), dark icons, and whether content fits below it. */
class BarConfig {
    var light = false
    var fitWindow = true
    var colorRes = 0
    /** Colour resource used instead of [colorRes] where the system can't draw dark icons. */
    var lvlColor = 0
}

private fun FragmentActivity.barColor(config: BarConfig, lightSupported: Boolean): Int {
    val res = if (config.light && !lightSupported && config.lvlColor != 0) config.lvlColor else config.colorRes
    return if (res == 0) 0 else ContextCompat.getColor(this, res)
}

fun FragmentActivity.statusBarOnly(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
    window.statusBarColor = barColor(config, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = config.light
}

fun FragmentActivity.statusBar(block: BarConfig.() -> Unit) = statusBarOnly(block)

fun FragmentActivity.navigationBar(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    window.navigationBarColor = barColor(config, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = config.light
}
