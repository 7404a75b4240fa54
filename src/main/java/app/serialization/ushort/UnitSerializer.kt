/*
 * Serializes Unit by delegating to an EnumSerializer. Decoding discards whatever the delegate
 * returns and yields Unit, and the descriptor is read from the delegate on each access.
 */
package app.serialization.ushort

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UnitSerializer : KSerializer<Unit> {
    private val delegate = EnumSerializer()
    override fun deserialize(decoder: Decoder): Unit = decoder.let(delegate::deserialize).let { Unit }
    override val descriptor: SerialDescriptor get() = delegate.descriptor
    override fun serialize(encoder: Encoder, value: Unit) = encoder.let { delegate.serialize(it, value) }
}
