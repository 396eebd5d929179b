/*
 * Shows video tutorials as a grid of groups: tapping a title row expands or collapses its group,
 * and tapping a content row opens its URL through an ACTION_VIEW intent. The refresh layout is put
 * into its loading state in doBusiness, and its refresh callback asks the view model to load the
 * list. The view model's two LiveData streams then drive the layout: a loaded list is added as
 * data, and an error message switches it to the empty state.
 */
package com.seltarel.quota.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.item.ItemExpand
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.seltarel.coreui.R as CoreR
import com.seltarel.quota.R
import com.seltarel.quota.model.GroupBasicModel
import com.seltarel.quota.model.GroupModel
import com.seltarel.quota.ui.viewmodel.VideoTutorialListViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityVideoTutorialBinding

@AndroidEntryPoint
class VideoTutorialActivity : Hilt_VideoTutorialActivity<ActivityVideoTutorialBinding>() {

    private val viewModel by viewModels<VideoTutorialListViewModel>()

    override fun inflateBinding(): ActivityVideoTutorialBinding {
        return ActivityVideoTutorialBinding.inflate(layoutInflater).apply {
            // Gives the binding a lifecycle owner, so LiveData used in the layout's binding
            // expressions updates only while the activity is active.
            lifecycleOwner = this@VideoTutorialActivity
        }
    }

    override fun initDataBeforeView(bundle: Bundle?) {

    }

    override fun initClickListener() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        val manager: GridLayoutManager = HoverGridLayoutManager(this)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Group titles take the whole row
            override fun getSpanSize(position: Int): Int {
                // A group title spans the whole row and content items take one cell each; with a
                // span count of 3, a title fills all 3 cells while three content items share the
                // next row.
                return if (binding.videoTutorialRv.bindingAdapter.getItemViewType(position) == R.layout.quota_item_video_group_title) {
                    manager.spanCount
                } else {
                    1
                }
            }
        }
        binding.videoTutorialRv.apply {
            layoutManager = manager
            divider {
                setColor(ContextCompat.getColor(this@VideoTutorialActivity, CoreR.color.pla_divider_light))
                startVisible = false
                endVisible = false
                setMargin(20, 20, dp = true)
            }
            setup {
                addType<GroupModel>(R.layout.quota_item_video_group_title)
                addType<GroupBasicModel>(R.layout.quota_item_video_group_content)
                onClick(R.id.item) {
                    when (itemViewType) {
                        R.layout.quota_item_video_group_title -> {
                            // getModelOrNull yields null when the row's model is not an
                            // ItemExpand, and the return then leaves the click without toggling.
                            val item: ItemExpand = getModelOrNull() ?: return@onClick
                            if (item.itemExpand) {
                                collapse()
                            } else {
                                expand()
                            }
                        }
                        R.layout.quota_item_video_group_content -> {
                            // The model's url string is parsed into the URI that the view intent
                            // opens.
                            val item: GroupBasicModel = getModel()
                            //打开视频
                            val intent = Intent("android.intent.action.VIEW", Uri.parse(item.url))
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        binding.refreshLayout.apply {
            onRefresh {
                viewModel.loadVideoTutorialList()
            }
            // Puts the value handed to onError into the msg TextView found by the core UI id.
            onError { msg ->
                findViewById<TextView>(CoreR.id.msg)!!.text = msg as String
            }
        }
    }

    override fun observerData() {
        viewModel.videoTutorialListLive.observe(this){
            // Each list emitted by the view model is handed to the refresh layout through addData.
            binding.refreshLayout.addData(it)
        }
        viewModel.errorMessageLive.observe(this){
            binding.refreshLayout.showEmpty(it)
        }
    }

    override fun doBusiness() {
        binding.refreshLayout.showLoading()
    }

    /**
     * Holds a color resource ID from the core UI module, not a resolved color value.
     */
    val statusBarColor: Int
        get() = CoreR.color.pla_status_bar_color
}
