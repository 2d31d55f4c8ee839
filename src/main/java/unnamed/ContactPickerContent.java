package unnamed;

import kotlin.Unit;

/** The contact card's form (ContentForms.ContactPicker, kind 2). */
public final class ContactPickerContent implements ComposableContent {
    public final ResultCallback launcher;
    public final androidx.compose.runtime.MutableState contact;
    public final byte kind;

    public ContactPickerContent(ResultCallback launcher, androidx.compose.runtime.MutableState contact, byte kind) {
        this.launcher = launcher;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            ContentForms.ContactPicker(launcher.real, contact, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
