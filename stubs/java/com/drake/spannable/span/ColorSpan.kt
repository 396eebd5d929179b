// Stands in for drake spannable's ColorSpan (com.drake.spannable, not served): colours the text it
// spans.
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

class ColorSpan(@ColorInt color: Int) : ForegroundColorSpan(color)
