/*
 * Lifecycle observer that, on every resume after the first, calls refreshOnResume with the stored
 * email, password, scope, form states, context and submit action. A FlagHolder records whether a
 * resume has already been seen.
 */
package unnamed;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

public final class ResumeObserver implements LifecycleEventObserver {
    public final FlagHolder flag;
    public final String email;
    public final CoroutineScope scope;
    public final MutableState2 emailState;
    public final MutableState2 passwordState;
    public final MutableState2 nameState;
    public final MutableState2 termsState;
    public final String password;
    public final Context context;
    public final Action onSubmit;

    public ResumeObserver(FlagHolder flag, String email, CoroutineScope scope, MutableState2 emailState, MutableState2 passwordState, MutableState2 nameState, MutableState2 termsState, String password, Context context, Action onSubmit) {
        this.flag = flag;
        this.email = email;
        this.scope = scope;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.nameState = nameState;
        this.termsState = termsState;
        this.password = password;
        this.context = context;
        this.onSubmit = onSubmit;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Event event) {
        // All other lifecycle events are ignored and leave the flag untouched.
        if (event != Event.ON_RESUME) {
            return;
        }
        FlagHolder flag = this.flag;
        // Skips the first resume; only later resumes refresh.
        if (flag.value) {
            ComposeUiHelpers.refreshOnResume(email, scope, emailState, passwordState, nameState, termsState, password, context, onSubmit, false);
        }
        // The flag is set after the check, so the first resume only arms it. The flag lives in a
        // FlagHolder passed in by the caller, so if it already reads true, the first resume
        // refreshes too.
        flag.value = true;
    }
}
