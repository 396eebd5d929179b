/*
 * Shows a list of strings, one per row, by inflating mine_item_pro_function_list through data
 * binding and handing each string to the row's tip text variable; lists passed to the ListAdapter
 * base are diffed with Diff before rows are rebound.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.mine.databinding.TipBinding
import com.seltarel.mine.R

/**
 * 专业版功能列表，一行一个功能
 */
class FeatureListAdapter : ListAdapter<String, FeatureListAdapter.ViewHolder>(Diff) {

    /**
     * Keeps the row's binding so onBindViewHolder can set its variable without looking views up
     * again.
     */
    class ViewHolder(val binding: TipBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.mine_item_pro_function_list, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setTipText(getItem(position))
        /**
         * Applies the new text at once instead of on the next frame, so a recycled row does not
         * briefly show its previous string.
         */
        holder.binding.executePendingBindings()
    }

    /**
     * A string is both its own identity and its content, so equal strings count as the same row,
     * and duplicates in one list are interchangeable to DiffUtil.
     */
    private object Diff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
