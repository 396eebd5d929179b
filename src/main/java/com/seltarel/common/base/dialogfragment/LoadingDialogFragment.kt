/*
 * Loading dialog that wraps its content on both axes instead of using the base 80% width. It
 * inflates PlanetLoadingDialogBinding without attaching it to the container.
 */
package com.seltarel.common.base.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import w4.PlanetLoadingDialogBinding

class LoadingDialogFragment: BaseDialogFragment<PlanetLoadingDialogBinding>() {

    override fun configLayoutWidthAndHeight(): Pair<Int, Int> {
        return Pair(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The progress bar starts hidden, and GONE also removes its space from the layout.
        binding.progressBar.setVisibility(View.GONE)
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): PlanetLoadingDialogBinding {
        return PlanetLoadingDialogBinding.inflate(inflater, container, false)
    }


}
