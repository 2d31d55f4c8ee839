/*
 * Holds hint values for a captured text: the text itself, an optional start date-time, an optional
 * duration in minutes and an optional number, with value equality over all four. The static
 * patterns and weekday table are built once when the class loads and are shared by all instances.
 * They cover times and time ranges, "in N units" durations, bare durations, day.month dates,
 * leading numbers and relative day words. RELATIVE_DAY_PATTERN is derived from WEEKDAYS, so the
 * static block must fill the map before building that pattern.
 */
package unnamed;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CaptureHints {
   /**
    * Matches an hour from 0 to 23 with an optional :MM from 00 to 59 and an optional am/pm,
    * optionally followed by a hyphen or en dash and a second time of the same shape; e.g. "9:30am
    * – 11" gives groups 9, 30, am and 11, with groups 5 and 6 empty.
    */
   public static final Regex TIME_RANGE_PATTERN = new Regex("\\b([01]?\\d|2[0-3])(?::([0-5]\\d))?\\s*(am|pm)?\\b(?:\\s*[-\u2013]\\s*([01]?\\d|2[0-3])(?::([0-5]\\d))?\\s*(am|pm)?\\b)?", RegexOption.IGNORE_CASE);
   /**
    * Needs the word "in" before a 1–3 digit count; e.g. "in 45 min" gives 45 and min. Unlike
    * MINUTES_PATTERN, it also accepts a bare m unit.
    */
   public static final Regex IN_DURATION_PATTERN = new Regex("\\bin\\s+(\\d{1,3})\\s*(min|mins|minutes|m|h|hr|hrs|hours)\\b", RegexOption.IGNORE_CASE);
   /**
    * The count must start the text or follow whitespace, so "x20min" does not match while " 20
    * min" does.
    */
   public static final Regex MINUTES_PATTERN = new Regex("(?:^|\\s)(\\d{1,3})\\s*(min|mins|minutes|h|hr|hrs|hours)\\b", RegexOption.IGNORE_CASE);
   /**
    * Two 1–2 digit numbers joined by a dot; e.g. "24.12." yields groups 24 and 12.
    */
   public static final Regex DATE_PATTERN = new Regex("\\b(\\d{1,2})\\.(\\d{1,2})\\.?\\b");
   /**
    * Only a number at the very start, after optional whitespace, with an optional sign and a dot
    * or comma decimal part; e.g. " -3,5 kg" captures -3,5.
    */
   public static final Regex NUMBER_PATTERN = new Regex("^\\s*([+-]?\\d+(?:[.,]\\d+)?)\\b");
   /**
    * Lower-case three-letter and full English day names, 14 keys for 7 day constants.
    */
   public static final Map WEEKDAYS;
   /**
    * Case-insensitive, so "Friday" and "FRI" match even though the keys are lower case.
    */
   public static final Regex RELATIVE_DAY_PATTERN;
   public final String text;
   public final ReminderDateTime start;
   public final Integer durationMinutes;
   public final Double value;

   static {
      Pair mon = new Pair("mon", EnumLike.MONDAY);
      Pair monday = new Pair("monday", EnumLike.MONDAY);
      Pair tue = new Pair("tue", EnumLike.TUESDAY);
      Pair tuesday = new Pair("tuesday", EnumLike.TUESDAY);
      Pair wed = new Pair("wed", EnumLike.WEDNESDAY);
      Pair wednesday = new Pair("wednesday", EnumLike.WEDNESDAY);
      Pair thu = new Pair("thu", EnumLike.THURSDAY);
      Pair thursday = new Pair("thursday", EnumLike.THURSDAY);
      Pair fri = new Pair("fri", EnumLike.FRIDAY);
      Pair friday = new Pair("friday", EnumLike.FRIDAY);
      Pair sat = new Pair("sat", EnumLike.SATURDAY);
      Pair saturday = new Pair("saturday", EnumLike.SATURDAY);
      Pair sun = new Pair("sun", EnumLike.SUNDAY);
      // mapOf keeps insertion order, so each short name comes before its full name in the
      // alternation; the trailing \b rejects "mon" inside "monday", and the match moves on to the
      // full name.
      WEEKDAYS = MapsKt.mapOf(new Pair[]{mon, monday, tue, tuesday, wed, wednesday, thu, thursday, fri, friday, sat, saturday, sun, new Pair("sunday", EnumLike.SUNDAY)});
      // Matches "today", "tomorrow" or any weekday key
      RELATIVE_DAY_PATTERN = new Regex(ComposeSlotTable.concat("\\b(today|tomorrow|", CollectionUtils.joinToString((Iterable) WEEKDAYS.keySet(), "|", null, null, null, 62), ")\\b"), RegexOption.IGNORE_CASE);
   }

   public CaptureHints(String text, ReminderDateTime start, Integer durationMinutes, Double value) {
      this.text = text;
      this.start = start;
      this.durationMinutes = durationMinutes;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CaptureHints)) {
         return false;
      } else {
         CaptureHints hints = (CaptureHints) other;
         if (!this.text.equals(hints.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.start, hints.start)) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationMinutes, hints.durationMinutes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, hints.value);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four fields with multiplier 31 in declaration order, and each null field adds 0.
      // The start contributes the hash of its value field rather than its own hashCode.
      int result = this.text.hashCode() * 31;
      int startHash;
      if (this.start == null) {
         startHash = 0;
      } else {
         startHash = this.start.value.hashCode();
      }

      result = (result + startHash) * 31;
      int durationHash;
      if (this.durationMinutes == null) {
         durationHash = 0;
      } else {
         durationHash = this.durationMinutes.hashCode();
      }

      result = (result + durationHash) * 31;
      int valueHash = 0;
      if (this.value != null) {
         valueHash = this.value.hashCode();
      }

      return result + valueHash;
   }

   @Override
   public final String toString() {
      String text = this.text;
      ReminderDateTime start = this.start;
      Integer durationMinutes = this.durationMinutes;
      Double value = this.value;
      return "CaptureHints(text=" + text + ", start=" + start + ", durationMinutes=" + durationMinutes + ", value=" + value + ")";
   }
}
