/*
 * Holds every argument of a TextFieldContent call so the call can be replayed later with only a
 * composer. invoke forwards the stored values unchanged except for the flags, which get their low
 * bit set before updateChangedFlags. singleLine arrives as an int, is kept as a boolean and is
 * turned back into 1 or 0 for the call.
 */
package unnamed;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.Unit;

public final class ComposeCallbackInvoker implements qp1 {

   public final TextFieldValue modifier;
   public final ValueMapper content;
   public final ComposeModifier contentAlignment;
   public final boolean enabled;
   public final TextStyle2 shape;
   public final qp1 leadingIcon;
   public final qp1 trailingIcon;
   public final qp1 supportingText;
   public final boolean isError;
   public final Converter interactionSource;
   public final TextPadding textPadding;
   public final IconSlots textFieldStyle;
   public final boolean readOnly;
   public final int maxLines;
   public final boolean singleLine;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActions keyboardActions;
   /**
    * The caller's flag bits, kept so that invoke can derive the flags it passes on.
    */
   public final int changed;

   public ComposeCallbackInvoker(TextFieldValue modifier, ValueMapper content, ComposeModifier contentAlignment, boolean enabled, TextStyle2 shape, qp1 leadingIcon, qp1 trailingIcon, qp1 supportingText, boolean isError, Converter interactionSource, TextPadding textPadding, IconSlots textFieldStyle, boolean readOnly, int maxLines, int singleLine, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int changed) {
      this.modifier = modifier;
      this.content = content;
      this.contentAlignment = contentAlignment;
      this.enabled = enabled;
      this.shape = shape;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.supportingText = supportingText;
      this.isError = isError;
      this.interactionSource = interactionSource;
      this.textPadding = textPadding;
      this.textFieldStyle = textFieldStyle;
      this.readOnly = readOnly;
      this.maxLines = maxLines;
      // Any non-zero int counts as true: 2 is stored as true and later passed back as 1, not 2.
      boolean isSingleLine = true;
      if (singleLine == 0) {
         isSingleLine = false;
      }

      this.singleLine = isSingleLine;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.changed = changed;
   }


   @Override
   public final Object invoke(Object composer, Object changedArg) {
      mq1 composerImpl = (mq1)composer;
      ((Integer)changedArg).getClass();
      // Sets the lowest bit first, e.g. changed 6 becomes 7 before updateChangedFlags.
      int updatedFlags = Composer.updateChangedFlags(changed | 1);
      ComposeHelpers2.TextFieldContent(modifier, content, contentAlignment, enabled, shape, leadingIcon, trailingIcon, supportingText, isError, interactionSource, textPadding, textFieldStyle, readOnly, maxLines, singleLine ? 1 : 0, keyboardOptions, keyboardActions, composerImpl, updatedFlags);
      return Unit.INSTANCE;
   }
}
