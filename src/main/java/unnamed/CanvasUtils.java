package unnamed;

/** Shared helpers (parts add the members their files call). */
public final class CanvasUtils {
    /** Zero-based ordinal of a one-based int enum code; 0 (no value) fails. */
    public static int ordinal(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }

    public static StringBuilder builderOf(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /** stringResource(id) read inside the replace group key (the Compose compiler's group around a call in a branch). */
    public static String stringResourceInGroup(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.startReplaceGroup(key);
        String text = StringResources.stringResource(id, c);
        c.endReplaceGroup();
        return text;
    }
}
