package unnamed;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ComposeContentLambda's kinds that no first-commit file builds, moved here verbatim (out of the build): duration
 * and sort chips (20, default), a pointer modifier (22)
 * and the others; their classes (LazyColumnScope, DurationOptions, SortOption ...) stand in no
 * first-commit file. Kinds 0, 1, 2, 3, 5, 6, 13, 14, 15, 18, 19 and 23 went back.
 */
public final class AppComposeContent implements ComposableLambda {
    /**
     * Selects the body that invoke runs. Cases 0 to 23 are listed, and every other value,
     * including negative ones, falls to the sort-option chips in the default branch.
     */
    public final byte kind;
    /**
     * What first and second hold depends on kind. Each body casts them to its own types, so
     * pairing a kind with the wrong captures fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order is (first, second, kind), while the fields are declared kind first. Callers
     * must pass the captures before the selector.
     */
    public AppComposeContent(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Draws one filter chip per DurationOptions value. A chip is marked selected only when the
     * captured value equals it, so a null selection leaves every chip unselected.
     */
    private final Object composeWeekdayChips(Object p1, Object p2, Object p3) {
        Long selected = (Long) this.first;
        MutableState2 state = (MutableState2) this.second;
        LazyColumnScope scope = (LazyColumnScope) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
            Iterator iterator = DurationOptions.values.iterator();
            while (iterator.hasNext()) {
                long value = ((Number) iterator.next()).longValue();
                boolean isSelected = selected != null && selected.longValue() == value;
                // The click lambda is rebuilt only when this chip's value changes between passes.
                boolean changed = composer.changed(value);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposerEmpty.empty) {
                    onClick = new DurationSelectLambda(value, state);
                    composer.updateRememberedValue(onClick);
                }
                Chips.filterChip(isSelected, (Callback) onClick, ComposableLambdas.remember(-1937211619, new DurationLabelLambda(value), composer), null, false, null, null, null, null, composer,
                        384, 4088);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a Modifier rather than Unit. The replace group opened here is closed just before the
     * return, on the only exit path.
     */
    private final Object composePointerModifier(Object p1, Object p2, Object p3) {
        GestureCallback callback = (GestureCallback) this.first;
        GestureKey key = (GestureKey) this.second;
        Modifier2 receiver = (Modifier2) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        composer.startReplaceGroup(-102778667);
        Object rememberedScope = composer.rememberedValue();
        Object empty = ComposerEmpty.empty;
        // The coroutine scope and the press state are created once and kept for the life of this
        // slot. They are never rebuilt on recomposition.
        if (rememberedScope == empty) {
            rememberedScope = Effects.createScope(composer);
            composer.updateRememberedValue(rememberedScope);
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == empty) {
            rememberedState = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedState);
        }
        MutableState2 pressState = (MutableState2) rememberedState;
        // rememberUpdatedState hands back the same state object while updating its value. The
        // handler therefore reads the latest callback without being rebuilt for each new callback.
        MutableState2 callbackState = StateFactory.rememberUpdatedState(callback, composer);
        boolean keyChanged = composer.changed(key);
        Object disposer = composer.rememberedValue();
        // A new key replaces the dispose lambda, and the disposable effect keyed on the same key
        // runs its cleanup for the old key.
        if (keyChanged || disposer == empty) {
            disposer = new DisposeLambda(pressState, key, (byte) 24);
            composer.updateRememberedValue(disposer);
        }
        Effects.disposableEffect(key, (Transformer) disposer, composer);
        boolean changed = composer.changedInstance(scope) | composer.changed(key) | composer.changed(callbackState);
        Object rememberedHandler = composer.rememberedValue();
        // The handler is rebuilt when the scope, key or callback state changes. pointerInput is
        // also keyed on key, so a new key restarts pointer handling.
        if (changed || rememberedHandler == empty) {
            rememberedHandler = new PointerHandler(scope, pressState, key, callbackState);
            composer.updateRememberedValue(rememberedHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
        Modifier2 result = PointerInputs.pointerInput(DefaultPadding.instance, key, handler);
        composer.end(false);
        return result;
    }

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        ComposableMarker nodeFactory = ComposeDefaults.nodeFactory;
        DefaultPadding modifier = DefaultPadding.instance;
        Object empty = ComposerEmpty.empty;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // case 0 (option chips, OptionChipsContent in the calendar card's form) moved back to ComposeContentLambda.
            // case 2 (the contact card form's contact pick) moved back to ComposeContentLambda.
            // case 3 (the planner's loading row, ConditionalLoadingContent's) moved back to ComposeContentLambda.
            case 4: {
                // p1 is cast but not used. The continuation comes in p3, and the captured second
                // is passed on unchanged.
                Transformer callback = (Transformer) first;
                Throwable error = (Throwable) p1;
                AuthStatusChecker.invokeWith(callback, second, (kotlin.coroutines.Continuation) p3);
                return unit;
            }
            // case 6 (capability chips, the planner's ChoiceRow.permissionList) moved back to ComposeContentLambda.
            case 7: {
                RequestHandler handler = (RequestHandler) first;
                Callback onDone = (Callback) second;
                CardScope scope = (CardScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    boolean changed = composer.changedInstance(handler) | composer.changed(onDone);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new RequestLambda(handler, onDone, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeLayout.textButton((Callback) onClick, null, false, null, null, null, null, Arrangements.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Condition condition = (Condition) first;
                Transformer onEdit = (Transformer) second;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                // When the caller gave no change bits for the scope, they are worked out here (4
                // if it changed, 2 if not). The skip test then uses mask 19 instead of 17 so the
                // scope takes part.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(scope) ? 2 : 4;
                }
                if ((flags & 19) != 18 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    // The edit callback is passed only for conditions that WeekdayChips reports as
                    // editable. Other conditions get null.
                    WeekdayChips.conditionView(condition, scope.alignModifier(true), WeekdayChips.isEditable(condition) ? onEdit : null, composer, 8, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Transformer builder = (Transformer) first;
                GenericPath path = (GenericPath) second;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                // Unlike the other bodies, this one has no null check on scope before use.
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new PathCollector();
                        composer.updateRememberedValue(remembered);
                    }
                    PathCollector collector = (PathCollector) remembered;
                    // The collector is kept across passes, so it is cleared before the builder
                    // refills it. Without the clear, items would pile up on every recomposition.
                    collector.items.clear();
                    builder.invoke(collector);
                    collector.render(path, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Callback onLeading = (Callback) first;
                MutableState2 state = (MutableState2) second;
                ComposeBlock scope = (ComposeBlock) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    Modifier2 fullWidth = ModifierExtensions.fillMaxWidth(modifier, 1.0f);
                    RowMeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(new PaddingSpec(8.0f, new Arrangement2((byte) 2)), TextStyles.centerVertically, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localValues = composer.currentCompositionLocalMap();
                    Modifier2 rowModifier = ComposeLayout.materialize(composer, fullWidth);
                    ComposeUiNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(ComposeSetters.setLocalMap, composer, localValues);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeSetters.setKeyHash, composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(ComposeSetters.setModifier, composer, rowModifier);
                    ComposeLayout.textButton(onLeading, null, false, null, null, null, null, DialogButtonContents.leadingButtonContent, composer, 805306368, 510);
                    // The trailing button's lambda depends only on the state object. The leading
                    // callback is passed straight through without being remembered.
                    boolean changed = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new StateToggleLambda(state, (byte) 23);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeLayout.textButton((Callback) onClick, null, false, null, null, null, null, DialogButtonContents.trailingButtonContent, composer, 805306368, 510);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // cases 13 (the network section), 14 (the AI sharing settings) and 15 (a step's condition save) moved back to ComposeContentLambda.
            // case 19 (the search's "Plan "query"" row, CallbackLambda kind 6's) moved back to ComposeContentLambda.
            case 20:
                return composeWeekdayChips(p1, p2, p3);
            case 22:
                return composePointerModifier(p1, p2, p3);
            // case 23 (toggle chips, the weather form's categories) moved back to ComposeContentLambda.
            default: {
                SortOption sort = (SortOption) first;
                IntCallback onSelect = (IntCallback) second;
                LazyColumnScope scope = (LazyColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    Iterator iterator = SortOption.choices.iterator();
                    while (iterator.hasNext()) {
                        int choice = ((Number) iterator.next()).intValue();
                        Integer current;
                        int selectedValue;
                        // A null sort, or a null sort value, selects the first entry of
                        // SortOption.choices. This is worked out again on each loop pass and gives
                        // the same result every time.
                        if (sort != null && (current = sort.value) != null) {
                            selectedValue = current;
                        } else {
                            selectedValue = ((Number) CollectionUtils.first(SortOption.choices)).intValue();
                        }
                        boolean selected = selectedValue == choice;
                        // The lambda is rebuilt when the callback or this chip's choice changes.
                        boolean changed = composer.changed(onSelect) | composer.changed(choice);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new IntSelectLambda(onSelect, choice, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        Chips.filterChip(selected, (Callback) onClick, ComposableLambdas.remember(1581860597, new IntLabelLambda(choice, (byte) 4), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
