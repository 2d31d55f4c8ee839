/*
 * Implements a bidirectional list iterator in two modes chosen by the kind byte: kind 0 walks an
 * Object array, kind 1 yields one stored element as a one-item sequence. Both modes step the index
 * inherited from BaseListIterator by one per call, after checking that base's hasNext or
 * hasPrevious. When that check fails, ArrayIteratorKt.noSuchElement is called instead of reading.
 */
package unnamed;

public final class ArrayIterator extends BaseListIterator {
   public final byte kind;
   public final Object value;

   @Override
   public final Object next() {
      byte kind = this.kind;
      Object value = this.value;
      Object element = null;
      switch (kind) {
         case 0:
            if (this.hasNext()) {
               // Post-increment reads the slot at the old index, so next followed by previous
               // returns the same element: from index 2, next reads [2] and leaves 3, then
               // previous decrements to 2 and reads [2].
               int position = this.index++;
               element = ((Object[]) value)[position];
            } else {
               ArrayIteratorKt.noSuchElement();
            }

            return element;
         default:
            if (this.hasNext()) {
               // In single-element mode the index only counts position; the stored value is
               // returned whatever the index.
               ++this.index;
               element = value;
            } else {
               ArrayIteratorKt.noSuchElement();
            }

            return element;
      }
   }

   @Override
   public final Object previous() {
      byte kind = this.kind;
      Object value = this.value;
      Object element = null;
      switch (kind) {
         case 0:
            if (this.hasPrevious()) {
               element = ((Object[]) value)[--this.index];
            } else {
               ArrayIteratorKt.noSuchElement();
            }

            return element;
         default:
            if (this.hasPrevious()) {
               --this.index;
               element = value;
            } else {
               ArrayIteratorKt.noSuchElement();
            }

            return element;
      }
   }

   public ArrayIterator(Object[] array, int index, int size) {
      super(index, size);
      this.kind = 0;
      this.value = array;
   }

   /**
    * The base is given size 1, so the lone element is the whole sequence.
    */
   public ArrayIterator(int index, Object element) {
      super(index, 1);
      this.kind = 1;
      this.value = element;
   }
}
