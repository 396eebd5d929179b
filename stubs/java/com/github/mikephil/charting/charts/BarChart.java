// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only what the app calls.
// Keeps its BarData and draws it plainly: one bar per entry from the left, no scrolling or gestures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws bars straight from BarData in onDraw, one slot per x index, with heights scaled from zero
 * to the largest y plus the left axis spaceTop percent. Unlike MPAndroidChart, it has no touch,
 * zoom, highlight, legend, description, axis labels or right axis.
 */
public class BarChart extends View {
    private BarData mData;
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = 0xFFF7BD33;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mScaleEnabled = true;
    private int mMaxVisibleValueCount = 100;
    private float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    private float mVisibleXRangeMinimum, mVisibleXRangeMaximum;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) { this(context, null); }

    public BarChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
    }

    public BarData getData() { return mData; }

    public void setData(BarData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.calcMinMax();
        invalidate();
    }

    public Description getDescription() { return mDescription; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }
    /**
     * The flag is kept, but no shadow is ever drawn, unlike MPAndroidChart.
     */
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public float getExtraLeftOffset() { return mExtraLeftOffset; }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = offset; }
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = offset; }
    public float getExtraRightOffset() { return mExtraRightOffset; }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = offset; }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }
    public void setVisibleXRangeMinimum(float range) { mVisibleXRangeMinimum = range; }
    public void setVisibleXRangeMaximum(float range) { mVisibleXRangeMaximum = range; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + mExtraLeftOffset, top = getPaddingTop() + mExtraTopOffset;
        float right = getWidth() - getPaddingRight() - mExtraRightOffset;
        float bottom = getHeight() - getPaddingBottom() - mExtraBottomOffset;
        mPaint.setPathEffect(null);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float yMax = mData.getYMax() * (1f + mAxisLeft.getSpaceTop() / 100f);
        if (yMax <= 0f) yMax = 1f;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mPaint.setColor(mAxisLeft.getGridColor());
            mPaint.setStrokeWidth(mAxisLeft.getGridLineWidth());
            mPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
            // There are always five evenly spaced lines, not lines at the label positions
            // MPAndroidChart computes.
            for (int i = 0; i <= 4; i++) {
                float y = bottom - (bottom - top) * i / 4f;
                canvas.drawLine(left, y, right, y, mPaint);
            }
            mPaint.setPathEffect(null);
        }
        int slots = Math.max(mData.getEntryCount(), (int) mVisibleXRangeMinimum);
        // Entries beyond the maximum are dropped, not scrolled to as in MPAndroidChart; for
        // example, with 12 entries and a maximum of 7, x values 7 to 11 are skipped.
        if (mVisibleXRangeMaximum > 0f) slots = Math.min(slots, (int) mVisibleXRangeMaximum);
        float slot = (right - left) / slots;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry e = set.getValues().get(i);
                if (e.getX() < 0 || e.getX() >= slots) continue;
                float cx = left + slot * (e.getX() + 0.5f);
                float barTop = bottom - (bottom - top) * e.getY() / yMax;
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(cx - slot * 0.425f, barTop, cx + slot * 0.425f, bottom, mPaint);
                if (set.isDrawValuesEnabled() && set.getValues().size() <= mMaxVisibleValueCount) {
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(e.getY()) : String.valueOf(e.getY());
                    // Value text uses the left axis text colour rather than the data set's value
                    // text colour, as MPAndroidChart does.
                    mPaint.setColor(mAxisLeft.getTextColor());
                    float ty = mDrawValueAboveBar ? barTop - 4f : barTop + mPaint.getTextSize();
                    canvas.drawText(text, cx, ty, mPaint);
                }
                Drawable icon = e.getIcon();
                if (set.isDrawIconsEnabled() && icon != null) {
                    int w = icon.getIntrinsicWidth(), h = icon.getIntrinsicHeight();
                    int ix = (int) (cx + set.getIconsOffset().x), iy = (int) (barTop + set.getIconsOffset().y);
                    icon.setBounds(ix - w / 2, iy - h / 2, ix + w - w / 2, iy + h - h / 2);
                    icon.draw(canvas);
                }
            }
        }
    }
}
