/*
 * Composable body whose only output is MessageIcons.messagesIcon handed to t22.a; its kind
 * argument is not kept.
 */
package unnamed;

import kotlin.Unit;

/** Kind 0: the AI disclosure's messages row icon (Util.ButtonShapeSmall, Util.composeAiSharing). */
public final class AiMessagesIconLambda implements qp1 {
    public AiMessagesIconLambda(byte kind) {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        mq1 composer = (mq1) obj;
        int changed = (Integer) obj2;
        // The icon is drawn only when composer.R accepts these changed bits; otherwise composer.U
        // runs.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            t22.a(MessageIcons.messagesIcon(), null, null, 0L, composer, 0, 12);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
