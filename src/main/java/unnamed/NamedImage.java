package unnamed;

/** A figure of a scanned document: id and data uri. */
public final class NamedImage {
    public final String id;
    public final String dataUri;

    /** id under the name the PDF export reads. */
    public final String name;
    /** dataUri under the name the PDF export reads. */
    public final String data;

    public NamedImage(String id, String dataUri) {
        this.id = id;
        this.dataUri = dataUri;
        this.name = id;
        this.data = dataUri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NamedImage)) return false;
        NamedImage o = (NamedImage) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(dataUri, o.dataUri);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, dataUri);
    }

    @Override
    public String toString() {
        return "NamedImage(" + "id=" + id + ", " + "dataUri=" + dataUri + ")";
    }
}
