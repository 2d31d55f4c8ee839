package unnamed;

/**
 * The receiver scope a content lambda gets (ColumnScope, RowScope, BoxScope ... of the real layouts), as
 * the files hold it: the files only pass it on, so it is kept as is in field real; `ComposeScope.of(x)`
 * takes any scope object (the files' casts to this name are mended to it).
 */
public final class ComposeScope {
    /** The column scope an inlined Column hands its content. */
    public static final ComposeScope INSTANCE = new ComposeScope(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE);
    public static final ComposeScope a = INSTANCE;

    public final Object real;

    private ComposeScope(Object real) {
        this.real = real;
    }

    public static ComposeScope of(Object scope) {
        return scope instanceof ComposeScope ? (ComposeScope) scope : new ComposeScope(scope);
    }

    public static <T extends androidx.compose.ui.Modifier> T baseModifier() {
        return UiModifiers.wrap(androidx.compose.ui.Modifier.Companion);
    }
}
