package unnamed;

/** At least or at most a usage threshold. */
public enum UsageComparison {
    AT_LEAST, AT_MOST
}
