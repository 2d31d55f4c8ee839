/*
 * Adapts one ConversationRecord to kotlinx.serialization through JSON elements, so a single
 * conversation has the same object shape as in conversations.json: produce decodes and update
 * encodes with ConversationListSerializer's functions. It works only with JSON formats, because
 * the decoder and encoder are cast to JsonDecoder and JsonEncoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;

/** The serializer of one stored conversation (ConversationSerializerHolder): its JSON object as in conversations.json. */
public final class ConversationSerializer implements StateProducer {
    public static final ConversationSerializer INSTANCE = new ConversationSerializer();

    @Override
    public Object produce(Decoder decoder) {
        return ConversationListSerializer.decodeConversation(JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement()));
    }

    @Override
    public SerialDescriptor getFlow() {
        // The descriptor is JsonObject's, matching the element read and written.
        return kotlinx.serialization.json.JsonObject.Companion.serializer().getDescriptor();
    }

    @Override
    public void update(Encoder encoder, Object obj) {
        ((JsonEncoder) encoder).encodeJsonElement(ConversationListSerializer.encodeConversation((ConversationRecord) obj));
    }
}
