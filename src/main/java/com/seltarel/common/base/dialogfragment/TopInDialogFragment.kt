/*
 * Shows the base dialog anchored to the top of the screen and animated with TopAnimation;
 * subclasses supply only the binding.
 */
package com.seltarel.common.base.dialogfragment

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.seltarel.common.R

abstract class TopInDialogFragment<V : ViewDataBinding> : BaseDialogFragment<V>() {
    override fun configGravity(): Int {
        return Gravity.TOP
    }

    override fun configWindowAnimations(): Int {
        return R.style.TopAnimation
    }
}
