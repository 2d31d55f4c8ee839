package unnamed;

import com.sepamo.app.R;

/**
 * Label of the delete-account confirmation field (kind 4): the email label when the account
 * confirms by email, else the password label. SettingsContent's default kind draws the same text.
 */
public final class LabelLambda implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final boolean byEmail;

    public LabelLambda(byte kind, boolean byEmail) {
        this.kind = kind;
        this.byEmail = byEmail;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int changed = (Integer) b;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Texts.text(StringResources.stringResource(byEmail ? R.string.delete_account_email_label : R.string.login_password,
                    composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
