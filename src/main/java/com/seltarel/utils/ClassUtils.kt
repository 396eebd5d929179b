package com.seltarel.utils

import android.content.Context
import dalvik.system.DexFile
import java.lang.reflect.Modifier

/** Finds the app's classes by package in its installed code (its dex files). */
object ClassUtils {

    /** The names of the classes under [packageName] in the app's code. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getClassNames(context: Context, packageName: String): List<String> {
        val info = context.applicationInfo
        // Split APKs are scanned too, so classes living in splits are found.
        val paths = listOf(info.sourceDir) + (info.splitSourceDirs?.toList() ?: emptyList())
        return paths.flatMap { path ->
            val dex = DexFile(path)
            try {
                // The trailing dot stops "com.a.bc.X" from matching package "com.a.b".
                dex.entries().toList().filter { it.startsWith("$packageName.") }
            } finally {
                // Closed even when reading the entries throws.
                dex.close()
            }
        }
    }

    /** One new instance of each concrete class under [packageName] that implements [clazz]. */
    @JvmStatic
    fun <T> getObjectsWithInterface(context: Context, clazz: Class<T>, packageName: String): List<T> =
        getClassNames(context, packageName)
            .map { Class.forName(it, false, context.classLoader) }
            .filter { clazz.isAssignableFrom(it) && !it.isInterface && !Modifier.isAbstract(it.modifiers) }
            .map { clazz.cast(it.getDeclaredConstructor().newInstance())!! }
}
