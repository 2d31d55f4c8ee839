package unnamed;

/** Another name of the solid colour fill (see Shape). */
public class SolidColorFill extends Shape {
    public SolidColorFill(long color) {
        super(color);
    }
}
