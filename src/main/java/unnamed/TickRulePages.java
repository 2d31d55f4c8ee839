package unnamed;

import android.content.Context;

/**
 * A card's tick-rules page (ToolUseSession.state: pick the gates, or edit a rule) shown in place of the card's form
 * (showConditionEditor): ComposeLambdaBlock's kind 3 over the session, with the card's words (Iterators.summarize).
 */
public final class TickRulePages {
    private TickRulePages() {
    }

    /** The page in place of the card's form while one is open (true while it shows); false when none is. */
    public static boolean showConditionEditor(ComposeScope scope, ToolUseSession session, ConditionRequest step, kotlin.jvm.functions.Function0 onClose,
            ContentBase content, androidx.compose.runtime.Composer composer) {
        if (session.state.getValue() == null) {
            return false;
        }
        render(scope, session, step, onClose, content, composer);
        return true;
    }

    public static void render(ComposeScope scope, ToolUseSession session, ConditionRequest step, kotlin.jvm.functions.Function0 onClose,
            ContentBase content, androidx.compose.runtime.Composer composer) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        new ComposeLambdaBlock((StateValue) session.state, scope, (Line) step, session, (Action) onClose::invoke, content,
                Iterators.summarize(content), context).invoke(composer, 0);
    }
}
