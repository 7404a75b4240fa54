/*
 * Decides whether a descriptor counts as inline: it must report isInline and also be one of four
 * fixed descriptors held in a read-only set.
 */
package serialization.inline

import app.serialization.ushort.BooleanDescriptor
import app.serialization.ushort.IntDescriptor
import app.serialization.ushort.LongDescriptor
import app.serialization.ushort.StringDescriptor
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
object InlineDescriptors {
    // Descriptors that count as inline in isInlineDescriptor
    @JvmField
    val inlineDescriptors: Set<SerialDescriptor> = setOf(
        IntDescriptor.descriptor,
        LongDescriptor.descriptor,
        StringDescriptor.descriptor,
        BooleanDescriptor.descriptor
    )

    @JvmStatic
    fun isInlineDescriptor(descriptor: SerialDescriptor): Boolean {
        // Membership uses the descriptors' equals and hashCode, and a listed descriptor whose
        // isInline is false still yields false.
        return descriptor.isInline && descriptor in inlineDescriptors
    }
}
