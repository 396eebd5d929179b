// Stands in for cascade's CascadePopupMenu (me.saket.cascade, not served): a popup of a menu's
// items, one row each (no submenus), styled by a Styler; tapping a row runs its item and closes.
package me.saket.cascade

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.view.menu.MenuBuilder

@SuppressLint("RestrictedApi")
open class CascadePopupMenu(
    private val context: Context,
    private val anchor: View,
    private val gravity: Int = Gravity.NO_GRAVITY,
    private val styler: Styler = Styler(),
    private val fixedWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val menuBuilder = MenuBuilder(context)
    val menu: Menu get() = menuBuilder
    val menuInflater: MenuInflater = MenuInflater(context)
    private val popup = PopupWindow(context)

    /**
     * menuTitle is never called here because no header rows are built, while cascade calls it for
     * each submenu's title row.
     */
    class Styler(
        val background: () -> Drawable? = { null },
        val menuTitle: (HeaderViewHolder) -> Unit = {},
        val menuItem: (MenuItemViewHolder) -> Unit = {}
    )

    /** The title row of a submenu. */
    class HeaderViewHolder(val itemView: View)

    class MenuItemViewHolder(val itemView: View, private val groupDivider: View) {
        /** Colour of the line drawn above an item that starts a new group. */
        fun setGroupDividerColor(@ColorInt color: Int) {
            groupDivider.setBackgroundColor(color)
        }
    }

    fun show() {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        var lastGroup: Int? = null
        menuBuilder.visibleItems.forEach { item ->
            val divider = View(context)
            divider.visibility = if (lastGroup != null && lastGroup != item.groupId) View.VISIBLE else View.GONE
            lastGroup = item.groupId
            val title = TextView(context).apply {
                text = item.title
                setPadding(padding, padding, padding, padding)
                setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null)
            }
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setOnClickListener {
                    menuBuilder.performItemAction(item, 0)
                    popup.dismiss()
                }
            }
            styler.menuItem(MenuItemViewHolder(row, divider))
            list.addView(row)
        }
        popup.contentView = list
        // This defaults to wrap-content here, while cascade's popup defaults to a fixed width of
        // 196dp.
        popup.width = fixedWidth
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.isFocusable = true
        popup.setBackgroundDrawable(styler.background())
        popup.showAsDropDown(anchor, 0, 0, gravity)
    }
}
