/*
 * Holds one process-wide ReflectionFactory and forwards class and property lookups to it.
 */
package app.reflection

import b9.l_2
import b9.m_2

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.jvm.internal.ReflectionFactoryImpl

object Reflection {
    @JvmField
    val factory: ReflectionFactory = try {
        ReflectionFactoryImpl::class.java.newInstance() as ReflectionFactory
    } catch (e: ClassCastException) {
        ReflectionFactory()
    } catch (e: ClassNotFoundException) {
        ReflectionFactory()
    } catch (e: NoClassDefFoundError) {
        ReflectionFactory()
    } catch (e: InstantiationException) {
        ReflectionFactory()
    } catch (e: IllegalAccessException) {
        ReflectionFactory()
    }

    @JvmField
    val emptyArray = arrayOf<b9.d_2>()

    /**
     * JvmStatic lets Java callers use these methods as statics on Reflection.
     */
    @JvmStatic
    fun kotlinClass(jClass: Class<*>?): b9.d_2 = factory.kotlinClass(jClass)
    @JvmStatic
    fun mutableProperty1(p: MutablePropertyReference1?): b9.i_2? = factory.mutableProperty1(p)
    @JvmStatic
    fun property1(p: PropertyReference1?): l_2? = factory.property1(p)
    @JvmStatic
    fun property2(p: PropertyReference2?): m_2? = factory.property2(p)

}
