package unnamed;

/**
 * A reference whose target has not been resolved yet: the kind of thing it points at and the raw reference.
 */
public final class UnresolvedRef implements RefResolution {
    /**
     * The raw reference must be non-null, because equals and hashCode both call methods on it.
     */
    public final RefKind what;
    public final String ref;

    public UnresolvedRef(RefKind what, String ref) {
        this.what = what;
        this.ref = ref;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UnresolvedRef) {
                UnresolvedRef unresolvedRef = (UnresolvedRef) o;
                // Kinds are compared by identity and references by value, so equal pairs also hash
                // alike below.
                if (this.what == unresolvedRef.what && this.ref.equals(unresolvedRef.ref)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ref.hashCode() + (this.what.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Unresolved(what=" + this.what + ", ref=" + this.ref + ")";
    }
}
