package unnamed;

/** Another name of the solid colour fill (see Shape). */
public class SolidFill extends Shape {
    public SolidFill(long color) {
        super(color);
    }
}
