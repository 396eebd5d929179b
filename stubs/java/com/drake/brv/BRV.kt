// Stands in for BRV (com.drake.brv, not served): the data-binding variable that BindingAdapter
// gives each row's model.
package com.drake.brv

object BRV {
    /** Variable id of the row model in item layouts; a layout without it is bound in onBind. */
    @JvmStatic
    var modelId = 1
}
