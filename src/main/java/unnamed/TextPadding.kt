/*
 * Builds a KeyboardOptions from raw int codes. For each of capitalization, keyboard type and IME
 * action, a set defaults bit picks Unspecified. Otherwise the code is matched against a fixed list
 * of the library's values by hashCode.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * androidx KeyboardOptions as the files build it: TextPadding(capitalization, keyboardType, imeAction, defaults)
 * with the real constructor's default bits (1 capitalization, 4 keyboardType, 8 imeAction); the real one is in `real`.
 */
open class TextPadding(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int) {
    /**
     * Each lookup uses first, which throws NoSuchElementException when no listed value's hashCode
     * equals the code. The mask bits are 1, 4 and 8, so defaults 13 makes all three Unspecified
     * and ignores the three codes, while defaults 0 requires every code to match.
     */
    @JvmField
    val real: KeyboardOptions = KeyboardOptions(
        capitalization = if (defaults and 1 != 0) KeyboardCapitalization.Unspecified
            else listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
                KeyboardCapitalization.Sentences).first { it.hashCode() == capitalization },
        keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified
            else listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
                KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal).first { it.hashCode() == keyboardType },
        imeAction = if (defaults and 8 != 0) ImeAction.Unspecified
            else listOf(ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
                ImeAction.Next, ImeAction.Done).first { it.hashCode() == imeAction },
    )
}
