package unnamed;

/**
 * An easing curve: maps progress in [0, 1] to eased progress.
 */
public interface p61 {
    double ease(double d);
}
