/*
 * A compound LinearLayout that inflates a layout holding an icon, a description and a summary
 * text. In init it reads their starting image, texts, color and visibilities from XML attributes.
 * Afterwards, code can override these through the setters. Each setter ignores null or blank
 * input, so it can replace content but never clear it.
 */
package com.seltarel.coreui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.seltarel.coreui.R
import y.b_2

class SummaryReportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private lateinit var mIconImg: ImageView
    private lateinit var mDescTv: TextView
    private lateinit var mSummaryTv: TextView

    fun setIconDrawable(icon: android.graphics.drawable.Drawable? = null) {
        if (icon != null) {
            mIconImg.setImageDrawable(icon)
        }
    }

    fun setIconImageResource(drawableRes: Int? = null) {
        if (drawableRes != null) {
            mIconImg.setImageResource(drawableRes)
        }
    }

    fun setSummaryTextColor(colorRes: Int? = null) {
        if (colorRes != null) {
            mSummaryTv.setTextColor(b_2.d_2.a(context, colorRes))
        }
    }

    /**
     * Null or blank strings are skipped. Other strings go to Color.parseColor, which throws
     * IllegalArgumentException on a format it does not recognise, such as "red1".
     */
    fun setSummaryTextColor(hexColor: String? = "") {
        if (!hexColor.isNullOrBlank()) {
            mSummaryTv.setTextColor(Color.parseColor(hexColor))
        }
    }

    fun setSummaryText(text: String = "") {
        if (text.isNotBlank()) {
            mSummaryTv.text = text
        }
    }

    fun setDescText(text: String = "") {
        if (text.isNotBlank()) {
            mDescTv.text = text
        }
    }

    init {
        // attachToRoot is true, so the layout's children become children of this view, and the
        // findViewById calls below search this view's own tree.
        val view = LayoutInflater.from(context).inflate(R.layout.pla_view_summary_report, this, true)

        mIconImg = view.findViewById(R.id.icon_img)
        mDescTv = view.findViewById(R.id.tip_tv)
        mSummaryTv = view.findViewById(R.id.summary_tv)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SummaryReportView)

        // 0 is the fallback when the attribute is absent, and in that case the icon from the
        // layout stays.
        val iconResId = typedArray.getResourceId(R.styleable.SummaryReportView_sta_icon, 0)
        if (iconResId != 0) {
            mIconImg.setImageResource(iconResId)
        }

        // 0 means visible, 1 invisible and 2 gone. A missing attribute gives 0, so the icon shows,
        // and any other value leaves the layout's own visibility.
        val iconVisible = typedArray.getInt(R.styleable.SummaryReportView_sta_iconVisibility, 0)
        when (iconVisible) {
            1 -> mIconImg.visibility = View.INVISIBLE
            2 -> mIconImg.visibility = View.GONE
            0 -> mIconImg.visibility = View.VISIBLE
        }

        // takeIf turns blank text into null, which leaves the TextView empty instead of showing
        // whitespace.
        mDescTv.text = typedArray.getString(R.styleable.SummaryReportView_descText).takeIf { !it.isNullOrBlank() }
        mSummaryTv.text = typedArray.getString(R.styleable.SummaryReportView_summaryText).takeIf { !it.isNullOrBlank() }

        // Without the attribute the summary turns black, replacing any color set in the layout
        // file.
        val summaryTextColor = typedArray.getColor(R.styleable.SummaryReportView_summaryTextColor, Color.BLACK)
        mSummaryTv.setTextColor(summaryTextColor)

        val summaryTextSizeVisible = typedArray.getInt(R.styleable.SummaryReportView_summaryTextVisibility, 0)
        when (summaryTextSizeVisible) {
            1 -> mSummaryTv.visibility = View.INVISIBLE
            2 -> mSummaryTv.visibility = View.GONE
            0 -> mSummaryTv.visibility = View.VISIBLE
        }

        // The TypedArray must not be read after it is recycled.
        typedArray.recycle()
    }

}
