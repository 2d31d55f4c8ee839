/*
 * One mapper with three behaviours chosen by kind. Kind 1 draws a line chart of the numbers in
 * path. Kind 2 fills a rectangle with an alpha read from an observable. Any other kind reschedules
 * a flashcard leaf from a review rating and returns the updated node. The two-argument constructor
 * fixes kind 2, and the three-argument one lets the caller choose.
 */
package unnamed;
import kotlin.Unit;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;

public final class DeckUpdateLambda implements ValueMapper {
    public final Object path;
    public final byte kind;

    public final long timestamp;

    public DeckUpdateLambda(Object path, long timestamp, byte kind) {
        this.kind = kind;
        this.path = path;
        this.timestamp = timestamp;
    }

    /**
     * Builds the kind-2 rectangle case.
     */
    public DeckUpdateLambda(long timestamp, ObservableValue path) {
        this.kind = 2;
        this.timestamp = timestamp;
        this.path = path;
    }

    /**
     * The meaning of timestamp depends on kind. Kinds 1 and 2
     * pass it to the draw call, and the default branch treats it as epoch milliseconds.
     */
    @Override
    public Object map(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch(this.kind) {
            case 1: {
                ArrayList values = (ArrayList)this.path;
                DrawUtils drawScope = (DrawUtils)obj;
                Iterator iterator = values.iterator();
                // An empty list draws nothing and goes to throwNoSuchElement instead.
                if (iterator.hasNext()) {
                    // smallest value
                    double min = ((Number) iterator.next()).doubleValue();
                    while (iterator.hasNext()) {
                        min = Math.min(min, ((Number) iterator.next()).doubleValue());
                    }

                    // A span that is not positive becomes 1.0, so equal values are not divided by
                    // zero and all of them land at y = height, the bottom edge.
                    double span = CollectionUtils.maxValue(values) - min;
                    double valRange = span > 0.0 ? span : 1.0;
                    // The width is the float in the size's upper 32 bits, split into size - 1
                    // gaps, so n values run from x = 0 to x = width.
                    float step = Float.intBitsToFloat((int)(drawScope.getSize() >> 32)) / (values.size() - 1);
                    ArrayList points = new ArrayList<>(CollectionUtils2.sizeOrDefault(values, 10));
                    int size = values.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object value = values.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // index becomes negative only after int overflow, which is reported
                        // through throwIndexOverflow.
                        if (index < 0) {
                            GeofenceTransitions.throwIndexOverflow();
                            throw null;
                        }
                        double doubleValue = ((Number) value).doubleValue();
                        // Flips the axis so larger values sit higher: with height 100, min 0,
                        // range 10 and value 7.5, y = 100 - 100 * 0.75 = 25.
                        float y = Float.intBitsToFloat((int)(drawScope.getSize() & 0xffffffffL))
                                - (float)(Float.intBitsToFloat((int)(drawScope.getSize() & 0xffffffffL))
                                * ((doubleValue - min) / valRange));
                        long x = Float.floatToRawIntBits(index * step);
                        int yBits = Float.floatToRawIntBits(y);
                        // Packs x into the upper 32 bits and y into the lower ones, the same
                        // layout getSize uses; masking yBits stops its sign from filling the upper
                        // half.
                        points.add(new PackedFloats(x << 32 | yBits & 0xffffffffL));
                        index = nextIndex;
                    }

                    Iterator pointIterator = points.iterator();
                    if (pointIterator.hasNext()) {
                        ArrayList results = new ArrayList<>();
                        Object previous = pointIterator.next();
                        // One segment per adjacent pair, so n points give n - 1 lines, each 2 dp
                        // wide converted to pixels; a single value draws none.
                        while (pointIterator.hasNext()) {
                            Object current = pointIterator.next();
                            long end = ((PackedFloats) current).packed;
                            long start = ((PackedFloats) previous).packed;
                            float strokeWidth = drawScope.toPx(2.0F);
                            DrawUtils.drawLineWithDefaults(drawScope, this.timestamp, start, end, strokeWidth, 1, 480);
                            results.add(unit);
                            previous = current;
                        }
                    }
                } else {
                    Preconditions.throwNoSuchElement();
                    unit = null;
                }

                return unit;
            }
            case 2: {
                ObservableValue alpha = (ObservableValue)this.path;
                DrawUtils drawScope = (DrawUtils)obj;
                // The alpha is clamped before drawing, so 1.4 draws as 1.0 and -0.2 as 0.
                float clampedAlpha = MathUtil.coerceIn(((Number)alpha.getValue()).floatValue(), 0.0F, 1.0F);
                DrawUtils.drawRectWithDefaults(drawScope, this.timestamp, 0L, 0L, clampedAlpha, 118);
                return unit;
            }
            default: {
                ReviewRating srs = (ReviewRating)this.path;
                StyleNode dt = (StyleNode)obj;
                // Only LeafNode cards are rescheduled; any other StyleNode is returned unchanged.
                if (dt instanceof LeafNode) {
                    LeafNode leaf = (LeafNode) dt;
                    ZoneId zone = ZoneId.systemDefault();
                    ReviewState b = leaf.state;
                    double bVal = b.easeFactor;
                    int reviews = b.reviews;
                    byte grade = srs.quality;
                    double miss = 5 - grade;
                    // New ease with miss = 5 - grade is ease + 0.1 - (0.08 + 0.02 * miss) * miss,
                    // floored at 1.3. Starting from 2.5, grade 5 gives 2.6, grade 4 keeps 2.5 and
                    // grade 3 gives 2.36.
                    double crs = 0.1 - (0.02 * miss + 0.08) * miss + bVal;
                    if (crs < 1.3) {
                        crs = 1.3;
                    }

                    int interval = b.intervalDays;
                    // Grades 3 and up count as a pass and advance repetition; lower grades reset
                    // it and add a lapse.
                    if (grade >= 3) {
                        int repetition = b.repetition + 1;
                        // The first pass keeps the old interval, or uses 1 day if none is set; the
                        // second multiplies it by the ease with a 6-day minimum.
                        if (repetition != 1) {
                            if (repetition != 2) {
                                Number dueAt = leaf.dueAtMillis;
                                long elapsed = 0L;
                                if (dueAt != null) {
                                    // Counts the whole days the review came after the due time;
                                    // early reviews and cards with no due time add nothing.
                                    long days = (this.timestamp - dueAt.longValue()) / 86400000L;
                                    if (days >= 0L) {
                                        elapsed = days;
                                    }
                                }
                                long previousInterval = interval;
                                long extended = previousInterval + elapsed;
                                long cap = previousInterval * 2L;
                                // Later passes take the old interval plus lateness, capped at
                                // twice the old interval, times the ease: interval 6, 2 days late
                                // and ease 2.5 give min(8, 12) * 2.5 = 20.
                                interval = UndispatchedLauncher.roundToInt((extended <= cap ? extended : cap) * crs);
                            } else {
                                interval = Math.max(6, UndispatchedLauncher.roundToInt(interval * crs));
                            }
                        } else if (interval <= 0) {
                            interval = 1;
                        }

                        // spread longer intervals by a few days, seeded by the card
                        if (interval >= 7) {
                            int fuzzMax = Math.max(1, UndispatchedLauncher.roundToInt(interval * 0.05));
                            // The offset is fixed per card id and repetition, within ±5% of the
                            // interval and at least ±1: interval 20 moves by -1..1 and interval
                            // 100 by -5..5.
                            interval += Math.floorMod(leaf.id.hashCode() + repetition, fuzzMax * 2 + 1) - fuzzMax;
                        }

                        // Both the stored interval and the due date use this value kept within
                        // 1..365 days.
                        int clampedInterval = MathUtil.coerceIn(interval, 1, 365);
                        ReviewState next = new ReviewState(repetition, crs, clampedInterval, b.lapses, reviews + 1);
                        // the day rolls over at 4 am
                        ZonedDateTime local = Instant.ofEpochMilli(this.timestamp).atZone(zone);
                        LocalDate day;
                        // A review at 02:30 counts toward the previous day, so an interval of 3
                        // makes the card due three days after that day.
                        if (local.getHour() < 4) {
                            day = local.toLocalDate().minusDays(1L);
                        } else {
                            day = local.toLocalDate();
                        }

                        // The card is due at 04:00 in the system zone on the review day plus the
                        // interval, stored as epoch milliseconds.
                        dt = LeafNode.copyWith(leaf, null, next,
                                day.plusDays(clampedInterval).atStartOfDay(zone).plusHours(4L).toInstant().toEpochMilli(), 1);
                    } else {
                        // On a miss the stored interval becomes 30% of the old one within 1..7, so
                        // 20 gives 6 and 40 gives 7; repetition restarts at 0.
                        int retryInterval = MathUtil.coerceIn(UndispatchedLauncher.roundToInt(interval * 0.3), 1, 7);
                        int lapses = b.lapses + 1;
                        ReviewState next = new ReviewState(0, crs, retryInterval, lapses, reviews + 1);
                        ZonedDateTime local = Instant.ofEpochMilli(this.timestamp).atZone(zone);
                        LocalDate day;
                        // Uses the same 4 am day rule as the passing branch.
                        if (local.getHour() < 4) {
                            day = local.toLocalDate().minusDays(1L);
                        } else {
                            day = local.toLocalDate();
                        }

                        // A missed card is due at 04:00 on the day after the review day, whatever
                        // the stored retry interval is.
                        dt = LeafNode.copyWith(leaf, null, next,
                                day.plusDays(1L).atStartOfDay(zone).plusHours(4L).toInstant().toEpochMilli(), 1);
                    }
                }

                return dt;
            }
        }

    }

}
