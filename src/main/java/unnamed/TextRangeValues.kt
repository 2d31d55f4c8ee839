@file:JvmName("TextRangeValues")

package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue.selection as a packed TextRange (its getter is value-class mangled for Java). */
fun selectionOf(value: TextFieldValue): Long = TextRanges.of(value.selection.start, value.selection.end)
