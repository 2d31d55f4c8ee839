package unnamed;

/** Something that can be switched off. */
public interface Disableable {
    boolean isDisabled();
}
