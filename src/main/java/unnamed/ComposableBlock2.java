package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The fields of three condition cards (ConditionCards), as the card's content (scope, composer,
 * changed): kind 5 the activity card's activity choice, 7 the app card's app list, 9 the web-check
 * card's question (ConditionCardFields); 11 the app card's permission prompt (what usage access
 * is for). Each field reads and sets the state it is given.
 */
public final class ComposableBlock2 implements Function3 {
    public final Object existing;
    public final Context context;
    public final MutableState2 state;
    public final byte kind;

    public ComposableBlock2(Object existing, Context context, MutableState2 state, byte kind) {
        this.existing = existing;
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    public ComposableBlock2(MutableState2 state, byte kind) {
        this(null, null, state, kind);
    }

    private static Context context(androidx.compose.runtime.Composer composer) {
        return (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (kind == 5) {
                ConditionCardFields.ActivityChoices(state, composer, 0);
            } else if (kind == 11) {
                ConditionCardFields.CenteredText(context(composer).getString(com.sepamo.app.R.string.cap_app_usage_desc), composer, 0);
            } else if (kind == 7) {
                ConditionCardFields.AppChoices(state, composer, 0);
            } else {
                ConditionCardFields.PromptField(state, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
