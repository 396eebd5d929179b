/*
 * Shows paid features in a dialog as a two-row, sideways-scrolling grid with a page indicator,
 * plus subscribe and close buttons. doBusiness asks VipDescViewModel for the features. Its
 * proFeatures observer decodes the response's featureList JSON string into ProFunctionListItem
 * models with Moshi and gives them to the grid adapter. initRv must run before the first response
 * arrives, because onFeatureListChanged writes to the lateinit adapter.
 */
package com.seltarel.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.seltarel.mine.R
import com.seltarel.mine.model.ProFunctionListItem
import com.seltarel.mine.repos.bean.response.ProFeatureResponse
import com.seltarel.mine.ui.activity.SubscribeProActivity
import com.seltarel.mine.ui.viewmodel.VipDescViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.AndroidEntryPoint
import databinding.MineVipDescDialogBinding
import ext.onClick
import toast.showToast

@AndroidEntryPoint
@Route(path = "/mine/vip_desc_dialog_fragment")
class ProDescDialogFragment : Hilt_ProDescDialogFragment<MineVipDescDialogBinding>(R.layout.mine_vip_desc_dialog) {

    private val mVm by viewModels<VipDescViewModel>()

    private lateinit var mFunctionRvBindingAdapter: BindingAdapter

    private fun initRv() {
        with(binding.rv) {
            // With horizontal orientation the span count sets rows, so items fill two rows and
            // scroll sideways.
            grid(2, RecyclerView.HORIZONTAL)
            mFunctionRvBindingAdapter = setup {
                addType<ProFunctionListItem>(R.layout.mine_item_pro_feature)
            }
        }
    }

    private fun onFeatureListChanged(response: ProFeatureResponse) {
        val adapter = Moshi.Builder()
            .build()
            .adapter<List<ProFunctionListItem>>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    ProFunctionListItem::class.java
                )
            )
        // A null featureList throws here, and malformed JSON throws from Moshi, which ends the
        // observer call.
        val items = adapter.fromJson(response.featureList!!)

        mFunctionRvBindingAdapter.models = items
    }

    override fun initClickListener() {
        // Subscribing closes this dialog and then opens the subscription screen.
        binding.btnSubscribe.onClick {
            dismiss()
            startActivity(Intent(requireContext(), SubscribeProActivity::class.java))
        }
        binding.tvClose.onClick {
            dismiss()
        }
    }

    override fun initDataBeforeView(bundle: Bundle?) {

    }

    override fun initView(bundle: Bundle?) {
        initRv()
        binding.rvIndicator.attachTo(binding.rv)
    }

    override fun observerData() {
        mVm.proFeatures.observe(this) { onFeatureListChanged(it) }
        mVm.toastMessage.observe(viewLifecycleOwner) { onToastMessage(it) }
    }

    private fun onToastMessage(it: String) {
        showToast(it)
    }

    override fun doBusiness() {
        mVm.getProFeatures()
    }

    /**
     * mWidthAndHeight must already be set by the base class when this runs, or the !! throws.
     */
    override fun setupLayoutWidthAndHeight(): Pair<Int, Int> {
        // Width is 90% of the screen width, for example 1080 becomes 972; height wraps the
        // content.
        return (mWidthAndHeight!!.first * 0.9f).toInt() to ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
