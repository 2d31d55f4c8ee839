/*
 * Immutable content entry holding a required condition id and an optional title; it always reports
 * itself visible and compares by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AgenticContent extends ContentBase {

    public final String conditionId;
    public final String title;

    public AgenticContent(String conditionId, String title) {
        // getClass throws NullPointerException on a null conditionId, which lets hashCode call it
        // directly; title may be null.
        conditionId.getClass();
        this.conditionId = conditionId;
        this.title = title;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean hasConditionId() {
        return !StringChecks.isBlank(conditionId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AgenticContent)) {
            return false;
        } else {
            AgenticContent other = (AgenticContent)obj;
            return Intrinsics.areEqual(this.conditionId, other.conditionId) && Intrinsics.areEqual(this.title, other.title);
        }
    }

    @Override
    public int hashCode() {
        // A null title adds 0, so when title is null the hash is conditionId.hashCode() * 31.
        return this.conditionId.hashCode() * 31 + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public String toString() {
        return FragmentStateUtil.concatFive("AgenticContent(conditionId=", this.conditionId, ", title=", this.title, ")");
    }
}
