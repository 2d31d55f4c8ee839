package unnamed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind as RealPrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kotlinx.serialization's PrimitiveSerialDescriptor. [kind] is a real PrimitiveKind or one of the
 * app copy's [PrimitiveKind] constants (FIRST..NINTH stand for the nine kinds in name order).
 */
@OptIn(SealedSerializationApi::class)
class PrimitiveDescriptor(serialName: String, kind: Any) :
    ClassDescriptor, SerialDescriptor by PrimitiveSerialDescriptor(serialName, realKind(kind))

private fun realKind(kind: Any): RealPrimitiveKind = kind as? RealPrimitiveKind ?: when (kind) {
    PrimitiveKind.FIRST -> RealPrimitiveKind.BOOLEAN
    PrimitiveKind.SECOND -> RealPrimitiveKind.BYTE
    PrimitiveKind.THIRD -> RealPrimitiveKind.CHAR
    PrimitiveKind.FOURTH -> RealPrimitiveKind.DOUBLE
    PrimitiveKind.FIFTH -> RealPrimitiveKind.FLOAT
    PrimitiveKind.SIXTH -> RealPrimitiveKind.INT
    PrimitiveKind.LONG -> RealPrimitiveKind.LONG
    PrimitiveKind.EIGHTH -> RealPrimitiveKind.SHORT
    else -> RealPrimitiveKind.STRING
}
