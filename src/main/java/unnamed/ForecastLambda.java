/*
 * Item content for lazy lists, where variant chooses one of three layouts: selectable numbered
 * chips, selectable widget options, or hourly forecast cells. Each variant receives the item
 * scope, an index into items, the composer and a changed mask. It reads the item at that index and
 * either composes it or skips the group when the composer allows. In variants 0 and 1, state is a
 * MutableState2 holding the current selection; in the hourly variant it is a LocalDateTime used as
 * the reference time.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.sepamo.app.R;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

public final class ForecastLambda implements Function4 {
    public final byte variant;
    /**
     * Per variant, items holds chip numbers, widget options or HourlyEntry values, and the casts
     * in invoke must match the variant.
     */
    public final List items;
    public final Object state;

    public ForecastLambda(List list, Object obj, byte b) {
        this.variant = b;
        this.items = list;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // 0: numbered chips, 1: widget options, otherwise: hourly forecast cells
        switch (this.variant) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                MutableState2 mutableState2 = (MutableState2) this.state;
                // When the caller left them undecided, bit 4 or 2 records whether the item scope
                // changed, and bit 32 or 16 records whether the index did.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer.changedInt(intValue2) ? 32 : 16;
                }
                // (flags & 147) equals 146 only when bits 2, 16 and 128 are set and bit 1 is
                // clear. That is the one case where the composer may skip this item and jump to
                // its group end.
                if (composer.shouldExecute(intValue3 & 1, (intValue3 & 147) != 146)) {
                    int intValue4 = ((Number) this.items.get(intValue2)).intValue();
                    composer.startReplaceGroup(-1214028085);
                    // A chip is selected when its number equals the state value. For example, with
                    // items [1, 2, 3] and state 2, only index 1 is selected.
                    boolean z = intValue4 == ((Number) mutableState2.getValue()).intValue();
                    Object shape = ((ShapeTokens) composer.consume(ColorTokens.current)).shape;
                    long color;
                    if (z) {
                        composer.startReplaceGroup(376487594);
                        LocalKey localKey = LocalSpacing.current;
                        color = ((LocalDimens) composer.consume(localKey)).selectedContainer;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(376490157);
                        LocalKey localKey2 = LocalSpacing.current;
                        color = ((LocalDimens) composer.consume(localKey2)).unselectedContainer;
                        composer.end(false);
                    }
                    // Selected chips get a 2.0 border in the selected border color. Unselected
                    // ones pass a null border but still open and close an empty group, so both
                    // branches keep the same group structure.
                    androidx.compose.foundation.BorderStroke border;
                    if (z) {
                        composer.startReplaceGroup(376492623);
                        border = Borders.stroke(2.0f, ((LocalDimens) composer.consume(LocalSpacing.current)).selectedBorder);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1213573565);
                        composer.end(false);
                        border = null;
                    }
                    ComposeModifier modifier = PaddingHelpers.padding(DefaultPadding.INSTANCE, 1.5f, 1.5f, 1.5f, 1.5f, 0);
                    boolean changed = composer.changedInt(intValue4);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt only when this chip's value changes or nothing
                    // was remembered yet. It is keyed on the value alone, not on the state object.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new IndexStateAction(intValue4, mutableState2, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The chip is a clickable surface with the remembered action, the theme shape,
                    // the chosen container color and border. ChipContent receives the number and
                    // its selection flag.
                    ButtonHelper.clickableSurface((Action) remembered, modifier, false, shape, color, 0L, 0.0f, border, null, BuildersKt.composableLambda(-1574494673, new ChipContent(intValue4, z), composer), composer, 48, 740);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                MutableState2 mutableState22 = (MutableState2) this.state;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer2.changedInt(intValue5) ? 32 : 16;
                }
                if (composer2.shouldExecute(intValue6 & 1, (intValue6 & 147) != 146)) {
                    Object widgetOption = this.items.get(intValue5);
                    composer2.startReplaceGroup(2096750626);
                    // Selection uses null-tolerant equality between the option and the state
                    // value.
                    boolean e = Intrinsics.areEqual(widgetOption, mutableState22.getValue());
                    // The remembered select action is rebuilt when either the state object or the
                    // option instance changes.
                    boolean f2 = composer2.changed(mutableState22) | composer2.changedInstance(widgetOption);
                    Object O = composer2.rememberedValue();
                    if (f2 || O == ComposerEmpty.EMPTY) {
                        O = new SelectAction(widgetOption, mutableState22, (byte) 19);
                        composer2.updateRememberedValue(O);
                    }
                    // HighlightedLabel draws the option with its selection flag and the remembered
                    // click action.
                    WidgetPickerKt.HighlightedLabel(widgetOption, e, (Action) O, composer2, 0);
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope rowItemScope = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                LocalDateTime localDateTime = (LocalDateTime) this.state;
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer3.changed(rowItemScope) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer3.changedInt(intValue7) ? 32 : 16;
                }
                if (composer3.shouldExecute(intValue8 & 1, (intValue8 & 147) != 146)) {
                    HourlyEntry hourlyEntry = (HourlyEntry) this.items.get(intValue7);
                    composer3.startReplaceGroup(1202396900);
                    LocalDateTime localDateTime2 = hourlyEntry.time;
                    WeatherCategory weatherCategory = hourlyEntry.category;
                    // An entry is "now" when the reference time falls inside its hour: the entry
                    // time is not after the reference, and entry plus one hour is after it. For
                    // reference 14:30, the 14:00 entry qualifies. The 15:00 entry is after the
                    // reference, and 13:00 plus one hour is 14:00, which is not after 14:30.
                    boolean z2 = !localDateTime2.isAfter(localDateTime) && localDateTime2.plusHours(1L).isAfter(localDateTime);
                    // Each cell is a 52 wide, horizontally centered column with 4 spacing between
                    // its children.
                    ColumnMeasure columnMeasure = ColumnPolicy.columnMeasurePolicy(new SpacedAlignment(4.0f, new Check((byte) 2)), Alignments.centerHorizontally, composer3, 54);
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    ComputeScope l = composer3.currentLocals();
                    ComposeModifier r = ModifierWeight.width(DefaultPadding.INSTANCE, 52.0f);
                    ComposeModifier materialized = ComposeLayout.materialize(composer3, r);
                    composer3.startNode();
                    // A new layout node is created on first insertion and reused on recomposition.
                    // Its measure policy, locals, key hash and modifier are then written only if
                    // they changed.
                    if (composer3.inserting) {
                        composer3.createNode(ComposeDefaults.nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(LocationCache.measurePolicySetter, composer3, columnMeasure);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.localMapSetter, composer3, l);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.keyHashSetter, composer3, Integer.valueOf(hashCode));
                    ComposeUiHelpers2.pushDefaultValue(composer3);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.modifierSetter, composer3, materialized);
                    String l2;
                    if (z2) {
                        l2 = CanvasUtils.stringInGroup(composer3, -1695322234, R.string.weather_now, composer3, false);
                    } else {
                        composer3.startReplaceGroup(-1695320266);
                        composer3.end(false);
                        // Other hours show a two-digit hour, so 7 o'clock becomes "07" and 14
                        // stays "14".
                        l2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(localDateTime2.getHour())}, 1));
                    }
                    TextStyleSpec labelStyle = ((z05) composer3.consume(LocalColors.current)).labelStyle;
                    long hourColor;
                    // The "now" cell uses the primary text color and medium weight; other cells
                    // use the secondary color and regular weight.
                    if (z2) {
                        composer3.startReplaceGroup(-1695315413);
                        hourColor = ((LocalDimens) composer3.consume(LocalSpacing.current)).primaryText;
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-1695313454);
                        hourColor = ((LocalDimens) composer3.consume(LocalSpacing.current)).secondaryText;
                        composer3.end(false);
                    }
                    SnackbarHost.text(l2, null, hourColor, null, 0L, z2 ? FontWeight.mediumAlias : FontWeight.regular, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 1, 0, labelStyle, composer3, 0, 24576, 113594);
                    // The range includes 6 and excludes 21, so entries at 5:00 or 21:00 get the
                    // night icon.
                    int hour = localDateTime2.getHour();
                    // daytime icon between 6:00 and 21:00
                    IconResource iconResource = WeatherForecastUi.conditionIcon(weatherCategory, 6 <= hour && hour < 21);
                    long conditionColor = WeatherForecastUi.conditionColor(weatherCategory, composer3);
                    IconView.draw(iconResource, null, ModifierWeight.size(DefaultPadding.INSTANCE, 20.0f), conditionColor, composer3, 432, 0);
                    // The temperature is formatted by formatWhole and suffixed with a degree sign.
                    SnackbarHost.text(UndispatchedLauncher.formatWhole(hourlyEntry.temperature) + "°", null, ((LocalDimens) composer3.consume(LocalSpacing.current)).primaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, ((z05) composer3.consume(LocalColors.current)).valueStyle, composer3, 0, 24576, 114682);
                    Integer num = hourlyEntry.rainChance;
                    String rainText;
                    // The rain chance appears only when present and at least 10. A chance of 5, or
                    // a null one, renders a single space instead, so the cell still draws a third
                    // text line.
                    if (num != null && num.intValue() >= 10) {
                        composer3.startReplaceGroup(-1695281258);
                        rainText = StringResources.stringResource(R.string.weather_rain_chance, new Object[]{num}, composer3);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-1014055397);
                        composer3.end(false);
                        rainText = " ";
                    }
                    SnackbarHost.text(rainText, null, ((AppColors) composer3.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, ((z05) composer3.consume(LocalColors.current)).labelStyle, composer3, 0, 24576, 114682);
                    // end(true) closes the column node opened by startNode, then end(false) closes
                    // this item's replace group.
                    composer3.end(true);
                    composer3.end(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
