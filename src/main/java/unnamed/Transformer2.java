/*
 * Single-method contract that turns a TransformSource into a result, given a continuation.
 */
package unnamed;

public interface Transformer2 {
   Object transform(TransformSource source, ContinuationImpl2 continuation);
}
