package unnamed;

/** LayoutNode (R8 name): its node constructor W, as createNode takes it. */
public final class te2 {
    public static final NodeFactory W = UiNodeFactory.INSTANCE;
}
