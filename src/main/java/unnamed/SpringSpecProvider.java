package unnamed;

/** Makes the modifier that SpringSpecFactory hands out (a weight of 1, filling or not). */
public interface SpringSpecProvider {
    ComposeModifier createSpec(boolean fill);
}
