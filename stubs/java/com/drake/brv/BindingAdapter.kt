// Stands in for BRV's BindingAdapter (com.drake.brv, not served): a RecyclerView adapter whose
// rows are data-binding layouts chosen by model type, with bind and click callbacks.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition

/**
 * Each model's layout comes from typePool by exact class, else from the first added class it is an
 * instance of, and its row is bound through modelId before onBind runs. Unlike BRV's
 * BindingAdapter, this stub has no header, footer, selection or drag support.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to the layout (view type) of its rows. */
    val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var _models: MutableList<Any?>? = null

    var models: List<Any?>?
        get() = _models
        set(value) {
            _models = value?.toMutableList()
            notifyDataSetChanged()
        }

    val modelCount: Int get() = _models?.size ?: 0

    /** Variable id of the row model in this adapter's item layouts. */
    var modelId: Int = BRV.modelId

    /** Header rows come before the models; this adapter has none. */
    val headerCount: Int get() = 0

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun <M> getModel(position: Int): M {
        @Suppress("UNCHECKED_CAST")
        return _models!![position] as M
    }

    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val type = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no type added for ${model.javaClass.name}")
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val adapter: BindingAdapter get() = this@BindingAdapter
        private var _data: Any? = null
        private val viewBinding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind(itemView) else null

        init {
            clickListeners.forEach { (id, block) ->
                val view = if (itemView.id == id) itemView else itemView.findViewById(id)
                view?.setOnClickListener { block(id) }
            }
        }

        internal fun bind(model: Any?) {
            _data = model
            if (model is ItemPosition) model.itemPosition = modelPosition
            viewBinding?.apply {
                setVariable(modelId, model)
                executePendingBindings()
            }
            onBind?.invoke(this)
        }

        /** The position of this row's model in models. */
        val modelPosition: Int get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = viewBinding as B

        /** Shows the sublist of this row's ItemExpand model below it. */
        fun expand() {
            val item = _data as? ItemExpand ?: return
            if (item.itemExpand) return
            item.itemExpand = true
            val sub = item.itemSublist.orEmpty()
            _models?.addAll(modelPosition + 1, sub)
            notifyItemChanged(layoutPosition)
            notifyItemRangeInserted(layoutPosition + 1, sub.size)
        }

        /** Removes the sublist of this row's ItemExpand model. */
        fun collapse() {
            val item = _data as? ItemExpand ?: return
            if (!item.itemExpand) return
            item.itemExpand = false
            val count = item.itemSublist.orEmpty().size
            repeat(count) { _models?.removeAt(modelPosition + 1) }
            notifyItemChanged(layoutPosition)
            notifyItemRangeRemoved(layoutPosition + 1, count)
        }
    }
}
