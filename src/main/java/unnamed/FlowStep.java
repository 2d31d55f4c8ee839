package unnamed;

/**
 * One parser step: reads input from position into value and returns the new position (Integer)
 * or a ParseError.
 */
public interface FlowStep {
    Object a(Object value, CharSequence input, int position);
}
