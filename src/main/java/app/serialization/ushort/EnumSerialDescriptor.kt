/*
 * Describes an enum for kotlinx.serialization. Entry names come from earlier addElement calls, and
 * each entry gets its own descriptor of OBJECT kind. Equality and hashing depend only on the
 * serial name and the entry names, not on the concrete descriptor class.
 */
package app.serialization.ushort

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal class EnumSerialDescriptor(serialName: String, elementCount: Int) :
    PluginGeneratedSerialDescriptor(serialName, null, elementCount) {
    override val kind: SerialKind = SerialKind.ENUM

    // One object descriptor per enum entry, created on first access
    private val elementDescriptorArray: Array<SerialDescriptor> by lazy {
        // The names are read when this first runs, so every addElement must happen before the
        // first getElementDescriptor. For example, entry RED of Color gets the name Color.RED.
        Array(elementCount) { i -> buildSerialDescriptor(serialName + "." + getElementName(i), StructureKind.OBJECT) }
    }
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptorArray[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is SerialDescriptor) return false
        if (other.kind !== SerialKind.ENUM) return false
        if (serialName != other.serialName) return false
        if (cachedSerialNames() != other.cachedSerialNames()) return false
        return true
    }

    override fun hashCode(): Int {
        val result = serialName.hashCode()
        var namesHash = 1
        // Names are folded in order, so for entries A then B, namesHash is (31+65)*31+66 = 3042.
        for (name in elementNames) {
            namesHash = namesHash * 31 + name.hashCode()
        }
        return result * 31 + namesHash
    }

    /**
     * An enum Color with entries RED and GREEN prints as Color(RED, GREEN).
     */
    override fun toString(): String = elementNames.joinToString(", ", "$serialName(", ")")
}
