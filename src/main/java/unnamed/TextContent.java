/*
 * Value holder for one string: equals and hashCode use only text, which may be null through
 * Objects.equals and Objects.hash. toString prints the text inside TextContent(...).
 */
package unnamed;

/** A card of plain text to read. */
public final class TextContent extends ContentBase {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextContent)) return false;
        TextContent o = (TextContent) other;
        return java.util.Objects.equals(text, o.text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text);
    }

    @Override
    public String toString() {
        return "TextContent(" + "text=" + text + ")";
    }
}
