package unnamed;

import android.content.Context;

/**
 * A card's tick-rules page (ToolUseSession.state: pick the gates, or make a new one) shown in place of the card's form
 * (showConditionEditor). The page is ComposeLambdaBlock's kind 3 over the session, with the card's words
 * (Iterators.summarize).
 */
public final class TickRulePages {
    private TickRulePages() {
    }

    /** The page in place of the card's form while one is open (true while it shows); false when none is. */
    public static boolean showConditionEditor(ComposeScope scope, ToolUseSession session, ConditionRequest step, kotlin.jvm.functions.Function0 onClose,
            ContentBase content, androidx.compose.runtime.Composer composer) {
        GateEditorPage page = (GateEditorPage) session.state.getValue();
        if (page == null) {
            return false;
        }
        Context context = (Context) composer.consume(AndroidLocals.context);
        Action close = onClose instanceof Action ? (Action) onClose : onClose::invoke;
        new ComposeLambdaBlock(page, scope, (Line) step, session, close, content, Iterators.summarize(content), context)
                .invoke(Composer.of(composer), 0);
        return true;
    }
}
