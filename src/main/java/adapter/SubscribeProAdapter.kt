/*
 * Lists SubscribeMode plans, binding each as the item variable of mine_item_price_sub_mode_list;
 * rows are built in onCreateViewHolder, filled in onBindViewHolder, and updated by DiffUtil when a
 * new list is submitted.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.mine.databinding.ItemInfoBinding
import app.model.SubscribeMode
import com.seltarel.mine.R

/**
 * 订阅方案列表
 */
class SubscribeProAdapter : ListAdapter<SubscribeMode, SubscribeProAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: ItemInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.mine_item_price_sub_mode_list, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The whole plan is handed to the layout, whose binding expressions pick the fields;
         * executePendingBindings applies them before the row is measured.
         */
        holder.binding.setItem(getItem(position))
        holder.binding.executePendingBindings()
    }

    /**
     * Identity is the plan name, so two plans with the same subscribeModeName are one row; any
     * other difference found by equals only rebinds that row instead of moving it.
     */
    private object Diff : DiffUtil.ItemCallback<SubscribeMode>() {
        override fun areItemsTheSame(oldItem: SubscribeMode, newItem: SubscribeMode) =
            oldItem.subscribeModeName == newItem.subscribeModeName
        override fun areContentsTheSame(oldItem: SubscribeMode, newItem: SubscribeMode) = oldItem == newItem
    }
}
