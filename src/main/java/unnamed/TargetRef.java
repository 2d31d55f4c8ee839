/*
 * Immutable reference to an action by id, together with its plan, step, title and content, with
 * equality over all six of those fields. place and detail repeat planName and stepName, so they
 * always match them.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TargetRef {
    public final String actionId;
    public final String planId;
    public final String planName;
    public final String stepName;
    public final String title;
    public final ContentBase content;

    /** planName under the name the content cards read. */
    public final String place;
    /** stepName under the name the content cards read. */
    public final String detail;

    public TargetRef(String actionId, String planId, String planName, String stepName, String title, ContentBase content) {
        // The five strings must be non-null, since getClass() throws NullPointerException before
        // any field is set. content is not checked here, but equals and hashCode call its methods,
        // so they need it non-null.
        actionId.getClass();
        planId.getClass();
        planName.getClass();
        stepName.getClass();
        title.getClass();
        this.actionId = actionId;
        this.planId = planId;
        this.planName = planName;
        this.stepName = stepName;
        this.title = title;
        this.content = content;
        this.place = planName;
        this.detail = stepName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TargetRef) {
                TargetRef targetRef = (TargetRef) obj;
                // The same reference is equal at once; otherwise all six fields must match, with
                // content compared by its own equals.
                if (Intrinsics.areEqual(this.actionId, targetRef.actionId) && Intrinsics.areEqual(this.planId, targetRef.planId) && Intrinsics.areEqual(this.planName, targetRef.planName) && Intrinsics.areEqual(this.stepName, targetRef.stepName) && Intrinsics.areEqual(this.title, targetRef.title) && this.content.equals(targetRef.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five strings with multiplier 31 through mixHash, starting from actionId, and
        // adds content's hash last.
        return this.content.hashCode() + FragmentStateUtil.mixHash(FragmentStateUtil.mixHash(FragmentStateUtil.mixHash(FragmentStateUtil.mixHash(this.actionId.hashCode() * 31, 31, this.planId), 31, this.planName), 31, this.stepName), 31, this.title);
    }

    @Override
    public final String toString() {
        // Produces "TargetRef(actionId=..., planId=..., planName=..., stepName=..., title=...,
        // content=...)", leaving out place and detail.
        StringBuilder s = ComposeSlotTable.builderOf("TargetRef(actionId=", this.actionId, ", planId=", this.planId, ", planName=");
        ComposeSlotTable.appendAll(s, this.planName, ", stepName=", this.stepName, ", title=");
        s.append(this.title);
        s.append(", content=");
        s.append(this.content);
        s.append(')');
        return s.toString();
    }
}
