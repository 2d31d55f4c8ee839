/*
 * Sets up edge-to-edge display, then renders the header and stack trace extras through
 * CrashContent as the activity's only Compose content.
 */
package com.example.plando.application;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ComposableHost;
import unnamed.ComposeBaseActivity;
import unnamed.ComposeSetup;
import unnamed.CrashContent;
import unnamed.EdgeToEdgeSetup;

/**
 * Crash screen. Reads the header and stack trace from the intent extras,
 * with fallbacks when they are missing, and renders them.
 */
public final class CrashActivity extends ComposeBaseActivity {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSetup.install(this);
        Intent intent = getIntent();
        String headerExtra =
                intent.getStringExtra("extra_header");
        // A missing header shows The app crashed and a missing stack trace shows (no stack trace).
        // An empty extra string is shown as is, since only null is replaced.
        String header = headerExtra == null ?
                "The app crashed" :
                headerExtra;
        String stacktraceExtra =
                intent.getStringExtra("extra_stacktrace");
        String stacktrace = stacktraceExtra == null ?
                "(no stack trace)" :
                stacktraceExtra;
        CrashContent content = new CrashContent(
                header, stacktrace, this, (byte) 0
        );
        ComposableHost final2 = new ComposableHost(
                1969643457, true, content
        );
        ComposeSetup.setContent(this, final2);
    }
}
