/*
 * Default reflection factory. Function and property references are returned as they are, classes
 * and packages are wrapped in b_2 and g_2, and lambdas are rendered from their first generic
 * interface. Every member is open, so a subclass can replace any of them.
 */
package app.reflection

import b9.k_2
import b9.l_2
import b9.m_2

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

import v8.b_2
import v8.d_2
import v8.g_2

open class ReflectionFactory {
    /**
     * Casts the lambda to d_2 and delegates to the overload below.
     */
    open fun renderLambdaToString(lambda: Lambda<*>): String = renderLambdaToString(lambda as d_2)

    open fun renderLambdaToString(function: d_2): String {
        // Requires at least one generic interface; otherwise the indexing throws
        // ArrayIndexOutOfBoundsException.
        val superClassString = function.javaClass.genericInterfaces[0].toString()
        // The prefix is 21 characters long, so "kotlin.jvm.functions.Function1<java.lang.String,
        // kotlin.Unit>" becomes "Function1<java.lang.String, kotlin.Unit>".
        return if (superClassString.startsWith("kotlin.jvm.functions.")) {
            superClassString.substring(21) // Remove package name, leave only class name
        } else {
            superClassString
        }
    }

    /**
     * These methods return their argument unchanged, null included, typed as the matching b9 type.
     */
    open fun function(f: FunctionReference?): b9.g_2? = f

    open fun property0(p: PropertyReference0?): k_2? = p

    open fun property1(p: PropertyReference1?): l_2? = p

    open fun property2(p: PropertyReference2?): m_2? = p

    open fun mutableProperty1(p: MutablePropertyReference1?): b9.i_2? = p
    open fun kotlinClass(javaClass: Class<*>?): b9.d_2 = b_2(javaClass)
    open fun kotlinPackage(javaClass: Class<*>?, moduleName: String?): b9.f_2 {
        return g_2(javaClass, moduleName)
    }
}
