/*
 * Binds one day cell of the year grid by sizing it from the grid's width and span count, then
 * coloring its DrawableTextView from that day's AppUseRecord. The record is looked up in the
 * shared map by the DateEntity's dateIndex. An empty map or a missing key gives the
 * tertiaryContainer color. Otherwise spendTimeToday is tested against the TimeDegree ranges in
 * order from None to PrettyMuch, and the first range that contains it wins. Today's cell also gets
 * a one-character label.
 */
package com.seltarel.quota.ui.activity

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.BindingAdapter
import com.seltarel.coreui.R.color
import com.seltarel.coreui.view.DrawableTextView
import com.seltarel.quota.R
import com.seltarel.quota.model.TimeDegree
import com.seltarel.quota.model.vo.DateEntity
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import util.ColorUtils

class UseInfoItemBinder(
    private val activity: AppUseRecordActivity,
    private val appRecordList: HashMap<String, AppUseRecord>
) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder) {
        val itemView = viewHolder.itemView
        val includeSpan = AppUseRecordActivity.DEFAULT_INDEX
        val itemLayoutManager =
            activity.binding.useInfoPerDayRv.layoutManager as GridLayoutManager
        val layoutParams = itemView.layoutParams
        val spanCount = activity.mGridLayoutManager.spanCount

        val margin: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

        // Splits the width evenly after removing both side margins of every column; e.g. grid
        // width 1400, leftMargin 5 and 14 spans give (1400 - 5*2*14) / 14 = 90 px.
        val itemMaxWidth =
            (itemLayoutManager.width - margin.leftMargin * 2 * spanCount) / spanCount
        // Height is also derived from the grid width, so with equal bottom and left margins each
        // cell comes out square.
        val itemMaxHeight =
            (itemLayoutManager.width - margin.bottomMargin * 2 * spanCount) / spanCount
        layoutParams.width = itemMaxWidth
        layoutParams.height = itemMaxHeight
        itemView.layoutParams = layoutParams

        // Throws if the item layout has no todayTv view.
        val todayTv = viewHolder.itemView.findViewById<DrawableTextView>(R.id.todayTv)!!
        val date: DateEntity = viewHolder.getModel<DateEntity>()
        // With no records at all, every cell gets the neutral color without a lookup.
        if (appRecordList.isEmpty()) {
            todayTv.setSolidColor(ContextCompat.getColor(
                    activity.binding.root.context,
                    color.tertiaryContainer
                )
            )
            todayTv.setShapeType(2)
        } else {
            appRecordList[date.dateIndex].let {
                if (it != null) {
                    // The checks run in order, so if two TimeDegree ranges overlap, the earlier
                    // one decides the color.
                    if (it.spendTimeToday in TimeDegree.None.value) {
                        todayTv.setSolidColor(ContextCompat.getColor(
                                todayTv.context,
                                color.tertiaryContainer
                            )
                        )
                        todayTv.setShapeType(2)
                    } else if (it.spendTimeToday in TimeDegree.Little.value) {
                        // Lower usage degrees pass a larger factor to ColorUtils.brighter than
                        // higher ones (0.7, 0.4, 0.1), and PrettyMuch uses primary unchanged.
                        todayTv.setSolidColor(ColorUtils.brighter(
                                ContextCompat.getColor(todayTv.context, color.primary),
                                0.7f
                            )
                        )
                        todayTv.setShapeType(2)
                    } else if (it.spendTimeToday in TimeDegree.Hardly.value) {
                        todayTv.setSolidColor(ColorUtils.brighter(
                                ContextCompat.getColor(todayTv.context, color.primary),
                                0.4f
                            )
                        )
                        todayTv.setShapeType(2)
                    } else if (it.spendTimeToday in TimeDegree.Very.value) {
                        todayTv.setSolidColor(ColorUtils.brighter(
                                ContextCompat.getColor(todayTv.context, color.primary),
                                0.1f
                            )
                        )
                        todayTv.setShapeType(2)
                    } else if (it.spendTimeToday in TimeDegree.PrettyMuch.value) {
                        todayTv.setSolidColor(ContextCompat.getColor(
                                todayTv.context,
                                color.primary
                            )
                        )
                        todayTv.setShapeType(2)
                    }

                } else {
                    // A date with no record in a non-empty map is drawn the same way as when the
                    // map is empty.
                    todayTv.setSolidColor(ContextCompat.getColor(
                            activity.binding.root.context,
                            color.tertiaryContainer
                        )
                    )
                    todayTv.setShapeType(2)
                }
            }
        }

        if (date.isToday) {
            todayTv.text = "今"
        }

    }
}
