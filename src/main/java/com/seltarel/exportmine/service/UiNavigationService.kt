/*
 * ARouter provider contract that shows the pro description dialog on a given FragmentManager.
 */
package com.seltarel.exportmine.service

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider

interface UiNavigationService:IProvider {
    fun showProDescDialog(manager: FragmentManager)
}
