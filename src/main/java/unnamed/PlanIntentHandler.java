/*
 * A coroutine body that reads launch extras from MainActivity's intent and turns them into app
 * state. An edit request opens the plan editor, and shared text or an image opens the AI plan
 * screen with a prefilled prompt or image. Save text is stored in saveTextState, and a capability
 * name is passed to capabilityGrant. Each handled extra is removed from the intent, so running the
 * block again does not repeat its effect.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.example.plando.MainActivity;
import com.sepamo.app.R;

public final class PlanIntentHandler extends ContinuationImpl2 implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public final DialogViewModel planStore;

    public final Context context;

    public final TaskList navigator;

    public final MutableState2 promptState;

    public final MutableState2 saveTextState;

    public final MutableState2 imageState;

    public final ValueMapper capabilityGrant;

    public PlanIntentHandler(
        MainActivity activity,
        DialogViewModel planStore,
        Context context,
        TaskList navigator,
        MutableState2 promptState,
        MutableState2 saveTextState,
        MutableState2 imageState,
        ValueMapper capabilityGrant,
        Continuation completion
    ) {
        super(2, completion);
        this.activity = activity;
        this.planStore = planStore;
        this.context = context;
        this.navigator = navigator;
        this.promptState = promptState;
        this.saveTextState = saveTextState;
        this.imageState = imageState;
        this.capabilityGrant = capabilityGrant;
    }

    /**
     * Returns a fresh instance that shares every captured field but has the new completion; value
     * is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState2 imageState = this.imageState;
        ValueMapper capabilityGrant = this.capabilityGrant;
        return new PlanIntentHandler(activity, planStore, context, navigator, promptState, saveTextState, imageState, capabilityGrant, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy through create and runs invokeSuspend at once. invoke then returns
        // Unit rather than the body's result.
        PlanIntentHandler created = (PlanIntentHandler) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlannerUtils.throwIfFailure(result);
        Activity activity = this.activity;
        String editPlanId = activity.getIntent().getStringExtra("edit_plan_id");
        TaskList navigator = this.navigator;
        // The edit request is handled first, so when both edit_plan_id and plan_prefill are
        // present, PLAN_EDITOR is pushed before AI_PLAN.
        if (editPlanId != null) {
            planStore.editPlan(editPlanId);
            ScreenStacks.push(navigator, Screen.PLAN_EDITOR);
            activity.getIntent().removeExtra("edit_plan_id");
        }
        String planPrefill = activity.getIntent().getStringExtra("plan_prefill");
        Screen aiPlan = Screen.AI_PLAN;
        if (planPrefill != null) {
            Object[] args = {planPrefill};
            // planPrefill is formatted into share_plan_prefix. For example, the value "Trip"
            // becomes that resource's text with "Trip" substituted.
            String shareText = context.getString(R.string.share_plan_prefix, args);
            promptState.setValue(shareText);
            ScreenStacks.push(navigator, aiPlan);
            activity.getIntent().removeExtra("plan_prefill");
        }
        String saveText = activity.getIntent().getStringExtra("save_text");
        if (saveText != null) {
            saveTextState.setValue(saveText);
            activity.getIntent().removeExtra("save_text");
        }
        // Both the flag and the intent data must be present. When data is null, the flag stays in
        // the intent and is tried again on the next run.
        if (activity.getIntent().getBooleanExtra("plan_prefill_image", false)) {
            Uri data = activity.getIntent().getData();
            if (data != null) {
                imageState.setValue(data);
                // Text and image prefills each push AI_PLAN, so an intent carrying both pushes it
                // twice.
                ScreenStacks.push(navigator, aiPlan);
                activity.getIntent().removeExtra("plan_prefill_image");
            }
        }
        String grantCapability = activity.getIntent().getStringExtra("grant_capability");
        if (grantCapability != null) {
            capabilityGrant.map(grantCapability);
            activity.getIntent().removeExtra("grant_capability");
        }
        return Unit.INSTANCE;
    }
}
