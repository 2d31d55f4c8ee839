/*
 * Holds a label string and an ActionFunction as an immutable pair with value equality: equals
 * compares both fields with the null-aware Intrinsics.areEqual, hashCode folds them with the usual
 * multiply-by-31 scheme, and toString prints both.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * An accessibility action that can be performed on a node.
 *
 * label: text description for the accessibility service;
 * action: the action to perform when requested.
 */
public final class AccessibilityAction {
    public final String label;
    public final ActionFunction action;

    public AccessibilityAction(final String label, final ActionFunction action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccessibilityAction)) {
            return false;
        }
        final AccessibilityAction accessibilityAction = (AccessibilityAction)o;
        return Intrinsics.areEqual(this.label, accessibilityAction.label) && Intrinsics.areEqual(this.action, accessibilityAction.action);
    }

    @Override
    public final int hashCode() {
        // A null label or action counts as 0, so an instance with both fields null hashes to 0.
        // With label "a" (hash 97) and a null action, the result is 97 * 31 = 3007.
        final String label = this.label;
        final int n = 0;
        int hashCode;
        if (label == null) {
            hashCode = 0;
        }
        else {
            hashCode = label.hashCode();
        }
        final int n2 = hashCode * 31;
        int hashCode2 = n;
        if (this.action != null) {
            hashCode2 = this.action.hashCode();
        }
        return n2 + hashCode2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AccessibilityAction(label=");
        sb.append(this.label);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }
}
