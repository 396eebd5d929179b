// Stands in for BRV's ItemExpand (com.drake.brv, not served): a model whose sublist a
// BindingViewHolder shows or hides with expand() / collapse().
package com.drake.brv.item

interface ItemExpand {
    var itemExpand: Boolean
    var itemSublist: List<Any?>?
    var itemGroupPosition: Int
}
