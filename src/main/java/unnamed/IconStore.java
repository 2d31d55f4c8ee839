package unnamed;

/** Icons built once and kept (Filled.Calculate). */
public final class IconStore {
    public static IconResource calculate;
}
