/*
 * Shows the base dialog anchored to the bottom of the screen and animated with BottomAnimation;
 * subclasses supply only the binding.
 */
package com.seltarel.common.base.dialogfragment

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.seltarel.common.R

abstract class BottomInDialogFragment<V : ViewDataBinding> : BaseDialogFragment<V>() {
    override fun configGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun configWindowAnimations(): Int {
        return R.style.BottomAnimation
    }
}
