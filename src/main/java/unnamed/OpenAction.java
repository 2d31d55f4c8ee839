/*
 * Navigation target that wraps one click Action. Equality, hashing and the Open(onClick=...) text
 * all defer to that action, so two targets are equal exactly when their actions are equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAction implements NavigationTarget {
    public final Action onClick;

    public OpenAction(Action onClick) {
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenAction)) {
            return false;
        }
        OpenAction openAction = (OpenAction) object;
        if (!Intrinsics.areEqual(this.onClick, openAction.onClick)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode dereferences onClick, so onClick must be non-null.
        return this.onClick.hashCode();
    }

    public final String toString() {
        return "Open(onClick=" + this.onClick + ")";
    }
}
