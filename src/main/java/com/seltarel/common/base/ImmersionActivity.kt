/*
 * Base activity whose initView styles the status bar light, fitted to the window and in the
 * background colour, with a matching navigation bar; overrides keep this only by calling
 * super.initView.
 */
package com.seltarel.common.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.seltarel.common.R
import com.zackratos.ultimatebarx.ultimatebarx.navigationBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBar

abstract class ImmersionActivity<V : ViewDataBinding> :BaseActivity<V>(){

    override fun initView(savedInstanceState: Bundle?) {
        statusBar {
            light = true
            fitWindow = true
            colorRes = R.color.background
            navigationBar {
                lvlColor =R.color.background
            }
        }
    }
}
