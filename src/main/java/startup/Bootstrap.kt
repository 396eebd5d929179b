package startup

import android.content.Context
import androidx.multidex.MultiDex

/** Process start-up that has to run in attachBaseContext, before anything else loads classes. */
object Bootstrap {

    @JvmStatic
    fun install(context: Context) {
        // Must run before any class from a secondary dex file is touched.
        MultiDex.install(context)
    }
}
