// Stands in for BRV's PageRefreshLayout (com.drake.brv, not served): a pull-to-refresh layout
// whose content (a list bound by a BindingAdapter) is shown in place of loading / empty / error
// states, and that fills the list page by page. (Over SwipeRefreshLayout: the served SmartRefreshLayout
// AAR is built against the support library.)
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.seltarel.coreui.R

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val stateLayout = FrameLayout(context)
    private var contentView: View? = null
    private val stateViews = HashMap<Int, View>()
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    /** Whether the next addData starts the list anew (after a refresh) or appends a page. */
    private var firstPage = true

    init {
        setOnRefreshListener { refresh() }
        setOnChildScrollUpCallback { _, _ -> findList(stateLayout)?.takeIf { it.isShown }?.canScrollVertically(-1) == true }
    }

    override fun onFinishInflate() {
        // the child from the layout file; SwipeRefreshLayout's own spinner view comes first
        val content = if (childCount > 1) getChildAt(childCount - 1) else null
        if (content != null) {
            removeView(content)
            stateLayout.addView(content, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            contentView = content
        }
        addView(stateLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        super.onFinishInflate()
    }

    fun finishRefresh() {
        isRefreshing = false
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** [block] runs on the error view with the tag given to showError. */
    fun onError(block: View.(Any?) -> Unit): PageRefreshLayout {
        onError = block
        return this
    }

    /** Loads the first page again: the onRefresh block runs. */
    fun refresh() {
        firstPage = true
        onRefresh?.invoke(this)
    }

    /** Shows the loading state and loads the first page. */
    fun showLoading() {
        show(R.layout.pla_state_loading)
        refresh()
    }

    fun showContent() {
        finishRefresh()
        show(0)
    }

    fun showEmpty(tag: Any? = null) {
        finishRefresh()
        val view = show(R.layout.pla_state_empty)
        if (tag is CharSequence) view?.findViewById<TextView>(R.id.msg)?.text = tag
    }

    fun showError(tag: Any? = null) {
        finishRefresh()
        val view = show(R.layout.pla_state_error) ?: return
        onError?.invoke(view, tag)
    }

    /** Puts a page of models into the list (the first page replaces it) and shows it, or the empty state. */
    fun addData(data: List<Any?>?) {
        val adapter = findList(stateLayout)?.bindingAdapter ?: return
        // Pages are appended only when addData is called again; unlike BRV's PageRefreshLayout,
        // there is no page index and no load-more at the list's end.
        adapter.models = if (firstPage) data else adapter.models.orEmpty() + data.orEmpty()
        firstPage = false
        if (adapter.modelCount == 0) showEmpty() else showContent()
    }

    /** Shows the state view of [layout] (0: the content) and hides the others. */
    private fun show(layout: Int): View? {
        val view = if (layout == 0) contentView else stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, stateLayout, false).also { stateLayout.addView(it) }
        }
        for (i in 0 until stateLayout.childCount) {
            stateLayout.getChildAt(i).visibility = if (stateLayout.getChildAt(i) == view) VISIBLE else GONE
        }
        return view
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
