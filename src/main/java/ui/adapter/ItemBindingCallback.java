/*
 * Callback that receives the RecyclerView, the BRV binding adapter, the view holder and the
 * position of one item.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

public interface ItemBindingCallback {
    void onBindItem(RecyclerView recyclerView, BindingAdapter adapter, BindingAdapter.BindingViewHolder holder, int position);
}
