package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

/**
 * StateActionTask's kinds 1 (password reset submit) and 2 (encryption toggle), moved out verbatim:
 * no file holds PasswordFieldState, EncryptionToggleTask or resetPasswordSubmit, and nothing builds
 * these kinds. Left out of the build.
 */
public final class AccountStateActionTask implements Action {

    public final byte kind;

    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final MutableState2 inputState;
    public final MutableState2 outputState;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public AccountStateActionTask(final boolean enabled,
                           final PasswordFieldState passwordTextState,
                           final CoroutineScope viewModelScope,
                           final MutableState2 auth,
                           final MutableState2 authError,
                           final MutableState2 isLoading,
                           final Context appContext,
                           final MutableState2 isDeleteDeviceDialog,
                           final MutableState2 isResetPasswordDisabled,
                           final MutableState2 deviceName,
                           final MutableState2 resetPasswordSuccess
    ) {
        // Kind 1 forwards every field to ComposeUiHelpers.resetPasswordSubmit.
        this.kind = 1;

        this.enabled = enabled;
        this.first = passwordTextState;
        this.second = viewModelScope;
        this.inputState = auth;
        this.outputState = authError;
        this.third = isLoading;
        this.fourth = appContext;
        this.fifth = isDeleteDeviceDialog;
        this.sixth = isResetPasswordDisabled;
        this.seventh = deviceName;
        this.eighth = resetPasswordSuccess;
    }

    public AccountStateActionTask(
            final CoroutineScope viewModelScope,
            final boolean enabled,
            final Context appContext,
            final MutableState2 encryptionState,
            final MutableState2 encryptionErrorState,
            final MutableState2 temporaryRevealedState,
            final MutableState2 biometricErrorState,
            final MutableState2 isLoadingState,
            final ValueMapper toasterScope,
            final MutableState2 showRestartDialogState,
            final MutableState2 pendingEnableEncryptionState
            ) {
        super();
        // Kind 2 launches an EncryptionToggleTask. This overload is told apart from kind 1 by its
        // leading CoroutineScope parameter.
        this.kind = 2;

        this.first = viewModelScope;
        this.enabled = enabled;
        this.second = appContext;
        this.inputState = encryptionState;
        this.outputState = encryptionErrorState;
        this.third = temporaryRevealedState;
        this.fourth = biometricErrorState;
        this.fifth = isLoadingState;
        this.sixth = toasterScope;
        this.seventh = showRestartDialogState;
        this.eighth = pendingEnableEncryptionState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                final PasswordFieldState passwordTextState = (PasswordFieldState) this.first;
                final CoroutineScope viewModelScope = (CoroutineScope) this.second;
                final MutableState2 isLoading = (MutableState2) this.third;
                final Context appContext = (Context) this.fourth;
                final MutableState2 isDeleteDeviceDialog = (MutableState2) this.fifth;
                final MutableState2 isResetPasswordDisabled = (MutableState2) this.sixth;
                final MutableState2 deviceName = (MutableState2) this.seventh;
                final MutableState2 resetPasswordSuccess = (MutableState2) this.eighth;

                // All fields, including enabled, are passed through unchanged.
                ComposeUiHelpers.resetPasswordSubmit(this.enabled, passwordTextState, viewModelScope, this.inputState, this.outputState, isLoading, appContext, isDeleteDeviceDialog, isResetPasswordDisabled, deviceName, resetPasswordSuccess);
            }
            break;
            // Any kind other than 0 or 1 runs this branch.
            default: {
                final CoroutineScope viewModelScope = (CoroutineScope) this.first;
                final boolean enabled = this.enabled;
                final Context appContext = (Context) this.second;
                final MutableState2 encryptionState = this.inputState;
                final MutableState2 encryptionErrorState = this.outputState;
                final MutableState2 temporaryRevealedState = (MutableState2) this.third;
                final MutableState2 biometricErrorState = (MutableState2) this.fourth;
                final MutableState2 isLoadingState = (MutableState2) this.fifth;
                final ValueMapper toasterScope = (ValueMapper) this.sixth;
                final MutableState2 showRestartDialogState = (MutableState2) this.seventh;
                final MutableState2 pendingEnableEncryptionState = (MutableState2) this.eighth;

                // Launches the task and returns at once, without waiting for the toggle to finish.
                BuildersKt.launch(viewModelScope, null, null, new EncryptionToggleTask(enabled, appContext, encryptionState, encryptionErrorState, temporaryRevealedState, biometricErrorState, isLoadingState, toasterScope, showRestartDialogState, pendingEnableEncryptionState, null), 3);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
