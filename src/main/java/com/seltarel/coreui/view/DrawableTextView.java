/*
 * A text view whose background is one GradientDrawable, set up in the two-argument constructor
 * from four styled attributes: stroke width, stroke color, fill color and corner radius. The shape
 * field stays installed as the background, so each setter changes it in place and calls invalidate
 * to redraw.
 */
package com.seltarel.coreui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.view.ViewCompat;

import com.seltarel.coreui.R;

import util.DensityUtils;

public class DrawableTextView extends AppCompatTextView {
    public final GradientDrawable shape = new GradientDrawable();

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor passes null attrs, and then every attribute takes its
        // default: a zero-width stroke, transparent stroke and fill, and a radius of 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        int strokeWidth = array.getDimensionPixelSize(R.styleable.DrawableTextView_strokeWidth, 0);
        int strokeColor = array.getColor(R.styleable.DrawableTextView_strokeColor, Color.TRANSPARENT);
        int solidColor = array.getColor(R.styleable.DrawableTextView_solidColor, Color.TRANSPARENT);
        int radius = array.getDimensionPixelSize(R.styleable.DrawableTextView_radius, 0);
        // The values are already copied into locals, so the array is recycled before the shape is
        // configured.
        array.recycle();
        shape.setStroke(strokeWidth, strokeColor);
        shape.setCornerRadius(radius);
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(solidColor);
        ViewCompat.setBackground(this, shape);
    }

    public final DrawableTextView roundCorners() {
        // Uses a fixed 2dp radius converted to pixels, replacing any radius from XML or
        // setCornerRadius.
        shape.setCornerRadius(DensityUtils.dpToPx(2));
        invalidate();
        return this;
    }

    /**
     * Overrides any XML radius (in px). Returns this so calls can be chained.
     */
    public final DrawableTextView setCornerRadius(int radius) {
        shape.setCornerRadius(radius);
        invalidate();
        return this;
    }

    public final DrawableTextView setSolidColor(int color) {
        shape.setColor(color);
        invalidate();
        return this;
    }

    /** Shape types for setShapeType: a rectangle (the default) or an oval. */
    public static final int RECTANGLE = 1;
    public static final int OVAL = 2;

    /**
     * Only OVAL selects an oval; RECTANGLE, 0 or any other value such as 3 gives a rectangle.
     */
    public final DrawableTextView setShapeType(int type) {
        shape.setShape(type == OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        invalidate();
        return this;
    }
}
