// Stands in for BRV's ItemHover (com.drake.brv, not served): a model whose row is a group header.
package com.drake.brv.item

interface ItemHover {
    var itemHover: Boolean
}
