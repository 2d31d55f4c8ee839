package com.example.plando.application;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AlertAction;
import unnamed.AlertTakeoverContent;
import unnamed.BackCallback;
import unnamed.ComposableHost;
import unnamed.ComposeBaseActivity;
import unnamed.ComposeSetup;
import unnamed.ContextOps;
import unnamed.CoroutineBuilders;
import unnamed.DispatcherHolder;
import unnamed.EdgeToEdgeSetup;
import unnamed.Entry;
import unnamed.JobFactory;
import unnamed.ScheduledItemManager;
import unnamed.ResumableLambda;
import unnamed.Session;
import unnamed.SessionContext;
import unnamed.SessionScope;
import unnamed.SessionState;
import unnamed.SupervisorHandle;
import unnamed.SuspendBlock;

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
        getBackDispatcher().addCallback(this, new BackCallback(true));
        String actionId = getIntent().getStringExtra("actionId");
        if (actionId == null) {
            finish();
            return;
        }
        showAlert(actionId);
        // Get or create the coroutine scope tied to this activity's lifecycle.
        Session session = this.session;
        SessionState state = session.state;
        SessionScope scope;
        resolve:
        while (true) {
            scope = (SessionScope) ((AtomicReference) state.scopeRef).get();
            if (scope != null) {
                break;
            }
            SupervisorHandle supervisor = JobFactory.newSupervisor();
            SessionContext scopeContext = ContextOps.combine(supervisor, DispatcherHolder.main.immediate);
            scope = new SessionScope(session, scopeContext);
            AtomicReference scopeRef = (AtomicReference) state.scopeRef;
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    CoroutineBuilders.launch(scope, DispatcherHolder.main.immediate, null,
                            new SuspendBlock(scope, null, (byte) 12), 2);
                    break resolve;
                }
            } while (scopeRef.get() == null);
        }
        CoroutineBuilders.launch(scope, null, null, new ResumableLambda(
                this, actionId, null, (byte) 4
        ), 3);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
