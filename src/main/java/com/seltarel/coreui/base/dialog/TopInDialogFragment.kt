/*
 * Anchors the dialog to the top of the window with the top animation style. Everything else comes
 * from BaseDialogFragment.
 */
package com.seltarel.coreui.base.dialog

import android.view.Gravity
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import com.seltarel.coreui.R

abstract class TopInDialogFragment<V : ViewDataBinding>(@LayoutRes contentLayout: Int) :
    BaseDialogFragment<V>(contentLayout) {

    /**
     * 控制显示在底部还是顶部
     */
    override fun setupGravity(): Int = Gravity.TOP

    /**
     * Applied through setWindowAnimations when configDialogStyle runs.
     */
    @StyleRes
    override fun setupWindowAnimations(): Int = R.style.PlaTopAnimationStyle
}
