/*
 * A single cp1 whose f runs one of two bodies, fixed by the constructor used. Case 0 builds one or
 * two labelled ps0 actions and hands them to d94.g with the f94 receiver. Case 2 fills a
 * LazyListScope: an optional "sync-offer" item, then one item per calendar through scope.i0, with
 * key, tag and content lambdas built from the captured list. The data slots are untyped and are
 * read back only through the casts in f.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;

import android.content.Context;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Three lambdas in one class, chosen by caseIndex. */
public final class SyncSetupLambda implements cp1 {

    /**
     * The constructors set only 0 or 2, and any non-zero value runs the list branch.
     */
    public final byte caseIndex;
    public final boolean flag;
    public final Object data;
    public final Object data2;
    public final Object data3;
    public final Object data4;
    public final Object data5;
    public final Object data6;

    /** Case 0: sets a list of custom actions, the first one only when the flag is set. */
    public SyncSetupLambda(boolean imports, String title, String subtitle,
                           cp1 setImports, Payload setExports,
                           Context accountLabel, SyncTarget importData) {
        // Slots data through data6 hold title, subtitle, setImports, setExports, the Context and
        // importData, in that order.
        this.caseIndex = 0;
        this.flag = imports;
        this.data = title;
        this.data2 = subtitle;
        this.data3 = setImports;
        this.data4 = setExports;
        this.data5 = accountLabel;
        this.data6 = importData;
    }

    /** Case 2: adds an optional "sync-offer" item and one item per list entry. */
    public SyncSetupLambda(boolean enable, List calendars, v03 localCount,
                           ap1 removeLocally, Map details,
                           cp1 contract, v03 pendingDeletion) {
        // Here data3 holds contract and data4 holds removeLocally, against parameter order; f
        // reads them back the same way.
        this.caseIndex = 2;
        this.flag = enable;
        this.data = calendars;
        this.data2 = localCount;
        this.data4 = removeLocally;
        this.data5 = details;
        this.data3 = contract;
        this.data6 = pendingDeletion;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                String title = (String) this.data;
                String subtitle = (String) this.data2;
                cp1 setImports = (cp1) this.data3;
                Payload setExports = (Payload) this.data4;
                Context context = (Context) this.data5;
                SyncTarget importData = (SyncTarget) this.data6;
                f94 receiver = (f94) obj;
                gl2 actions = CollectionsKt.createListBuilder();
                // With flag set, the title action comes first and the list has two entries;
                // otherwise only the subtitle entry remains.
                if (this.flag) {
                    actions.add(new ps0(title, new SetupActionLambda(setImports, setExports, (byte) 3)));
                }
                // The subtitle action is ContextActionLambda case 1, built from the Context and
                // importData.
                actions.add(new ps0(subtitle, new ContextActionLambda(context, importData, (byte) 1)));
                d94.g(receiver, CollectionsKt.build(actions));
                return Unit.INSTANCE;
            }
            default: {
                List calendars = (List) this.data;
                // Declared as yi4 but cast to v03, so data2 must be a v03.
                yi4 localCount = (v03) this.data2;
                ap1 removeLocally = (ap1) this.data4;
                Map details = (Map) this.data5;
                cp1 contract = (cp1) this.data3;
                v03 pendingDeletion = (v03) this.data6;
                LazyListScope scope = (LazyListScope) obj;
                // The value is cast to String and must be one. The "sync-offer" item appears only
                // when flag is set and StringsKt.isBlank holds for it.
                if (this.flag && StringsKt.isBlank((String) localCount.getValue())) {
                    // removeLocally becomes the action of SyncOfferAction case 4, wrapped in eh0
                    // as the item's content.
                    SyncOfferAction action = new SyncOfferAction(removeLocally, (byte) 4);
                    Scope.item(scope, "sync-offer", new eh0(-726642041, true, action), 2);
                }
                RowKeyLambda rowKey = new RowKeyLambda((byte) 25);
                // The size is read once here, so the item count is fixed for this call; an empty
                // list adds no rows, leaving at most the sync-offer item.
                int size = calendars.size();
                // Item keys come from RowKeyLambda case 25 applied through ItemKeyLambda to the
                // list, and tags from SubscriptionHelper2 case 13.
                ItemKeyLambda itemKey = new ItemKeyLambda(rowKey, calendars, (byte) 22);
                SubscriptionHelper2 tag = new SubscriptionHelper2(calendars, (byte) 13);
                // Each row's content draws on the list, the details map, contract and
                // pendingDeletion.
                SubscriptionHelper7 subscriptionHelper7 = new SubscriptionHelper7(calendars, details, contract, pendingDeletion);
                scope.i0(size, itemKey, tag, new eh0(802480018, true, subscriptionHelper7));
                return Unit.INSTANCE;
            }
        }
    }
}
