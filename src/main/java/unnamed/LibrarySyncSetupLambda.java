/*
 * Builds the semantics entries for one sheet model and returns Unit. When flag is set, it passes
 * receiver.a an entry that pairs showLabel with a CallbackLambda over action. It then adds at most
 * one more entry: expandLabel with a SheetActionLambda when the sheet's current value is
 * PartiallyExpanded, or partialLabel with a SheetScopeLambda when the anchors hold a
 * PartiallyExpanded key. All inputs come in through the constructor and are cast back to their
 * types in f.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * SyncSetupLambda's case 1, moved here verbatim: material3's ModalBottomSheet semantics actions (dismiss, expand,
 * partially expand) over SheetState's Kotlin-internal anchoredDraggableState (tc4.d) and its anchors. Its lines keep
 * the first commit's names; the file is never compiled.
 */
public final class LibrarySyncSetupLambda implements cp1 {

    public final byte caseIndex;
    public final boolean flag;
    public final Object data, data2, data3, data4, data5, data6;

    /**
     * The constructor puts each argument into an untyped slot and fixes caseIndex at 1, so f
     * always takes its case-1 branch.
     */
    public LibrarySyncSetupLambda(boolean open, tc4 model, String showLabel, String expandLabel,
                           String partialLabel, ap1 action, CoroutineScope scope) {
        this.caseIndex = 1;
        this.flag = open;
        this.data3 = model;
        this.data = showLabel;
        this.data2 = expandLabel;
        this.data4 = partialLabel;
        this.data5 = action;
        this.data6 = scope;
    }

    @Override public final Object f(Object obj) {
        switch (this.caseIndex) { case 1: {
                tc4 model = (tc4) this.data3;
                ig anchors = model.d;
                String showLabel = (String) this.data;
                String expandLabel = (String) this.data2;
                String partialLabel = (String) this.data4;
                ap1 action = (ap1) this.data5;
                CoroutineScope scope = (CoroutineScope) this.data6;
                f94 receiver = (f94) obj;
                // When flag is false, no entry is added and the receiver is left as it was.
                if (this.flag) {
                    CallbackLambda callback = new CallbackLambda(action, (byte) 17);
                    ub2[] properties = d94.a;
                    receiver.a(r84.v, new l1(showLabel, callback));
                    uc4 value = (uc4) anchors.g.getValue();
                    uc4 partial = uc4.PartiallyExpanded;
                    // Only one of the two sheet entries is ever added. At PartiallyExpanded the
                    // expand entry is used; otherwise the partial-expand entry is used only if
                    // that anchor exists, so a sheet with no partial anchor gets neither.
                    if (value == partial) {
                        SheetActionLambda expandAction = new SheetActionLambda(model, scope, model, (byte) 3);
                        receiver.a(r84.t, new l1(expandLabel, expandAction));
                    } else if (anchors.d().a.containsKey(partial)) {
                        SheetScopeLambda partialAction = new SheetScopeLambda(model, scope, (byte) 27);
                        receiver.a(r84.u, new l1(partialLabel, partialAction));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
