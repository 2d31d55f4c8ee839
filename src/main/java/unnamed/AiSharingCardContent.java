/*
 * Gives the disclosure card its body by passing the sharing map to Util.composeAiSharing with a
 * callback that rewrites the disabled-key list held in disabledKeys on every toggle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

/**
 * Kind 1: the AI disclosure's card (Util.composeAlertDetails): the sharing rows (Util.composeAiSharing); switching a
 * row off adds its key to the disabled keys, on takes it out.
 */
public final class AiSharingCardContent implements qp1 {
    private final LinkedHashMap sharing;
    private final v03 disabledKeys;

    public AiSharingCardContent(LinkedHashMap sharing, v03 disabledKeys, byte kind) {
        this.sharing = sharing;
        this.disabledKeys = disabledKeys;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        mq1 composer = (mq1) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Util.composeAiSharing(sharing, new qp1() {
                @Override
                public Object invoke(Object item, Object enabled) {
                    // The list is copied, and a new one is written back through setValue instead
                    // of changing the held list in place.
                    List keys = new ArrayList((List) disabledKeys.getValue());
                    String key = ((SharingTool) item).key;
                    // Removing before re-adding means switching a row off twice still leaves one
                    // copy of its key, and switching it on drops that copy.
                    keys.remove(key);
                    if (!(Boolean) enabled) {
                        keys.add(key);
                    }
                    disabledKeys.setValue(keys);
                    return Unit.INSTANCE;
                }
            }, nx2.a, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
