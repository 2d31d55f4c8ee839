package unnamed;

/** Another name of the theme's shapes (see dc4). */
public class ShapeScale extends ShapeSet {
    ShapeScale(f14[] s) {
        super(s);
    }
}
