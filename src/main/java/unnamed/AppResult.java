/*
 * Search result for an installed app, holding an id, a title and a package name, with label set to
 * the same string as title. Equality and hashing use id, title and packageName.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AppResult extends SearchResult {
    public final String id;
    public final String title;
    public final String packageName;
    /** title under the name the search submit reads (ActionRunner kind 7). */
    public final String label;

    public AppResult(String id, String title, String packageName) {
        // Throws NullPointerException for a null title, so title is non-null from here on.
        title.getClass();
        this.id = id;
        this.title = title;
        this.packageName = packageName;
        this.label = title;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppResult)) return false;
        AppResult that = (AppResult) other;
        // id and packageName are compared with equals, so both must be non-null; title goes
        // through a null-tolerant check.
        return id.equals(that.id) && Intrinsics.areEqual(title, that.title)
                && packageName.equals(that.packageName);
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + title.hashCode();
        // The subtitle is always null and adds nothing but the multiplier.
        result = 31 * result;
        result = 31 * result + packageName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AppResult(id=" + id + ", title=" + title + ", subtitle=null, packageName=" + packageName + ")";
    }
}
