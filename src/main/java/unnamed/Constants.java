package unnamed;

public interface Constants {
    /**
     * Both names refer to the same ComposeSetters instance.
     */
    public static final ComposeSetters DEFAULT_VALUE = ComposeSetters.DEFAULT_STYLE;

    /** The layout node companion the node-emitting code touches before creating a node. */
    public static final ComposeSetters companion = DEFAULT_VALUE;
    /** ComposeUiNode.Companion as the node-emitting code names it. */
    public static final ComposeSetters Companion = DEFAULT_VALUE;
    public static final ComposeSetters instance = DEFAULT_VALUE;
}
