package unnamed;

import java.util.LinkedHashMap;

/** When each previewed address last finished loading (PreviewWebViewClient writes it; a website card's "Updated" line starts from it). */
public final class PreviewTimestamps {
    public static final LinkedHashMap loadedAt = new LinkedHashMap();
    /** The same map under the other name the card reads. */
    public static final LinkedHashMap entries = loadedAt;

    private PreviewTimestamps() {
    }
}
