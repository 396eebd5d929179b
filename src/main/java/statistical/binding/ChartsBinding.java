/*
 * Abstract data binding that exposes four bar charts as final fields for a layout with no bindable
 * variables; ChartsBindingImpl does the view lookup and styling.
 */
package statistical.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartsBinding extends ViewDataBinding {
    public final BarChart firstChart;
    public final BarChart fourthChart;
    public final BarChart secondChart;
    public final BarChart thirdChart;

    public ChartsBinding(Object obj, View view, BarChart barChart, BarChart barChart2, BarChart barChart3, BarChart barChart4) {
        // Zero observed local fields, since nothing in this layout is backed by observable data.
        super(obj, view, 0);
        this.firstChart = barChart;
        this.secondChart = barChart2;
        this.thirdChart = barChart3;
        this.fourthChart = barChart4;
    }
}
