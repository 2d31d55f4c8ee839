/*
 * BaseRecord subclass that adds one mutable timestamp field, read and written directly.
 */
package unnamed;

public final class TimestampHolder extends BaseRecord {
      public long timestamp;
   }
