/*
 * Bottom-in dialog that inflates the permissions-list layout through view binding. Its size is 80%
 * of mWidthAndHeight.first by 60% of mWidthAndHeight.second, so 1080 by 1920 gives 864 by 1152.
 */
package com.seltarel.quota.ui.dialogfragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.seltarel.common.base.dialogfragment.BottomInDialogFragment
import databinding.NeedsPermissionsDialogBinding

class NeedsPermissionListDialogFragment : BottomInDialogFragment<NeedsPermissionsDialogBinding>() {

    override fun configLayoutWidthAndHeight(): Pair<Int, Int> =
        (mWidthAndHeight!!.first * 0.8).toInt() to (mWidthAndHeight!!.second * 0.6).toInt()

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NeedsPermissionsDialogBinding {
        // Passes false, so the view is not attached to the container here.
        return NeedsPermissionsDialogBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
