/*
 * Callbacks that pass the clicked view and that row's item, one for the whole row and one for a
 * view inside it.
 */
package callback

import android.view.View

/**
 * 列表条目点击
 */
interface ItemClickCallback<in T> {
    fun onItemClick(view: View, item: T)
}

/**
 * 列表条目子控件点击
 */
interface ItemChildClickCallback<in T> {
    fun onItemChildClick(view: View?, item: T)
}
