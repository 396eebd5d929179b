/*
 * Adapter that shows one icon per app entry and marks the icon view as a child-click target.
 */
package com.seltarel.quota.adatper

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.seltarel.quota.R
import com.seltarel.quota.model.vo.AppInfoEntity
import app.quota.binding.IconBaseBinding

/**
 * 选择应用列表的适配器
 */
class SelectAppsAdapter @JvmOverloads constructor() :
    BaseQuickAdapter<AppInfoEntity, BaseDataBindingHolder<ViewDataBinding>>(layoutResId = R.layout.quota_item_select_apps_list) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: AppInfoEntity) {
        holder as BaseDataBindingHolder<*>
        val data = item as AppInfoEntity

        // The binding is cast as nullable, so a row without a binding is left unbound instead of
        // failing.
        val binding = holder.dataBinding as IconBaseBinding?

        if (binding != null) {
            // The icon is taken straight from the entity; a null drawable clears the image.
            binding.iconImage.setImageDrawable(data.icon)

            // 图标可响应子控件点击
            addChildClickViewIds(R.id.iconImg)

            //执行databing的立即更新操作
            binding.executePendingBindings()
        }
    }
}
