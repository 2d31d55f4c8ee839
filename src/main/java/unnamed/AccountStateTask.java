package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;

/**
 * The account and onboarding jobs of the Action that ConditionCards calls StateTask (moved out of it, kinds 4, 5
 * and 7): a passkey operation, the account terms' acceptance with passkey enabling, and a paused content session.
 * Each job reads its inputs from the same seven Object fields.
 */
public final class AccountStateTask implements Action {
    public final byte kind;

    public final Object owner;
    public final MutableState2 state;
    public final Object flag;
    public final Object input;
    public final Object value;
    public final Object extra;
    public final Object option;

    /** Kind 4 is built through this constructor, which takes the kind as a byte. */
    public AccountStateTask(Object owner, MutableState2 state, MutableState2 flag, MutableState2 extra, MutableState2 input, MutableState2 value, MutableState2 option, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.flag = flag;
        this.extra = extra;
        this.input = input;
        this.value = value;
        this.option = option;
    }

    public AccountStateTask(CoroutineScope owner, MutableState2 state, MutableState2 flag, MutableState2 extra, MutableState2 option, ContentHolder input, String value) {
        this.kind = 7;
        this.owner = owner;
        this.state = state;
        this.flag = flag;
        this.extra = extra;
        this.input = input;
        this.value = value;
        this.option = option;
    }
    public AccountStateTask(Context owner, MutableState2 state, TaskList input, CoroutineScope value, MutableState2 flag, MutableState2 extra, MutableState2 option) {
        this.kind = 5;
        this.owner = owner;
        this.state = state;
        this.input = input;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
        this.option = option;
    }
    @Override
    public final Object invoke() {
        Unit unit1 = Unit.INSTANCE;
        switch (this.kind) {
            case 4:
                CoroutineScope viewModelScope = (CoroutineScope) this.owner;
                MutableState2 operationState = (MutableState2) this.state;
                MutableState2 lastOperation = (MutableState2) this.flag;
                MutableState2 loginBytes = (MutableState2) this.extra;
                MutableState2 secretBytes = (MutableState2) this.input;
                MutableState2 credentialId = (MutableState2) this.value;
                MutableState2 transports = (MutableState2) this.option;

                // Marks the operation as running and clears the previous result before launching,
                // so the coroutine starts from a cleared result.
                operationState.setValue(Boolean.TRUE);
                lastOperation.setValue(null);

                BuildersKt.C(viewModelScope, null, null, new StateUpdateCoroutine(loginBytes, secretBytes, credentialId, operationState, transports, lastOperation, null), 3);
                return unit1;

            case 5:
                Context context2 = (Context) this.owner;
                MutableState2 readyState = (MutableState2) this.state;
                TaskList savedInstanceState = (TaskList) this.input;
                CoroutineScope viewModelScope2 = (CoroutineScope) this.value;
                MutableState2 enablePasskeyHandler = (MutableState2) this.flag;
                MutableState2 passkeyHandler = (MutableState2) this.extra;
                MutableState2 passkeyCredentialId = (MutableState2) this.option;

                AiDisclosureStore aiDisclosureStore2 = AiDisclosureStore.INSTANCE;
                // Acceptance is persisted before readyState is cleared and the coroutine starts,
                // so it stays written even if a later step fails.
                AiDisclosureStore.writeEncryptedBoolean(context2, "account_terms_accepted_v1", true);
                readyState.setValue(Boolean.FALSE);

                // savedInstanceState may be null; a non-null one is handled through CancelHandle
                // before the passkey state is reset.
                if (savedInstanceState != null) {
                    ((CancelHandle) savedInstanceState).a();
                }

                // The handler and credential id are cleared, and enabling is flagged, before the
                // coroutine launches.
                enablePasskeyHandler.setValue(Boolean.TRUE);
                passkeyHandler.setValue(null);
                passkeyCredentialId.setValue(null);

                BuildersKt.C(viewModelScope2, null, null, new MultiStepCoroutine(context2, enablePasskeyHandler, passkeyHandler, null, (byte) 6), 3);
                return unit1;
            case 7:
                CoroutineScope viewModelScope3 = (CoroutineScope) this.owner;
                MutableState2 isPaused = (MutableState2) this.state;
                MutableState2 hasSeenOnboarding = (MutableState2) this.flag;
                ContentHolder content = (ContentHolder) this.input;
                String initialAction = (String) this.value;
                MutableState2 showInfoDialog = (MutableState2) this.extra;
                MutableState2 timeRemaining = (MutableState2) this.option;

                // Same pattern as kind 4: one state is set and the other cleared before the
                // coroutine is launched.
                isPaused.setValue(Boolean.TRUE);
                hasSeenOnboarding.setValue(null);

                BuildersKt.C(viewModelScope3, null, null, new StateUpdateCoroutine(content, initialAction, showInfoDialog, isPaused, timeRemaining, hasSeenOnboarding, null), 3);
                return unit1;
            default:
                return unit1;
        }
    }
}
