/*
 * Shows a vertical list in the keeper group layout. initDataBeforeView builds the
 * KeeperGroupAdapter, initView attaches it to the binding's recyclerView, and doBusiness submits
 * the 28 entries of list, each "1". The adapter is a lateinit field, so initDataBeforeView must
 * run before initView and doBusiness, or reading it throws UninitializedPropertyAccessException.
 */
package com.seltarel.quota.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import quota.adapter.KeeperGroupAdapter
import app.quota.binding.RecyclerRefreshBinding
import com.seltarel.coreui.base.PlaFragment
import com.seltarel.quota.R
import util.asList

class KeeperGroupListFragment :
    PlaFragment<RecyclerRefreshBinding>(R.layout.quota_fragment_keeper_group_list) {
    override fun openLazyLoad(): Boolean = true

    private lateinit var mKeeperGroupListAdapter: KeeperGroupAdapter

    private val list = asList(
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
        "1",
    )

    companion object

    override fun initDataBeforeView(bundle: Bundle?) {
        mKeeperGroupListAdapter = KeeperGroupAdapter()
    }

    override fun initView(bundle: Bundle?) {
        initKeeperListRv()
    }

    private fun initKeeperListRv() {
        binding.recyclerView.run {
            // LinearLayoutManager defaults to vertical orientation, so items stack top to bottom.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mKeeperGroupListAdapter
        }
    }

    override fun doBusiness() {
        mKeeperGroupListAdapter.submitList(list)
    }

    override fun initClickListener() {
    }

    override fun observerData() {
    }
}
