/*
 * Concrete binding for a ScrollView holding four bar charts. The constructor pulls the views out
 * of the inflated tree, registers itself on the root and sets one dirty bit. The data-binding
 * framework later calls executeBindings, which consumes that bit and gives each chart a white fill
 * with a small corner radius through ShapeBindingAdapter. invalidateAll sets the same bit again,
 * so the styling runs again on the next pass.
 */
package statistical.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.seltarel.coreui.R;

import bindingadapter.ShapeBindingAdapter;

public final class ChartsBindingImpl extends ChartsBinding {
    /**
     * Bit 1 is the only flag used; nonzero means the chart styling has not been applied since the
     * last reset.
     */
    public long mDirtyFlags;

    public ChartsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root ScrollView at 0 and the four charts; no include layouts or id map
        // are passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private ChartsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from field order: slot 3 becomes secondChart and slot 2 becomes
        // thirdChart.
        super(bindingComponent, view, (BarChart) bindings[1], (BarChart) bindings[3], (BarChart) bindings[2], (BarChart) bindings[4]);
        this.mDirtyFlags = -1L;
        this.firstChart.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        this.secondChart.setTag((Object) null);
        this.thirdChart.setTag((Object) null);
        this.fourthChart.setTag((Object) null);
        // Storing this under the dataBinding tag lets the library find the existing binding for
        // this root instead of creating another.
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
        // Reading and zeroing under the lock means a concurrent invalidateAll either lands before
        // the copy or sets the bit again for a later pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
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
