/*
 * Value type for one locally stored row, with equality, hashing and toString over all five fields.
 * entity, rowId and doc are dereferenced by hashCode, so a null there throws NullPointerException.
 * parentId and ord may be null.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;

/** A locally stored row: entity, id, document, parent id and order. */
public final class LocalRow {
    public final String entity;
    public final String rowId;
    public final JsonObject doc;
    public final String parentId;
    public final Integer ord;

    public LocalRow(String entity, String rowId, JsonObject doc,
                    String parentId, Integer ord) {
        this.entity = entity;
        this.rowId = rowId;
        this.doc = doc;
        this.parentId = parentId;
        this.ord = ord;
    }

    public String toString() {
        return "LocalRow(entity=" + this.entity + ", id=" + this.rowId + ", doc=" + this.doc + ", parentId=" + this.parentId + ", ord=" + this.ord + ")";
    }

    public int hashCode() {
        int result = this.entity.hashCode();
        // Folds the fields in declaration order with multiplier 31, and a null parentId or ord
        // adds 0.
        return (((((((((result * 31) + this.rowId.hashCode()) * 31) + this.doc.hashCode()) * 31) + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31) + (this.ord != null ? this.ord.hashCode() : 0)));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalRow)) {
            return false;
        }
        LocalRow localRow = (LocalRow) other;
        // Intrinsics.areEqual compares null-safely, so two null parentIds count as equal.
        if (!Intrinsics.areEqual(this.entity, localRow.entity) || !Intrinsics.areEqual(this.rowId, localRow.rowId) || !Intrinsics.areEqual(this.doc, localRow.doc) || !Intrinsics.areEqual(this.parentId, localRow.parentId) || !Intrinsics.areEqual(this.ord, localRow.ord)) {
            return false;
        }
        return true;
    }
}
