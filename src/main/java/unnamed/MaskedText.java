package unnamed;

import java.util.List;

/**
 * Immutable pair of a text and its list of spans. It has value-based equality and a hash of 31 ×
 * text hash + spans hash, which stays consistent with equals. Both fields must be non-null,
 * because equals and hashCode dereference them.
 */
public final class MaskedText {
    public final String text;
	
	public final List spans;
	
	public MaskedText(String text, List spans) {
        this.text = text;
		this.spans = spans;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof MaskedText && ((MaskedText) o).text.equals(text) && ((MaskedText) o).spans.equals(spans));
    }

    @Override
    public final int hashCode() {
        return 31 * text.hashCode() + spans.hashCode();
    }

    @Override
    public final String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append("MaskedMath(text=");
	sb.append(text);
	sb.append(", spans=");
	sb.append(spans);
	sb.append(")");
	return sb.toString();
    }
}
