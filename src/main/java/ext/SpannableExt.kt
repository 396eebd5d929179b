package ext

import android.text.SpannableString
import android.text.Spanned

/**
 * Applies the spans [spans] gives to each occurrence of [target] in this text.
 */
fun String.buildSpannable(target: String, spans: () -> List<Any>): CharSequence {
    val result = SpannableString(this)
    var start = indexOf(target)
    // An empty target stops at once; indexOf("") would match forever.
    while (start >= 0 && target.isNotEmpty()) {
        // Called once per match, because setting the same span object again only moves it.
        spans().forEach {
            result.setSpan(it, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        start = indexOf(target, start + target.length)
    }
    return result
}
