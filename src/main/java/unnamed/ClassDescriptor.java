package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's SerialDescriptor, under the name the serializer files give it. */
public interface ClassDescriptor extends SerialDescriptor {
}
