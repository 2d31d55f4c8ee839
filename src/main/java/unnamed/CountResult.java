package unnamed;

/** The usage dashboard's pickup count over its window. */
public class CountResult {
    public final int count;

    public CountResult(int count) {
        this.count = count;
    }
}
