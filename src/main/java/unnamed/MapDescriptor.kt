package unnamed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's JsonObject descriptor (JsonObjectSerializer.descriptor) under the files' name. */
@OptIn(SealedSerializationApi::class)
object MapDescriptor : ClassDescriptor, SerialDescriptor by kotlinx.serialization.json.JsonObject.serializer().descriptor
