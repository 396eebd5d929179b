package movement

import android.text.method.LinkMovementMethod

/**
 * Lets taps on the clickable spans of a TextView reach them.
 */
class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        /**
         * One lazily created instance is shared by every TextView that uses it.
         */
        private val sInstance by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = sInstance
    }
}
