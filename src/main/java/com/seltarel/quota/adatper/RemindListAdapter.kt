/*
 * Adapter for reminder rows. Each row's EditText shows a reminder's content, and typing in it is
 * sent back to that reminder through a RemindTextWatcher. The EditText's tag holds the current
 * watcher, so each bind can remove the watcher from the previous bind before the new one is
 * attached.
 */
package com.seltarel.quota.adatper

import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.seltarel.quota.R
import com.seltarel.quota.model.vo.RemindEntity
import quota.adapter.RemindTextWatcher
import app.quota.binding.RemindBaseBinding

class RemindListAdapter @JvmOverloads constructor() : BaseQuickAdapter<Any, BaseDataBindingHolder<ViewDataBinding>>(layoutResId = R.layout.quota_item_remind_list) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Any) {
        holder as BaseDataBindingHolder<*>
        val data = item as RemindEntity
        val editText: EditText
        val binding = holder.dataBinding!! as RemindBaseBinding
        editText = binding.remindEdit
        binding.setReminder(data)
        // On a recycled row the tag still holds the watcher bound to the previous item.
        val watcher: Any? = editText.tag
        if (watcher is TextWatcher) {
            // This removal must come before setText; otherwise the old watcher would write this
            // item's content into the previous item's entity.
            editText.removeTextChangedListener(watcher)
        }
        editText.setText(data.remindContent)
        val remindTextWatcher = RemindTextWatcher(data)
        // 绑定EditText的变化
        editText.addTextChangedListener(remindTextWatcher)
        // The watcher is saved so the next bind of this view can find and remove it.
        editText.tag = remindTextWatcher

        //执行databing的立即更新操作
        binding.executePendingBindings()
    }

}
