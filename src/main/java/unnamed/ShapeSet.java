package unnamed;

/** Another name of the theme's shapes (see dc4). */
public class ShapeSet extends Shapes {
    ShapeSet(f14[] s) {
        super(s);
    }
}
