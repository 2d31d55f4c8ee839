/*
 * Immutable record of one server-side change: entity, op id, sequence number, change type,
 * optional JSON document, parent id and order. equals, hashCode and toString cover all seven
 * fields in the same order, and toString labels the record ServerOp and prints the op id as id.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class SyncEntry {

   public final String entity;
   public final String opId;
   public final long seq;
   public final ChangeType kind;
   public final JsonObject doc;
   public final String parentId;
   public final Integer ord;

   /**
    * Shorthand for a Delete entry with seq 0 and no doc or ord. Bit 0x20 of mask clears the parent
    * id, so mask 0x20 gives a null parentId whatever str2 is, while mask 0 keeps str2.
    */
   public SyncEntry(int mask, String str1, String id, String str2) {
      this(str1, id, 0L, ChangeType.Delete, null, (mask & 0x20) != 0 ? null : str2, null);
   }

   public SyncEntry(String str1, String id, long seq, ChangeType type, JsonObject doc, String str2, Integer i1) {
      this.entity = str1;
      this.opId = id;
      this.seq = seq;
      this.kind = type;
      this.doc = doc;
      this.parentId = str2;
      this.ord = i1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncEntry)) {
         return false;
      } else {
         // Fields are compared with the null-safe Intrinsics.areEqual, except seq, which is
         // compared by value, and kind, which is compared by reference.
         SyncEntry opId = (SyncEntry)other;
         if (!Intrinsics.areEqual(this.entity, opId.entity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.opId, opId.opId)) {
            return false;
         } else if (this.seq != opId.seq) {
            return false;
         } else if (this.kind != opId.kind) {
            return false;
         } else if (!Intrinsics.areEqual(this.doc, opId.doc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parentId, opId.parentId)) {
            return false;
         } else {
             return Intrinsics.areEqual(this.ord , opId.ord);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with a multiplier of 31, with nulls counting as 0. entity and kind
      // are dereferenced directly, so a null in either throws NullPointerException here.
      int result = FragmentStateUtil.hashWithString(this.entity.hashCode() * 31, 31, this.opId);
      result = FragmentStateUtil.hashWithLong(this.seq, result, 31);
      result = (this.kind.hashCode() + result) * 31;

      int parent = 0;
      JsonObject obj = this.doc;

      result = (result + (obj == null ? 0 : obj.hashCode())) * 31;

      String opId = this.parentId;
      result = (result + (opId == null ? 0 : opId.hashCode())) * 31;
      Integer ord = this.ord;
      if (ord != null) {
         parent = ord.hashCode();
      }
      return result + parent;
   }

   @Override
   public final String toString() {
      String entity = this.entity;
      String id = this.opId;
      long seq = this.seq;
      ChangeType kind = this.kind;
      JsonObject doc = this.doc;
      String parentId = this.parentId;
      Integer ord = this.ord;

      StringBuilder builder = new StringBuilder("ServerOp(entity=");
      builder.append(entity);
      builder.append(", id=");
      builder.append(id);
      builder.append(", seq=");
      builder.append(seq);
      builder.append(", kind=");
      builder.append(kind);
      builder.append(", doc=");
      builder.append(doc);
      builder.append(", parentId=");
      builder.append(parentId);
      builder.append(", ord=");
      builder.append(ord);
      builder.append(")");
      return builder.toString();
   }
}
