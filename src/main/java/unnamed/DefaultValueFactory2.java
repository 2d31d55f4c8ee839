package unnamed;

/** The layout-node factory (ComposeDefaults.nodeFactory) under the type name DateRangeContent gives it. */
public interface DefaultValueFactory2 extends NodeFactory {
}
