/*
 * Shows a full-screen alert for the id in the actionId extra, rendered as AlertTakeoverContent
 * from a title and body. Both onCreate and onNewIntent funnel into showAlert, which replaces the
 * whole Compose content, so a new alert intent redraws this same activity. Only onCreate starts a
 * lifecycle-scoped coroutine, for the first action id.
 */
package com.example.plando.application;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

import unnamed.AlertAction;
import unnamed.AlertTakeoverContent;
import unnamed.BackCallback;
import unnamed.ComposableHost;
import unnamed.ComposeBaseActivity;
import unnamed.ComposeSetup;
import unnamed.CoroutineBuilders;
import unnamed.EdgeToEdgeSetup;
import unnamed.Entry;
import unnamed.ResumableLambda;
import unnamed.ScheduledItemManager;

// Full-screen alert surface. Calls [setShowWhenLocked] and
// [setTurnScreenOn] so the activity draws over the lock screen and
// wakes the display. Reads the `actionId` extra, falling back to the
// `title` / `body` extras when the action is not a known alert.
public final class AlertTakeoverActivity extends ComposeBaseActivity {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSetup.install(this);
        setShowWhenLocked(true);
        setTurnScreenOn(true);
        // Keep the screen on while the takeover is up.
        Window currentWindow = getWindow();
        currentWindow.addFlags(128);
        // An enabled back callback receives back presses in place of the default handling, which
        // would finish the activity.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(true));
        String actionId = getIntent().getStringExtra("actionId");
        // Without an actionId the activity closes before any content is set or coroutine started.
        if (actionId == null) {
            finish();
            return;
        }
        showAlert(actionId);
        // The coroutine scope tied to this activity's lifecycle.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The coroutine is cancelled with the lifecycle scope when the activity is destroyed, and
        // a later onNewIntent does not start another one.
        CoroutineBuilders.launch(scope, null, null, new ResumableLambda(
                this, actionId, null, (byte) 4
        ), 3);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before showAlert, whose title and body fallbacks read getIntent;
        // otherwise they would come from the previous intent.
        setIntent(intent);
        String actionId = intent.getStringExtra("actionId");
        if (actionId == null) {
            return;
        }
        showAlert(actionId);
    }

    public final void showAlert(String actionId) {
        ScheduledItemManager registry =
                ScheduledItemManager.instance;
        Entry foundEntry = ScheduledItemManager.findById(actionId);
        AlertAction alert =
                foundEntry instanceof AlertAction ? (AlertAction) foundEntry : null;
        String title;
        // Each text falls back from the alert's field to the intent extra, then to an empty
        // string. For example, an AlertAction with a null title but a title extra shows that
        // extra.
        if (alert == null || (title = alert.title) == null) {
            title = getIntent().getStringExtra("title");
            if (title == null) {
                title = "";
            }
        }
        String body;
        if (alert == null || (body = alert.body) == null) {
            body = getIntent().getStringExtra("body");
            if (body == null) {
                body = "";
            }
        }
        AlertTakeoverContent content = new AlertTakeoverContent(
                title, body, alert, this, actionId, (byte) 0
        );
        ComposableHost final2 = new ComposableHost(
                252498293, true, content
        );
        ComposeSetup.setContent(this, final2);
    }
}
