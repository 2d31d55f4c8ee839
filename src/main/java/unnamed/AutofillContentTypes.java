package unnamed;

import androidx.compose.ui.autofill.ContentType;

/**
 * The autofill content types ActionHandler opcodes 0 to 2 give an account form's fields: the
 * password field's, and the e-mail field's two, joined.
 */
public final class AutofillContentTypes {
    public static final ContentType defaultType = ContentType.Companion.getPassword();
    public static final ContentType baseType = ContentType.Companion.getUsername();
    public static final ContentType extraType = ContentType.Companion.getEmailAddress();

    private AutofillContentTypes() {
    }
}
