// Replacement for kotlinx-serialization's polymorphic descriptor builder (kind 6): a "type" string and a contextual "value".
package app.tasks

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class UnaryTaskDispatcher(val payload: Any?, val kind: Int) : (Any?) -> Unit {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun invoke(builder: Any?) {
        val base = (payload as P6.d_2).a
        (builder as ClassSerialDescriptorBuilder).element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${base.simpleName}>", SerialKind.CONTEXTUAL))
    }
}
