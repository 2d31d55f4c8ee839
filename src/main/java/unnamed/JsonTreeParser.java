package unnamed;

import kotlin.DeepRecursiveScope;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads JSON elements from a text one after another, as JsonElementReader asks for them: the lexer
 * names the next token (kotlinx's codes), and each element found is parsed by kotlinx's Json.
 */
public final class JsonTreeParser {
    public final Lexer lexer;

    public JsonTreeParser(String text) {
        this.lexer = new Lexer(text);
    }

    public JsonPrimitive readPrimitive(boolean isString) {
        return (JsonPrimitive) lexer.next();
    }

    public JsonElement readArray() {
        return lexer.next();
    }

    /** Reads the object at once, so it never suspends. */
    public Object readObject(DeepRecursiveScope<?, ?> scope, Continuation<?> continuation) {
        return lexer.next();
    }

    public static final class Lexer {
        private final String text;
        private int position;

        Lexer(String text) {
            this.text = text;
        }

        private void skipWhitespace() {
            while (position < text.length() && Character.isWhitespace(text.charAt(position))) position++;
        }

        /** 0 other, 1 string, 4 comma, 5 colon, 6/7 object begin/end, 8/9 array begin/end, 10 end of input. */
        public byte peekToken() {
            skipWhitespace();
            if (position >= text.length()) return 10;
            switch (text.charAt(position)) {
                case '"': return 1;
                case ',': return 4;
                case ':': return 5;
                case '{': return 6;
                case '}': return 7;
                case '[': return 8;
                case ']': return 9;
                default: return 0;
            }
        }

        public Void fail(String message) {
            throw new SerializationException(message + " at offset " + position);
        }

        /** Parses the element starting at the next token and moves past it. */
        JsonElement next() {
            skipWhitespace();
            int start = position;
            int depth = 0;
            boolean inString = false;
            while (position < text.length()) {
                char c = text.charAt(position);
                if (inString) {
                    if (c == '\\') position++;
                    else if (c == '"') inString = false;
                } else if (c == '"') {
                    inString = true;
                } else if (c == '{' || c == '[') {
                    depth++;
                } else if (c == '}' || c == ']') {
                    if (depth == 0) break;
                    depth--;
                } else if (depth == 0 && (c == ',' || c == ':' || Character.isWhitespace(c))) {
                    break;
                }
                position++;
                if (depth == 0 && !inString && position > start && (c == '"' || c == '}' || c == ']')) break;
            }
            return Json.Default.parseToJsonElement(text.substring(start, position));
        }
    }
}
