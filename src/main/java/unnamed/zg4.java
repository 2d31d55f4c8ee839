package unnamed;

/** Another name of the solid colour fill (see Shape). */
public class zg4 extends Shape {
    public zg4(long color) {
        super(color);
    }
}
