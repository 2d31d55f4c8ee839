package unnamed;

/** Something that scales a value (ComposeFallback scales by one). */
public interface Scaler {
    double scale(double target);
}
