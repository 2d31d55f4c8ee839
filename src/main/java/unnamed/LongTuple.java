/*
 * Holds thirteen long values as an immutable value with field-by-field equality and a hash over
 * all thirteen. equals compares value1 through value13 in order with ValueEquality.areEqual,
 * stopping at the first mismatch, while hashCode folds the values in the same order with
 * multiplier 31 through FragmentStateUtil.hashWithLong. Both methods walk the values in the same
 * order, so keeping them in step matters when a value is added or removed.
 */
package unnamed;

public final class LongTuple {
   public final long value1;
   public final long value10;
   public final long value11;
   public final long value12;
   public final long value13;
   public final long value2;
   public final long value3;
   public final long value4;
   public final long value5;
   public final long value6;
   public final long value7;
   public final long value8;
   public final long value9;

   /**
    * Arguments are stored in parameter order, value1 to value13, even though the field
    * declarations list value10 through value13 right after value1.
    */
   public LongTuple(long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8, long value9, long value10, long value11, long value12, long value13) {
      this.value1 = value1;
      this.value2 = value2;
      this.value3 = value3;
      this.value4 = value4;
      this.value5 = value5;
      this.value6 = value6;
      this.value7 = value7;
      this.value8 = value8;
      this.value9 = value9;
      this.value10 = value10;
      this.value11 = value11;
      this.value12 = value12;
      this.value13 = value13;
   }

   @Override
   public final boolean equals(Object obj) {
      // The same instance is equal at once; null or any other type is never equal.
      if (this != obj) {
         if (obj != null && obj instanceof LongTuple) {
            LongTuple other = (LongTuple)obj;
            int flag = ColorValues.flag;
            return (ValueEquality.areEqual(this.value1, other.value1) ? (ValueEquality.areEqual(this.value2, other.value2)
                  ? (
                     ValueEquality.areEqual(this.value3, other.value3) ? (ValueEquality.areEqual(this.value4, other.value4) ? (ValueEquality.areEqual(this.value5, other.value5) ? (ValueEquality.areEqual(this.value6, other.value6) ? (ValueEquality.areEqual(this.value7, other.value7)
                                 ? (
                                    ValueEquality.areEqual(this.value8, other.value8) ? (ValueEquality.areEqual(this.value9, other.value9) ? (ValueEquality.areEqual(this.value10, other.value10) ? (ValueEquality.areEqual(this.value11, other.value11) ? (ValueEquality.areEqual(this.value12, other.value12) ? ValueEquality.areEqual(this.value13, other.value13) : false) : false) : false) : false
                                 )
                                 : false)
                              : false)
                           : false)
                        : false)
                     : false
                  )
                  : false)
               : false) : false);
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int flag = ColorValues.flag;
      // The hash starts from value1 times 31, and each hashWithLong step folds the next value into
      // the running result with 31, so swapping two values generally changes the hash.
      int result = Long.hashCode(this.value1) * 31;
      result = FragmentStateUtil.hashWithLong(this.value2, result, 31);
      result = FragmentStateUtil.hashWithLong(this.value3, result, 31);
      result = FragmentStateUtil.hashWithLong(this.value4, result, 31);
      result = FragmentStateUtil.hashWithLong(this.value5, result, 31);
      result = FragmentStateUtil.hashWithLong(this.value6, result, 31);
      result = FragmentStateUtil.hashWithLong(this.value7, result, 31);
      result = FragmentStateUtil.hashWithLong(this.value8, result, 31);
      result = FragmentStateUtil.hashWithLong(this.value9, result, 31);
      result = FragmentStateUtil.hashWithLong(this.value10, result, 31);
      result = FragmentStateUtil.hashWithLong(this.value11, result, 31);
      result = FragmentStateUtil.hashWithLong(this.value12, result, 31);
      // value13 is added last, with no multiplication after it.
      return Long.hashCode(this.value13) + result;
   }
}
