package com.seltarel.coreui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Immersion setup runs after all base view callbacks, including observerData.
 */
abstract class ImmersionFragment <V:ViewDataBinding>(id: Int) : PlaFragment<V>(id){

    /**
     * 修改 activity 的状态栏和 界面融合为一体
     */
   open fun initImmersion(){}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, so the status bar setup is reapplied when the view is
        // recreated.
        initImmersion()
    }
}
