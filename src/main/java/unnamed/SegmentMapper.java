/*
 * ValueMapper that edits content around one target span, chosen by kind. Kind 0 swaps a
 * ContentBase for the IconSourceNode result when ParkingIconCache holds content for the target and
 * the result is non-null. Kinds 1, 2 and any other return a Line copy whose spans have the target
 * removed, substituted by id, or appended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SegmentMapper implements ValueMapper {
   public final byte kind;
   public final Span target;

   public SegmentMapper(Span target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object map(Object o) {
      Line mapped;
      switch (this.kind) {
         case 0: {
            ContentBase block = (ContentBase) o;
            ContentBase other = ParkingIconCache.contentOf(this.target);
            if (other != null) {
               ContentBase result = (ContentBase) new IconSourceNode(this.target, (byte) 0).invoke(block);
               if (result != null) {
                  block = result;
               }
            }

            return block;
         }
         case 1: {
            Line line = (Line) o;
            mapped = Line.copy(line, null, null, null, CollectionUtils.minusElement(line.spans, this.target), 7);
            break;
         }
         case 2: {
            Line line = (Line) o;
            List spans = line.spans;
            ArrayList replaced = new ArrayList<>(CollectionUtils2.sizeOrDefault(spans, 10));

            for (Span span : (Iterable<Span>) spans) {
               // Spans are matched by id and replaced in place, keeping order: [a, b, c] with a
               // new b gives [a, new b, c]; with no match, the copy holds the same spans.
               if (Equality.areEqual(span.id(), this.target.id())) {
                  span = this.target;
               }

               replaced.add(span);
            }

            mapped = Line.copy(line, null, null, null, replaced, 7);
            break;
         }
         default: {
            Line line = (Line) o;
            mapped = Line.copy(line, null, null, null, CollectionUtils.plusElement(line.spans, this.target), 7);
         }
      }

      return mapped;
   }
}
