package com.seltarel.coreui.base

import androidx.databinding.ViewDataBinding

/**
 * 所有以Fragment为主的页面
 */
abstract class ImmersionFragmentActivity<V: ViewDataBinding>: PlaActivity<V>() {



}
