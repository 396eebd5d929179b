/*
 * Registers the navigation provider with ARouter under a route path so callers can look it up by
 * that path; it keeps no state, and each call builds a new dialog.
 */
package com.seltarel.mine.arouter

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportmine.service.UiNavigationService
import com.seltarel.mine.ui.fragment.ProDescDialogFragment

@Route(path = "/mine_export_service/ui_navigation")
class UiNavigationServiceImpl:UiNavigationService {
    override fun init(context: Context?) {

    }

    override fun showProDescDialog(manager: FragmentManager) {
        // Shown with no tag, so the dialog cannot be found later by tag.
        ProDescDialogFragment().show(manager, null)
    }

}
