package unnamed;

/** The R8 class of cd5's source and target trackers, built over a name; no file reads a member of it. */
public final class m52 {
    public final String name;

    public m52(String name) {
        this.name = name;
    }
}
