package unnamed;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateUtils;

import com.sepamo.app.R;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * ContentLambda6's kinds that no file in the build builds and whose classes no file holds, moved here verbatim (out of
 * the build): an entry editor (0), the filtered list's insertion (12), a section header (13), card items (15, default),
 * a capability's explanation (18), buttons and icons (19 to 22, 24), search actions (25) and a sheet (26). Its library
 * kinds (BoxWithConstraints 16, 17; ContentBuilder's restart 23 and the text context menu 27, 28) are in
 * LibraryContentLambdaKinds; its kind 2 (a reminder's date label) is back in ContentLambda6.
 */
public final class ContentLambdaKinds implements Function2 {
    public final byte kind;
    public final Object second;
    public final Object first;

    public ContentLambdaKinds(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The int argument is ignored. This behaves exactly like the three-argument constructor.
     */
    public ContentLambdaKinds(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MutableStateFlowFactory.renderEditor(
                        (EditableEntry) this.first,
                        (ValueMapper) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(49));
                break;
            case 12:
                FilteredIndex filteredIndex = (FilteredIndex) this.first;
                EnumEntries entryList = (EnumEntries) this.second;
                // In this branch obj is the insertion index and obj2 the entry; neither is a
                // composer.
                int iIntValue8 = ((Integer) obj).intValue();
                IndexedEntry indexedEntry = (IndexedEntry) obj2;
                // Entries whose key is in selected are skipped and emit nothing. Otherwise the
                // entry is inserted first and the change signal follows, so listeners see the list
                // already updated.
                if (!filteredIndex.selected.contains(indexedEntry.key)) {
                    entryList.insert(iIntValue8, indexedEntry);
                    entryList.changes.emit(Unit.INSTANCE);
                    break;
                }
                break;
            case 13:
                ConditionUtil.renderSectionHeader(
                        (ComposeModifier) this.first,
                        (Function2) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(1));
                break;
            case 15:
                StateFlowFactory.renderItem(
                        (CardData) this.first,
                        (ComposeModifier) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(9));
                break;
            case 18:
                CapabilityCheck capabilityCheck = (CapabilityCheck) this.first;
                Context context6 = (Context) this.second;
                Composer composer9 = (Composer) obj;
                int iIntValue10 = ((Number) obj2).intValue();
                if (composer9.shouldExecute(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    DefaultPadding defaultPadding = DefaultPadding.INSTANCE;
                    // The column measure policy is computed before the node starts and written
                    // into it below.
                    ColumnMeasure columnMeasureA =
                            ColumnPolicy.measurePolicy(
                                    InsetsDefaults.top,
                                    TextStyles.start,
                                    composer9,
                                    0);
                    int iHashCode =
                            Long.hashCode(composer9.compoundKeyHash);
                    ComputeScope computeScopeL = composer9.currentCompositionLocalMap();
                    ComposeModifier modifierC =
                            ComposeLayout.materializeModifier(composer9, defaultPadding);
                    Constants.DEFAULT_VALUE
                            .getClass();
                    // A node is created only while inserting and reused otherwise. After that, the
                    // measure policy, locals, key hash and modifier are written in this fixed
                    // order, each only if changed.
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(ComposeDefaults.nodeFactory);
                    } else {
                        composer9.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_14,
                            composer9,
                            columnMeasureA);
                    ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_13,
                            composer9,
                            computeScopeL);
                    Integer numValueOf =
                            Integer.valueOf(iHashCode);
                    ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_15,
                            composer9,
                            numValueOf);
                    ComposeUiHelpers2.pushDefaultValue(
                            composer9);
                    ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_12,
                            composer9,
                            modifierC);
                    int titleRes = capabilityCheck.titleRes;
                    CapabilityDetail detail =
                            capabilityCheck.detail;
                    SnackbarHost.text(
                            StringResources.resolve(titleRes, composer9),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer9,
                            0,
                            0,
                            262142);
                    // Without a detail, only an empty replace group is emitted. With a detail, a
                    // spacer follows, then the message in muted bodySmall, then possibly the
                    // local-only note.
                    if (detail == null) {
                        composer9.startReplaceGroup(1605726625);
                        composer9.end(false);
                    } else {
                        CanvasUtils.groupedSpacer(
                                14.0f,
                                1605726626,
                                composer9,
                                composer9,
                                defaultPadding);
                        String strG2 =
                                StringResources.resolve(
                                        detail.messageRes,
                                        composer9);
                        Codec colorsKey =
                                LocalColors.local;
                        TextStyleSpec detailStyle =
                                ((Typography) composer9.consume(colorsKey)).bodySmall;
                        Codec spacingKey =
                                LocalSpacing.local;
                        SnackbarHost.text(
                                strG2,
                                null,
                                ((LocalDimens) composer9.consume(spacingKey)).mutedColor,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                detailStyle,
                                composer9,
                                0,
                                0,
                                131066);
                        // The local-only note appears only alongside a detail, and only when the
                        // current network settings have localOnly set. The value is read from the
                        // flow's current state at composition time, not collected.
                        if (((NetworkSettings)
                                NetworkPreferences
                                        .settingsFlow
                                        .getValue())
                                .localOnly) {
                            CanvasUtils.groupedSpacer(
                                    10.0f,
                                    -932812614,
                                    composer9,
                                    composer9,
                                    defaultPadding);
                            String localOnlyNote =
                                    StringResources.resolve(
                                            R.string.net_request_leaves_local_only,
                                            composer9);
                            TextStyleSpec noteStyle =
                                    ((Typography) composer9.consume(colorsKey)).bodySmall;
                            SnackbarHost.text(
                                    localOnlyNote,
                                    null,
                                    ((LocalDimens) composer9.consume(spacingKey)).mutedColor,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    noteStyle,
                                    composer9,
                                    0,
                                    0,
                                    131066);
                            composer9.end(false);
                        } else {
                            // When the note is not shown, an empty group under its own key takes
                            // its place.
                            composer9.startReplaceGroup(-932430136);
                            composer9.end(false);
                        }
                        composer9.end(false);
                    }
                    // A null context throws NullPointerException here, before findIntent can
                    // receive it.
                    context6.getClass();
                    if (detail == null) {
                        int iOrdinal4 = capabilityCheck.ordinal();
                        // The icon row requires no detail. Ordinal 3 shows it without any intent
                        // lookup. Ordinal 13 never shows it. Every other ordinal shows it only
                        // when findIntent returns non-null. Both no-row paths use the same empty
                        // group key.
                        if (iOrdinal4 == 3
                                || (iOrdinal4 != 13
                                && capabilityCheck.findIntent(context6) != null)) {
                            CanvasUtils.groupedSpacer(
                                    14.0f,
                                    1606842626,
                                    composer9,
                                    composer9,
                                    defaultPadding);
                            WeatherUiHelpers.ForecastIconRow(
                                    capabilityCheck,
                                    null,
                                    composer9,
                                    0);
                            composer9.end(false);
                        } else {
                            composer9.startReplaceGroup(1606963712);
                            composer9.end(false);
                        }
                    } else {
                        composer9.startReplaceGroup(1606963712);
                        composer9.end(false);
                    }
                    // Closes the reusable node started above.
                    composer9.end(true);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 19:
                Context context7 = (Context) this.first;
                MutableState2 mutableState2 = (MutableState2) this.second;
                Composer composer10 = (Composer) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                if (composer10.shouldExecute(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    boolean zH =
                            composer10.changedInstance(context7);
                    Object objO = composer10.rememberedValue();
                    Object emptyMarker = ComposerEmpty.INSTANCE;
                    // The action is rebuilt only when the context instance changes or nothing has
                    // been remembered yet. Otherwise textButton receives the same object across
                    // recompositions.
                    if (zH || objO == emptyMarker) {
                        objO = new ContextStateAction((byte) 2, mutableState2, context7);
                        composer10.updateRememberedValue(objO);
                    }
                    ComposeLayout.textButton(
                            (Action) objO,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            ModifierExtensions.buttonLabel,
                            composer10,
                            805306368,
                            510);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 20:
                BinsIconSource.renderContent(
                        (ContentBase) this.first,
                        (ComposeModifier) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(9));
                break;
            case 21:
                BinsIconSource.renderIcon(
                        (Drawable) this.first,
                        (IconResource) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(1));
                break;
            case 22:
                ObservableValue observableValue = (ObservableValue) this.first;
                String string12 = (String) this.second;
                Composer composer11 = (Composer) obj;
                int iIntValue12 = ((Number) obj2).intValue();
                if (composer11.shouldExecute(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    IconResource iconResource = ParkingIconCache.keyboardArrowDown;
                    // The arrow icon is built on first use and stored in
                    // ParkingIconCache.keyboardArrowDown. Later compositions reuse it without
                    // rebuilding the path.
                    if (iconResource == null) {
                        ImageVectorBuilder imageVectorBuilder =
                                new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultStroke = StrokeDefaults.fillType;
                        Shape shape = new Shape(ColorValues.black);
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.41f, 8.59f));
                        arrayList.add(new PathLineTo(12.0f, 13.17f));
                        arrayList.add(new RelativeLineTo(4.59f, -4.58f));
                        arrayList.add(new PathLineTo(18.0f, 10.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, -6.0f));
                        arrayList.add(new RelativeLineTo(1.41f, -1.41f));
                        arrayList.add(PathClose.INSTANCE);
                        ImageVectorBuilder.addPath(
                                imageVectorBuilder,
                                arrayList,
                                0,
                                shape,
                                1.0f,
                                2,
                                1.0f);
                        IconResource iconResourceB =
                                imageVectorBuilder.build();
                        ParkingIconCache.keyboardArrowDown =
                                iconResourceB;
                        iconResource = iconResourceB;
                    }
                    // The icon tint is the muted color at 0.7 alpha. The icon is sized to 18.
                    long jB =
                            ColorValues.withAlpha(
                                    0.7f,
                                    ((LocalDimens)
                                            composer11.consume(
                                                    LocalSpacing
                                                            .local))
                                            .mutedColor);
                    ComposeModifier modifierN =
                            ModifierWeight.size(
                                    DefaultPadding.INSTANCE,
                                    18.0f);
                    boolean zF =
                            composer11.changed(observableValue);
                    Object objO2 = composer11.rememberedValue();
                    Object emptyMarker2 = ComposerEmpty.INSTANCE;
                    // The layer block is remembered per observableValue and is recreated only when
                    // that value changes.
                    if (zF || objO2 == emptyMarker2) {
                        objO2 = new LayerBlock(observableValue, (byte) 1);
                        composer11.updateRememberedValue(objO2);
                    }
                    IconView.show(
                            iconResource,
                            string12,
                            AppUiHelpers.withLayer(
                                    modifierN,
                                    (ValueMapper) objO2),
                            jB,
                            composer11,
                            0,
                            0);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 24:
                StateFlowFactory.renderAction(
                        (Action) this.first,
                        (ValueMapper) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(1));
                break;
            case 25:
                SearchActionsContent searchActionsContent = (SearchActionsContent) this.first;
                SearchActionsController searchActionsController = (SearchActionsController) this.second;
                Composer composer13 = (Composer) obj;
                searchActionsContent.render(
                        searchActionsController,
                        composer13,
                        Composer.updateChangedFlags(1));
                break;
            case 26:
                SheetContent sheetContent = (SheetContent) this.first;
                SheetScope sheetScope = (SheetScope) this.second;
                Composer composer14 = (Composer) obj;
                sheetContent.render(
                        sheetScope,
                        composer14,
                        Composer.updateChangedFlags(1));
                break;
            // Kind 29 and any kind not listed above end up here.
            default:
                BinsIconSource.renderItem(
                        (CardData) this.first,
                        (Action) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(9));
                break;
        }
        return Unit.INSTANCE;
    }
}
