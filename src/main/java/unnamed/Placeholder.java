package unnamed;

/** A placeholder standing for an int value. */
public final class Placeholder {
    public final int value;

    public Placeholder(int value) {
        this.value = value;
    }
}
