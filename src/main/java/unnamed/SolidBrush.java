package unnamed;

/** Another name of the solid colour fill (see Shape). */
public class SolidBrush extends Shape {
    public SolidBrush(long color) {
        super(color);
    }
}
