package unnamed;

/** A switch read on demand: isEnabled gives its current value. */
public interface ToggleSource {
    boolean isEnabled();
}
