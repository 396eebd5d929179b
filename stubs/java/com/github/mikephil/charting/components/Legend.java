// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only what the app calls.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

/**
 * The offsets keep the base class's unscaled 5 here, while MPAndroidChart's Legend constructor
 * sets them to 5 dp and 3 dp converted to pixels.
 */
public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendForm mForm = LegendForm.SQUARE;
    private float mFormSize = 8f;
    private DashPathEffect mFormLineDashEffect;
    private boolean mWordWrapEnabled;

    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment a) { mVerticalAlignment = a; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { mHorizontalAlignment = a; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation o) { mOrientation = o; }
    public LegendForm getForm() { return mForm; }
    public void setForm(LegendForm form) { mForm = form; }
    public float getFormSize() { return mFormSize; }
    public void setFormSize(float size) { mFormSize = size; }
    public DashPathEffect getFormLineDashEffect() { return mFormLineDashEffect; }
    public void setFormLineDashEffect(DashPathEffect effect) { mFormLineDashEffect = effect; }
    public boolean isWordWrapEnabled() { return mWordWrapEnabled; }
    public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }
}
