package unnamed;

import kotlin.Unit;

/** Composable content body (scope, composer, changed) showing one string resource as plain Text: a button's label. */
public final class ResourceLabel implements ComposableContent {
    public final int id;

    public ResourceLabel(int id) {
        this.id = id;
    }

    /** The label as a content lambda under key. */
    public static ComposableHost content(int key, int id) {
        return new ComposableHost(key, false, new ResourceLabel(id));
    }

    /** A field's label or placeholder (composer, changed) showing the string resource. */
    public static ComposableHost text(int key, int id) {
        return new ComposableHost(key, false, new ResourceText(id));
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return new ResourceText(id).invoke(composerArg, changedArg);
    }
}
