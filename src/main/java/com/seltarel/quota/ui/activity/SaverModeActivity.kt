/*
 * Offers three choices of KeepMode, each bound to a layout. A tap opens InstalledAppsActivity with
 * a KeeperTaskEntity under the key quota_task. initView creates a single entity with an empty app
 * list. Each click writes its mode into that shared instance and only then puts it into the
 * Intent, so the extra carries the mode of the layout that was tapped.
 */
package com.seltarel.quota.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.quota.binding.LinearToolbarBinding
import com.seltarel.coreui.base.ImmersionActivity
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.vo.KeeperTaskEntity
import ext.onClick
import java.util.ArrayList

class SaverModeActivity : ImmersionActivity<LinearToolbarBinding>() {

    /**
     * Assigned in initView. Any access before that throws, because it is lateinit.
     */
    lateinit var mKeeperTaskEntity: com.seltarel.quota.model.vo.KeeperTaskEntity

    override fun doBusiness() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mKeeperTaskEntity = KeeperTaskEntity(appList = ArrayList())

        with(binding) {
            // The three click handlers differ only in the KeepMode they set. A change to the extra
            // key or to the target activity must be made in all three.
            leftLayout.onClick {
                mKeeperTaskEntity.apply {
                    keepMode = KeepMode.GuardMode
                }
                startActivity(Intent(this@SaverModeActivity, InstalledAppsActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putParcelable("quota_task", mKeeperTaskEntity)
                    })
                })
            }

            centerLayout.onClick {
                mKeeperTaskEntity.apply {
                    keepMode = KeepMode.HostMode
                }
                startActivity(Intent(this@SaverModeActivity, InstalledAppsActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putParcelable("quota_task", mKeeperTaskEntity)
                    })
                })
            }

            rightLayout.onClick {
                mKeeperTaskEntity.apply {
                    keepMode = KeepMode.TimeLockMode
                }
                startActivity(Intent(this@SaverModeActivity, InstalledAppsActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putParcelable("quota_task", mKeeperTaskEntity)
                    })
                })
            }

            // The back navigation is wired here, which is why initClickListener has nothing to do.
            binding.toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
    }

    override fun observerData() {
    }

    override fun initClickListener() {
    }

    override fun getImmersionTargetView(): View {
        return binding.toolbar
    }

    override fun isFitWindow(): Boolean {
        return false
    }

    override fun inflateBinding(): LinearToolbarBinding {
        return LinearToolbarBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SaverModeActivity
        }
    }
}
