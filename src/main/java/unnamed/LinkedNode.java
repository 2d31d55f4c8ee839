/*
 * Map entry node that sits in two structures at once: a circular doubly linked list through next
 * and prev, and a tree through parent, left, right and height. A header node links to itself;
 * every other node splices itself into the ring when constructed. Equality and hashing follow the
 * Map.Entry contract, and setValue refuses null unless allowNulls is set.
 */
package unnamed;

import java.util.Map;

public final class LinkedNode implements Map.Entry {
   public final Object key;
   public LinkedNode next;
   public LinkedNode prev;
   public LinkedNode parent;
   public LinkedNode left;
   public LinkedNode right;
   public final boolean allowNulls;
   public Object value;
   public int height;

   /**
    * Header of the ring: null key, with next and prev pointing to itself, so an empty ring is this
    * node alone.
    */
   public LinkedNode(boolean allowNulls) {
      this.key = null;

      this.allowNulls = allowNulls;
      this.next = this;
      this.prev = this;
   }

   /**
    * Inserts itself between prev and next, which must be neighbours; passing the header's prev and
    * the header appends at the end. A new node is a leaf, so height starts at 1.
    */
   public LinkedNode(boolean allowNulls, LinkedNode parent, Object key, LinkedNode prev, LinkedNode next) {
      this.parent = parent;
      this.key = key;

      this.allowNulls = allowNulls;
      this.height = 1;
      this.prev = prev;
      this.next = next;
      next.prev = this;
      prev.next = this;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) other;
         if (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey())) {
            return this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue());
         }
      }

      return false;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      int keyHash = this.key == null ? 0 : this.key.hashCode();
      int valueHash;
      if (this.value != null) {
         valueHash = this.value.hashCode();
      } else {
         valueHash = 0;
      }

      return valueHash ^ keyHash;
   }

   @Override
   public final Object setValue(Object value) {
      if (value == null && !this.allowNulls) {
         Failures.throwNullPointer("value == null");
         return null;
      }
      Object previous = this.value;
      this.value = value;
      return previous;
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
