/*
 * Lays out a dialog whose content area the caller fills through addContentView. Setters change the
 * title and button texts or hide the title and the cancel button. The two listeners sit in plain
 * fields and are read only when a button is clicked, so they can be set or replaced any time
 * before that. initView wires both buttons through the binding, which the text and visibility
 * setters also change.
 */
package com.seltarel.coreui.base.dialog

import android.os.Bundle
import android.view.View
import com.seltarel.coreui.R
import databinding.PlaDialogBinding

/**
 * Centered dialog with a title, a content view that subclasses add, and cancel / confirm buttons.
 * With a confirm listener the listener decides when to dismiss; cancel always dismisses.
 */
open class SimpleDialogFragment : CenterInDialogFragment<PlaDialogBinding>(R.layout.pla_dialog) {

    fun interface OnPositiveClickListener {
        fun onPositiveClick(dialogFragment: SimpleDialogFragment)
    }

    fun interface OnCancelListener {
        fun onCancel()
    }

    private var mConfirmListener: OnPositiveClickListener? = null
    private var mCancelListener: OnCancelListener? = null

    fun setOnConfirmClickListener(listener: OnPositiveClickListener?) {
        mConfirmListener = listener
    }

    fun setOnCancelClickListener(listener: OnCancelListener?) {
        mCancelListener = listener
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.confirmBtn.setOnClickListener {
            // onPositiveClick returns Unit, which is never null, so dismiss() runs only when no
            // confirm listener is set.
            mConfirmListener?.onPositiveClick(this) ?: dismiss()
        }
        binding.cancelBtn.setOnClickListener {
            // The cancel listener runs before dismiss(), while the dialog is still showing.
            mCancelListener?.onCancel()
            dismiss()
        }
    }

    override fun initClickListener() {
    }

    override fun observerData() {
    }

    fun hideTitle() {
        binding.titleTv.visibility = View.GONE
    }

    fun setTitleText(text: String) {
        binding.titleTv.text = text
    }

    fun setConfirmText(text: String) {
        binding.confirmBtn.text = text
    }

    fun setCancelText(text: String) {
        binding.cancelBtn.text = text
    }

    fun hideCancelBtn() {
        binding.cancelBtn.visibility = View.GONE
    }

    /**
     * Each call appends another view to the container; earlier content stays.
     */
    fun addContentView(view: View) {
        binding.contentContainer.addView(view)
    }
}
