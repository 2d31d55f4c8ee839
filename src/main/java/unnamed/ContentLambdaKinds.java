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
 * buttons and icons (20 to 22, 24), search actions (25) and a sheet (26). Its library
 * kinds (BoxWithConstraints 16, 17; ContentBuilder's restart 23 and the text context menu 27, 28) are in
 * LibraryContentLambdaKinds; its kinds 2 (a reminder's date label), 18 and 19 (the permission request's text and the
 * denial's Open settings) are back in ContentLambda6.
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
