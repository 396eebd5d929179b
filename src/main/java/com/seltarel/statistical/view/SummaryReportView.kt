/*
 * Inflates a layout holding an icon, a description text and a summary text into this LinearLayout,
 * then fills the three child views once from XML attributes in the constructor. The public setters
 * later replace the icon, texts or summary colour on those same views. Each setter ignores null or
 * blank input, so whatever the view already shows stays in place.
 */
package com.seltarel.statistical.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.seltarel.statistical.R

class SummaryReportView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private lateinit var mIconImg: ImageView
    private lateinit var mDescTv: TextView
    private lateinit var mSummaryTv: TextView

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.sta_view_summary_report, this, true)
        mIconImg = rootView.findViewById<ImageView>(R.id.icon_img)!!
        mDescTv = rootView.findViewById<TextView>(R.id.tip_tv)!!
        mSummaryTv = rootView.findViewById<TextView>(R.id.summary_tv)!!

        // 从attrs中获取自定义属性值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SummaryReportView)
        // A result of 0 means the attribute is absent, so the icon the layout defines is kept.
        val iconRes = typedArray.getResourceId(R.styleable.SummaryReportView_sta_icon, 0)
        if (iconRes != 0) {
            mIconImg.setImageResource(iconRes)
        }
        // The codes are 0 visible, 1 invisible and 2 gone, with 0 as the default; any other value
        // leaves the layout's own visibility.
        when (typedArray.getInt(R.styleable.SummaryReportView_sta_iconVisibility, 0)) {
            0 -> mIconImg.visibility = View.VISIBLE
            1 -> mIconImg.visibility = View.INVISIBLE
            2 -> mIconImg.visibility = View.GONE
        }
        // A blank attribute becomes null, so the text view ends up empty rather than showing
        // whitespace.
        val titleText = typedArray.getString(R.styleable.SummaryReportView_descText).takeIf { !it.isNullOrBlank() }
        mDescTv.text = titleText
        val summaryText = typedArray.getString(R.styleable.SummaryReportView_summaryText).takeIf { !it.isNullOrBlank() }
        mSummaryTv.text = summaryText
        // If the attribute is not set, the summary text is black.
        val summaryTextColor = typedArray.getColor(R.styleable.SummaryReportView_summaryTextColor, Color.BLACK)
        mSummaryTv.setTextColor(summaryTextColor)
        when (typedArray.getInt(R.styleable.SummaryReportView_summaryTextVisibility, 0)) {
            0 -> mSummaryTv.visibility = View.VISIBLE
            1 -> mSummaryTv.visibility = View.INVISIBLE
            2 -> mSummaryTv.visibility = View.GONE
        }
        // Recycled only after every attribute is read, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle()
    }

    /**
     * Blank text is ignored, so this cannot clear the description, and calling it with no argument
     * does nothing.
     */
    fun setDescText(text: String = "") {
        if (text.isNotBlank()) {
            mDescTv.text = text
        }
    }

    fun setIconImageResource(resId: Int? = null) {
        resId?.let {
            mIconImg.setImageResource(it)
        }
    }

    fun setIconDrawable(drawable: Drawable? = null) {
        drawable?.let {
            mIconImg.setImageDrawable(it)
        }
    }

    fun setSummaryText(text: String = "") {
        if (text.isNotBlank()) {
            mSummaryTv.text = text
        }
    }

    /**
     * Takes a colour resource id, resolved through the context, not a packed colour value.
     */
    fun setSummaryTextColor(colorResId: Int? = null) {
        colorResId?.let {
            mSummaryTv.setTextColor(context.getColor(it))
        }
    }

    /**
     * Takes a colour string such as "#FF0000"; Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    fun setSummaryTextColor(color: String? = "") {
        color?.let {
            if (it.isNotBlank()) {
                mSummaryTv.setTextColor(Color.parseColor(it))
            }
        }
    }
}
