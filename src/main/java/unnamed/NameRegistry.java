/*
 * Holds an ordered set of names, an ordered map of entries and the charset taken from
 * IoDispatcher.DEFAULT_CHARSET.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class NameRegistry {
    public final Charset charset;
    public final LinkedHashMap entries;
    public final LinkedHashSet names;

    /**
     * Both collections keep insertion order and start empty.
     */
    public NameRegistry() {
        this.names = new LinkedHashSet();
        this.entries = new LinkedHashMap();
        this.charset = IoDispatcher.DEFAULT_CHARSET;
    }
}
