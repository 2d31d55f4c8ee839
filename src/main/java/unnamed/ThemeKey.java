/*
 * Value key pairing a Resources.Theme with a resource id; equals needs the same id and themes
 * equal under Intrinsics.areEqual, and hashCode mixes both, so equal keys always hash alike.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeKey {

    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.resourceId = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey that = (ThemeKey) other;
        if (!Intrinsics.areEqual(this.theme, that.theme)) {
            return false;
        }
        return this.resourceId == that.resourceId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so theme hash 10 with id 7 gives 317.
        return Integer.hashCode(this.resourceId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        sb.append(this.resourceId);
        sb.append(")");
        return sb.toString();
    }
}
