@file:JvmName("ToastUtils")

package toast

import android.widget.Toast
import com.seltarel.utils.AppUtils

/** Shows a short toast with the application context. */
fun showToast(msg: String) {
    // Needs a thread with a Looper, so call it from the main thread.
    Toast.makeText(AppUtils.getApp(), msg, Toast.LENGTH_SHORT).show()
}
