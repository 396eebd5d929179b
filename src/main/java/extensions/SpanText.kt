package extensions

import android.text.SpannableString
import android.text.Spanned

/**
 * Sets the span that [span] makes on each occurrence of [target] in this text.
 */
fun CharSequence.replaceText(target: String, span: () -> Any): CharSequence {
    val result = SpannableString(this)
    var start = indexOf(target)
    // An empty target ends the loop at once, since indexOf("") would match endlessly.
    while (start >= 0 && target.isNotEmpty()) {
        // A new span for each match, because one span object holds only one range.
        result.setSpan(span(), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(target, start + target.length)
    }
    return result
}
