package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link drawn in [color], not underlined, that runs [onClick] when tapped.
 */
class ColorClickSpan(private val color: Int, private val onClick: (View) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = onClick.invoke(widget)

    /**
     * Replaces the default link look: colour set, underline off, nothing else changed.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
