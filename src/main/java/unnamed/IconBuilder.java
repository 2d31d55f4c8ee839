package unnamed;

/** Another name of the vector icon builder (see d32). */
public class IconBuilder extends d32 {
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    /** d32.addPath under this name (Kotlin callers can't reach d32's static through a subclass). */
    public static void addPath(d32 builder, java.util.List nodes, int fillType, Object fill, float strokeWidth, int strokeJoin, float strokeMiter) {
        d32.addPath(builder, nodes, fillType, fill, strokeWidth, strokeJoin, strokeMiter);
    }
}
