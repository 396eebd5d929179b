/*
 * Binds each RemindWay into a row of the floating-mode list. The base adapter calls convert for
 * each row, and the list starts with no data because null is passed as the initial list.
 */
package com.seltarel.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.seltarel.mine.R
import app.mine.databinding.CheckedTextBinding
import app.model.RemindWay

/**
 * 提醒方式列表适配器
 */
class FloatingModeAdapter :
    BaseQuickAdapter<RemindWay, BaseDataBindingHolder<CheckedTextBinding>>(R.layout.mine_item_floating_mode, null) {

    override fun convert(holder: BaseDataBindingHolder<CheckedTextBinding>, item: RemindWay) {
        // Throws NullPointerException if the inflated row has no data binding.
        val dataBinding = holder.dataBinding!!
        dataBinding.checkedText.text = item.name
        dataBinding.checkedText.isChecked = item.isChecked
    }

}
