package unnamed;

/** Above or below a threshold. */
public enum ComparisonOp {
    ABOVE, BELOW
}
