package com.seltarel.coreui.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import databinding.PlaTextDialogBinding

/**
 * SimpleDialogFragment showing a text; a null title hides the title, null button texts keep the
 * defaults (取消 / 确定).
 */
class TextDialogFragment(
    private val title: String? = null,
    private val content: String = "",
    private val negativeText: String? = null,
    private val positiveText: String? = null,
    positiveListener: OnPositiveClickListener? = null,
    negativeListener: OnCancelListener? = null,
) : SimpleDialogFragment() {

    constructor(content: String) : this(null, content)

    init {
        setOnConfirmClickListener(positiveListener)
        setOnCancelClickListener(negativeListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the fragment manager (after a rotation or a restart), it has lost the text
        // and listeners that came through the constructor, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (title == null) hideTitle() else setTitleText(title)
        negativeText?.let { setCancelText(it) }
        positiveText?.let { setConfirmText(it) }
        val contentBinding = PlaTextDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        contentBinding.contentTv.text = content
        addContentView(contentBinding.root)
    }

    companion object
}
