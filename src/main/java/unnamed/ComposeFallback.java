/*
 * Pairs a tagged object that is never disabled and scales any value to itself with static helpers
 * that each end by throwing or by handing off to Errors. Most helpers build the message by
 * appending their arguments to a prefix in the order given, with no separator between arguments.
 * Any spacing or punctuation must therefore already sit in the prefix or come from the values
 * themselves.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ComposeFallback implements Disableable, Scaler {
    public final byte tag;

    public ComposeFallback(byte tag)  {
        this.tag = tag;
    }

    @Override
    public boolean isDisabled() {
        // Reports enabled for every tag.
        return false;
    }

    @Override
    public double scale(double target) {
        // Identity: 2.5 returns 2.5.
        return target;
    }

    /** A when without a matching branch (Errors.noWhenBranchMatched). */
    public static void noWhenBranchMatched() {
        Errors.noWhenBranchMatched();
    }

    public static void unreachable() {
        Errors.unreachable();
    }

    /**
     * Thrown without a message.
     */
    public static void throwMissingBranch() {
        throw new UnknownContentException();
    }

    /**
     * The value comes first and the message second, unlike the multi-value helpers; (3, "bad index
     * ") gives "bad index 3".
     */
    public static void throwIllegalStateWithIndex(int index, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(index).toString().toString());
    }

    public static void throwIllegalStateWithObject(Object object, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(object).toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * ("x=", 1, 2) gives "x=12", since the values join with no space.
     */
    public static void throwIllegalStateWithTwoValues(String message, Object object1, Object object2) {
        throw new IllegalStateException(new StringBuilder(message).append(object1).append(object2).toString().toString());
    }

    public static void throwIllegalArgumentWithThreeValues(String message,  Object object1, Object object2, Object object3) {
        throw new IllegalArgumentException(new StringBuilder(message).append(object1).append(object2).append(object3).toString());
    }

    public static void throwIllegalStateWithFourValues(String message,
                                                       Object object1,
                                                       Object object2,
                                                       Object object3,
                                                       Object object4) {
        throw new IllegalStateException(new StringBuilder(message).append(object1).append(object2).append(object3).append(object4).toString());
    }

    /**
     * Only the object goes into the text; the cause is attached as the exception's cause.
     */
    public static void throwRuntimeWithCause(String message, Object object, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(object).toString(), cause);
    }

    /**
     * Appends to a builder the caller already started, so any opening parenthesis must be in it: a
     * builder holding "at (" with index 4 gives "at (4)".
     */
    public static void throwIllegalArgumentAtIndex(StringBuilder sb, int index) {
        sb.append(index);
        sb.append(')');
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * The caller's builder is changed in place before the throw.
     */
    public static void throwIllegalArgumentWithBuilder(StringBuilder sb, Object arg1, Object arg2) {
        sb.append(arg1);
        sb.append(arg2);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Same message shape as throwIllegalStateWithIndex.
     */
    public static void throwIllegalStateWithInt(int value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    public static void throwNoSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalStateWithValues(String message, Object o1, Object o2) {
        String base = new StringBuilder(message).append(o1).append(o2).toString();
        throw new IllegalStateException(base.toString());
    }

    public static void throwIllegalArgumentWithValues(String message, Object o1, Object o2, Object o3) {
        String base = new StringBuilder(message).append(o1).append(o2).append(o3).toString();
        throw new IllegalArgumentException(base.toString());
    }

    /**
     * The prefix comes second in the parameters but first in the message.
     */
    public static void throwIllegalArgumentWithValue(Object arg, String prefix) {
        String base = new StringBuilder(prefix).append(arg).toString();
        throw new IllegalArgumentException(base.toString());
    }

    public static void throwRuntime(String message) {
        String base = message;
        throw new RuntimeException(base);
    }

    public static void throwIllegalArgumentWithPair(String prefix, Object firstValue, Object secondValue) {
        String base = new StringBuilder(prefix).append(firstValue).append(secondValue).toString();
        throw new IllegalArgumentException(base.toString());
    }

    /**
     * Adds a trailing period: (7, "Unknown id ") gives "Unknown id 7.".
     */
    public static void throwIllegalArgumentWithDot(Object value, String message) {
        String base = new StringBuilder(message).append(value).append('.').toString();
        throw new IllegalArgumentException(base);
    }
}
