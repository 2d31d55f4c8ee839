/*
 * Function from a String to lookup.source().resolve of that string; each kind branch does the
 * same, so kind does not change the result.
 */
package unnamed;

public final class StringLookupFunction implements cp1 {
    public final byte kind;
    public final LookupSource lookup;

    /**
     * The kind comes second in the parameters but is stored first.
     */
    public StringLookupFunction(LookupSource lookupSource, byte kind) {
        this.kind = kind;
        this.lookup = lookupSource;
    }

    @Override
    public final Object f(Object o) {
        String s = (String) o;
        // A non-String argument throws ClassCastException above, and null throws
        // NullPointerException at getClass in whichever branch runs.
        switch (kind) {
            case 0:
                s.getClass();
                return lookup.source().resolve(s);
            case 1:
                s.getClass();
                return lookup.source().resolve(s);
            case 2:
                s.getClass();
                return lookup.source().resolve(s);
            default:
                s.getClass();
                return lookup.source().resolve(s);
        }
    }
}
