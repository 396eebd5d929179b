/*
 * A loading dialog that sizes itself to its content on both axes and hides its message text when
 * the view is set up. Every other hook is empty, so the base cancel behaviour and centre gravity
 * apply.
 */
package com.seltarel.coreui.base.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.seltarel.coreui.R
import databinding.PlaLoadingDialogBinding

class LoadingDialogFragment : BaseDialogFragment<PlaLoadingDialogBinding>(R.layout.pla_loading_dialog) {

    /**
     * Both sides wrap the content, so the stored screen metrics are not used.
     */
    override fun setupLayoutWidthAndHeight() = Pair(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun initDataBeforeView(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Nothing in this class makes the message visible again.
        binding.loadingDialogTvMessage.visibility = View.GONE
    }

    override fun initClickListener() {
    }

    override fun observerData() {
    }

}
