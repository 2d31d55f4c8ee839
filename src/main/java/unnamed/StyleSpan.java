package unnamed;

/** Base of text style markers. */
public class StyleSpan {
}
