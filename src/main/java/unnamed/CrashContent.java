package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.Composer;

import com.sepamo.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content of the crash screen (kind 0); kind 1 is its copy button's action, which puts the
 * header and stack trace on the clipboard.
 */
public final class CrashContent implements Function2, Function0 {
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
        CrashScreenKt.CrashScreen(header, stacktrace, new CrashContent(header, stacktrace, activity, (byte) 1),
                (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(header, header + "\n\n" + stacktrace));
        Toast.makeText(activity, R.string.crash_copied, Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
