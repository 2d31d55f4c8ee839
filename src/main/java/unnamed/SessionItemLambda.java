package unnamed;

import com.sepamo.app.R;

import java.util.Objects;

/**
 * Tells on an onboarding item that the planner made no plan from its pick; the item keeps the turn's
 * planning session. (DispatchFunction2's kind 22, moved.)
 */
public final class SessionItemLambda implements ValueMapper {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SessionItemLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object map(Object input) {
        ChatPayload chatPayload = (ChatPayload) input;
        String chatPrompt = (String) second;
        chatPayload.getClass();
        String string = ((Session) first).appContext.getString(R.string.onboarding_build_no_plan);
        // requireNonNull throws if the resource lookup gives null.
        return chatPayload.copy(new MessageText(Objects.requireNonNull(string)), chatPrompt);
    }
}
