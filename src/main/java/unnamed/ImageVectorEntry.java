/*
 * Immutable pair whose equality, hash code and string form all cover both fields.
 */
package unnamed;

/**
 * Associates an IconResource with a set of configuration flags.
 */
public final class ImageVectorEntry {

    /**
     * The IconResource for this config
     */
    public final IconResource imageVector;

    /**
     * The configuration flags for this [imageVector]
     */
    public final int configFlags;

    public ImageVectorEntry(IconResource imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageVectorEntry)) return false;
        ImageVectorEntry that = (ImageVectorEntry) other;

        // imageVector is dereferenced without a null check, so it must be non-null.
        return this.imageVector.equals(that.imageVector) && this.configFlags == that.configFlags;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the icon's hash plus the flags; for example, icon hash 2 and flags
        // 5 give 67.
        return Integer.hashCode(configFlags) + this.imageVector.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")";
    }
}
