package unnamed;

import android.content.Context;

import com.sepamo.app.R;
import java.util.List;

/**
 * Composable cards that edit one step condition each. Each card keeps its form fields in
 * remembered state and builds a save action from those fields and updateCondition.
 */
public abstract class ConditionCards {
    public static final List cardTypes;

    public static final void latchedCondition(
            final ComposeScope scope,
            final Line stepState,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final MatchNode condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        // Each getClass() call throws NullPointerException if that required argument is null,
        // before any group is started.
        scope.getClass();
        stepState.getClass();
        updateCondition.getClass();
        removeCondition.getClass();
        composer.startRestartGroup(-441417019);
        // Change bits for each parameter, in parameter order.
        int dirty = flags | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(stepState) ? 32 : 16)
                | (composer.changedInstance(updateCondition) ? 256 : 128)
                | (composer.changedInstance(removeCondition) ? 2048 : 1024)
                | (composer.changedInstance(condition) ? 16384 : 8192)
                | (composer.changedInstance(save) ? 131072 : 65536);
        ScopeUpdate scopeUpdate;
        // The body runs unless bit 0 is clear and every parameter reports "same". 74898 is the six
        // "same" bits 2+16+128+1024+8192+65536. Any "changed" bit (4, 32, ...) breaks the match.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            // Remembered slots are read back in the order they were written. These remember calls
            // must keep this order and run on every pass, or a slot would be cast to the wrong
            // type.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(condition != null ? condition.condition : null);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 editState = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 showSheet = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 isEditing = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Long division truncates to whole minutes before the float conversion: 150000 ms
                // gives 2.0, not 2.5. A new condition starts at 5 minutes.
                remembered = AnyKt.newMutableState(condition != null ? (float) (condition.durationMs / 60000L) : 5.0F);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 minutesText = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                SunEvent trigger;
                // A missing condition or trigger falls back to RISING.
                if (condition == null || (trigger = condition.trigger) == null) {
                    trigger = SunEvent.RISING;
                }

                remembered = AnyKt.newMutableState(trigger);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 sunEvent = (MutableState2) remembered;
            // While the sheet is open or a nested condition is being edited, the nested editor
            // replaces this card. The early return registers its own restart block so the card
            // below is not drawn in the same pass.
            if ((Boolean) showSheet.getValue() || (Boolean) isEditing.getValue()) {
                composer.startReplaceGroup(936067790);
                // Only an edit passes the current nested condition in. Opening the sheet to add
                // one passes null.
                StyleNode value = ((Boolean) isEditing.getValue()).booleanValue() ? (StyleNode) editState.getValue() : null;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new VisibilityMapper(editState, showSheet, isEditing, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }

                ValueMapper configManager = (ValueMapper) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ToggleAction(showSheet, isEditing, (byte) 8);
                    composer.updateRememberedValue(remembered);
                }

                Action closeSheet = (Action) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ToggleAction(showSheet, isEditing, (byte) 9);
                    composer.updateRememberedValue(remembered);
                }

                ConditionNode(
                        scope,
                        stepState,
                        configManager,
                        closeSheet,
                        value,
                        null,
                        null,
                        (Action) remembered,
                        null,
                        null,
                        null,
                        composer,
                        dirty & 112 | (dirty & 14 | 12586432) | 32768,
                        944
                );
                composer.endGroup(false);
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    // The restart block captures the original flags, not dirty, so a rerun
                    // compares parameters afresh.
                    scopeUpdate.updateBlock = new ReplayBlock(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 0);
                    return;
                }
                return;
            }

            // This empty group stands where the sheet branch's group would be. Switching branches
            // then replaces that group rather than reusing its slots.
            composer.startReplaceGroup(936481981);
            composer.endGroup(false);
            String title = StringResources.stringResource(R.string.acond_latched_title, composer);
            String subtitle = StringResources.stringResourceArgs(R.string.for_step, new Object[]{stepState.name}, composer);
            // The card can only be saved once a nested condition has been chosen.
            boolean isValid = (StyleNode) editState.getValue() != null;
            // The save action captures updateCondition and condition, so it is rebuilt when either
            // changes. 256 is "changed" in updateCondition's slot (896), and 16384 is "changed" in
            // condition's slot (57344). The other captured values are remembered states that never
            // change identity.
            int invalid = ((dirty & 896) == 256 ? 1 : 0)
                    | ((dirty & 57344) != 16384 && !composer.changedInstance(condition) ? 0 : 1);
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new ActionTask(editState, updateCondition, condition, minutesText, sunEvent, (byte) 3);
                composer.updateRememberedValue(remembered);
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    subtitle,
                    isValid,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(808807652, new LatchedContent(editState, isEditing, showSheet, sunEvent, minutesText, (byte) 1), composer),
                    composer,
                    dirty & 14 | 805306368 | dirty >> 3 & 896 | dirty << 6 & 29360128,
                    144
            );
        } else {
            composer.skipToGroupEnd();
        }

        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateBlock = new ReplayBlock(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 1);
    }

    public static final void nearCategoryCondition(
            final ComposeScope scope,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final PlaceQuery condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        composer.startRestartGroup(-1154514083);
        int dirty = flags | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(updateCondition) ? 32 : 16)
                | (composer.changedInstance(removeCondition) ? 256 : 128)
                | (composer.changedInstance(condition) ? 2048 : 1024)
                | (composer.changedInstance(save) ? 16384 : 8192);
        // 9362 is the five "same" bits 2+16+128+1024+8192 for this five-parameter card.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // The Android context is read from the composition and handed to the card content.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                PlaceId category;
                // A missing condition or category falls back to SHOP.
                if (condition == null || (category = condition.category) == null) {
                    category = PlaceId.SHOP;
                }

                remembered = AnyKt.newMutableState(category);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 selectedCategory = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The radius is truncated to whole metres and then clamped. 12.9 gives 12, a
                // stored 5 opens as 10, and 30000 opens as 25000. A new condition starts at 200 m.
                remembered = AnyKt.newMutableState(MathUtil.clamp((int) (condition != null ? condition.radius : 200.0), 10, 25000));
                composer.updateRememberedValue(remembered);
            }

            MutableState2 radiusMeters = (MutableState2) remembered;
            String title = StringResources.stringResource(R.string.cond_type_near_category, composer);
            // updateCondition is slot 1 here, so its "changed" value is 32 in mask 112. condition
            // is slot 3, with 2048 in mask 7168.
            int invalid = ((dirty & 112) == 32 ? 1 : 0)
                    | ((dirty & 7168) != 2048 && !composer.changedInstance(condition) ? 0 : 1);
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                SuspendTask saveTask = new SuspendTask(updateCondition, condition, radiusMeters, selectedCategory, (byte) 5);
                composer.updateRememberedValue(saveTask);
                remembered = saveTask;
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    null,
                    false,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(-1149858786, new ComposableBlock(context, selectedCategory, radiusMeters, (byte) 4), composer),
                    composer,
                    dirty & 14 | 805306368 | dirty & 896 | dirty << 9 & 29360128,
                    156
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ContentLambda3(scope, updateCondition, removeCondition, condition, save, flags, (byte) 3);
        }
    }

    public static final void alarmCondition(
            final ComposeScope scope,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final InputNode condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        composer.startRestartGroup(1051468473);
        int dirty = flags | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(updateCondition) ? 32 : 16)
                | (composer.changedInstance(removeCondition) ? 256 : 128)
                | (composer.changedInstance(condition) ? 2048 : 1024)
                | (composer.changedInstance(save) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                // A new alarm condition starts at 30 minutes.
                remembered = AnyKt.newMutableState(condition != null ? condition.minutes : 30);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 minutes = (MutableState2) remembered;
            String title = StringResources.stringResource(R.string.acond_alarm_title, composer);
            // Same test as the other cards, written with ==: rebuild when updateCondition or
            // condition changed.
            int invalid = ((dirty & 112) == 32 ? 1 : 0)
                    | ((dirty & 7168) == 2048 || composer.changedInstance(condition) ? 1 : 0);
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new ActionCoroutine(updateCondition, condition, minutes, (byte) 8);
                composer.updateRememberedValue(remembered);
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    null,
                    false,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(538251322, new AlarmContent(minutes, (byte) 10), composer),
                    composer,
                    dirty & 14 | 805306368 | dirty & 896 | dirty << 9 & 29360128,
                    156
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ContentLambda3(scope, updateCondition, removeCondition, condition, save, flags, (byte) 0);
        }
    }

    public static final void notCondition(
            final ComposeScope scope,
            final Line stepState,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final NotNode condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        scope.getClass();
        stepState.getClass();
        updateCondition.getClass();
        removeCondition.getClass();
        composer.startRestartGroup(-309930397);
        int dirty = flags | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(stepState) ? 32 : 16)
                | (composer.changedInstance(updateCondition) ? 256 : 128)
                | (composer.changedInstance(removeCondition) ? 2048 : 1024)
                | (composer.changedInstance(condition) ? 16384 : 8192)
                | (composer.changedInstance(save) ? 131072 : 65536);
        ScopeUpdate scopeUpdate;
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(condition != null ? condition.condition : null);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 editState = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 showSheet = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 isEditing = (MutableState2) remembered;
            // Same sheet swap as the latched card. The nested editor takes over and this card is
            // not drawn in this pass.
            if ((Boolean) showSheet.getValue() || (Boolean) isEditing.getValue()) {
                composer.startReplaceGroup(1043648464);
                StyleNode value = ((Boolean) isEditing.getValue()).booleanValue() ? (StyleNode) editState.getValue() : null;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new VisibilityMapper(editState, showSheet, isEditing, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }

                ValueMapper configManager = (ValueMapper) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ToggleAction(showSheet, isEditing, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }

                Action closeSheet = (Action) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ToggleAction(showSheet, isEditing, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }

                ConditionNode(
                        scope,
                        stepState,
                        configManager,
                        closeSheet,
                        value,
                        null,
                        null,
                        (Action) remembered,
                        null,
                        null,
                        null,
                        composer,
                        dirty & 112 | (dirty & 14 | 12586432) | 32768,
                        944
                );
                composer.endGroup(false);
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new ReplayNotBlock(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 0);
                    return;
                }
                return;
            }

            // This empty group keeps this branch distinct from the sheet branch's group.
            composer.startReplaceGroup(1044062655);
            composer.endGroup(false);
            String title = StringResources.stringResource(R.string.acond_not_title, composer);
            String subtitle = StringResources.stringResourceArgs(R.string.for_step, new Object[]{stepState.name}, composer);
            // The card can only be saved once a nested condition has been chosen.
            boolean isValid = (StyleNode) editState.getValue() != null;
            int invalid = ((dirty & 896) == 256 ? 1 : 0)
                    | ((dirty & 57344) != 16384 && !composer.changedInstance(condition) ? 0 : 1);
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new ActionCoroutine(editState, updateCondition, condition, (byte) 3);
                composer.updateRememberedValue(remembered);
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    subtitle,
                    isValid,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(404465666, new ConditionPickerContent(editState, isEditing, showSheet, (byte) 0), composer),
                    composer,
                    dirty & 14 | 805306368 | dirty >> 3 & 896 | dirty << 6 & 29360128,
                    144
            );
        } else {
            composer.skipToGroupEnd();
        }

        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateBlock = new ReplayNotBlock(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 1);
    }

    public static final void placeCondition(
            final ComposeScope scope,
            final Line stepState,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final OptionNode condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        scope.getClass();
        stepState.getClass();
        updateCondition.getClass();
        removeCondition.getClass();
        composer.startRestartGroup(-856739573);
        // Only parameters whose change bits the caller left open are compared here.
        int dirty;
        // Only parameters whose change bits the caller left open (slot reads 0) are compared here.
        // A caller that already filled a slot, as unusedPlaceCondition does, has its bits taken as
        // given.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }

        // The slot's high bit (64) picks which of the two comparisons is used for stepState;
        // condition uses 32768 the same way.
        if ((flags & 48) == 0) {
            dirty |= ((flags & 64) == 0 ? composer.changed(stepState) : composer.changedInstance(stepState)) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            dirty |= composer.changedInstance(updateCondition) ? 256 : 128;
        }

        if ((flags & 3072) == 0) {
            dirty |= composer.changedInstance(removeCondition) ? 2048 : 1024;
        }

        if ((flags & 24576) == 0) {
            dirty |= ((flags & 32768) == 0 ? composer.changed(condition) : composer.changedInstance(condition)) ? 16384 : 8192;
        }

        if ((flags & 196608) == 0) {
            dirty |= composer.changedInstance(save) ? 131072 : 65536;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            // Condition's 3-bit slot (mask 57344). 16384 means the caller reported it changed.
            int conditionBits = dirty & 57344;
            // Condition counts as changed if its slot already reads 16384, or if the caller set
            // the 32768 bit and a fresh comparison differs. Without that bit, an open slot alone
            // never rebuilds placeInfo.
            int conditionChanged = conditionBits != 16384 && ((dirty & 32768) == 0 || !composer.changed(condition)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (conditionChanged != 0 || remembered == empty) {
                if (condition != null) {
                    GeoPoint point = new GeoPoint(condition.latitude, condition.longitude);
                    String name = condition.name;
                    // A blank name becomes a null label rather than an empty one.
                    String label = StringChecks.isBlank(name) ? null : name;
                    remembered = new PlaceInfo(point, label, condition.address, 2);
                } else {
                    remembered = null;
                }

                composer.updateRememberedValue(remembered);
            }

            PlaceInfo placeInfo = (PlaceInfo) remembered;
            remembered = composer.rememberedValue();
            // selectedPlace is seeded from placeInfo only on the first pass. Later changes to
            // condition recompute placeInfo but do not overwrite a place the user already picked.
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(placeInfo);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 selectedPlace = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                String name;
                // A missing name starts the text field empty.
                if (condition == null || (name = condition.name) == null) {
                    name = "";
                }

                remembered = AnyKt.newMutableState(name);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 placeName = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The radius is truncated to whole metres, then kept within 10..100000. A new
                // condition starts at 150 m.
                remembered = AnyKt.newMutableState(MathUtil.clamp(condition != null ? (int) condition.radius : 150, 10, 100000));
                composer.updateRememberedValue(remembered);
            }

            MutableState2 radiusMeters = (MutableState2) remembered;
            String title = StringResources.stringResource(R.string.acond_place_title, composer);
            String subtitle = StringResources.stringResourceArgs(R.string.for_step, new Object[]{stepState.name}, composer);
            // Saving needs both a picked place and a non-blank name.
            boolean isValid = (PlaceInfo) selectedPlace.getValue() != null && !StringChecks.isBlank((String) placeName.getValue());
            // The save action is rebuilt when updateCondition changed or when condition counts as
            // changed under the same 32768 rule as placeInfo.
            int invalid = ((dirty & 896) == 256 ? 1 : 0)
                    | (conditionBits != 16384 && ((dirty & 32768) == 0 || !composer.changedInstance(condition)) ? 0 : 1);
            remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                ActionTask saveTask = new ActionTask(selectedPlace, updateCondition, condition, placeName, radiusMeters, (byte) 1);
                composer.updateRememberedValue(saveTask);
                remembered = saveTask;
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    subtitle,
                    isValid,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(393485098, new LatchedContentPlace(placeInfo, selectedPlace, placeName, radiusMeters, (byte) 3), composer),
                    composer,
                    dirty & 14 | 805306368 | dirty >> 3 & 896 | 29360128 & dirty << 6,
                    144
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ReplayPlaceBlock(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 2);
        }
    }

    public static final void unusedPlaceCondition(
            final ComposeScope scope,
            final Line stepState,
            final ValueMapper updateCondition,
            final Action removeCondition,
            final FooterNode condition,
            final Action save,
            UiComposer composer,
            int flags
    ) {
        composer.startRestartGroup(869260343);
        int dirty = flags | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(stepState) ? 32 : 16)
                | (composer.changedInstance(updateCondition) ? 256 : 128)
                | (composer.changedInstance(removeCondition) ? 2048 : 1024)
                | (composer.changedInstance(condition) ? 16384 : 8192);
        // Holds the outer save unless a place has already been picked.
        Action pickerSave = save;
        dirty |= composer.changedInstance(save) ? 131072 : 65536;
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = AnyKt.newMutableState(condition != null ? condition.place : null);
                composer.updateRememberedValue(remembered);
            }

            MutableState2 placeOption = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The days field holds text, starting at "3" for a new condition.
                remembered = AnyKt.newMutableState(String.valueOf(condition != null ? condition.days : 3));
                composer.updateRememberedValue(remembered);
            }

            ReadableValue daysText = (MutableState2) remembered;
            remembered = composer.rememberedValue();
            // The picker opens at once only when there is no condition yet. An existing condition
            // opens on its summary card.
            MutableState2 showPlacePicker = (MutableState2) (remembered == empty ? CanvasUtils.rememberFlag(condition == null, composer) : remembered);
            if ((Boolean) showPlacePicker.getValue()) {
                composer.startReplaceGroup(1777495395);
                Object pickerRemembered = composer.rememberedValue();
                if (pickerRemembered == empty) {
                    pickerRemembered = new ContentLambda6(placeOption, showPlacePicker, (byte) 0);
                    composer.updateRememberedValue(pickerRemembered);
                }

                ValueMapper configManager = (ValueMapper) pickerRemembered;
                OptionNode selected = (OptionNode) placeOption.getValue();
                // Once a place is chosen, the picker's save is swapped for an action built on
                // showPlacePicker. Until then it uses the outer save.
                if ((OptionNode) placeOption.getValue() != null) {
                    composer.startReplaceGroup(1777712147);
                    pickerRemembered = composer.rememberedValue();
                    if (pickerRemembered == empty) {
                        pickerRemembered = new ResetStateAction(showPlacePicker, (byte) 11);
                        composer.updateRememberedValue(pickerRemembered);
                    }

                    pickerSave = (Action) pickerRemembered;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(2135556509);
                    composer.endGroup(false);
                }

                // 448 fills updateCondition's slot with 384, so placeCondition neither compares it
                // nor reads it as changed (it checks for exactly 256). 32768 makes condition be
                // compared again. Scope, step and removeCondition bits pass through in their own
                // slots.
                placeCondition(scope, stepState, configManager, removeCondition, selected, pickerSave, composer,
                        32768 | (dirty & 7168 | (dirty & 14 | 448 | dirty & 112)));
                composer.endGroup(false);
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new SheetContentRenderer(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 0);
                    return;
                }
                return;
            }

            composer.startReplaceGroup(1777779851);
            composer.endGroup(false);
            OptionNode place = (OptionNode) placeOption.getValue();
            // With the picker closed and no place chosen, nothing is drawn; only the restart block
            // is registered.
            if (place == null) {
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new SheetContentRenderer(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 1);
                    return;
                }
                return;
            }

            String id;
            // A new condition gets a fresh random id on every pass until it is saved.
            if (condition == null || (id = condition.id) == null) {
                id = FragmentStateUtil.randomUuid();
            }

            // Text that is not a whole number counts as 0 days, which fails the range check below.
            Integer parsedDays = StringsJVM.toIntOrNull((String) daysText.getValue());
            int days;
            if (parsedDays != null) {
                days = parsedDays;
            } else {
                days = 0;
            }

            // A new FooterNode is built on every pass. The save action is rebuilt whenever the
            // composer sees a different instance or updateCondition changed.
            FooterNode updated = new FooterNode(id, place, days);
            String title = StringResources.stringResource(R.string.cond_type_place_unused, composer);
            String subtitle = StringResources.stringResourceArgs(R.string.for_step, new Object[]{stepState.name}, composer);
            // Days must be 1..365 inclusive. 0, a negative value or 366 disables saving.
            boolean isValid = 1 <= days && days < 366;
            boolean updateChanged = (dirty & 896) == 256;
            boolean invalid = composer.changedInstance(updated) | updateChanged;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ResultActionLambda(updateCondition, updated, (byte) 10);
                composer.updateRememberedValue(remembered);
            }

            ConditionScaffold.render(
                    scope,
                    title,
                    removeCondition,
                    subtitle,
                    isValid,
                    null,
                    (Action) remembered,
                    save,
                    ComposableKt.composableLambda(2116259798, new ComposableBlock(place, showPlacePicker, daysText, (byte) 1), composer),
                    composer,
                    dirty << 6 & 29360128 | (805306368 | dirty & 14 | dirty >> 3 & 896),
                    144
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SheetContentRenderer(scope, stepState, updateCondition, removeCondition, condition, save, flags, (byte) 2);
        }
    }
}
