/*
 * Pairs an original string with a replaceable substitution, a flag for which of the two is shown,
 * and an optional cached paragraph layout; all four fields take part in equals and hashCode, while
 * toString prints only the cache and the flag.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache;
import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public final String original;
    public String substitution;
    public boolean isShowingSubstitution;
    public ParagraphLayoutCache layoutCache;

    public TextSubstitution(String original, String substitution) {
        this.original = original;
        this.substitution = substitution;
        // A new instance shows the original and has no cached layout.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution other = (TextSubstitution) obj;
        if (!Intrinsics.areEqual(this.original, other.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substitution, other.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != other.isShowingSubstitution) {
            return false;
        }
        return Intrinsics.areEqual(this.layoutCache, other.layoutCache);
    }

    public final int hashCode() {
        // original must be non-null or hashing throws NullPointerException, while a null
        // layoutCache adds 0; since the other three fields are mutable, changing them changes the
        // hash, so an instance in a hash-based collection should not be changed.
        return (this.layoutCache == null ? 0 : this.layoutCache.hashCode()) + FragmentStateUtil.hashWithBoolean(FragmentStateUtil.hashWithString(this.original.hashCode() * 31, 31, this.substitution), this.isShowingSubstitution, 31);
    }

    public final String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
