/*
 * Writes JSON primitives and quoted strings into the JsonCharBuffer held in direct. Before each
 * write it grows the buffer through ensureCapacity(position, n), and afterwards it moves position
 * past the written characters. Byte, short and int values are widened to long and appended as
 * decimal text. Strings are copied in bulk and are rewritten one character at a time only after
 * the first character flagged in JsonStrings.escapeFlags. The buffer constructor starts close as
 * true, the JsonOutput constructor sets it from conformanceLevel, and close() clears it. indent
 * and unindent do nothing here.
 */
package unnamed;

public class JsonComposer {
    public boolean close;
    public Object direct;

    public JsonComposer(JsonCharBuffer direct2) {
        this.direct = direct2;
        this.close = true;
    }

    public void close() {
        this.close = false;
    }

    public void writeByte(byte value) {
        ((JsonCharBuffer) this.direct).append(String.valueOf((long) value));
    }

    public void writeShort(short value) {
        ((JsonCharBuffer) this.direct).append(String.valueOf((long) value));
    }

    public void writeInt(int value) {
        ((JsonCharBuffer) this.direct).append(String.valueOf((long) value));
    }

    public void writeLong(long value) {
        ((JsonCharBuffer) this.direct).append(String.valueOf(value));
    }

    public void writeChar(char value) {
        JsonCharBuffer out = (JsonCharBuffer) this.direct;
        out.ensureCapacity(out.position, 1);
        ((char[]) out.chars)[out.position] = value;
        out.position++;
    }

    public void writeString(String value) {
        // Null check: a null value throws NullPointerException here, before anything is written.
        value.getClass();
        JsonCharBuffer out = (JsonCharBuffer) this.direct;
        // The fast path needs room for the characters plus the two quotes, because it assumes no
        // character needs escaping.
        int required = value.length() + 2;
        out.ensureCapacity(out.position, required);
        char[] cArr = (char[]) out.chars;
        int start = out.position;
        int offset = start + 1;
        cArr[start] = '\"';
        int length = value.length();
        // The whole string is copied right after the opening quote and then scanned in place, so
        // most strings need no further copying.
        value.getChars(0, length, cArr, offset);
        int end = length + offset;
        for (int i = offset; i < end; i++) {
            char c = cArr[i];
            byte[] flags = JsonStrings.escapeFlags;
            // Characters at or beyond the length of the flag table are never escaped.
            if (c < flags.length && flags[c] != 0) {
                // rewrite the rest of the string from the first character that needs escaping
                int position = i;
                int valueLength = value.length();
                // Rewriting starts at value index i - offset, which is the same flagged character.
                // The copy is overwritten from buffer slot i onward, so the characters before it
                // stay in place.
                for (int index = i - offset; index < valueLength; index++) {
                    // Two slots per character cover a backslash pair. A replacement string
                    // reserves its own length just below.
                    out.ensureCapacity(position, 2);
                    char ch = value.charAt(index);
                    if (ch < JsonStrings.escapeFlags.length && JsonStrings.escapeFlags[ch] != 0) {
                        byte flag = JsonStrings.escapeFlags[ch];
                        if (flag == 1) {
                            String replacement = JsonStrings.escapes[ch];
                            replacement.getClass();
                            out.ensureCapacity(position, replacement.length());
                            // The array is read again because ensureCapacity may have grown the
                            // buffer since cArr was taken.
                            char[] cArr2 = (char[]) out.chars;
                            replacement.getChars(0, replacement.length(), cArr2, position);
                            position += replacement.length();
                            out.position = position;
                        } else {
                            char[] cArr2 = (char[]) out.chars;
                            cArr2[position] = '\\';
                            // For flags other than 1, the flag byte itself becomes the character
                            // written after the backslash.
                            cArr2[position + 1] = (char) flag;
                            position += 2;
                            out.position = position;
                        }
                    } else {
                        ((char[]) out.chars)[position] = ch;
                        position++;
                    }
                }
                out.ensureCapacity(position, 1);
                ((char[]) out.chars)[position] = '\"';
                out.position = position + 1;
                return;
            }
        }
        // Fast-path close: "ab" written at position 0 puts quotes at slots 0 and 3 and the letters
        // at slots 1 and 2, which leaves position at 4.
        cArr[end] = '\"';
        out.position = end + 1;
    }

    public JsonComposer(JsonOutput direct2, int conformanceLevel) {
        this.direct = direct2;
        this.close = conformanceLevel != 0;
    }

    public void indent() {
    }

    public void unindent() {
    }

    public JsonComposer() {
    }
}
