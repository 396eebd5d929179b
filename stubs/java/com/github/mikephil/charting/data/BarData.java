// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    private final List<IBarDataSet> mDataSets;
    private float mYMax;
    private int mEntryCount;

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = dataSets;
        calcMinMax();
    }

    public int getDataSetCount() { return mDataSets.size(); }
    public IBarDataSet getDataSetByIndex(int index) { return mDataSets.get(index); }
    public List<IBarDataSet> getDataSets() { return mDataSets; }

    public void notifyDataChanged() { calcMinMax(); }

    public void calcMinMax() {
        // The maximum starts at 0 here, so data whose values are all negative reports 0, while
        // MPAndroidChart starts from -Float.MAX_VALUE.
        mYMax = 0f;
        mEntryCount = 0;
        for (IBarDataSet set : mDataSets) {
            for (BarEntry e : set.getValues()) {
                mYMax = Math.max(mYMax, e.getY());
                // This counts slots by the highest x, while MPAndroidChart's getEntryCount adds up
                // the entries of every set.
                mEntryCount = Math.max(mEntryCount, (int) e.getX() + 1);
            }
        }
    }

    public float getYMax() { return mYMax; }
    /** Number of bar slots: the highest x index plus one. */
    public int getEntryCount() { return mEntryCount; }
}
