package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * CapturingFunction kind 3's lifecycle observer (R8's ObserverAdapter kind 0; the build's ObserverAdapter is an HTTP
 * event listener): on start and on stop it hands the screen stack to the start or stop callback the states hold now.
 */
public final class StartStopObserver implements LifecycleEventObserver {
    private final MutableState2 onStart;
    private final MutableState2 onStop;
    private final TaskList tasks;

    public StartStopObserver(MutableState2 onStart, MutableState2 onStop, TaskList tasks) {
        this.onStart = onStart;
        this.onStop = onStop;
        this.tasks = tasks;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            ((Function1) onStart.getValue()).invoke(tasks);
        } else if (event == Lifecycle.Event.ON_STOP) {
            ((Function1) onStop.getValue()).invoke(tasks);
        }
    }
}
