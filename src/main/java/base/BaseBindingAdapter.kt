/*
 * Base list adapter that inflates one layout through data binding and leaves filling each row to
 * onBindItemLayout. It is built on PagingDataAdapter, so a plain list is wrapped with
 * PagingData.from and fed through submitData, which needs a lifecycle. A list submitted before
 * onAttachedToRecyclerView is held and sent on attachment. Updates that carry payloads go to
 * onBindItemPayload, which rebinds the whole item unless a subclass overrides it.
 */
package base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import callback.ItemChildClickCallback
import callback.ItemClickCallback
import com.seltarel.coreui.adapter.recyclerview.adapter.Adapter

/**
 * 单一布局的 data binding 列表适配器；分页数据用 submitData，静态列表用 submitList
 */
abstract class BaseBindingAdapter @JvmOverloads constructor(
    private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<*> = SameItemCallback
) : PagingDataAdapter<Any, BaseBindingAdapter.BindingHolder>(
    @Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<Any>)
), Adapter<Any, ViewDataBinding> {

    /**
     * Keeps the binding so a recycled row can be rebound without new view lookups.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var itemClickListener: ItemClickCallback<Nothing>? = null
    var childClickListener: ItemChildClickCallback<Nothing>? = null

    private var recyclerView: RecyclerView? = null
    private var pendingList: List<Any>? = null

    /**
     * Valid only after the adapter is attached; before that the !! throws NullPointerException.
     */
    val context: Context get() = recyclerView!!.context

    override fun itemLayoutResId(): Int = layoutId

    /**
     * Ignores the payloads and rebinds the whole item; a subclass can override this to update just
     * the changed views.
     */
    override fun onBindItemPayload(binding: ViewDataBinding, payloads: MutableList<Any>, pos: Int) {
        getItem(pos)?.let { onBindItemLayout(it, binding, pos) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // getItem returns null for a placeholder, which leaves the row as it was last bound.
        getItem(position)?.let { onBindItemLayout(it, holder.binding, position) }
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full bind. Otherwise only onBindItemPayload runs, which skips
        // executePendingBindings, so its changes show on the next frame.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else onBindItemPayload(holder.binding, payloads, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Sends a list that was submitted before the adapter was attached.
        pendingList?.let { submitList(it) }
    }

    /**
     * 提交一个静态列表；列表控件挂上窗口后才有生命周期，之前提交的列表留到那时
     */
    fun submitList(list: List<Any>?) {
        // Looks for a lifecycle owner up the view tree, then falls back to the RecyclerView's
        // context, which covers an activity context; before attachment, recyclerView is null and
        // both lookups give null.
        val owner = recyclerView?.findViewTreeLifecycleOwner() ?: recyclerView?.context as? androidx.lifecycle.LifecycleOwner
        if (owner == null) {
            // Only the latest list is kept, so a second submission before attachment replaces the
            // first.
            pendingList = list
            return
        }
        pendingList = null
        // A null list becomes an empty page, which clears the adapter. PagingData.from makes one
        // static page, and submitData diffs it against the current items.
        submitData(owner.lifecycle, PagingData.from(list ?: emptyList()))
    }

    /**
     * Equality decides both identity and content, so an item that changes by equals counts as a
     * different item and is removed and inserted instead of being updated in place.
     */
    private object SameItemCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
