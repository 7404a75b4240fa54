/*
 * Serializes a UShortArray as a sequence of shorts. Writing converts each element to Short and
 * emits it inline. Reading decodes each short into a growing UShortArrayBuilder, which toBuilder
 * can also seed from an existing array.
 */
package app.serialization.ushort

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object UShortArraySerializer: PrimitiveArraySerializer<UShort, UShortArray, UShortArrayBuilder>(UShortSerializer) {
    override fun collectionSize(content: UShortArray): Int = content.size
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: UShortArrayBuilder, checkIndex: Boolean) {
        // The signed short is reinterpreted, so a stored -1 comes back as 65535.
        val value = decoder.decodeInlineElement(descriptor, index).decodeShort().toUShort()
        builder.ensureCapacity()
        // ensureCapacity runs first so storage has room at index size before size is incremented.
        builder.storage[builder.size++] = value
    }
    override fun toBuilder(content: UShortArray): UShortArrayBuilder = UShortArrayBuilder().apply {
        storage = content
        size = content.size
        ensureCapacity(10)
    }
    override fun empty(): UShortArray = UShortArray(0)
    override fun writeContent(encoder: CompositeEncoder, content: UShortArray, size: Int) {
        for (i in 0 until size) {
            // Only the first size elements are written, and 65535 goes out as -1.
            encoder.encodeInlineElement(descriptor, i).encodeShort(content[i].toShort())
        }
    }
}
