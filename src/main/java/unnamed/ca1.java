package unnamed;

/** Another name of the composition local; see LocalKey. */
public class ca1 extends Codec {
    public ca1(kotlin.jvm.functions.Function0 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
