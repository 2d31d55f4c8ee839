/*
 * Lazily splits a CharSequence into lines, treating "\r\n", a lone '\r' or a lone '\n' as one
 * break that is left out of each returned String. hasNext scans ahead and caches the line's end;
 * next returns that line and moves position past the break. Text after the last break always forms
 * a final line, so empty text yields one empty string.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, IteratorMarker {
   /**
    * 0 means nothing is scanned yet, 1 means a line is cached, and 2 means the text is exhausted.
    */
   public byte state;
   public int position;
   public int lineEnd;
   /**
    * Holds the cached break's length (1 or 2), not an index; -1 marks the last line and ends
    * iteration.
    */
   public int nextStart;
   public final CharSequence text;

   public LineIterator(CharSequence text) {
      this.text = text;
   }

   @Override
   public final boolean hasNext() {
      byte state = this.state;
      if(state != (byte)0) {
         return state == (byte)1;
      }

      int delimiterLength = 2;
      if(this.nextStart < 0) {
         this.state = (byte)2;
         return false;
      }

      CharSequence text = this.text;
      int end = text.length();
      int index = this.position;
      int length = text.length();

      while(true) {
         if(index >= length) {
            delimiterLength = -1;
            break;
         }

         char ch = text.charAt(index);
         if(ch != '\n' && ch != '\r') {
            ++index;
            continue;
         }

         // "\r\n" is a two-character break, a lone '\r' or '\n' is one
         if(ch != '\r' || index + 1 >= text.length() || text.charAt(index + 1) != '\n') {
            delimiterLength = 1;
         }
         end = index;
         break;
      }

      this.state = (byte)1;
      this.nextStart = delimiterLength;
      this.lineEnd = end;
      return true;
   }

   @Override
   public final Object next() {
      if(this.hasNext()) {
         this.state = (byte)0;
         int end = this.lineEnd;
         int start = this.position;
         // For "ab\r\ncd" the first line ends at 2 with a 2-char break, so position becomes 4.
         this.position = this.nextStart + end;
         return text.subSequence(start, end).toString();
      } else {
         ya2.m();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
