package statistical.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding base for the scrolling charts layout, holding four bar charts.
 */
public abstract class ChartsScrollBinding extends ViewDataBinding {
    public final BarChart firstChart;
    public final BarChart fourthChart;
    public final BarChart secondChart;
    public final BarChart thirdChart;

    public ChartsScrollBinding(Object obj, View view, BarChart barChart, BarChart barChart2, BarChart barChart3, BarChart barChart4) {
        // Zero observable slots; nothing observed here triggers rebinding.
        super(obj, view, 0);
        this.firstChart = barChart;
        this.secondChart = barChart2;
        this.thirdChart = barChart3;
        this.fourthChart = barChart4;
    }
}
