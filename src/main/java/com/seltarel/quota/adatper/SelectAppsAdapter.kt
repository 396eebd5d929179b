package com.seltarel.quota.adatper

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seltarel.quota.R
import com.seltarel.quota.model.vo.AppInfoEntity
import app.quota.binding.IconBaseBinding
import baseadapter.RemindListAdapter2

/**
 * 选择应用列表的适配器
 */
class SelectAppsAdapter @JvmOverloads constructor() :
    RemindListAdapter2(layoutResId = R.layout.quota_item_select_apps_list) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        holder as BaseDataBindingHolder<*>
        val data = item as AppInfoEntity

        // A missing binding leaves the row unbound rather than throwing.
        val binding = holder.dataBinding as IconBaseBinding?

        if (binding != null) {
            binding.iconImage.setImageDrawable(data.icon)

            // 图标可响应子控件点击
            childClickViewIds.add(R.id.iconImg)

            //执行databing的立即更新操作
            binding.f()
        }
    }
}
