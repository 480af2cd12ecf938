// Another name for kotlinx-serialization's descriptor (served).
package R6

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
