/*
 * An expandable, hoverable group header for a BRV list, whose children are GroupBasicModel items
 * held in jsonSublist. Setting itemExpand notifies data-binding observers, so bound views read
 * getExpandIcon again and switch between the expand and collapse arrows.
 */
package com.seltarel.quota.model

import androidx.databinding.BaseObservable
import com.seltarel.quota.R
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemPosition

open class GroupModel(val title: String) : BaseObservable(), ItemExpand, ItemHover, ItemPosition {
    override var itemExpand: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }


    fun getExpandIcon(): Int {
        return if (itemExpand) {
            R.drawable.quota_ic_arrow_expand
        } else {
            R.drawable.quota_ic_arrow_collapse
        }
    }

    /**
     * Reads and writes pass straight through to jsonSublist, which is the real storage.
     */
    override var itemSublist: List<Any?>?
        get() = jsonSublist
        set(value) {
            jsonSublist = value as List<GroupBasicModel>
        }
    override var itemHover: Boolean = true
    override var itemPosition: Int = 0
    var jsonSublist: List<GroupBasicModel> = ArrayList()
    override var itemGroupPosition: Int = 0
}
