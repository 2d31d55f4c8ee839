package unnamed;

/** Another name of the composition local; see LocalKey. */
public class CompositionLocalKey extends Provider {
    public CompositionLocalKey(kotlin.jvm.functions.Function0 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
