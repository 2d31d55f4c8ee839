package com.example.plando.application;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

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
    public void showsTheHeaderAndStackTraceFromTheExtras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashActivity.class)
                .putExtra("extra_header", "Oops")
                .putExtra("extra_stacktrace", "at Main");
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = ScreenText.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Oops"));
        assertTrue(texts.toString(), texts.contains("at Main"));
    }
}
