package unnamed;

/**
 * The settings' Delete account row (SettingsContent mode 2): signed out, it opens the account screen; signed in, it
 * clears the last error and opens the delete dialog.
 */
public final class DeleteAccountAction implements Action {
    public final boolean signedIn;
    public final Action onAccount;
    public final MutableState2 error;
    public final MutableState2 showDialog;

    public DeleteAccountAction(boolean signedIn, Action onAccount, MutableState2 error, MutableState2 showDialog) {
        this.signedIn = signedIn;
        this.onAccount = onAccount;
        this.error = error;
        this.showDialog = showDialog;
    }

    @Override
    public Object invoke() {
        if (!signedIn) {
            onAccount.run();
        } else {
            error.setValue(null);
            showDialog.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
