/*
 * Composable content for the date picker's year pane. It emits a column node whose semantics carry
 * the localized pane title, then lays out a height-limited, padded year picker followed by a
 * horizontal divider. The title lambda and the year action are kept in the composer's remembered
 * slots and rebuilt only when one of their inputs changes. The constructor captures the selected
 * time, state holder, coroutine scope, grid state, range, callbacks, colors, calendar model and
 * typography that the picker needs.
 */
package unnamed;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.sepamo.app.R;

public final class DatePickerYearPane implements ComposableContent {
    public final CalendarModel shapes;
    public final LazyGridState yearRange;
    public final CoroutineScope onYearSelected;
    public final IntRangeValue onDismiss;
    public final SelectCallback onSelect;
    public final Section colors;
    public final long selectedMillis;
    public final MutableState2 modifier;
    public final TypographyTokens typography;

    public DatePickerYearPane(long j, MutableState2 mutableState2, CoroutineScope coroutineScope, LazyGridState listScrollState, IntRangeValue intRangeValue, SelectCallback selectCallback, Section section, CalendarModel calendarModel, TypographyTokens typographyTokens) {
        this.selectedMillis = j;
        this.modifier = mutableState2;
        this.onYearSelected = coroutineScope;
        this.yearRange = listScrollState;
        this.onDismiss = intRangeValue;
        this.onSelect = selectCallback;
        this.colors = section;
        this.shapes = calendarModel;
        this.typography = typographyTokens;
    }

    @Override // unnamed.ComposableContent
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        String stringResource = ComposeUiHelpers2.getStringResource(R.string.m3c_date_picker_year_picker_pane_title, composer);
        // The title lambda is rebuilt only when the string changes, or on first composition, when
        // the slot still holds the empty marker.
        boolean f = composer.changed(stringResource);
        Object remembered = composer.rememberedValue();
        Object emptyMarker = ComposerEmpty.EMPTY;
        if (f || remembered == emptyMarker) {
            remembered = new TitleLambda(stringResource, (byte) 6);
            composer.updateRememberedValue(remembered);
        }
        ComposeModifier semanticsModifier = ModifierFactory.semantics(DefaultPadding.INSTANCE, false, (Transformer) remembered);
        // Column with top arrangement and start alignment. The node is created when inserting and
        // reused otherwise, and the setters below apply only values that changed.
        ColumnMeasure measurePolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.TOP, TextStyles.START, composer, 0);
        int w = GeofenceTransitions.currentCompositeKeyHash(composer);
        ComputeScope locals = composer.getCurrentCompositionLocalMap();
        ComposeModifier materialized = ComposeLayout.materializeModifier(composer, semanticsModifier);
        Constants.DEFAULT_VALUE.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeDefaults.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
        ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_LOCALS, composer, locals);
        ComposeSetter composeSetter = ComposeSetters.SET_COMPOSITE_KEY_HASH;
        // The key hash is written when inserting, or when the stored value differs from the
        // current hash.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(w))) {
            CanvasUtils.setCompositeKeyHash(w, composer, w, composeSetter);
        }
        ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MODIFIER, composer, materialized);
        PickerConfig pickerConfig = DatePickerDefaults.CONFIG;
        // The height is 336 less the OFFSET token, and the modifier is padded by 12.
        ComposeModifier paddedModifier = ModifierExtensions.padding(ModifierWeight.height(DefaultPadding.INSTANCE, 336.0f - SizeTokens.OFFSET), 12.0f, 0.0f, 2);
        MutableState2 modifierState = this.modifier;
        // The non-short-circuit | keeps every changed and changedInstance check running, and any
        // true result rebuilds the year action.
        boolean f2 = composer.changed(modifierState);
        CoroutineScope coroutineScope = this.onYearSelected;
        boolean h = f2 | composer.changedInstance(coroutineScope);
        LazyGridState yearRange = this.yearRange;
        boolean f3 = h | composer.changed(yearRange);
        IntRangeValue onDismiss = this.onDismiss;
        boolean h2 = f3 | composer.changedInstance(onDismiss);
        SelectCallback onSelect = this.onSelect;
        boolean f4 = h2 | composer.changed(onSelect);
        Object remembered2 = composer.rememberedValue();
        if (f4 || remembered2 == emptyMarker) {
            remembered2 = new YearPaneAction((byte) 6, modifierState, coroutineScope, yearRange, onDismiss, onSelect);
            composer.updateRememberedValue(remembered2);
        }
        Transformer transformer = (Transformer) remembered2;
        long j = this.selectedMillis;
        CalendarModel calendarModel = this.shapes;
        Section color = this.colors;
        TypographyTokens typographyTokens = this.typography;
        // The remembered action is passed as the picker's selection handler, and onDismiss is
        // passed as the range.
        DatePickerDefaults.yearPicker(paddedModifier, j, transformer, color, calendarModel, onDismiss, typographyTokens, composer, 6);
        BuildersKt.horizontalDivider(null, 0.0f, typographyTokens.dividerColor, composer, 0);
        // Closes the node opened by startReusableNode; the two calls must stay paired.
        composer.endNode(true);
        return Unit.INSTANCE;
    }
}
