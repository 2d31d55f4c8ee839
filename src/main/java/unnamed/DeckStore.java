package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ids one planning session hands the model for one kind of thing (contacts, decks, places, plans,
 * widgets): each value gets a short id such as "plan_0001", the same value keeps its id, and the model's
 * replies are turned back into values through it. Kind: 0 contacts, 1 decks, 2 places, 3 plans, 4 widgets.
 */
public final class DeckStore {
    private static final String[] PREFIXES = {"contact", "deck", "place", "plan", "widget"};

    public final int kind;
    /** Id to value; the tools that write their own ids (generate_deck, list_widgets) put them here too. */
    public final ConcurrentHashMap<String, Object> items = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Object> decks = items;
    /** The last number given out; the next id is "prefix_" with the next number as at least four hex digits. */
    public final AtomicInteger nextId = new AtomicInteger();
    public final AtomicInteger counter = nextId;

    public DeckStore(int kind) {
        this.kind = kind;
    }

    /** The id of [value], given a new one the first time; a plan keeps its id across edits (same plan id). */
    public synchronized String register(Object value) {
        Object key = keyOf(value);
        for (Map.Entry<String, Object> entry : items.entrySet()) {
            if (keyOf(entry.getValue()).equals(key)) {
                entry.setValue(value);
                return entry.getKey();
            }
        }
        String id = String.format("%s_%04x", PREFIXES[kind], nextId.incrementAndGet());
        items.put(id, value);
        return id;
    }

    public String idFor(Object value) {
        return register(value);
    }

    public String lookup(Object value) {
        return register(value);
    }

    /** The plan an id from list_plans stands for, or null when the id was never given out. */
    public Plan resolve(String id) {
        Object value = id == null ? null : items.get(id);
        return value instanceof Plan ? (Plan) value : null;
    }

    private static Object keyOf(Object value) {
        return value instanceof Plan ? ((Plan) value).planId : value;
    }
}
