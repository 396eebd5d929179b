/*
 * A titled link item that stores its list position through ItemPosition.
 */
package com.seltarel.quota.model

import com.drake.brv.item.ItemPosition

open class GroupBasicModel(val title: String, val url: String, override var itemPosition: Int = 0) : ItemPosition {

}
