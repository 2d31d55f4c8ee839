/*
 * Hands out the shared ConversationSerializer instance as a StateProducer.
 */
package unnamed;

public final class ConversationSerializerHolder {
    public final StateProducer serializer() {
        return ConversationSerializer.INSTANCE;
    }
}
