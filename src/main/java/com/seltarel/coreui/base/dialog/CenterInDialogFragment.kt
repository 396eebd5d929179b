/*
 * Keeps the base defaults and restates centre gravity explicitly; it adds no other behaviour.
 */
package com.seltarel.coreui.base.dialog

import android.view.Gravity
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class CenterInDialogFragment<V : ViewDataBinding>(@LayoutRes contentLayout: Int) :
    BaseDialogFragment<V>(contentLayout) {

    /**
     * 控制显示在底部还是顶部
     */
    override fun setupGravity(): Int = Gravity.CENTER
}
