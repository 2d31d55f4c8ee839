/*
 * Text annotation carrying a verbatim string, with equality, hash and text form all derived from
 * that one string.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TextAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }
    
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerbatimTtsAnnotation)) return false;
        VerbatimTtsAnnotation that = (VerbatimTtsAnnotation) o;
        // Two annotations are equal exactly when their verbatim strings are equal, matching
        // hashCode's use of the same string.
        if (!this.verbatim.equals(that.verbatim)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override public final String toString() {
        return ComposeSlotTable.concat("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
