/*
 * Shared default holders plus a null guard that fails with a readable message naming the missing
 * field.
 */
package unnamed;

public abstract class DefaultHolders {

   public static final LazyHolder defaultSerializer;
   public static final ValueHolder empty = new ValueHolder(null, null);

   static {
      ThemeSeed seed = new ThemeSeed((byte) 15);
      defaultSerializer = new LazyHolder(seed);
   }

   /**
    * Throws InvalidSizeException when value is null and returns otherwise. For field "width" the
    * message reads: Can not create a width from the given input: the field width is missing.
    */
   public static final void requireField(Object value, String field) {
      if (value == null) {
         StringBuilder message = new StringBuilder();
         message.append("Can not create a ");
         message.append(field);
         message.append(" from the given input: the field ");
         message.append(field);
         message.append(" is missing");
         throw new InvalidSizeException(message.toString());
      }
   }
}
