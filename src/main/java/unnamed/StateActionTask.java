/*
 * An Action that carries one of three prepared jobs, selected by kind according to which
 * constructor built it. The fields first to eighth are untyped slots whose meaning depends on
 * kind, and invoke casts them back. Kind 0 rebuilds hints with an optional reminder date-time and
 * duration, passes them with the current text to a function, and stores the result. Kind 1
 * forwards everything to the reset-password submit helper. Any other kind launches an encryption
 * toggle task in the given scope. invoke always returns Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

public final class StateActionTask implements Action {

    /**
     * Selects the branch in invoke; the constructors set it to 0, 1 or 2 and it never changes
     * afterwards.
     */
    public final byte kind;

    /**
     * Each constructor stores its arguments in a fixed slot order, and the matching case in invoke
     * reads them back with casts in the same order, so changing one side alone breaks the casts.
     */
    public final Object first;
    /**
     * For kind 0 it gates all the work; kinds 1 and 2 only pass it on to the helper or the task.
     */
    public final boolean enabled;
    public final Object second;
    /**
     * Input state: the text for kind 0, auth for kind 1 and the encryption state for kind 2.
     */
    public final MutableState2 inputState;
    /**
     * Output state: the result for kind 0, authError for kind 1 and the encryption error for kind
     * 2.
     */
    public final MutableState2 outputState;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public StateActionTask(final boolean enabled,
                           final Receiver extensions,
                           final Function2 function2,
                           final MutableState2 textState,
                           final AddContentRequest captureRequest,
                           final ReminderTime reminderTime,
                           final CaptureHints captureHints,
                           final Integer durationMinutes,
                           final ReminderDate reminderDate,
                           final ReminderDateTime reminderDateTime,
                           final MutableState2 stateToUpdate) {
        // Kind 0 fills first to eighth with extensions, function2, captureRequest, reminderTime,
        // captureHints, durationMinutes, reminderDate and reminderDateTime; textState is the input
        // and stateToUpdate the output.
        this.kind = 0;

        this.enabled = enabled;
        this.first = extensions;
        this.second = function2;
        this.inputState = textState;
        this.third = captureRequest;
        this.fourth = reminderTime;
        this.fifth = captureHints;
        this.sixth = durationMinutes;
        this.seventh = reminderDate;
        this.eighth = reminderDateTime;
        this.outputState = stateToUpdate;
    }

    public StateActionTask(final boolean enabled,
                           final androidx.compose.foundation.text.input.TextFieldState passwordTextState, // PasswordFieldState: foundation's TextFieldState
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
        // Kind 1 fills first to eighth with passwordTextState, viewModelScope, isLoading,
        // appContext, isDeleteDeviceDialog, isResetPasswordDisabled, deviceName and
        // resetPasswordSuccess; auth is the input and authError the output.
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

    public StateActionTask(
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
        // Kind 2 puts viewModelScope first and appContext second, the reverse of kind 1, which is
        // why slot order is specific to each kind.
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
        // Any value other than 0 or 1 takes the default branch, which is the one kind 2 relies on.
        switch (this.kind) {
            case 0: {
                final Receiver extensions = (Receiver) this.first;
                final Function2 function2 = (Function2) this.second;
                final MutableState2 textState = this.inputState;
                final AddContentRequest captureRequest = (AddContentRequest) this.third;
                final ReminderTime reminderTime = (ReminderTime) this.fourth;
                final CaptureHints captureHints = (CaptureHints) this.fifth;
                final Integer durationMinutes = (Integer) this.sixth;
                ReminderDate reminderDate = (ReminderDate) this.seventh;
                final ReminderDateTime reminderDateTime = (ReminderDateTime) this.eighth;

                // When enabled is false, kind 0 does nothing and the method returns Unit. When it
                // is true, extensions is updated with 0 before anything is read.
                if (enabled) {
                    ((Extensions) extensions).update(0);
                    String text = (String) textState.getValue();
                    ReminderDateTime reminder = null;
                    // A reminder is built only when the target ordinal is 1, 2 or 4 and a time was
                    // given; in every other case it stays null.
                    int ordinal = captureRequest.target.ordinal();
                    if ((ordinal == 1 || ordinal == 2 || ordinal == 4) && reminderTime != null) {
                        Object companion = ReminderDateTime.Companion;
                        if (reminderDate == null) {
                            // a time that is not later than the default one moves to the next day
                            int compareTo = reminderTime.compareTo(reminderDateTime.getTime());
                            // With no date chosen, reminderDateTime supplies the date and must be
                            // non-null here.
                            reminderDate = reminderDateTime.getDate();
                            // For example, with a default of 10:00 on day D, a chosen time of
                            // 09:30 becomes 09:30 on D+1, and 10:00 also moves, while 11:00 stays
                            // on day D.
                            if (compareTo <= 0) {
                                DayUnit day = DateUnits.DAY;
                                reminderDate = DateArithmetic.plus(reminderDate, 1L, day);
                            }
                        }
                        reminder = new ReminderDateTime(reminderDate, reminderTime);
                    }
                    // An explicit duration overrides the one in captureHints; the hint text and
                    // value are carried over unchanged.
                    Integer minutes = durationMinutes == null ? captureHints.durationMinutes : durationMinutes;
                    String hintText = captureHints.text;
                    Double value = captureHints.value;
                    // The function receives the current text and the rebuilt hints, and its result
                    // is cast to ResultMarker.
                    ResultMarker result = (ResultMarker) function2.invoke(text, new CaptureHints(hintText, reminder, minutes, value));
                    this.outputState.setValue(result);
                    // The state is read back after being set; only an AddedResult clears the text
                    // field, so any other outcome keeps the entered text.
                    if (this.outputState.getValue() instanceof AddedResult) {
                        textState.setValue("");
                    }
                }
            }
            break;
            case 1: {
                final androidx.compose.foundation.text.input.TextFieldState passwordTextState = (androidx.compose.foundation.text.input.TextFieldState) this.first; // PasswordFieldState: foundation's TextFieldState
                final CoroutineScope viewModelScope = (CoroutineScope) this.second;
                final MutableState2 isLoading = (MutableState2) this.third;
                final Context appContext = (Context) this.fourth;
                final MutableState2 isDeleteDeviceDialog = (MutableState2) this.fifth;
                final MutableState2 isResetPasswordDisabled = (MutableState2) this.sixth;
                final MutableState2 deviceName = (MutableState2) this.seventh;
                final MutableState2 resetPasswordSuccess = (MutableState2) this.eighth;

                // Kind 1 does all its work in the helper, which receives enabled and both states
                // as they are.
                ComposeUiHelpers.resetPasswordSubmit(this.enabled, passwordTextState, viewModelScope, this.inputState, this.outputState, isLoading, appContext, isDeleteDeviceDialog, isResetPasswordDisabled, deviceName, resetPasswordSuccess);
            }
            break;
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

                // launch returns at once; the toggle runs asynchronously in viewModelScope and its
                // job is not kept.
                BuildersKt.launch(viewModelScope, null, null, new EncryptionToggleTask(enabled, appContext, encryptionState, encryptionErrorState, temporaryRevealedState, biometricErrorState, isLoadingState, toasterScope, showRestartDialogState, pendingEnableEncryptionState, null), 3);
            }
            break;
        }

        return Unit.INSTANCE;
    }
}
