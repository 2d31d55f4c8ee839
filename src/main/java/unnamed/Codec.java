package unnamed;

/** Another name of the composition local; see LocalKey. */
public class Codec extends LocalKey {
    public Codec(kotlin.jvm.functions.Function0 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
