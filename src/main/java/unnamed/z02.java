package unnamed;

/** The layout-node factory (R8 name of ComposeUiNode.Constructor; the instance is UiNodeFactory.INSTANCE). */
public interface z02 extends NodeFactory {
}
