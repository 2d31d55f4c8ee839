/*
 * invoke runs with a composer and an Integer of changed bits, and returns Unit. Most branches cast
 * the four stored objects and forward them to one composable function, passing intArg with bit 0
 * set as that function's changed flags. Kinds 0 and 12 instead emit content themselves and let the
 * composer skip them when nothing has changed. Kinds 5 and 8 pass intArg as an ordinary argument
 * and use fixed flags. The four typed constructors fix kinds 0, 3, 5 and 8, and any other kind
 * comes through the general constructor.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TooltipState;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.example.plando.application.PlandoApplication;

import java.util.List;

/**
 * One class backs many composable callbacks. kind picks the branch in invoke, and each branch
 * casts first..fourth to its own types. The constructor used must therefore match the kind. Kind 0
 * is the widget preview box (the widget editor's); kind 3 restarts the tooltip box (CallHomeIconSource.content).
 */
public final class ContentLambda7 implements Function2 {
    /**
     * Selects the branch in invoke. Any value without its own case, including values above 12,
     * falls to the default spot-card branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Means different things per kind. Forwarding branches treat it as the caller's changed flags.
     * Kinds 0 and 12 use it as data: a remembered-lambda input for 0 and part of a key string for
     * 12. Kinds 5 and 8 pass it as a plain argument.
     */
    public final int intArg;

    /**
     * Kind 0 constructor. intArg comes before the provider info in the parameters, but the
     * provider info is stored in fourth.
     */
    public ContentLambda7(MutableState2 mutableState2, PlandoApplication plandoApplication, Context context, int intArg, AppWidgetProviderInfo appWidgetProviderInfo) {
        this.kind = 0;
        this.first = mutableState2;
        this.second = plandoApplication;
        this.third = context;
        this.intArg = intArg;
        this.fourth = appWidgetProviderInfo;
    }

    // R8's OverlayState here is material3's TooltipState.
    public ContentLambda7(OffsetMeasurer offsetMeasurer, ComposableHost composableHost, TooltipState overlayState, ComposableHost composableHost2, int intArg) {
        this.kind = 3;
        this.first = offsetMeasurer;
        this.second = composableHost;
        this.third = overlayState;
        this.fourth = composableHost2;
        this.intArg = intArg;
    }

    /**
     * The caller must supply the objects in the order the chosen branch casts them. A mismatch is
     * not detected here and only surfaces as a ClassCastException when invoke runs.
     */
    public ContentLambda7(byte kind, int intArg, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.intArg = intArg;
    }

    /**
     * Kind 5 constructor. The trailing flags parameter is not stored, and intArg is later passed
     * to renderItemList as data.
     */
    public ContentLambda7(List list, Transformer transformer, int intArg, Transformer transformer2, ComposeModifier composeModifier, int flags) {
        this.kind = 5;
        this.first = list;
        this.second = transformer;
        this.intArg = intArg;
        this.third = transformer2;
        this.fourth = composeModifier;
    }

    // ItemStyle is R8's narrowed name for Kotlin's EmptyList (ComposeLambda4's ItemStyle.DEFAULT is EmptyList.INSTANCE): a List.
    public ContentLambda7(ItemState itemState, int intArg, List itemStyle, List list, ItemCallbacks itemCallbacks, int flags) {
        this.kind = 8;
        this.first = itemState;
        this.intArg = intArg;
        this.second = itemStyle;
        this.third = list;
        this.fourth = itemCallbacks;
    }

    /**
     * obj is the composer and obj2 the boxed changed bitmask. Every branch returns
     * UnitValue.INSTANCE.
     */
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.intArg;
        Object obj3 = this.first;
        Object obj4 = this.second;
        Object obj5 = this.third;
        Object obj6 = this.fourth;
        switch (b) {
            case 0: {
                MutableState2 mutableState2 = (MutableState2) obj3;
                PlandoApplication plandoApplication = (PlandoApplication) obj4;
                Context context = (Context) obj5;
                AppWidgetProviderInfo appWidgetProviderInfo = (AppWidgetProviderInfo) obj6;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // The first argument is bit 0 of changed. The second is false only when the two
                // low bits equal 2; for example, changed=2 gives false and changed=0 gives true.
                // When the composer declines to execute, skipToGroupEnd keeps the output of the
                // previous composition.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Outer box fills the available size, padded by 12 on every side.
                    ComposeModifier outerModifier = ModifierExtensions.padding(ModifierWeight.fillMaxSize(emptyModifier, 1.0F), 12.0F);
                    LayoutPolicy outerPolicy = BoxLayout.measurePolicy(Alignments.outerAlignment, false);
                    int outerKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap outerLocals = composer.currentLocals();
                    ComposeModifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
                    UiNodeFactory.instance.getClass();
                    // Each node follows the same order: start it, create it on first insertion or
                    // reuse the existing one, then set the measure policy, locals, key hash and
                    // modifier. Two nodes are opened here, outer then inner, and both are closed
                    // by the paired endNode calls at the end.
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = LayoutNodes.factory;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.measurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
                    NodeSetter setLocals = NodeSetters.locals;
                    NodeUpdater.set(setLocals, composer, outerLocals);
                    Integer keyHash = outerKeyHash;
                    NodeSetter setKeyHash = NodeSetters.keyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.commitKeyHash(composer);
                    NodeSetter setModifier = NodeSetters.modifier;
                    NodeUpdater.set(setModifier, composer, outerMaterialized);
                    // Inner box is sized from the PreviewSize in mutableState2, which is read
                    // twice, once for width and once for height.
                    ComposeModifier innerModifier = ModifierWeight.height(ModifierWeight.width(emptyModifier, ((PreviewSize) mutableState2.getValue()).width()), ((PreviewSize) mutableState2.getValue()).height());
                    LayoutPolicy innerPolicy = BoxLayout.measurePolicy(Alignments.innerAlignment, false);
                    int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalsMap innerLocals = composer.currentLocals();
                    ComposeModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
                    NodeUpdater.set(setLocals, composer, innerLocals);
                    ComposeSlotTable.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, innerMaterialized);
                    FillModifier fillModifier = ModifierWeight.fillMaxSizeModifier;
                    // Non-short-circuit | makes every changed check run even after one returns
                    // true. The factory lambda is rebuilt only on first composition (the EMPTY
                    // marker) or when the application, context, intArg or provider info differs
                    // from the last composition.
                    boolean argsChanged = composer.changedInstance(plandoApplication) | composer.changedInstance(context);
                    boolean invalid = argsChanged | composer.changedInt(i) | composer.changedInstance(appWidgetProviderInfo);
                    Object factoryBlock = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    if (invalid || factoryBlock == empty) {
                        DispatchLambda dispatchLambda = new DispatchLambda(plandoApplication, context, i, appWidgetProviderInfo, (byte) 4);
                        composer.updateRememberedValue(dispatchLambda);
                        factoryBlock = dispatchLambda;
                    }
                    Transformer transformer = (Transformer) factoryBlock;
                    boolean stateChanged = composer.changed(mutableState2);
                    Object updateBlock = composer.rememberedValue();
                    // The update lambda is remembered separately and depends only on
                    // mutableState2, so changing the other inputs does not rebuild it.
                    if (stateChanged || updateBlock == empty) {
                        updateBlock = new StateLambda(mutableState2, (byte) 7);
                        composer.updateRememberedValue(updateBlock);
                    }
                    // Hands the remembered factory and update blocks to embedView, which fills the
                    // inner box.
                    ModifierExtensions.embedView(transformer, fillModifier, (Transformer) updateBlock, composer, 48);
                    // First endNode closes the inner box and the second closes the outer one;
                    // removing either unbalances the node tree.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                AddContentRequest addContentRequest = (AddContentRequest) obj3;
                String str = (String) obj4;
                Function2 callback2 = (Function2) obj5;
                ComposeModifier composeModifier = (ComposeModifier) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The incoming changed value is unboxed only for its null check. The forwarded
                // flags are intArg with bit 0 set, passed through updateChangedFlags.
                ReminderFieldKt.AddForm(addContentRequest, str, callback2, composeModifier, composer, Composer.updateChangedFlags(i | 1));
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
                TooltipState overlayState = (TooltipState) obj5; // R8's OverlayState: material3's TooltipState
                ComposableHost composableHost2 = (ComposableHost) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                CallHomeIconSource.content(offsetMeasurer, composableHost, overlayState, composableHost2, composer, Composer.updateChangedFlags(i | 1));
                return UnitValue.INSTANCE;
            }
            case 4: {
                ComposableHost composableHost = (ComposableHost) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other forwarding branches, bit 0 is set after updateChangedFlags.
                // second through fourth are passed uncast to the stored ComposableHost.
                int interleaveBits = Composer.updateChangedFlags(i) | 1;
                composableHost.invoke(obj4, obj5, obj6, composer, interleaveBits);
                return UnitValue.INSTANCE;
            }
            case 5: {
                List list = (List) obj3;
                Transformer transformer = (Transformer) obj4;
                Transformer transformer2 = (Transformer) obj5;
                ComposeModifier composeModifier = (ComposeModifier) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Uses a fixed flag value because intArg here is the list argument, not the
                // caller's flags.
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
                // second is passed without a cast, so its type is checked only by
                // ListViews.itemList.
                ListViews.itemList(list, this.second, transformer, composeModifier, composer, interleaveBits);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ItemState itemState = (ItemState) obj3;
                List itemStyle = (List) obj4; // ItemStyle: Kotlin's EmptyList, a List
                List list = (List) obj5;
                ItemCallbacks itemCallbacks = (ItemCallbacks) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Fixed flags of 1, since intArg is passed to itemRow as data.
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
                // second is passed uncast, and the third field is cast to LifecycleProvider.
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
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds a Payload from the string, kind and the source's content. The key
                    // string is str, "#" and intArg; for example "abc" and 7 give "abc#7". The
                    // trailing 8 and 58 are fixed argument values.
                    DelayHelper.renderPayload(new Payload(str, payloadKind, payloadSource.content, null), null, transformer, null, false, false,
                            new StringBuilder(str).append("#").append(i).toString(), composer, 8, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Reached for every kind without a case. SpotCard gets one extra trailing 0 after
                // the flags.
                Snapshot spotSnapshot = (Snapshot) obj3;
                Holder holder = (Holder) obj4;
                ComposeModifier composeModifier = (ComposeModifier) obj5;
                Action action = (Action) obj6;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                SpotUiKt.SpotCard(spotSnapshot, holder, composeModifier, action, composer, Composer.updateChangedFlags(i | 1), 0);
                return UnitValue.INSTANCE;
            }
        }
    }
}
