/*
 * Builds quoted JSON string literals. A static table maps each character code below 93 that needs
 * escaping to its escape text; appendEscaped copies unescaped runs of the input and substitutes
 * table entries. A parallel flag table marks the same codes, and toBooleanOrNull parses true or
 * false.
 */
package unnamed;

public abstract class JsonStrings {
   public static final String[] escapes;
   public static final byte[] escapeFlags;

   static {
      String[] table = new String[93];

      for (int code = 0; code < 32; code++) {
         StringBuilder builder = new StringBuilder();
         builder.append("\\u");
         builder.append(hexDigit(code >> 12));
         builder.append(hexDigit(code >> 8));
         builder.append(hexDigit(code >> 4));
         builder.append(hexDigit(code));
         table[code] = builder.toString();
      }

      table[34] = "\\\"";
      table[92] = "\\\\";
      table[9] = "\\t";
      table[8] = "\\b";
      table[10] = "\\n";
      table[13] = "\\r";
      table[12] = "\\f";

      escapes = table;
      byte[] flags = new byte[93];

      // Control codes get flag 1; the seven short-escape codes get other nonzero values.
      for (int code = 0; code < 32; code++) {
         flags[code] = (byte)1;
      }

      flags[34] = (byte)34;
      flags[92] = (byte)92;
      flags[9] = (byte)116;
      flags[8] = (byte)98;
      flags[10] = (byte)110;
      flags[13] = (byte)114;
      flags[12] = (byte)102;

      escapeFlags = flags;
   }

   public static final char hexDigit(int value) {
      value &= 15;
      // Lowercase hex: 48 plus 0–9 gives '0'–'9', and 87 plus 10–15 gives 'a'–'f'.
      byte offset = 87;
      if (value < 10) {
         offset = 48;
      }

      return (char) (offset + value);
   }

   public static final Boolean toBooleanOrNull(String text) {
      if (text.equalsIgnoreCase("true")) {
         return Boolean.TRUE;
      }
      if (text.equalsIgnoreCase("false")) {
         return Boolean.FALSE;
      }
      return null;
   }

   public static final void appendEscaped(StringBuilder builder, String text) {
      builder.append('"');
      int length = text.length();
      int start = 0;

      for (int index = 0; index < length; index++) {
         char ch = text.charAt(index);
         // Characters with code 93 or above are never escaped.
         if (ch < escapes.length && escapes[ch] != null) {
            String chunk = text.substring(start, index);
            builder.append(chunk);
            builder.append(escapes[ch]);
            start = index + 1;
         }
      }

      // start stays 0 only when nothing was escaped, so the text is appended whole.
      if (start != 0) {
         String rest = text.substring(start, text.length());
         builder.append(rest);
      } else {
         builder.append(text);
      }

      builder.append('"');
   }
}
