package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What a card's tick rule reacts to (the "on" of a ticks rule). */
public enum TaskStatus {
    DONE, REMOVED, REACHES, ENTRY_AT_LEAST, ENTRY_AT_MOST, RUNNING;

    public static final EnumEntries<TaskStatus> VALUES = EnumEntriesKt.enumEntries(values());

    /** A step's top-level conditions (StepConditions) under the content cards' holder name. */
    public static StepConditions conditionsOf(ConditionRequest step) {
        return new StepConditions(step);
    }

    /** The tick rules being edited in a card's form (a ToolUseSession over them), remembered for the form. */
    public static ToolUseSession rememberConditions(java.util.List rules, androidx.compose.runtime.Composer composer) {
        Object session = composer.rememberedValue();
        if (session == ComposerEmpty.EMPTY) {
            session = new ToolUseSession(rules);
            composer.updateRememberedValue(session);
        }
        return (ToolUseSession) session;
    }
}
