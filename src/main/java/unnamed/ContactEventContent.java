/*
 * Value type that pairs a contact event condition id with an optional title. It always reports
 * itself active, and it compares and hashes by those two fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Content tied to a contact event condition, with an optional title. */
public final class ContactEventContent extends ContentBase {
    public final String conditionId;
    public final String title;

    /** conditionId under the name the content cards read. */
    public final String id;

    public ContactEventContent(String conditionId, String title) {
        this.conditionId = conditionId;
        this.title = title;
        // id is copied from conditionId once and never changes afterwards, so equals and hashCode
        // can leave it out.
        this.id = conditionId;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean hasConditionId() {
        // An empty or whitespace-only id counts as absent, so "  " gives false.
        return !StringsKt.isBlank(this.conditionId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactEventContent)) {
            return false;
        }
        ContactEventContent content = (ContactEventContent) other;
        return Intrinsics.areEqual(this.conditionId, content.conditionId) && Intrinsics.areEqual(this.title, content.title);
    }

    @Override
    public final int hashCode() {
        // conditionId is dereferenced directly, so it must be non-null here. A null title
        // contributes 0 to the hash.
        int result = this.conditionId.hashCode();
        return (result * 31) + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public final String toString() {
        return ComposeErrors.concat("ContactEventContent(conditionId=", this.conditionId, ", title=", this.title, ")");
    }
}
