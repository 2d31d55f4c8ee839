/*
 * Exposes one shared UiNodeFactory instance under four field names, so each name yields the
 * identical object.
 */
package unnamed;

/** Holds the layout node factory. */
public final class LayoutNodes {
    public static final UiNodeFactory CONSTRUCTOR = UiNodeFactory.INSTANCE;
    public static final UiNodeFactory constructor = UiNodeFactory.INSTANCE;
    public static final UiNodeFactory factory = UiNodeFactory.INSTANCE;
    public static final UiNodeFactory nodeFactory = UiNodeFactory.INSTANCE;
}
