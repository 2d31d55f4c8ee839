package unnamed;

/** Compose's VectorNode, the base of a vector icon's path (ChipStyle). */
public abstract class StyleBase {
}
