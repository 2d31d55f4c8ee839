package unnamed;

/** Modifier.semantics(properties) with mergeDescendants left false, under the name TextLambda kind 0 calls. */
public final class ModifierBuilders {
    private ModifierBuilders() {
    }

    public static ComposeModifier apply(androidx.compose.ui.Modifier modifier, ValueMapper properties) {
        return ModifierExtensions.semantics(modifier, false, properties);
    }
}
