package ext

import android.view.View
import ui.adapter.DebouncedClickListener

/** The interval within which a second click on the same view is dropped. */
const val CLICK_INTERVAL_MILLIS = 500L

/** Sets a click action that ignores repeated clicks within [CLICK_INTERVAL_MILLIS]. */
fun View.onClick(action: (View) -> Unit) {
    // Replaces any listener set earlier on this view, including one from setOnClickListener.
    setOnClickListener(DebouncedClickListener(CLICK_INTERVAL_MILLIS, action))
}

/** [onClick] in the form that Java callers use. */
fun setClickAction(view: View, action: (View) -> Unit) = view.onClick(action)
