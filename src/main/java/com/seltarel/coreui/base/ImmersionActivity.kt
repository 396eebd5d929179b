/*
 * Sets up a light status bar tinted with the primary color for every subclass screen, with fitting
 * to the window decided by an overridable flag.
 */
package com.seltarel.coreui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.seltarel.coreui.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

abstract class ImmersionActivity<V: ViewDataBinding>: PlaActivity<V>() {

    override fun initView(savedInstanceState: Bundle?) {

        statusBarOnly {
            light = true
            fitWindow = isFitWindow()
            colorRes = R.color.primary
        }

        // Without window fitting, content draws under the status bar, so the target view gets top
        // padding; a null target skips this.
        if (!isFitWindow()) {
            getImmersionTargetView()?.let { UltimateBarX.addStatusBarTopPadding(it) }
        }

    }

    open fun getImmersionTargetView(): View? {
        return null
    }
    open fun isFitWindow(): Boolean {
        return true
    }

}
