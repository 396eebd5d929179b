/*
 * Sets the contract for an item binder: supply the row layout, bind a full item, or apply partial
 * payload updates to an existing binding.
 */
package com.seltarel.coreui.adapter.recyclerview.adapter

import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding

@Keep
interface Adapter<T, B: ViewDataBinding> {

    fun itemLayoutResId(): Int

    fun onBindItemLayout(item: T, binding: B, position: Int)

    fun onBindItemPayload(binding: B, payloads: MutableList<Any>, pos: Int)

}
