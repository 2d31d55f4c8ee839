package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A content card's Save (ContentCards), by the call site's kind. The cards whose tick rules may ask for new gates (checklist 10,
 * log 7, session 9, task list 11) hand those gates with the card to onSaveWithConditions, and a card without them to onSave; the
 * agentic card (12) and the calendar card build theirs from the form's states. The other cards' saves are ActionTask's kinds.
 */
public final class ContentSaveAction implements ActionCallback {
    /** How many values the call site gave (3 or 4): kinds repeat across the forms. */
    public final int shape;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public ContentSaveAction(Object first, Object second, Object third, Object fourth, byte kind) {
        this(4, first, second, third, fourth, kind);
    }

    /** The calendar card's Save: onSave, then the window, calendar and event count states. */
    public ContentSaveAction(Object first, Object second, Object third, Object fourth) {
        this(3, first, second, third, fourth, (byte) 0);
    }

    private ContentSaveAction(int shape, Object first, Object second, Object third, Object fourth, byte kind) {
        this.shape = shape;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    private static String text(Object state) {
        return StringChecks.trim((String) ((MutableState) state).getValue()).toString();
    }

    /** The card with its tick rules' new gates to onSaveWithConditions, or the card alone to onSave. */
    private static void save(ToolUseSession rules, Object onSave, Object content, Object onSaveWithConditions) {
        ArrayList gates = rules.collectEntries(Collections.emptyList());
        if (gates.isEmpty()) {
            ((ValueMapper) onSave).map(content);
        } else {
            ((Function2) onSaveWithConditions).invoke(content, gates);
        }
    }

    @Override
    public Object invoke() {
        if (shape == 3) {
            CalendarInfo calendar = (CalendarInfo) ((MutableState) third).getValue();
            ((ValueMapper) first).map(new ShowCalendarContent((CalendarWindow) ((MutableState) second).getValue(),
                    calendar != null ? (Long) calendar.id : null, ((Number) ((MutableState) fourth).getValue()).intValue()));
        } else if (shape == 4 && kind == 12) {
            AgenticContent initial = (AgenticContent) first;
            String id = initial != null ? initial.conditionId : FragmentStateUtil.randomUuid();
            String title = text(fourth);
            ((Function2) second).invoke(new AgenticContent(id, title.isEmpty() ? null : title),
                    Collections.singletonList(new CheckTarget(id, text(third), null)));
        } else {
            save((ToolUseSession) first, second, third, fourth);
        }
        return Unit.INSTANCE;
    }
}
