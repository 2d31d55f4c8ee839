package unnamed;

/** A name for ComposeUiNode.Constructor (the layout node factory); the value is UiNodeFactory.INSTANCE. */
public interface NodeFactory extends Action {
}
