/*
 * Kotlin property reference to the mutable offsetSecondsOfMinute field of OffsetFields. get reads
 * the field, and n assigns it after casting the new value to Integer, so any other non-null type
 * throws ClassCastException.
 */
package unnamed;

public final class OffsetSecondsOfMinuteProperty extends PropertyReference {
   public static final OffsetSecondsOfMinuteProperty INSTANCE = new OffsetSecondsOfMinuteProperty(OffsetFields.class, "offsetSecondsOfMinute",
           "getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);

   @Override
   public final Object get(Object o) {
      return ((OffsetFields) o).offsetSecondsOfMinute;
   }

   @Override
   public final void n(Object o, Object value) {
      ((OffsetFields) o).offsetSecondsOfMinute = (Integer) value;
   }

   public OffsetSecondsOfMinuteProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
