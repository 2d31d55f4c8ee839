package unnamed;

import java.util.LinkedHashMap;

/** The chat requests counted so far, by key; snapshot() is a copy to read from (SwitchingCallback kind 2). */
public final class ChatCostState {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final synchronized ChatCostState snapshot() {
        ChatCostState copy = new ChatCostState();
        copy.entries.putAll(entries);
        return copy;
    }
}
