package unnamed;

/** Another name of the theme's shapes (see dc4). */
public class Shapes extends dc4 {
    Shapes(f14[] s) {
        super(s);
    }
}
