/*
 * Exposes one routed provider service of type T to callers.
 */
package com.seltarel.export_common

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.template.IProvider

@Keep
interface ServiceProvider<T : IProvider> {
    val service: T
}
