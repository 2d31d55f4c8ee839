package unnamed;

/** Another name of the composition local; see LocalKey. */
public class Codec extends CompositionLocalKey {
    public Codec(kotlin.jvm.functions.Function0 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
