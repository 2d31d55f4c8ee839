package unnamed;

import java.util.WeakHashMap;

/** foundation WindowInsetsHolder's per-view cache as the files read it (viewInsets). */
public final class InsetsHolder {
    public static final WeakHashMap viewInsets = new WeakHashMap();

    private InsetsHolder() {
    }
}
