package unnamed;

import androidx.compose.ui.focus.FocusManager;
import java.util.Collections;

/** Kind 7 (ScreenRenderer kind 0): an answer's option, tapped in the conversation, goes as the next turn; the draft's focus is let go. */
public final class RuleMessageAction implements ValueMapper {
    public final FocusManager focus;
    public final PlannerViewModel viewModel;
    public final byte kind;

    public RuleMessageAction(FocusManager focus, PlannerViewModel viewModel, byte kind) {
        this.focus = focus;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object map(Object text) {
        focus.clearFocus(false);
        viewModel.sendMessage((String) text, Collections.emptyList());
        return kotlin.Unit.INSTANCE;
    }
}
