package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The element texts RuleHelpers joins into search text and trigger phrases, chosen by kind:
 * 6 a checklist line, 7 a task of a task list, 8 a log entry, 9 a card of a mode (its search
 * text), 10 and 11 a part of an all-of or any-of condition (its trigger phrase), 12 a weather
 * kind, 13 a weekday.
 */
public final class LabelTransforms implements Function1<Object, CharSequence> {
    private final byte kind;

    public LabelTransforms(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object item) {
        switch (kind) {
            case 6:
                return ((Wrapper) item).text;
            case 7:
                return ((TaskItem) item).text;
            case 8: {
                LogEntry entry = (LogEntry) item;
                if (entry.text != null) return entry.text;
                return entry.value != null ? entry.value.toString() : "";
            }
            case 9:
                return RuleHelpers.INSTANCE.ruleSearchText((ContentBase) item);
            case 10:
            case 11:
                return RuleHelpers.INSTANCE.describeTriggerPhrase((StyleNode) item);
            case 12:
            case 13:
                return ((Enum) item).name().toLowerCase(Locale.ROOT);
            default:
                throw new IllegalStateException("LabelTransforms kind " + kind);
        }
    }
}
