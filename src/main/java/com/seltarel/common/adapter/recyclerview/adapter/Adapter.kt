/*
 * Contract for a data-binding list item: its layout id, a full bind, and payload-based partial
 * rebinds.
 */
package com.seltarel.common.adapter.recyclerview.adapter

import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding

@Keep
interface Adapter<T, B : ViewDataBinding> {
    fun itemLayoutResId(): Int
    fun onBindItemLayout(item: T, binding: B, position: Int)
    fun onBindItemPayload(binding: B, payloads: List<Any>, pos: Int)
}
