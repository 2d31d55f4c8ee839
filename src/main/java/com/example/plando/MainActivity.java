/*
 * Hosts the app's Compose screen and routes outside requests into it. On create it activates each
 * non-null step condition in the current plan list through the application's ConditionScheduler,
 * then sets the Compose content. Each later intent given to onNewIntent is matched against a fixed
 * order of extras and handed to the first matching callback field. A null field turns that request
 * into a no-op. Key events go to KeyInputHandler first, and the application's widget host listens
 * only between onStart and onStop.
 */
package com.example.plando;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.example.plando.application.PlandoApplication;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.ActivityTransitions;
import unnamed.AppCompatSetup;
import unnamed.AppCompatStateProvider;
import unnamed.BaseActivity;
import unnamed.ComposableHost;
import unnamed.ComposeSetup;
import unnamed.Line;
import unnamed.ConditionScheduler;
import unnamed.EdgeToEdgeSetup;
import unnamed.FreezerIconSource;
import unnamed.KeyInputHandler;
import unnamed.MainContent;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.StringUtils;
import unnamed.Transformer;

/**
 * Main activity hosting the Compose UI. Navigation requests that arrive
 * through {@link #onNewIntent(Intent)} are handed to the registered callbacks.
 */
public final class MainActivity extends BaseActivity {

    /**
     * Key interception is active only while KeyInputHandler.enabled is set and either
     * allowEmptySubmit is set or its text value is non-null; otherwise every event goes straight
     * to the default dispatch. A key-down is consumed when KeyInputHandler.onKeyEvent returns
     * true, and actions other than down and up fall through.
     */
    @Override public final boolean dispatchKeyEvent(KeyEvent event) {
        if (KeyInputHandler.enabled && (KeyInputHandler.allowEmptySubmit || KeyInputHandler.text.getValue() != null)) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    if (KeyInputHandler.onKeyEvent(event.getKeyCode(), event)) {
                        return true;
                    }
                    break;
                case KeyEvent.ACTION_UP:
                    // While interception is active, the key-up of Enter, numpad Enter or any key
                    // yielding a printable character never reaches the default dispatch.
                    // getUnicodeChar returns 0 for keys with no character, so those keys pass
                    // through, as do control characters.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER || (event.getUnicodeChar() != 0 && !Character.isISOControl(event.getUnicodeChar()))) {
                        return true;
                    }
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public static final int INITIAL_FLAGS = 0;

    /**
     * Callback fields read by onNewIntent; each is null until assigned, and a matching intent that
     * arrives while its field is null is consumed without effect.
     */
    public ActionCallback homeCallback;
    public Transformer editPlanCallback;
    public Transformer saveTextCallback;
    public String pendingText;
    // Callbacks that handle the navigation extras delivered to onNewIntent.
    public Transformer planPrefillCallback;
    public Transformer prefillImageCallback;
    public boolean pendingFlag;
    public int pendingCount;
    public Transformer capabilityCallback;

    /**
     * Both registrations happen in the constructor so they exist before onCreate runs: a
     * saved-state provider under the key androidx:appcompat, and an AppCompatSetup listener run
     * once the context becomes available.
     */
    public MainActivity() {
        savedStateController.registry.registerProvider("androidx:appcompat", new AppCompatStateProvider(this));
        addOnContextAvailableListener(new AppCompatSetup(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSetup.install(this);
        // Activate the condition of every step of every loaded plan.
        PlandoApplication app = (PlandoApplication) getApplication();
        ConditionScheduler scheduler = app.getConditionScheduler();
        // The current value of PlanRepository.plansFlow is read once, so plans added later are not
        // activated here. Steps with a null condition are skipped. For example, a plan with three
        // steps, two of them conditioned, yields two activateCondition calls tagged with that
        // plan's planId.
        for (Plan plan : (List<Plan>) PlanRepository.plansFlow.getValue()) {
            for (Object requestObj : plan.steps) {
                Line request = (Line) requestObj;
                if (request.condition != null) {
                    scheduler.activateCondition(request.condition, plan.planId);
                }
            }
        }
        ComposableHost content = new ComposableHost(
                1579998269,
                true,
                new MainContent(this, (byte) 0)
        );
        ComposeSetup.setContent(this, content);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyInputHandler.onKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("Sepamo", "onNewIntent action=" + intent.getAction() + " cats=" + intent.getCategories());
        // setIntent makes getIntent return this newest intent from now on, rather than the one
        // that first launched the activity.
        setIntent(intent);

        // Extras are checked in a fixed order and the first one present wins: edit_plan_id,
        // plan_prefill, save_text, the image flag with a data URI, grant_capability, then the Home
        // action. An intent with both plan_prefill and save_text reaches only planPrefillCallback.
        String editPlanIdExtra = intent.getStringExtra("edit_plan_id");
        if (editPlanIdExtra != null) {
            Transformer cb = editPlanCallback;
            if (cb != null) {
                cb.map(
                        editPlanIdExtra
                );
            }
            return;
        }
        String planPrefillExtra = intent.getStringExtra("plan_prefill");
        if (planPrefillExtra != null) {
            Transformer cb = planPrefillCallback;
            if (cb != null) {
                // Prefill and saved text are capped at 8000 characters here as well, so intents
                // not sent by ShareTargetActivity get the same limit.
                String combined =
                        StringUtils.truncate(8000, planPrefillExtra);
                cb.map(
                        combined
                );
            }
            return;
        }
        String saveTextExtra = intent.getStringExtra("save_text");
        if (saveTextExtra != null) {
            Transformer cb = saveTextCallback;
            if (cb != null) {
                String finalText =
                        StringUtils.truncate(8000, saveTextExtra);
                cb.map(
                        finalText
                );
            }
            return;
        }
        // With the flag set but no data URI this branch does not return, so the intent is still
        // checked for grant_capability and the Home action.
        if (intent.getBooleanExtra(
                "plan_prefill_image",
                false
        )) {
            Uri imageUri = intent.getData();
            if (imageUri != null) {
                Transformer cb = prefillImageCallback;
                if (cb != null) {
                    cb.map(
                            imageUri
                    );
                }
                return;
            }
        }

        String grantCapabilityId = intent.getStringExtra("grant_capability");
        if (grantCapabilityId != null) {
            Transformer cb = capabilityCallback;
            if (cb != null) {
                cb.map(
                        grantCapabilityId
                );
            }
        } else if (FreezerIconSource.areEqual(
                intent.getAction(),
                "android.intent.action.MAIN"
        ) && intent.hasCategory("android.intent.category.HOME")) {
            // A Home intent is handled with no open or close animation. API 34 and later go
            // through ActivityTransitions, and earlier versions pass 0 for both animations to
            // overridePendingTransition.
            if (Build.VERSION.SDK_INT >= 34) {
                ActivityTransitions.suppressOpen(this);
                ActivityTransitions.suppressClose(this);
            } else {
                overridePendingTransition(
                        0,
                        0
                );
            }
            ActionCallback cb = homeCallback;
            if (cb != null) {
                cb.invoke();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // startListening here and stopListening in onStop must stay paired, so the host receives
        // widget updates only while the activity is started.
        PlandoApplication app = (PlandoApplication) getApplication();
        app.getAppWidgetHost().startListening();
    }

    @Override
    public final void onStop() {
        super.onStop();
        PlandoApplication app = (PlandoApplication) getApplication();
        app.getAppWidgetHost().stopListening();
    }
}
