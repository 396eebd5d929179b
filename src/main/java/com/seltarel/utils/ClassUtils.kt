package com.seltarel.utils

import android.content.Context
import dalvik.system.DexFile

/** Finds the app's classes by package in its dex files. */
object ClassUtils {

    /** The names of the classes in the app's dex files whose name starts with [packageName]. */
    @JvmStatic
    fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
        val info = context.applicationInfo
        val paths = listOf(info.sourceDir) + (info.splitSourceDirs ?: emptyArray())
        val names = HashSet<String>()
        for (path in paths) {
            @Suppress("DEPRECATION")
            val dex = DexFile(path)
            try {
                for (name in dex.entries()) {
                    if (name.startsWith(packageName)) names.add(name)
                }
            } finally {
                dex.close()
            }
        }
        return names
    }

    /** A new instance of each concrete class under [packageName] that implements [type]. */
    @JvmStatic
    fun <T> getObjectsWithInterface(context: Context, type: Class<T>, packageName: String): List<T> =
        getFileNameByPackageName(context, packageName).sorted()
            .map { Class.forName(it) }
            .filter { type.isAssignableFrom(it) && !it.isInterface && !java.lang.reflect.Modifier.isAbstract(it.modifiers) }
            .map { type.cast(it.getDeclaredConstructor().newInstance())!! }
}
