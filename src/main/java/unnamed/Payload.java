package unnamed;

/**
 * One content card as the screens list it: the card's id, its kind (type: the class of the card
 * that orders and lays it out), the content itself (key), the plan it belongs to (parentId), its
 * priority level, and the deck it draws from for flashcard content.
 */
public class Payload {
    public final String id;
    public final Object type;
    public final Object key;
    public final String parentId;
    public final Integer level;
    public final String deckId;

    public Payload(String id, Object type, Object key, String parentId) {
        this(id, type, key, parentId, null, null);
    }

    public Payload(String id, Object type, Object key, String parentId, Integer level, String deckId) {
        this.id = id;
        this.type = type;
        this.key = key;
        this.parentId = parentId;
        this.level = level;
        this.deckId = deckId;
    }
}
