package unnamed;
import kotlin.jvm.functions.Function2;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.example.plando.application.PlandoApplication;

import java.util.List;

/**
 * ContentLambda7's kinds 2, 8 and 12, moved here verbatim with the constructor only kind 8 uses (out of the build): the
 * restart blocks of SectionViews.section and ItemViews.itemRow and a payload row over DelayHelper.renderPayload, whose
 * pieces (SectionConfig, ItemState, ItemStyle, ItemCallbacks, PayloadKind, PayloadSource) no file holds.
 */
public final class AppContentLambda7 {
    public ContentLambda7(ItemState itemState, int intArg, ItemStyle itemStyle, List list, ItemCallbacks itemCallbacks, int flags) {
        this.kind = 8;
        this.first = itemState;
        this.intArg = intArg;
        this.second = itemStyle;
        this.third = list;
        this.fourth = itemCallbacks;
    }

    public final Object invoke(Object obj, Object obj2) {
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.intArg;
        Object obj3 = this.first;
        Object obj4 = this.second;
        Object obj5 = this.third;
        Object obj6 = this.fourth;
        switch (b) {
            case 2: {
                Action action = (Action) obj3;
                ComposeModifier composeModifier = (ComposeModifier) obj4;
                SectionConfig sectionConfig = (SectionConfig) obj5;
                ComposableHost composableHost = (ComposableHost) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                SectionViews.section(action, composeModifier, sectionConfig, composableHost, composer, Composer.updateChangedFlags(i | 1));
                return UnitValue.INSTANCE;
            }
            case 8: {
                ItemState itemState = (ItemState) obj3;
                ItemStyle itemStyle = (ItemStyle) obj4;
                List list = (List) obj5;
                ItemCallbacks itemCallbacks = (ItemCallbacks) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The mask is a fixed interleaveBits(1); intArg is passed separately as an
                // argument to itemRow.
                int interleaveBits = Composer.updateChangedFlags(1);
                ItemViews.itemRow(itemState, this.intArg, itemStyle, list, itemCallbacks, composer, interleaveBits);
                return UnitValue.INSTANCE;
            }
            case 12: {
                String str = (String) obj3;
                PayloadKind payloadKind = (PayloadKind) obj4;
                PayloadSource payloadSource = (PayloadSource) obj5;
                Transformer transformer = (Transformer) obj6;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // The same mask check as in kind 0 applies, so this branch can skip its group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The key is str + "#" + intArg, for example "notes#3", so items with the same
                    // text but different indexes get distinct keys.
                    DelayHelper.renderPayload(new Payload(str, payloadKind, payloadSource.content, null), null, transformer, null, false, false,
                            new StringBuilder(str).append("#").append(i).toString(), composer, 8, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
