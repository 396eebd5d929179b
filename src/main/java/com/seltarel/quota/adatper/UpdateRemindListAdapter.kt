/*
 * Adapter for editing reminders. Each row binds a reminder, shows a hint built from its minute
 * count, and connects the EditText to a RemindInputWatcher for that reminder. As in the other
 * reminder adapter, the previous watcher is kept in the view's tag and removed before new text is
 * set.
 */
package com.seltarel.quota.adatper

import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.seltarel.quota.R
import com.seltarel.quota.model.vo.RemindEntity
import quota.adapter.RemindInputWatcher
import app.quota.binding.RemindEditBinding2

/**
 * 更新提醒列表的适配器
 */
class UpdateRemindListAdapter @JvmOverloads constructor() : BaseQuickAdapter<Any, BaseDataBindingHolder<ViewDataBinding>>(layoutResId = R.layout.quota_item_update_remind_list) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Any) {
        holder as BaseDataBindingHolder<*>
        val data = item as RemindEntity
        val editText: EditText
        val binding = holder.dataBinding!! as RemindEditBinding2
        editText = binding.editText
        binding.setRemind(data)
        // For example, a remindTime of 15 gives the hint "输入15分钟提醒".
        binding.editText.hint =
            "输入${data.remindTime}分钟提醒"
        val watcher = editText.tag
        // The old watcher is removed before setText so the programmatic text does not reach the
        // reminder this recycled row showed before.
        if (watcher is TextWatcher) {
            editText.removeTextChangedListener(watcher)
        }
        editText.setText(data.remindContent)
        val remindTextWatcher = RemindInputWatcher(data)
        // 绑定EditText的变化
        editText.addTextChangedListener(remindTextWatcher)
        // The tag lets the next bind of this view detach the watcher.
        editText.tag = remindTextWatcher

        //执行databing的立即更新操作
        binding.executePendingBindings()
    }
}
