package unnamed;
import kotlin.jvm.functions.Function2;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.example.plando.application.PlandoApplication;

import java.util.List;

/**
 * ContentLambda7's kinds that nothing builds, moved here verbatim with the constructor only they use (out of the build):
 * the restart blocks of composables no first-commit file holds (ReminderFieldKt.ReminderField, SectionViews.section, CallHomeIconSource.content,
 * AppUiHelpersKt.renderItemList/renderWebItem, ListViews.itemList, ItemViews.itemRow, PlannerUtils.ObserveLifecycleOwner,
 * PlaceViews.placeCard, PlannerUtils.LogEntryCard, DelayHelper.renderPayload, SpotUiKt.SpotCard over SpotSnapshot).
 * ContentLambda7 keeps kinds 0 (the widget preview box) and 4.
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
            case 1: {
                AddContentRequest addContentRequest = (AddContentRequest) obj3;
                String str = (String) obj4;
                Function2 callback2 = (Function2) obj5;
                ComposeModifier composeModifier = (ComposeModifier) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ReminderFieldKt.ReminderField(addContentRequest, str, callback2, composeModifier, composer, Composer.updateChangedFlags(i | 1));
                return UnitValue.INSTANCE;
            }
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
            case 3: {
                OffsetMeasurer offsetMeasurer = (OffsetMeasurer) obj3;
                ComposableHost composableHost = (ComposableHost) obj4;
                OverlayState overlayState = (OverlayState) obj5;
                ComposableHost composableHost2 = (ComposableHost) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                CallHomeIconSource.content(offsetMeasurer, composableHost, overlayState, composableHost2, composer, Composer.updateChangedFlags(i | 1));
                return UnitValue.INSTANCE;
            }
            case 5: {
                List list = (List) obj3;
                Transformer transformer = (Transformer) obj4;
                Transformer transformer2 = (Transformer) obj5;
                ComposeModifier composeModifier = (ComposeModifier) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The mask is the fixed value shown and does not come from intArg. intArg goes to
                // renderItemList as a plain argument instead.
                int interleaveBits = Composer.updateChangedFlags(24577);
                AppUiHelpersKt.renderItemList(list, transformer, this.intArg, transformer2, composeModifier, composer, interleaveBits);
                return UnitValue.INSTANCE;
            }
            case 6: {
                Payload payload = (Payload) obj3;
                WebsiteLink websiteLink = (WebsiteLink) obj4;
                Transformer transformer = (Transformer) obj5;
                ComposeModifier composeModifier = (ComposeModifier) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                AppUiHelpersKt.renderWebItem(payload, websiteLink, transformer, composeModifier, composer, Composer.updateChangedFlags(i | 1));
                return UnitValue.INSTANCE;
            }
            case 7: {
                List list = (List) obj3;
                Transformer transformer = (Transformer) obj5;
                ComposeModifier composeModifier = (ComposeModifier) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int interleaveBits = Composer.updateChangedFlags(i | 1);
                // second is passed without a cast; ListViews.itemList receives it as Object.
                ListViews.itemList(list, this.second, transformer, composeModifier, composer, interleaveBits);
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
            case 9: {
                Boolean bool = (Boolean) obj3;
                LifecycleProvider lifecycleProvider = (LifecycleProvider) obj5;
                Transformer transformer = (Transformer) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int interleaveBits = Composer.updateChangedFlags(i | 1);
                // second is forwarded uncast, and first must be a Boolean, which may be null.
                PlannerUtils.ObserveLifecycleOwner(bool, this.second, lifecycleProvider, transformer, composer, interleaveBits);
                return UnitValue.INSTANCE;
            }
            case 10: {
                PlaceInfo placeInfo = (PlaceInfo) obj3;
                GeoPoint geoPoint = (GeoPoint) obj4;
                Action action = (Action) obj5;
                Transformer transformer = (Transformer) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                PlaceViews.placeCard(placeInfo, geoPoint, action, transformer, composer, Composer.updateChangedFlags(i | 1));
                return UnitValue.INSTANCE;
            }
            case 11: {
                LogEntry logEntry = (LogEntry) obj3;
                Transformer transformer = (Transformer) obj4;
                ComposeModifier composeModifier = (ComposeModifier) obj5;
                String str = (String) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                PlannerUtils.LogEntryCard(logEntry, transformer, composeModifier, str, composer, Composer.updateChangedFlags(i | 1));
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
            // Handles kind 13 and every other value not listed above.
            default: {
                SpotSnapshot spotSnapshot = (SpotSnapshot) obj3;
                Holder holder = (Holder) obj4;
                ComposeModifier composeModifier = (ComposeModifier) obj5;
                Action action = (Action) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                SpotUiKt.SpotCard(spotSnapshot, holder, composeModifier, action, composer, Composer.updateChangedFlags(i | 1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
