/*
 * Abstract binding for the usage statistics screen. It exposes the date label, the duration and
 * times bar charts, the range radio group, the refresh layout, the empty-state tip and four
 * summary views, plus the ChartViewModel variable. StatisticalBindingImpl maps the views and
 * reacts to the model.
 */
package statistical.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.seltarel.coreui.view.DrawableTextView;
import com.seltarel.statistical.ui.viewmodel.ChartViewModel;
import com.seltarel.statistical.view.SummaryReportView;

public abstract class StatisticalBinding extends ViewDataBinding {
    public final TextView dateText;
    public final BarChart durationChart;
    public final DrawableTextView emptyTip;
    public final RadioGroup rangeGroup;
    public final SwipeRefreshLayout refreshLayout;
    public final SummaryReportView summaryAverage;
    public final SummaryReportView summaryDuration;
    public final SummaryReportView summaryTimes;
    public final SummaryReportView summaryTimesAverage;
    public final BarChart timesChart;
    /**
     * Set through setViewModel, which also marks it dirty and schedules a rebind; null until then.
     */
    public ChartViewModel viewModel;

    public StatisticalBinding(Object obj, View view, TextView textView, BarChart barChart, RadioGroup radioGroup, SwipeRefreshLayout swipeRefreshLayout, BarChart barChart2, DrawableTextView drawableTextView, SummaryReportView summaryReportView, SummaryReportView summaryReportView2, SummaryReportView summaryReportView3, SummaryReportView summaryReportView4) {
        // One local field slot, which the implementation uses to observe the view model's
        // user-info LiveData.
        super(obj, view, 1);
        this.dateText = textView;
        this.durationChart = barChart;
        this.rangeGroup = radioGroup;
        this.refreshLayout = swipeRefreshLayout;
        this.timesChart = barChart2;
        this.emptyTip = drawableTextView;
        this.summaryDuration = summaryReportView;
        this.summaryAverage = summaryReportView2;
        this.summaryTimes = summaryReportView3;
        this.summaryTimesAverage = summaryReportView4;
    }

    /**
     * Implementations must store the model and request a rebind so that the empty tip updates.
     */
    public abstract void setViewModel(ChartViewModel chartViewModel);
}
