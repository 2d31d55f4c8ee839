package unnamed;

/** The cache of an icon the files build on first use with the vector builders (null until then). */
public final class HourglassIcon {
    public static VectorIcon cached;
}
