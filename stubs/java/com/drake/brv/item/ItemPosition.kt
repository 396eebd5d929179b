// Stands in for BRV's ItemPosition (com.drake.brv, not served): a model told its position in the
// list each time its row is bound.
package com.drake.brv.item

interface ItemPosition {
    var itemPosition: Int
}
