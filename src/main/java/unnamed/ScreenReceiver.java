package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

/**
 * CapturingFunction kind 4's receiver in MainActivity: when the screen turns on, and when the user unlocks it, it hands
 * the screen stack to the callback the first or the second state holds now.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    private final MutableState2 onScreenOn;
    private final MutableState2 onUserPresent;
    private final TaskList tasks;

    public ScreenReceiver(MutableState2 onScreenOn, MutableState2 onUserPresent, TaskList tasks) {
        this.onScreenOn = onScreenOn;
        this.onUserPresent = onUserPresent;
        this.tasks = tasks;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            ((Function1) onScreenOn.getValue()).invoke(tasks);
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            ((Function1) onUserPresent.getValue()).invoke(tasks);
        }
    }
}
