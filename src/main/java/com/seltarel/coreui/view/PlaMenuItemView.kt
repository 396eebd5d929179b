/*
 * Inflates its layout into itself and reads the PlaMenuItemView attributes once, in the init
 * block, to set the texts, the images, the tag badge and a GradientDrawable background. Afterwards
 * the properties and setBackgroundCornerRadius change those same views and that same drawable.
 * Visibility attributes arrive as 0, 1 or 2 and pass through visibility() before they reach a
 * view. The Kotlin visibility properties take View constants directly.
 */
package com.seltarel.coreui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.seltarel.coreui.R
import databinding.PlaMenuItemBinding

/**
 * A menu row: icon, title and subtitle, a tag (a DrawableTextView badge), a sub icon and a right
 * arrow, on a rounded background. Visibility attributes take visible / invisible / gone.
 */
class PlaMenuItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Initializers and init blocks run in the order they are written, so binding and shape already
     * exist when the init block at the end of the class uses them. Passing this with attach true
     * makes the inflated layout a child of this FrameLayout.
     */
    private val binding: PlaMenuItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pla_menu_item, this, true)
    /**
     * The row's own background, installed at the end of init; later corner changes edit this same
     * object.
     */
    private val shape = GradientDrawable()

    /**
     * Gives direct access to the subtitle view, so callers can change its style or visibility
     * beyond the subTitle property.
     */
    val subTitleTextView: TextView get() = binding.subtitleTv
    val tagDrawableTextView: DrawableTextView get() = binding.tagDrawableTv

    var title: CharSequence?
        get() = binding.titleTv.text
        set(value) {
            binding.titleTv.text = value
        }

    var subTitle: CharSequence?
        get() = binding.subtitleTv.text
        set(value) {
            binding.subtitleTv.text = value
        }

    /** A drawable resource; null leaves the icon as it is. */
    var icon: Int? = null
        set(value) {
            field = value
            if (value != null) binding.iconImg.setImageResource(value)
        }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, not the 0/1/2 codes used in the attributes.
     */
    var iconVisibility: Int
        get() = binding.iconImg.visibility
        set(value) {
            binding.iconImg.visibility = value
        }

    var tagDrawableTextViewVisibility: Int
        get() = binding.tagDrawableTv.visibility
        set(value) {
            binding.tagDrawableTv.visibility = value
        }

    /**
     * The getter returns the stored field, which starts as TRANSPARENT even if the tag view's own
     * colour differs until this is set.
     */
    var tagDrawableTextViewSolidColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            binding.tagDrawableTv.setSolidColor(value)
        }

    /** 0 (clear) to 255 (opaque), for the tag's background only. */
    var tagDrawableTextViewBackgroundAlpha: Int = 255
        set(value) {
            field = value
            binding.tagDrawableTv.shape.alpha = value
            // Changing the alpha on the tag's shape does not redraw it on its own, so the tag is
            // invalidated.
            binding.tagDrawableTv.invalidate()
        }

    /** Radii in px; a null corner is square. */
    fun setBackgroundCornerRadius(
        topLeftRadius: Int? = null,
        topRightRadius: Int? = null,
        bottomLeftRadius: Int? = null,
        bottomRightRadius: Int? = null
    ) {
        // A null radius becomes 0. For example, setBackgroundCornerRadius(16, 16) rounds only the
        // two top corners, by 16 px.
        val tl = (topLeftRadius ?: 0).toFloat()
        val tr = (topRightRadius ?: 0).toFloat()
        val bl = (bottomLeftRadius ?: 0).toFloat()
        val br = (bottomRightRadius ?: 0).toFloat()
        // Each corner gets an x and a y value, in the order top-left, top-right, bottom-right,
        // bottom-left.
        shape.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        invalidate()
    }

    fun setOnPlaListener(listener: () -> Unit) {
        // Replaces any click listener set earlier on the row.
        setOnClickListener { listener() }
    }

    /**
     * Maps the attribute codes to views: 1 becomes INVISIBLE, 2 becomes GONE, and 0 or any other
     * value becomes VISIBLE.
     */
    private fun visibility(value: Int) = when (value) {
        1 -> INVISIBLE
        2 -> GONE
        else -> VISIBLE
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PlaMenuItemView)
        // A resource id of 0 means the attribute is missing. Assigning through the icon property
        // runs its setter, which sets the image.
        a.getResourceId(R.styleable.PlaMenuItemView_icon, 0).takeIf { it != 0 }?.let { icon = it }
        // With an icon but no visibility attribute, getInt falls back to 0, which makes the icon
        // VISIBLE. With neither, the layout's own visibility stays.
        if (a.hasValue(R.styleable.PlaMenuItemView_iconVisibility) || icon != null) {
            iconVisibility = visibility(a.getInt(R.styleable.PlaMenuItemView_iconVisibility, 0))
        }
        // A missing title gives null, which is assigned too.
        title = a.getString(R.styleable.PlaMenuItemView_title)
        // A subtitle text makes the subtitle visible. The subTitleVisibility check below runs
        // afterwards, so an explicit attribute wins over this.
        a.getString(R.styleable.PlaMenuItemView_subTitle)?.let {
            subTitle = it
            binding.subtitleTv.visibility = VISIBLE
        }
        if (a.hasValue(R.styleable.PlaMenuItemView_subTitleVisibility)) {
            binding.subtitleTv.visibility = visibility(a.getInt(R.styleable.PlaMenuItemView_subTitleVisibility, 0))
        }
        // The same order applies here: an image makes the sub icon visible, and subIconVisibility
        // can then override that.
        a.getResourceId(R.styleable.PlaMenuItemView_subIcon, 0).takeIf { it != 0 }?.let {
            binding.subIconImg.setImageResource(it)
            binding.subIconImg.visibility = VISIBLE
        }
        if (a.hasValue(R.styleable.PlaMenuItemView_subIconVisibility)) {
            binding.subIconImg.visibility = visibility(a.getInt(R.styleable.PlaMenuItemView_subIconVisibility, 0))
        }
        // Only the image changes; the right arrow keeps the visibility it has in the layout.
        a.getResourceId(R.styleable.PlaMenuItemView_rightIcon, 0).takeIf { it != 0 }?.let {
            binding.rightIconImg.setImageResource(it)
        }
        a.getString(R.styleable.PlaMenuItemView_tagText)?.let { binding.tagDrawableTv.text = it }
        if (a.hasValue(R.styleable.PlaMenuItemView_tagVisibility)) {
            tagDrawableTextViewVisibility = visibility(a.getInt(R.styleable.PlaMenuItemView_tagVisibility, 0))
        }
        // The colour is pushed to the tag only when the attribute is given, so without it the tag
        // keeps its own background colour.
        if (a.hasValue(R.styleable.PlaMenuItemView_tagSolidColor)) {
            tagDrawableTextViewSolidColor = a.getColor(R.styleable.PlaMenuItemView_tagSolidColor, Color.TRANSPARENT)
        }
        if (a.hasValue(R.styleable.PlaMenuItemView_tagCornerRadius)) {
            binding.tagDrawableTv.setCornerRadius(a.getDimensionPixelSize(R.styleable.PlaMenuItemView_tagCornerRadius, 0))
        }
        // With no attributes, the fill is transparent and the stroke is 0 px wide.
        shape.setColor(a.getColor(R.styleable.PlaMenuItemView_solidColor, Color.TRANSPARENT))
        shape.setStroke(
            a.getDimensionPixelSize(R.styleable.PlaMenuItemView_strokeWidth, 0),
            a.getColor(R.styleable.PlaMenuItemView_strokeColor, Color.TRANSPARENT)
        )
        val radius = a.getDimensionPixelSize(R.styleable.PlaMenuItemView_radius, 0)
        // radius is the default for each corner, and a corner attribute overrides it. With radius
        // 8dp and topLeftRadius 0dp, the top-left corner is square and the other three get 8dp in
        // whole pixels.
        fun corner(index: Int) = a.getDimensionPixelSize(index, radius)
        setBackgroundCornerRadius(
            corner(R.styleable.PlaMenuItemView_topLeftRadius),
            corner(R.styleable.PlaMenuItemView_topRightRadius),
            corner(R.styleable.PlaMenuItemView_bottomLeftRadius),
            corner(R.styleable.PlaMenuItemView_bottomRightRadius)
        )
        // corner() reads from a, so recycle() must come after the last call to
        // setBackgroundCornerRadius.
        a.recycle()
        background = shape
    }
}
