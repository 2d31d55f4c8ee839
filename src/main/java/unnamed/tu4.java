package unnamed;

import java.util.Map;

/** The R8 owner SwitchTask2 opcode 11 drops a key from: its d, a keyed map (which collection R8 hid can't be told; remove(key) fits a Map); no file builds one. */
public final class tu4 {
    public Map d;
}
