/*
 * Immutable value for a fold toggle holding its expanded flag, toggle callback and two labels.
 * Equality, hashing and toString each cover all four fields, so two Folds with equal fields match
 * as state keys.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Fold implements StateKey {
	public final boolean expanded;

	public final ActionCallback onToggle;

	public final String expandLabel;

	public final String collapseLabel;

	public Fold(boolean expanded, ActionCallback onToggle, String expandLabel, String collapseLabel) {
		this.expanded = expanded;
		this.onToggle = onToggle;
		this.expandLabel = expandLabel;
		this.collapseLabel = collapseLabel;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Fold)) {
			return false;
		} else {
         Fold that = (Fold)other;
         // Fields compare in declaration order, so the boolean check runs before the callback and
         // label comparisons.
         if (this.expanded != that.expanded) {
            return false;
         } else if (!Intrinsics.areEqual(this.onToggle, that.onToggle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expandLabel, that.expandLabel)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.collapseLabel, that.collapseLabel);
         }
		}
	}

	@Override
	public int hashCode() {
		int hash = Boolean.hashCode(this.expanded) * 31;
		int withLabel = HashCodes.mix((this.onToggle.hashCode() + hash) * 31, 31, this.expandLabel);
		return this.collapseLabel.hashCode() + withLabel;
	}
	
	@Override
	public String toString() {
		// Output reads Fold(expanded=true, onToggle=..., expandLabel=..., collapseLabel=...) with
		// each value in place.
		return StringBuilders.appendAll(new StringBuilder("Fold(expanded=").append(this.expanded).append(", onToggle=").append(this.onToggle)
				.append(", expandLabel="), this.expandLabel, ", collapseLabel=", this.collapseLabel, ")");
	}
}
