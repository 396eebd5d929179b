/*
 * Anchors the dialog to the bottom of the window with the bottom animation style. Sizing and
 * cancel behaviour come unchanged from BaseDialogFragment.
 */
package com.seltarel.coreui.base.dialog

import android.view.Gravity
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import com.seltarel.coreui.R

abstract class BottomInDialogFragment<V : ViewDataBinding>(@LayoutRes contentLayout: Int) :
    BaseDialogFragment<V>(contentLayout) {

    /**
     * 控制显示在底部还是顶部
     */
    override fun setupGravity(): Int = Gravity.BOTTOM

    /**
     * configDialogStyle passes this to setWindowAnimations when the dialog is styled.
     */
    @StyleRes
    override fun setupWindowAnimations(): Int = R.style.PlaBottomAnimationStyle
}
