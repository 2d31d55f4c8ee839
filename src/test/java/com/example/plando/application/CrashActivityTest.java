/*
 * Checks the crash screen end to end under Robolectric. An intent carrying a header and a stack
 * trace starts the activity, the test reads back the text on screen, and then presses Copy and
 * Restart in turn. The clipboard must then hold the header and the trace joined by a blank line.
 * The activity that Restart starts must be the home, with its task cleared, while the crash screen
 * finishes.
 */
package com.example.plando.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.plando.MainActivity;
import com.example.plando.ScreenText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {

    @Test
    public void showsTheHeaderAndStackTraceFromTheExtrasWhichCopyTakesAndRestartOpensTheHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashActivity.class)
                .putExtra("extra_header", "Oops")
                .putExtra("extra_stacktrace", "at Main");
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
        // Runs the work the activity posted to the main looper during setup, so the views hold
        // their text before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = ScreenText.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Oops"));
        assertTrue(texts.toString(), texts.contains("at Main"));
        // Copy puts the report on the clipboard; Restart opens the home in a fresh task and closes the crash screen.
        ScreenText.click(activity.getWindow().getDecorView(), "Copy", false);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Header "Oops", two newlines, then trace "at Main" make the expected clip; the blank line
        // separates the two parts.
        assertEquals("Oops\n\nat Main", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ScreenText.click(activity.getWindow().getDecorView(), "Restart", false);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The clear-task flag is checked with a mask because the intent may carry other flags too,
        // such as the one for a fresh task.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }
}
