/*
 * Declares one conversion from an annotated string to a TransformedText result.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public interface Converter {
   TransformedText convert(AnnotatedString input);
}
