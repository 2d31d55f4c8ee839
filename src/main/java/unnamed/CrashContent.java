package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import com.example.plando.application.CrashActivity;

import kotlin.jvm.functions.Function2;

/**
 * The content of the crash screen: its Copy is the first commit's ClipboardTask kind 0 (the header and
 * stack trace to the clipboard), its Restart ActionLambda kind 8 (the home in a fresh task).
 */
public final class CrashContent implements Function2 {
    public final String header;
    public final String stacktrace;
    public final Activity activity;
    public final byte kind;

    public CrashContent(String header, String stacktrace, Activity activity, byte kind) {
        this.header = header;
        this.stacktrace = stacktrace;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CrashScreenKt.CrashScreen(header, stacktrace, new ClipboardTask(activity, header + "\n\n" + stacktrace),
                new ActionLambda(0, activity, CrashActivity.class, "restart", "restart()V", 0, (byte) 8), (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
