/*
 * Growable char array whose used size is kept in length. getValue returns a copy trimmed to
 * length, while setIndex only enlarges capacity and leaves length unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class CharBuffer extends IndexedSlot {
   public char[] chars;
   public int length;

   @Override
   public final Object getValue() {
      return Arrays.copyOf(chars, length);
   }

   @Override
   public final void setIndex(int index) {
      char[] oldData = chars;
      if (oldData.length < index) {
         // Grows to double the old capacity or to the requested size, whichever is larger:
         // capacity 4 asked for 5 becomes 8, and asked for 20 becomes 20.
         int newSize = oldData.length * 2;
         chars = Arrays.copyOf(oldData, index < newSize ? newSize : index);
      }
   }

   @Override
   public final int getIndex() {
      return length;
   }
}
