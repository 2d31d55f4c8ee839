package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.example.plando.application.CrashActivity;

/**
 * The app's default uncaught-exception handler: opens CrashActivity in a new task with the thread
 * name as header and the stack trace, then ends the process.
 */
public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;

    public UncaughtHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("PlandoApp", "uncaught exception in " + thread.getName(), throwable);
        try {
            Intent intent = new Intent(context, CrashActivity.class)
                    .putExtra("extra_header", "The app crashed in thread " + thread.getName())
                    .putExtra("extra_stacktrace", Log.getStackTraceString(throwable))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Throwable t) {
            Log.e("PlandoApp", "could not open the crash screen", t);
        }
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
