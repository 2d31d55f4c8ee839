package unnamed;

/**
 * An easing curve: maps progress in [0, 1] to eased progress.
 */
public interface EasingCurve {
    double ease(double d);
}
