/*
 * The descriptors of kotlinx.serialization's built-in Int, Long, String and Boolean serializers,
 * under the names InlineDescriptors reads them by.
 */
package app.serialization.ushort

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object IntDescriptor {
    val descriptor: SerialDescriptor = Int.serializer().descriptor
}

object LongDescriptor {
    val descriptor: SerialDescriptor = Long.serializer().descriptor
}

object StringDescriptor {
    val descriptor: SerialDescriptor = String.serializer().descriptor
}

object BooleanDescriptor {
    val descriptor: SerialDescriptor = Boolean.serializer().descriptor
}
