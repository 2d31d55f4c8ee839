package unnamed;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

/**
 * The kinds of HomeResumeObserver other than 0, moved here verbatim from it: a state recomputed
 * on every resume through AppiumRemote.computeState(context), a class no first-commit file holds,
 * so what the state holds can't be told. It stays out of the build.
 */
public final class AppHomeResumeObserver {
    public final Context context;

    public final MutableState2 state;

    public AppHomeResumeObserver(MutableState2 state, Context context) {
        this.context = context;
        this.state = state;
    }

    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        MutableState2 target = this.state;
        Context context = this.context;
        switch (1) {
            default:
                if (event == Event.ON_RESUME) {
                    // Every kind other than 0 recomputes its value through
                    // AppiumRemote.computeState.
                    target.setValue(AppiumRemote.computeState(context));
                }
                break;
        }
    }
}
