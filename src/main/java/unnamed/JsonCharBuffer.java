package unnamed;

import java.util.Arrays;

/**
 * Growable char buffer that JsonComposer writes JSON text into; chars[0, position) is the text so far.
 */
public final class JsonCharBuffer implements JsonOutput {
    public Object chars = new char[128];
    public int position;

    public void append(String text) {
        ensureCapacity(position, text.length());
        text.getChars(0, text.length(), (char[]) chars, position);
        position += text.length();
    }

    /** Grows the buffer so that count more chars fit from index start on. */
    public void ensureCapacity(int start, int count) {
        char[] current = (char[]) chars;
        int needed = start + count;
        if (needed > current.length) {
            chars = Arrays.copyOf(current, Math.max(needed, current.length * 2));
        }
    }

    @Override
    public String toString() {
        return new String((char[]) chars, 0, position);
    }
}
