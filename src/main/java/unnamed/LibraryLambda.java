/*
 * Acts as a three-argument composable body whose variant selects one of two jobs. Variant 1 lays
 * out lazily composed items. It remembers an item content factory and a subcompose state and, when
 * a PrefetchState is given, picks a prefetch scheduler and registers a disposable effect over all
 * four. It then adds a prefetch modifier element and passes a remembered measure lambda to
 * SubcomposeLayouts.layout. Any other variant returns the receiver modifier with a drawn cursor
 * and a launched effect, or EmptyModifier when the focus, selection or brush checks fail. Each
 * remembered value is read with rememberedValue and rebuilt only when its inputs changed or the
 * slot is empty.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.material3.SheetState;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.sepamo.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * LambdaDispatcher's kinds over library internals (moved here from it): 1 is foundation's LazyLayout body
 * (its internal LazyLayoutItemContentFactory, subcompose state and internal AndroidPrefetchScheduler, tagged
 * on the view under foundation's R.id.compose_prefetch_scheduler), any other kind the legacy text field's
 * internal Modifier.cursor (TextFieldCursorKt: the internal CursorAnimationState over LegacyTextFieldState,
 * its effect and draw). first to fourth are cast per kind, as in LambdaDispatcher.
 */
public final class LibraryLambda implements Fn3 {
    /**
     * Chooses the branch in invoke: 1 for the lazy layout, any other value for the cursor.
     */
    public final byte variant;
    /**
     * In variant 1 the third argument is the layout modifier; otherwise it is the text field
     * value.
     */
    public final Object third;
    /**
     * In variant 1 the fourth argument is the measure policy; otherwise it is the offset mapper.
     */
    public final Object fourth;
    /**
     * In variant 1 the first argument is the item provider state; otherwise it is the cursor
     * brush.
     */
    public final Object first;
    /**
     * In variant 1 the second argument is the nullable PrefetchState; otherwise it is the field
     * selection state.
     */
    public final Object second;

    public LibraryLambda(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        UiModifier modifier = emptyModifier;
        PrefetchScheduler taggedScheduler = null;
        Object unit = UnitValue.INSTANCE;
        // The composer returns this sentinel from rememberedValue for a slot that was never
        // written, and each remember block compares against it.
        Object empty = ComposerEmpty.EMPTY;
        Object fourth = this.fourth;
        // Serves as the truth value for the brush colour check in the cursor branch.
        int enabledFlag = 1;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 1:
                {
                    PrefetchState prefetchState = (PrefetchState) second;
                    UiModifier layoutModifier = (UiModifier) third;
                    LayoutMeasure measure = (LayoutMeasure) fourth;
                    MutableValue itemProvider = (MutableValue) first;
                    SaveableStateHolder holder = (SaveableStateHolder) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    ((Integer) changedArg).getClass();
                    Object rememberedFactory = composer.rememberedValue();
                    if (rememberedFactory == empty) {
                        // The factory is built only when the slot is empty, so a later holder or
                        // item provider does not replace it.
                        rememberedFactory = new ItemContentFactory(holder, new StateReaders(itemProvider, (byte) 16));
                        composer.updateRememberedValue(rememberedFactory);
                    }
                    ItemContentFactory factory = (ItemContentFactory) rememberedFactory;
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        // The subcompose state is likewise created once and keeps the factory from
                        // the first composition.
                        rememberedState = new SubcomposeState(new ReusePolicy(factory));
                        composer.updateRememberedValue(rememberedState);
                    }
                    SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
                    if (prefetchState != null) {
                        // Every group opened on this path is closed with end(false) in reverse
                        // order. The two scheduler branches use distinct keys so their remembered
                        // slots stay apart.
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler prefetchScheduler;
                        // The null test guards against a missing fingerprint. Only an exact
                        // "robolectric" value selects the remembered test scheduler.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (rememberedScheduler == empty) {
                                rememberedScheduler = new TestPrefetchScheduler();
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            prefetchScheduler = (TestPrefetchScheduler) rememberedScheduler;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = (View) composer.consume(AndroidLocals.VIEW);
                            // A different View from the composition local forces a new tag lookup
                            // even when a scheduler is already remembered.
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (viewChanged || rememberedScheduler == empty) {
                                // One scheduler per view, shared through the view's tag
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // A tag of another type is treated as absent: a new scheduler is
                                // created and setTag overwrites it.
                                if (tag instanceof PrefetchScheduler) {
                                    taggedScheduler = (PrefetchScheduler) tag;
                                }
                                if (taggedScheduler == null) {
                                    rememberedScheduler = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                } else {
                                    rememberedScheduler = taggedScheduler;
                                }
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            prefetchScheduler = (PrefetchScheduler) rememberedScheduler;
                            composer.end(false);
                        }
                        composer.end(false);
                        Object[] keys = {prefetchState, factory, subcomposeState, prefetchScheduler};
                        // The non-short-circuit | makes every changed call run. Each of these
                        // calls records its argument in a slot, so || would skip slots and
                        // misalign later reads.
                        boolean invalid = composer.changed(prefetchState) | composer.changedInstance(factory)
                                | composer.changedInstance(subcomposeState) | composer.changedInstance(prefetchScheduler);
                        Object rememberedEffect = composer.rememberedValue();
                        if (invalid || rememberedEffect == empty) {
                            PrefetchEffects effect = new PrefetchEffects(prefetchState, factory, subcomposeState,
                                    prefetchScheduler, (byte) 9);
                            composer.updateRememberedValue(effect);
                            rememberedEffect = effect;
                        }
                        // The effect is keyed on these four objects, so a change to any of them
                        // disposes the old effect and starts the new one.
                        Effects.disposableEffect(keys, (Fn1) rememberedEffect, composer);
                        composer.end(false);
                    } else {
                        // A null PrefetchState still opens and closes a group with its own key,
                        // keeping the group structure consistent with the other branch.
                        composer.startReplaceGroup(1744076749);
                        composer.end(false);
                    }
                    int prefetchMode = PrefetchDefaults.MODE;
                    if (prefetchState != null) {
                        // The prefetch element is appended after the caller's modifier and is used
                        // only when then returns non-null.
                        UiModifier withPrefetch = layoutModifier.then(new PrefetchModifierElement(prefetchState));
                        if (withPrefetch != null) {
                            layoutModifier = withPrefetch;
                        }
                    }
                    // The measure lambda is rebuilt when either the factory or the measure policy
                    // changes.
                    boolean measureChanged = composer.changed(factory) | composer.changed(measure);
                    Object rememberedMeasure = composer.rememberedValue();
                    if (measureChanged || rememberedMeasure == empty) {
                        rememberedMeasure = new MeasureLambdas(factory, measure, (byte) 7);
                        composer.updateRememberedValue(rememberedMeasure);
                    }
                    SubcomposeLayouts.layout(subcomposeState, layoutModifier, (Fn2) rememberedMeasure, composer, 8);
                    return unit;
                }
            default:
                {
                    SolidBrush brush = (SolidBrush) first;
                    FieldSelectionState fieldState = (FieldSelectionState) second;
                    TextFieldValueData fieldValue = (TextFieldValueData) third;
                    OffsetMapper offsetMapper = (OffsetMapper) fourth;
                    UiModifier base = (UiModifier) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    ((Integer) changedArg).getClass();
                    composer.startReplaceGroup(-84507373);
                    // The platform local decides the cursor animation's constructor flag, and a
                    // change in that flag replaces the remembered animation.
                    boolean cursorFlag = (Boolean) composer.consume(PlatformLocals.CURSOR_FLAG);
                    boolean flagChanged = composer.changedBoolean(cursorFlag);
                    Object rememberedAnimation = composer.rememberedValue();
                    if (flagChanged || rememberedAnimation == empty) {
                        rememberedAnimation = new CursorAnimation(cursorFlag);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    CursorAnimation animation = (CursorAnimation) rememberedAnimation;
                    // A color value of 16 means the brush has no color
                    int hasColor = brush.color == 16L ? 0 : enabledFlag;
                    // A cursor is drawn only if all four checks hold: the window is focused, the
                    // field has focus, the selection is collapsed and the brush has a colour. For
                    // example, a selected range of three characters fails the collapsed check and
                    // yields EmptyModifier.
                    if (((WindowInfoImpl) (WindowInfo) composer.consume(PlatformLocals.WINDOW_INFO)).isWindowFocused()
                            && fieldState.hasFocus() && TextRangeValue.isCollapsed(fieldValue.selection)
                            && hasColor != 0) {
                        composer.startReplaceGroup(-707487962);
                        RichText text = fieldValue.text;
                        long selection = fieldValue.selection;
                        // The selection is wrapped so it can serve, with the text, as a key of the
                        // launched effect.
                        TextRangeValue range = new TextRangeValue(selection);
                        boolean animationChanged = composer.changedInstance(animation);
                        Object rememberedEffect = composer.rememberedValue();
                        if (animationChanged || rememberedEffect == empty) {
                            rememberedEffect = new CursorEffects(animation, null, (byte) 24);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        // The effect restarts whenever the text or the collapsed selection
                        // changes, and is cancelled when this branch leaves composition.
                        Effects.launchedEffect(text, range, (Fn2) rememberedEffect, composer);
                        // Again | rather than ||, so each changed slot is always consumed.
                        boolean invalid = composer.changedInstance(animation) | composer.changedInstance(offsetMapper)
                                | composer.changed(fieldValue) | composer.changedInstance(fieldState)
                                | composer.changed(brush);
                        Object rememberedDraw = composer.rememberedValue();
                        if (invalid || rememberedDraw == empty) {
                            rememberedDraw = new CursorDrawLambdas(animation, offsetMapper, fieldValue, fieldState,
                                    brush, (byte) 11);
                            composer.updateRememberedValue(rememberedDraw);
                        }
                        // The cursor draw lambda wraps the receiver modifier's content drawing.
                        modifier = DrawModifiers.drawWithContent(base, (Fn1) rememberedDraw);
                        composer.end(false);
                    } else {
                        // Here modifier stays EmptyModifier, so the receiver modifier is not
                        // returned on this path.
                        composer.startReplaceGroup(-705473241);
                        composer.end(false);
                    }
                    // Closes the group opened at the start of the cursor branch.
                    composer.end(false);
                    return modifier;
                }
        }
    }
}
