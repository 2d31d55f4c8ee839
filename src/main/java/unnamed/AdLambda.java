package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The planner conversation screen's body (the scaffold's content, given its padding): the conversation. */
public final class AdLambda implements Function3 {
    public final ComposerState state;
    public final MutableState messages;
    public final MutableState thinking;
    public final LazyListState listState;
    public final FocusManager focus;
    public final ValueMapper onItemAction;
    public final ValueMapper onSubmit;
    public final MutableState streamingText;
    public final MutableState plannerState;

    public AdLambda(ComposerState state, MutableState messages, MutableState thinking, LazyListState listState, FocusManager focus, ValueMapper onItemAction, ValueMapper onSubmit,
            MutableState streamingText, MutableState plannerState) {
        this.state = state;
        this.messages = messages;
        this.thinking = thinking;
        this.listState = listState;
        this.focus = focus;
        this.onItemAction = onItemAction;
        this.onSubmit = onSubmit;
        this.streamingText = streamingText;
        this.plannerState = plannerState;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        PlannerSlots.plannerConversation((PaddingValues) padding, (List) messages.getValue(), (Boolean) thinking.getValue(), (String) streamingText.getValue(), listState, c, 0);
        return Unit.INSTANCE;
    }
}
