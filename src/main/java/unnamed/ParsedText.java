/*
 * Text value built by handing the string to TextBase's constructor.
 */
package unnamed;

public final class ParsedText extends TextBase {
    public ParsedText(String text) {
        super(text);
    }
}
