package unnamed;

/** Another name of the composable lambda instance; see ComposableHost. */
public final class eh0 extends ComposableHost {
    public eh0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
