package unnamed;

/** Another name of the composition local (ComposeLambda4 holds the theme's locals under it); see LocalKey. */
public class Provider extends LocalKey {
    public Provider(kotlin.jvm.functions.Function0 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
