package unnamed;

import java.util.HashMap;

/**
 * The hosted widgets' views by app widget id, as the widget card's factory (CapturingFunction's default) reads them:
 * widgets holds a view to reuse (taken out on use), wrappers the context wrapper each widget's view was made in.
 */
public final class WidgetRegistry {
    public static final HashMap<Integer, WidgetViewHolder> widgets = new HashMap<>();
    public static final HashMap<Integer, android.content.MutableContextWrapper> wrappers = new HashMap<>();

    private WidgetRegistry() {
    }
}
