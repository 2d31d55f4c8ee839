/*
 * Contract for a matcher that tests text at an index and length within a SegmentContext and that
 * exposes a value.
 */
package unnamed;

public interface TextSegmenter {
    Object getValue();

    boolean matchAt(CharSequence text, int index, int length, SegmentContext context);
}
