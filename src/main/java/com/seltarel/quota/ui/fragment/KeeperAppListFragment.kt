/*
 * Declares a fragment on the PlaFragment base that inflates the keeper group list layout with a
 * BaseQuotaBinding and answers true to openLazyLoad. Its initView hook passes straight into
 * initKeeperListRv.
 */
package com.seltarel.quota.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.quota.binding.BaseQuotaBinding
import com.seltarel.coreui.base.PlaFragment
import com.seltarel.quota.R
import com.seltarel.quota.adatper.KeeperAppListAdapter
import com.seltarel.quota.ui.viewmodel.KeepAppListViewModel

class KeeperAppListFragment :
    PlaFragment<BaseQuotaBinding>(R.layout.quota_fragment_keeper_group_list) {
    override fun openLazyLoad(): Boolean = true

    private var mKeeperAppListAdapter: KeeperAppListAdapter? = null

    /**
     * viewModels() gives a ViewModel scoped to this fragment. It is built on first access and kept
     * across configuration changes.
     */
    private val mVm: KeepAppListViewModel by viewModels()

    companion object

    override fun initDataBeforeView(bundle: Bundle?) {
    }

    override fun initView(bundle: Bundle?) {
        initKeeperListRv()
    }

    private fun initKeeperListRv() {
    }

    override fun doBusiness() {
    }

    override fun initClickListener() {
    }

    override fun observerData() {
    }
}
