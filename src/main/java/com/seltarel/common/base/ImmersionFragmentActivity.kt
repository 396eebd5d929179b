/*
 * A BaseActivity subclass that adds nothing to it.
 */
package com.seltarel.common.base

import androidx.databinding.ViewDataBinding

abstract class ImmersionFragmentActivity <V:ViewDataBinding> : BaseActivity<V>()
