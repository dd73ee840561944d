/* kotlin.jvm.internal.ClassReference under a renamed name: it wraps the real KClass and hands every member on. */
package jvmsupport

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

class ClassRef<T : Any>(val real: KClass<T>) : KClass<T> by real, ClassBasedDeclarationContainer {
    override val jClass: Class<*> get() = (real as ClassBasedDeclarationContainer).jClass
    override fun equals(other: Any?): Boolean = real == ((other as? ClassRef<*>)?.real ?: other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
