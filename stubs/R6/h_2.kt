// Replacement for kotlinx-serialization's descriptor implementation under its shrunk name: a descriptor with its type parameter descriptors.
package R6

import kotlinx.serialization.descriptors.SerialDescriptor

class h_2(original: SerialDescriptor, @JvmField val k: Array<SerialDescriptor>) : SerialDescriptor by original
