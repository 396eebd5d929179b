/*
 * Binding for a ScrollView that contains four bar charts and no variables. Construction maps the
 * views, clears their binding tags, attaches itself to the root and sets dirty bit 1 before asking
 * for a rebind. When the framework runs executeBindings, the bit is consumed and each chart gets a
 * white background shape with the small corner radius resource, the same styling for all four.
 */
package statistical.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.seltarel.coreui.R;

import bindingadapter.ShapeBindingAdapter;

public final class ChartsScrollBindingImpl extends ChartsScrollBinding {
    public long mDirtyFlags;

    public ChartsScrollBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects five views: slot 0 is the root ScrollView, slots 1 to 4 are the
        // charts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private ChartsScrollBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the charts in field order, so slots 1, 3, 2 and 4 land in
        // firstChart, secondChart, thirdChart and fourthChart respectively.
        super(bindingComponent, view, (BarChart) bindings[1], (BarChart) bindings[3], (BarChart) bindings[2], (BarChart) bindings[4]);
        this.mDirtyFlags = -1L;
        this.firstChart.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        this.secondChart.setTag((Object) null);
        this.thirdChart.setTag((Object) null);
        this.fourthChart.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set only by the constructor and invalidateAll, so the styling runs only after
        // one of those.
        if ((dirtyFlags & 1) != 0) {
            BarChart barChart = this.firstChart;
            ShapeBindingAdapter.setShape(barChart, null, null, getColorFromResource(barChart, R.color.pla_white), this.firstChart.getResources().getInteger(R.integer.pla_corner_radius_small), 0, 0, 0, 0);
            BarChart barChart2 = this.secondChart;
            ShapeBindingAdapter.setShape(barChart2, null, null, getColorFromResource(barChart2, R.color.pla_white), this.secondChart.getResources().getInteger(R.integer.pla_corner_radius_small), 0, 0, 0, 0);
            BarChart barChart3 = this.thirdChart;
            ShapeBindingAdapter.setShape(barChart3, null, null, getColorFromResource(barChart3, R.color.pla_white), this.thirdChart.getResources().getInteger(R.integer.pla_corner_radius_small), 0, 0, 0, 0);
            BarChart barChart4 = this.fourthChart;
            ShapeBindingAdapter.setShape(barChart4, null, null, getColorFromResource(barChart4, R.color.pla_white), this.fourthChart.getResources().getInteger(R.integer.pla_corner_radius_small), 0, 0, 0, 0);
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
