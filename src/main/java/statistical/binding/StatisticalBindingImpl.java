/*
 * Concrete binding for the statistics screen. Three dirty bits drive executeBindings: 1 when the
 * observed user-info LiveData emits, 2 when setViewModel swaps the model, and 4 for the shape
 * styling, which the constructor and invalidateAll set. Any of the three re-reads the model's user
 * info, registers the LiveData observer in field slot 0 again, and shows or hides the empty tip.
 * Only bit 4 also paints the rounded backgrounds.
 */
package statistical.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.seltarel.coreui.R;
import com.seltarel.coreui.view.DrawableTextView;
import com.seltarel.statistical.ui.viewmodel.ChartViewModel;
import com.seltarel.statistical.view.SummaryReportView;

import app.export.UserInfoExport;

import bindingadapter.ShapeBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticalBindingImpl extends StatisticalBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * The two inner LinearLayouts at slots 3 and 6 are kept only so they can receive background
     * shapes.
     */
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView6;

    static {
        // Views without binding expressions are found by id and placed in slots 9 to 16, after the
        // tagged views in slots 0 to 8.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.seltarel.statistical.R.id.today_rb, 9);
        sparseIntArray.put(com.seltarel.statistical.R.id.week_rb, 10);
        sparseIntArray.put(com.seltarel.statistical.R.id.month_rb, 11);
        sparseIntArray.put(com.seltarel.statistical.R.id.year_rb, 12);
        sparseIntArray.put(com.seltarel.statistical.R.id.refresh_layout, 13);
        sparseIntArray.put(com.seltarel.statistical.R.id.date_tv, 14);
        sparseIntArray.put(com.seltarel.statistical.R.id.duration_chart, 15);
        sparseIntArray.put(com.seltarel.statistical.R.id.times_chart, 16);
    }

    public StatisticalBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 17 slots in total: the tagged views 0 to 8 plus the eight id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private StatisticalBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots do not follow field order; for example summaryDuration comes from slot 5 and
        // summaryAverage from slot 4, and summaryTimes from slot 8 and summaryTimesAverage from
        // slot 7.
        super(bindingComponent, view, (TextView) bindings[14], (BarChart) bindings[15], (RadioGroup) bindings[1], (SwipeRefreshLayout) bindings[13], (BarChart) bindings[16], (DrawableTextView) bindings[2], (SummaryReportView) bindings[5], (SummaryReportView) bindings[4], (SummaryReportView) bindings[8], (SummaryReportView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        this.mboundView3 = linearLayout2;
        linearLayout2.setTag((Object) null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[6];
        this.mboundView6 = linearLayout3;
        linearLayout3.setTag((Object) null);
        this.rangeGroup.setTag((Object) null);
        this.emptyTip.setTag((Object) null);
        this.summaryDuration.setTag((Object) null);
        this.summaryAverage.setTag((Object) null);
        this.summaryTimes.setTag((Object) null);
        this.summaryTimesAverage.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 4 at start: because 7 & 4 is nonzero, the first pass both styles the
            // backgrounds and evaluates the empty tip with whatever model is set.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only field slot 0, the user-info LiveData, is observed; setting bit 1 and returning true
        // makes the framework schedule a rebind.
        if (i != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 7 is the id this binding uses for the viewModel variable; any other id is rejected with
        // false.
        if (7 != i) {
            return false;
        }
        setViewModel((ChartViewModel) obj);
        return true;
    }

    @Override // statistical.binding.StatisticalBinding
    public void setViewModel(ChartViewModel chartViewModel) {
        this.viewModel = chartViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies property 7 to callbacks registered on this binding before the rebind is queued.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean hideEmptyTip;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChartViewModel chartViewModel = this.viewModel;
        if ((7 & dirtyFlags) != 0) {
            // Each pass registers slot 0 against the current model's LiveData, so replacing the
            // model (bit 2) moves the observation to the new LiveData.
            LiveData<UserInfoExport> userInfo = chartViewModel != null ? chartViewModel.getUserInfo() : null;
            updateLiveDataRegistration(0, userInfo);
            UserInfoExport userInfoExport = userInfo != null ? userInfo.getValue() : null;
            // A missing model, LiveData or value all count as restriction 0, so the tip is hidden
            // only when appRestriction equals 2; for example 1 or 0 leaves it visible.
            hideEmptyTip = (userInfoExport != null ? userInfoExport.appRestriction : 0) == 2;
        } else {
            hideEmptyTip = false;
        }
        if ((dirtyFlags & 4) != 0) {
            LinearLayout linearLayout2 = this.mboundView3;
            ShapeBindingAdapter.setShape(linearLayout2, null, null, getColorFromResource(linearLayout2, R.color.tertiaryContainer), this.mboundView3.getResources().getInteger(R.integer.pla_corner_radius_small), 0, 0, 0, 0);
            LinearLayout linearLayout3 = this.mboundView6;
            ShapeBindingAdapter.setShape(linearLayout3, null, null, getColorFromResource(linearLayout3, R.color.tertiaryContainer), this.mboundView6.getResources().getInteger(R.integer.pla_corner_radius_small), 0, 0, 0, 0);
            RadioGroup radioGroup = this.rangeGroup;
            // Unlike the other views, the radio group uses a literal colour string and a fixed
            // radius of 10 instead of resources.
            ShapeBindingAdapter.setShape(radioGroup, null, null, "#CDEFE2", 10, 0, 0, 0, 0);
            SummaryReportView summaryReportView = this.summaryDuration;
            ShapeBindingAdapter.setShape(summaryReportView, null, null, getColorFromResource(summaryReportView, R.color.background), this.summaryDuration.getResources().getInteger(R.integer.pla_corner_radius_small), 0, 0, 0, 0);
            SummaryReportView summaryReportView2 = this.summaryAverage;
            ShapeBindingAdapter.setShape(summaryReportView2, null, null, getColorFromResource(summaryReportView2, R.color.background), this.summaryAverage.getResources().getInteger(R.integer.pla_corner_radius_small), 0, 0, 0, 0);
            SummaryReportView summaryReportView3 = this.summaryTimes;
            ShapeBindingAdapter.setShape(summaryReportView3, null, null, getColorFromResource(summaryReportView3, R.color.background), this.summaryTimes.getResources().getInteger(R.integer.pla_corner_radius_small), 0, 0, 0, 0);
            SummaryReportView summaryReportView4 = this.summaryTimesAverage;
            ShapeBindingAdapter.setShape(summaryReportView4, null, null, getColorFromResource(summaryReportView4, R.color.background), this.summaryTimesAverage.getResources().getInteger(R.integer.pla_corner_radius_small), 0, 0, 0, 0);
        }
        // Uses the same mask as the first branch, so hideEmptyTip here is always the freshly
        // computed value and never the else-branch default.
        if ((dirtyFlags & 7) != 0) {
            View emptyTipView = this.emptyTip;
            // Kotlin null check that throws if the emptyTip view was not found in the layout.
            Intrinsics.checkNotNullParameter(emptyTipView, "view");
            if (hideEmptyTip) {
                emptyTipView.setVisibility(View.GONE);
            } else {
                emptyTipView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
