package unnamed;

/**
 * A card's tick-rules page (ToolUseSession.state: pick the gates, or edit a rule) shown in place of the card's form
 * (showConditionEditor). The page is GateLambdaBlock's kind 3 over the session, with the card's words
 * (Iterators.summarize); it waits on ConditionCards (its rule editor), still out, so until then no page shows and the
 * card's form stays.
 */
public final class TickRulePages {
    private TickRulePages() {
    }

    /** The page in place of the card's form while one is open (true while it shows); false when none is. */
    public static boolean showConditionEditor(ComposeScope scope, ToolUseSession session, ConditionRequest step, kotlin.jvm.functions.Function0 onClose,
            ContentBase content, androidx.compose.runtime.Composer composer) {
        return false;
    }
}
