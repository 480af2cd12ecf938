// Replacement for kotlinx-serialization's context descriptor: a descriptor that also names the class it was made for.
package R6

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

class b_2(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?) = other is b_2 && original == other.original && other.kClass == kClass

    override fun hashCode() = 31 * kClass.hashCode() + serialName.hashCode()
}
