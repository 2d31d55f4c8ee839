package unnamed;

/** Another name of the solid colour fill (see Shape). */
public class SolidColor extends Shape {
    public SolidColor(long color) {
        super(color);
    }
}
