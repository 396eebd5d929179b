package menus

import android.annotation.SuppressLint
import android.view.Menu
import androidx.appcompat.view.menu.MenuBuilder

/**
 * 菜单项的图标也显示出来
 */
@SuppressLint("RestrictedApi")
fun Menu.setOptionalIconsVisible() {
    (this as? MenuBuilder)?.setOptionalIconsVisible(true)
}
