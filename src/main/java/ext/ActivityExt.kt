package ext

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Opens the activity [clazz] from this fragment.
 */
fun Fragment.startActivity(clazz: KClass<out Activity>) {
    // requireContext throws IllegalStateException if the fragment is not attached.
    startActivity(Intent(requireContext(), clazz.java))
}
