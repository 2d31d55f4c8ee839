package unnamed;

import java.util.Iterator;

/** The lines of a text (kotlin.text's lineSequence), split at \n, \r\n and \r. */
public final class TextLineIterator implements Iterator<String> {
    private final Iterator<String> lines;

    public TextLineIterator(String text) {
        this.lines = kotlin.text.StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
