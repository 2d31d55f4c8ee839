package unnamed;

/** A card that opens an app by its package id. */
public final class AppReference extends ContentBase implements TopKind {
    public final String appId;

    /** appId under the name the content cards read. */
    public final String packageName;

    public AppReference(String appId) {
        this.appId = appId;
        this.packageName = appId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppReference)) return false;
        AppReference o = (AppReference) other;
        return java.util.Objects.equals(appId, o.appId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(appId);
    }

    @Override
    public String toString() {
        return "AppReference(" + "appId=" + appId + ")";
    }
}
