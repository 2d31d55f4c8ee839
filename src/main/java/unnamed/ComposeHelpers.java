/*
 * Holds static helpers for Compose screens. Three restartable composables draw a task status row,
 * the row's two action buttons or its undo countdown bar, and a link tile with a coloured initial.
 * Three icon getters build vector icons on the first call and cache them in static fields. Bit
 * helpers treat a long as two packed floats, and span helpers copy colour, size and locale onto an
 * Android Spannable. A few thin wrappers pass date, sun-time and view-model requests on. Each
 * composable computes per-parameter change bits, then either runs or skips its body, and finally
 * stores a restart lambda holding its own arguments.
 */
package unnamed;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import com.sepamo.app.R;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class ComposeHelpers {

    // Lazily built icons, cached after first use.
    public static IconResource sendIcon;

    public static IconResource extraIcon;

    /**
     * Null until getTwoWheelerIcon first runs; from then on that getter returns this cached
     * instance.
     */
    public static IconResource twoWheelerIcon;

    public static IconResource additionalIcon;

    /**
     * Null until getWarningIcon first runs; from then on that getter returns this cached instance.
     */
    public static IconResource warningIcon;

    /**
     * Copies the four edges as they are, with no reordering, so the Compose Rect has exactly the
     * RectF's left, top, right and bottom.
     */
    public static final androidx.compose.ui.geometry.Rect convertRange(android.graphics.RectF raw) {
        return new androidx.compose.ui.geometry.Rect(raw.left, raw.top, raw.right, raw.bottom);
    }

    /**
     * Passes both arguments straight to DateTimes.toTimestamp and returns its result unchanged.
     */
    public static SystemZone toTimestamp(ReminderDateTime dateTime, DefaultZone zone) {
        return DateTimes.toTimestamp(dateTime, zone);
    }

    /**
     * Passes both arguments straight to DateTimes.fromTimestamp and returns its result unchanged.
     */
    public static final ReminderDateTime fromTimestamp(SystemZone timestamp, DefaultZone zone) {
        return DateTimes.fromTimestamp(timestamp, zone);
    }

    /**
     * Looks up or creates a ViewModel in the owner's store through a ViewModelProvider. Per
     * ViewModelProvider's contract, asking the same store with the same key returns the same
     * instance, so the key chosen below decides whether two calls share one ViewModel.
     */
    public static final ViewModel getViewModel(KClass type, androidx.lifecycle.ViewModelStoreOwner owner, String key, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        if (factory == null) {
            // With no factory given, the owner's default factory is used when the owner offers
            // one; otherwise ViewModelDefaults.factory is used.
            factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : ViewModelDefaults.factory;
        }
        // These getClass calls fail fast with a NullPointerException if factory, extras or the
        // store is null, before any provider is built.
        factory.getClass();
        extras.getClass();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        viewModelStore.getClass();
        androidx.lifecycle.ViewModelProvider provider = androidx.lifecycle.ViewModelProvider.create(viewModelStore, factory, extras);
        // An explicit key wins, so two different keys on the same store give two separate
        // instances of the same class.
        if (key != null) {
            return provider.get(key, type);
        }
        // Without a key, the key is derived from the class name. For example, a class named
        // com.example.TaskVm gets the key
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.TaskVm".
        String qualifiedName = type.getQualifiedName();
        if (qualifiedName != null) {
            return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, type);
        }
        // Local and anonymous classes have no qualified name, so no default key can be built for
        // them. This reports an argument failure, and null is returned if that call returns.
        Check.failArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Draws one task row: the item's text and then, to its right, either the undo bar (when action
     * is non-null) or the two action buttons. The changed argument packs three bits per parameter,
     * starting at bit 1. A caller that already knows a parameter's state fills its slot; an empty
     * slot makes this method ask the composer and write 4 (changed) or 2 (unchanged).
     */
    public static final void renderStatusRow(TaskContent item, NodeAction action, Integer countdown, Action filter_type, Action is_empty, Action nonempty, ValueMapper is_success_pair, ComposeModifier modifier, Composer composer, int changed) {
        filter_type.getClass();
        is_empty.getClass();
        nonempty.getClass();
        composer.startRestartGroup(-1386498067);
        int dirty;
        // For item, bit 8 of the slot selects composer.changedInstance, an identity check, instead
        // of composer.changed, an equality check.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The action is compared by its ordinal, with null mapped to -1. A row going from no
            // action to DONE therefore counts as changed.
            dirty |= composer.changed(action == null ? -1 : action.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(countdown) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(filter_type) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(is_empty) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(nonempty) ? 131072 : 65536;
        }
        // Slot 6 holds is_success_pair. The modifier slot is always forced to 0xc00000, so the
        // caller's modifier never causes recomposition by itself.
        int flags = ((0x180000 & changed) == 0 ? dirty | (composer.changedInstance(is_success_pair) ? 1048576 : 524288) : dirty) | 0xc00000;
        // The mask keeps the "unchanged" bit of each of the eight slots plus bit 0. It equals
        // 0x492492 only when every slot reports 2, meaning unchanged, and bit 0 is clear. Only
        // then can the body be skipped in favour of skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
            String label = item.text;
            // The text style is chosen from the typography in LocalColors according to the text
            // length. The colour is the gap value of the current LocalDimens.
            TextStyle2 style = AppTypography.selectStyle((z05) composer.consume(LocalColors.current), item.text.length());
            long color = ((LocalDimens) composer.consume(LocalSpacing.current)).gap;
            UiModifiers companion = UiModifiers.COMPANION;
            SnackbarHost.show(label, ModifierExtensions.paddingXY(ModifierWeight.weight(companion, 1.0f), 4.0f, 8.0f), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
            // Each branch opens its own replaceable group with a distinct key. Switching between
            // the undo bar and the buttons then replaces that part of the slot table instead of
            // mixing the two.
            if (action != null) {
                composer.startReplaceableGroup(-462842680);
                // With no countdown the bar starts at 5 seconds. Shifting right by 9 moves the
                // nonempty slot (bits 16-18) to bits 7-9 and the is_success_pair slot (bits 19-21)
                // to bits 10-12. Those are the onUndo and onTimeout slots of renderUndoSnackbar,
                // so its change checks can be skipped.
                renderUndoSnackbar(action == NodeAction.DONE, countdown != null ? countdown.intValue() : 5, nonempty, is_success_pair, composer, flags >> 9 & 0x1f80);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-462606522);
                // Shifting right by 9 moves the filter_type slot (bits 10-12) and the is_empty
                // slot (bits 13-15) down to bits 1-6. Those are the first two slots of
                // renderActionButtons.
                renderActionButtons(filter_type, is_empty, null, composer, flags >> 9 & 0x7e);
                composer.endReplaceableGroup(false);
            }
            // After a run, the restart lambda is built with the companion modifier rather than the
            // caller's modifier.
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The lambda then lets the runtime call this method again with the same arguments and
        // change bits.
        ScopeUpdateRecord updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new StatusRowLambda(item, action, countdown, filter_type, is_empty, nonempty, is_success_pair, modifier, changed);
        }
    }

    /**
     * Draws two buttons side by side, spaced 12 apart, inside a row padded 4 horizontally. The
     * first button runs filter_type and the second runs is_empty. Each callback is wrapped with
     * the current navigator before it is handed to the button.
     */
    public static final void renderActionButtons(Action filter_type, Action is_empty, ComposeModifier modifier, Composer composer, int changed) {
        filter_type.getClass();
        is_empty.getClass();
        composer.startRestartGroup(-1564881039);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(filter_type) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot is forced to 0x180, so only the two callbacks are ever compared.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(is_empty) ? 32 : 16) : dirty) | 0x180;
        // Example: if both callbacks are the same instances as last time, the slots give
        // 2|16|0x180. Masked with 0x93 that is 0x92, which is 146, so the body may be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            AppNavigator navigator = Extensions.of(composer.consume(LocalNavigator.current));
            Object elevation = TaskButtons.colors(composer, 0);
            UiModifiers companion = UiModifiers.COMPANION;
            ComposeModifier rowModifier = ModifierExtensions.paddingXYDefault(ModifierWeight.weight(companion, 1.0f), 4.0f, 0.0f, 2);
            MeasurePolicy measurePolicy = ColumnLayout.layout(new SpacedAlignment(12.0f, new Check((byte) 2)), TextStyles.top, composer, 6);
            // This is the start of the node emission that all three composables here share. First
            // the composite key hash, the current scope and the materialised modifier are read.
            // Then a node is started, created only while inserting and otherwise reused. Finally
            // each property is written through its setter.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComputeScope scope = composer.currentScope();
            ComposeModifier materialized = ComposeLayout.modifierWithLayout(composer, rowModifier);
            NodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // updateIfChanged writes a property only when the new value differs from the one
            // stored. A recomposition with equal values therefore leaves the node untouched.
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.measurePolicySetter, composer, measurePolicy);
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.scopeSetter, composer, scope);
            Integer keyHashValue = keyHash;
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.keyHashSetter, composer, keyHashValue);
            ComposeUiHelpers2.pushDefaultValue(composer);
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.modifierSetter, composer, materialized);
            TextFieldConfig firstWeight = new TextFieldConfig(1.0f, true);
            // A value of 4 in the first slot means filter_type changed. Either that or a new
            // navigator instance forces a new remembered StepRunner.
            boolean firstChanged = (flags & 0xe) == 4 | composer.changedInstance(navigator);
            Object firstAction = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The wrapper is also built when nothing is stored yet, which the composer signals
            // with ComposerEmpty.EMPTY.
            if (firstChanged || firstAction == empty) {
                firstAction = new StepRunner(navigator, filter_type, (byte) 14);
                composer.updateRememberedValue(firstAction);
            }
            ComposeLayout.layoutWith((Action) firstAction, firstWeight, false, null, elevation, null, null, UndispatchedLauncher.LEADING_ICON, composer, 805306368, 492);
            TextFieldConfig secondWeight = new TextFieldConfig(1.0f, true);
            // A value of 32 in the second slot means is_empty changed.
            boolean secondChanged = composer.changedInstance(navigator) | (flags & 0x70) == 32;
            Object secondAction = composer.rememberedValue();
            if (secondChanged || secondAction == empty) {
                secondAction = new StepRunner(navigator, is_empty, (byte) 15);
                composer.updateRememberedValue(secondAction);
            }
            ComposeLayout.layoutWith((Action) secondAction, secondWeight, false, null, elevation, null, null, UndispatchedLauncher.TRAILING_ICON, composer, 805306368, 492);
            // Closes the node opened by startReusableNode above. It must pair with that call, or
            // the following siblings would nest inside this row.
            composer.endReplaceableGroup(true);
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures both callbacks and the modifier as they stand after the
            // body ran.
            updateScope.block = new ActionButtonsRestart(filter_type, is_empty, modifier, changed);
        }
    }

    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packFloatPair(float first, float second) {
        // The first float's raw IEEE bits go into the top 32 bits.
        long high = Float.floatToRawIntBits(first);
        // The mask stops sign extension when the int is widened. Otherwise a negative second
        // value, such as -1.0f (raw bits 0xBF800000), would fill the high half with ones. Example:
        // (1.0f, 2.0f) packs to 0x3F80000040000000.
        long packed = (Float.floatToRawIntBits(second) & 4294967295L) | (high << 32);
        int marker = PackedSize.defaultValue;
        return packed;
    }

    /**
     * Draws the undo bar: a message that depends on done, a trailing button whose label is built
     * from seconds, and below them a progress bar. The bar's value is animated toward seconds / 5.
     */
    public static final void renderUndoSnackbar(boolean done, int seconds, Action onUndo, ValueMapper onTimeout, Composer composer, int changed) {
        onUndo.getClass();
        composer.startRestartGroup(-606499161);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(done) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(seconds) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onUndo) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onTimeout) ? 2048 : 1024;
        }
        // The mask keeps the "unchanged" bit of each of the four slots. It compares equal to 0x492
        // only when all four parameters report unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The target is seconds divided by 5, so 5 seconds gives a full bar of 1.0 and 3
            // seconds gives 0.6. The animation spec comes from
            // GeofenceTransitions.filledArray(1000, 6, null) and is labelled "undoCountdown".
            AnimatedState progress = Animations.animateFloat(seconds / 5.0f, GeofenceTransitions.filledArray(1000, 6, null), "undoCountdown", composer, 3120, 20);
            int timeoutFlags = dirty & 0x1c00;
            // The onTimeout slot reading 2048 means onTimeout changed. The same test also guards
            // the dismiss callback below.
            boolean timeoutChanged = timeoutFlags == 2048;
            Object timeoutEffect = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (timeoutChanged || timeoutEffect == empty) {
                timeoutEffect = new UndoBarCallback(onTimeout, (byte) 9);
                composer.updateRememberedValue(timeoutEffect);
            }
            ValueMapper effect = (ValueMapper) timeoutEffect;
            // The effect is keyed on Unit.INSTANCE, a constant, so the key alone never triggers a
            // restart.
            Effects.disposableEffect(Unit.INSTANCE, effect, composer);
            DefaultPadding companion = DefaultPadding.INSTANCE;
            ComposeModifier padded = ModifierExtensions.paddingXYDefault(ModifierWeight.weight(companion, 1.0f), 4.0f, 0.0f, 2);
            boolean dismissChanged = timeoutFlags == 2048;
            Object dismissCallback = composer.rememberedValue();
            if (dismissChanged || dismissCallback == empty) {
                dismissCallback = new UndoBarCallback(onTimeout, (byte) 10);
                composer.updateRememberedValue(dismissCallback);
            }
            // The column is made focusable, and its focus changes are reported to the second
            // onTimeout wrapper.
            ComposeModifier withCallback = UndoBarModifiers.focusable(UndoBarModifiers.onFocusChanged(padded, (ValueMapper) dismissCallback), true, null);
            Object pointerHandler = composer.rememberedValue();
            // The semantics handler captures nothing that can change, so it is built once and
            // never refreshed.
            if (pointerHandler == empty) {
                pointerHandler = new UndoBarCallback(null, (byte) 0);
                composer.updateRememberedValue(pointerHandler);
            }
            ComposeModifier columnModifier = SemanticsModifiers.semantics(withCallback, false, (ValueMapper) pointerHandler);
            // The outer column stacks the message row over the progress bar.
            MeasurePolicy2 columnPolicy = ColumnPolicy.measure(InsetsDefaults.TOP, TextStyles.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComputeScope scope = composer.currentScope();
            ComposeModifier columnMaterialized = ComposeLayout.modifierWithLayout(composer, columnModifier);
            NodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.measurePolicySetter, composer, columnPolicy);
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.scopeSetter, composer, scope);
            Integer keyHashValue = keyHash;
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.keyHashSetter, composer, keyHashValue);
            ComposeUiHelpers2.pushDefaultValue(composer);
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.modifierSetter, composer, columnMaterialized);
            // The inner row places its children from the start and centres them vertically.
            MeasurePolicy rowPolicy = ColumnLayout.layout(InsetsDefaults.ROW_START, TextStyles.centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComputeScope rowScope = composer.currentScope();
            ComposeModifier rowMaterialized = ComposeLayout.modifierWithLayout(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.measurePolicySetter, composer, rowPolicy);
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.scopeSetter, composer, rowScope);
            SlotTable.setCompositeKeyHash(rowKeyHash, composer, ComposeSetters.keyHashSetter, composer);
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.modifierSetter, composer, rowMaterialized);
            // The done flag picks which message resource is shown: task_marked_done or
            // task_removed.
            int messageId = done ? R.string.task_marked_done : R.string.task_removed;
            String message = StringResources.stringResource(messageId, composer);
            TextStyle2 bodyStyle = ((z05) composer.consume(LocalColors.current)).bodyMedium;
            long messageColor = ((LocalDimens) composer.consume(LocalSpacing.current)).textMedium;
            SnackbarHost.show(message, null, messageColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            FrameSender.spacer(composer, new TextFieldConfig(1.0f, true));
            // The button label is a composable lambda built around seconds.
            ComposableHost content = LambdaFactory.composableLambda(1332536240, new UndoButtonLabel(seconds), composer);
            // Shifting right by 6 moves the onUndo slot (bits 7-9) to bits 1-3, so layoutBox can
            // treat onUndo as already compared.
            ComposeLayout.layoutBox(onUndo, null, false, null, null, null, null, content, composer, dirty >> 6 & 0xe | 0x30000000, 510);
            // Closes the row node. The progress bar that follows therefore becomes the column's
            // second child.
            composer.endReplaceableGroup(true);
            // The progress bar gets a remembered FlowProducer around the animated state. It is
            // rebuilt only when the state object itself changes.
            boolean progressChanged = composer.changed(progress);
            Object progressValue = composer.rememberedValue();
            if (progressChanged || progressValue == empty) {
                progressValue = new FlowProducer(progress, (byte) 4);
                composer.updateRememberedValue(progressValue);
            }
            ProgressIndicator.show((Action) progressValue, ModifierWeight.weight(companion, 1.0f), 0L, ((LocalDimens) composer.consume(LocalSpacing.current)).textLabel, 0, 0.0f, null, composer, 48, 116);
            // Closes the outer column node.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ContentInvoker(done, seconds, onUndo, onTimeout, changed);
        }
    }

    /**
     * Draws a link tile: a 52-unit rounded box with a coloured initial, and under it the link's
     * label. Clicks go through the navigator, and a long-click handler is added only when one is
     * given. Bits 4 and 8 of defaults mark modifier and onLongClick as omitted.
     */
    public static final void renderAvatarItem(WebsiteLink link, Action onClick, ComposeModifier modifier, Action onLongClick, Composer composer, int changed, int defaults) {
        link.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1744427313);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(link) : composer.changedInstance(link)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Omitted parameters have their slots forced to "static", so they are never compared.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int longClickDefault = defaults & 8;
        if (longClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            DefaultPadding companion = DefaultPadding.INSTANCE;
            // Omitted values are filled in here, inside the body, so the restart lambda still
            // receives the original defaults mask.
            if (modifierDefault != 0) {
                modifier = ModifierWeight.weight(companion, 1.0f);
            }
            if (longClickDefault != 0) {
                onLongClick = null;
            }
            AppNavigator navigator = Extensions.of(composer.consume(LocalNavigator.current));
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The stored interaction source is reused when present; otherwise one is created
            // through TextAlignHelpers.
            Object interactionSource = remembered == empty ? TextAlignHelpers.rememberInteractionSource(composer) : remembered;
            // The label is recomputed only when link changed. That is a slot value of 4, or, for
            // links flagged with bit 8, an equality check against the previous link.
            boolean linkChanged = (dirty & 0xe) == 4 || ((dirty & 8) != 0 && composer.changed(link));
            Object labelValue = composer.rememberedValue();
            if (linkChanged || labelValue == empty) {
                labelValue = link.getDisplayLabel();
                composer.updateRememberedValue(labelValue);
            }
            String label = (String) labelValue;
            // The initial is memoised on the label string. For example, a label of "(docs) Site"
            // skips the bracket and gives "D".
            boolean labelChanged = composer.changed(label);
            Object initialValue = composer.rememberedValue();
            if (labelChanged || initialValue == empty) {
                // First letter or digit of the label, upper-cased; a bullet when there is none.
                int index = 0;
                Character character;
                while (true) {
                    if (index >= label.length()) {
                        character = null;
                        break;
                    }
                    char charAt = label.charAt(index);
                    if (Character.isLetterOrDigit(charAt)) {
                        character = charAt;
                        break;
                    }
                    index++;
                }
                String initial;
                if (character != null) {
                    String letter = String.valueOf(character.charValue());
                    letter.getClass();
                    // Locale.ROOT keeps the uppercasing the same on every device, whatever the
                    // user's locale rules.
                    initial = letter.toUpperCase(Locale.ROOT);
                    initial.getClass();
                } else {
                    initial = "\u2022";
                }
                initialValue = initial;
                composer.updateRememberedValue(initialValue);
            }
            String avatarLetter = (String) initialValue;
            LocalDimens dimens = (LocalDimens) composer.consume(LocalSpacing.current);
            boolean dimensChanged = composer.changed(dimens);
            Object paletteValue = composer.rememberedValue();
            if (dimensChanged || paletteValue == empty) {
                // There are four background and foreground pairs, taken from the current dimens.
                // The list is rebuilt only when the dimens object changes.
                paletteValue = GeofenceTransitions.listOf(new DimenPair[]{new DimenPair(dimens.padStart, dimens.padTop), new DimenPair(dimens.padEnd, dimens.padBottom), new DimenPair(dimens.iconMedium, dimens.iconSmall), new DimenPair(dimens.textLabel, dimens.textMedium)});
                composer.updateRememberedValue(paletteValue);
            }
            List palette = (List) paletteValue;
            String colorSeed = link.getHostName();
            // The host name, or the full url when the host is null or blank, is hashed. The
            // unsigned shift drops the sign before the modulo. Example: a hash of -6 becomes
            // 2147483645, and 2147483645 % 4 picks pair 1.
            DimenPair colors = (DimenPair) palette.get(((StringChecks.isNullOrBlank(colorSeed) ? link.url : colorSeed).hashCode() >>> 1) % palette.size());
            ComposeModifier clipped = ShapeModifiers.clip(TextAlignHelpers.applyAlign(modifier, interactionSource), ((ShapeSet) composer.consume(ColorTokens.defaultKey)).medium);
            Object indication = composer.consume(androidx.compose.foundation.IndicationKt.getLocalIndication());
            Action longClickAction;
            // The two branches use different group keys, so adding or removing a long-click
            // handler does not shift the remembered slots that follow.
            if (onLongClick == null) {
                composer.startReplaceableGroup(871520990);
                composer.endReplaceableGroup(false);
                longClickAction = null;
            } else {
                composer.startReplaceableGroup(871520991);
                boolean longClickChanged = composer.changedInstance(navigator) | composer.changed(onLongClick);
                Object longClickValue = composer.rememberedValue();
                if (longClickChanged || longClickValue == empty) {
                    longClickValue = new StepRunner(navigator, onLongClick, (byte) 18);
                    composer.updateRememberedValue(longClickValue);
                }
                longClickAction = (Action) longClickValue;
                composer.endReplaceableGroup(false);
            }
            // A slot value of 32 means onClick changed. Either that or a new navigator forces a
            // new wrapper.
            boolean clickChanged = composer.changedInstance(navigator) | (dirty & 0x70) == 32;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                clickValue = new StepRunner(navigator, onClick, (byte) 19);
                composer.updateRememberedValue(clickValue);
            }
            // Padding is applied after the click modifier, so the click and its ripple cover the
            // clipped area inside the padding.
            ComposeModifier itemModifier = ModifierExtensions.paddingXY(TextAlignHelpers.combinedClick(clipped, interactionSource, indication, longClickAction, (Action) clickValue), 4.0f, 8.0f);
            MeasurePolicy2 columnPolicy = ColumnPolicy.measure(InsetsDefaults.TOP, TextStyles.centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComputeScope scope = composer.currentScope();
            ComposeModifier materialized = ComposeLayout.modifierWithLayout(composer, itemModifier);
            NodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.measurePolicySetter, composer, columnPolicy);
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.scopeSetter, composer, scope);
            Integer keyHashValue = keyHash;
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.keyHashSetter, composer, keyHashValue);
            ComposeUiHelpers2.pushDefaultValue(composer);
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.modifierSetter, composer, materialized);
            // The initial sits in a 52-by-52 box with corners of 14, filled with the first colour
            // of the chosen pair.
            ComposeModifier avatarModifier = BackgroundModifiers.background(ShapeModifiers.clip(ModifierWeight.size(companion, 52.0f), ShapeDefaults.allCorners(14.0f)), colors.first, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            BoxPolicy boxPolicy = BoxMeasurePolicies.boxMeasure(TextStyles.center, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComputeScope boxScope = composer.currentScope();
            ComposeModifier boxMaterialized = ComposeLayout.modifierWithLayout(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.measurePolicySetter, composer, boxPolicy);
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.scopeSetter, composer, boxScope);
            SlotTable.setCompositeKeyHash(boxKeyHash, composer, ComposeSetters.keyHashSetter, composer);
            ComposeUiHelpers2.updateIfChanged(ComposeSetters.modifierSetter, composer, boxMaterialized);
            TextStyle2 headlineStyle = ((z05) composer.consume(LocalColors.current)).headlineSmall;
            long letterSize = SpUnits.sp(24);
            // The initial is drawn at 24 sp in the pair's second colour.
            SnackbarHost.show(avatarLetter, null, colors.second, null, letterSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 24576, 0, 131050);
            CanvasUtils.endWithSpacer(composer, true, companion, 6.0f, composer);
            TextStyle2 labelStyle = ((z05) composer.consume(LocalColors.current)).labelMedium;
            // The label goes under a gap of 6, in the subtle text colour with labelMedium style.
            SnackbarHost.show(label, null, ((LocalDimens) composer.consume(LocalSpacing.current)).textSubtle, null, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 109562);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda keeps the defaults mask, so a rerun applies the same fallbacks.
            updateScope.block = new AvatarItemLambda(link, onClick, modifier, onLongClick, changed, defaults, (byte) 2);
        }
    }

    /**
     * Passes both arguments straight to DateTimes.startOfDayInstant and returns its result
     * unchanged.
     */
    public static SystemZone startOfDayInstant(ReminderDate date, DefaultZone zone) {
        return DateTimes.startOfDayInstant(date, zone);
    }

    /**
     * Reads byteCount bytes from an okio Buffer and decodes them as UTF-8. The bytes are consumed
     * from the buffer in either path.
     */
    public static final String readString(okio.Buffer source, long byteCount) throws java.io.EOFException {
        // A zero count returns at once, even on an empty buffer, without an EOFException.
        if (byteCount == 0L) {
            return "";
        }
        okio.Segment head = source.head;
        if (head != null) {
            // Fast path: when the head segment alone holds enough bytes, they are decoded in place
            // from pos to pos + byteCount, with no copy.
            if (head.limit - head.pos >= byteCount) {
                byte[] data = head.data;
                int pos = head.pos;
                String result = okio.internal._Utf8Kt.commonToUtf8String(data, pos, Math.min(head.limit, (int) byteCount + pos));
                // The read position is advanced only after decoding, because the decode reads the
                // segment array directly.
                source.skip(byteCount);
                return result;
            }
            // When the bytes span several segments, readByteArray gathers them into one array
            // first.
            byte[] bytes = source.readByteArray((int) byteCount);
            return okio.internal._Utf8Kt.commonToUtf8String(bytes, 0, bytes.length);
        }
        // A null head means the buffer is empty, so any positive count fails here.
        throw new java.io.EOFException();
    }

    /**
     * Returns whatever DayPhaseResolver.computeSunTime gives for the date, position and sunrise
     * flag.
     */
    public static Long computeSunTime(LocalDate date, double latitude, double longitude, boolean sunrise) {
        return DayPhaseResolver.computeSunTime(date, latitude, longitude, sunrise);
    }

    /**
     * Halves both packed floats, using the same layout as packFloatPair. Example: a pair (8.0,
     * 6.0) becomes (4.0, 3.0).
     */
    public static final long halveSize(long packed) {
        float halfFirst = Float.intBitsToFloat((int) (packed >> 32)) / 2.0f;
        float halfSecond = Float.intBitsToFloat((int) (packed & 4294967295L)) / 2.0f;
        long high = Float.floatToRawIntBits(halfFirst);
        return (Float.floatToRawIntBits(halfSecond) & 4294967295L) | (high << 32);
    }

    /**
     * Returns the measurable's parent data only when it is RowColumnParentData; any other kind, or
     * none, gives null.
     */
    public static final androidx.compose.foundation.layout.RowColumnParentData getTypedSegment(androidx.compose.ui.layout.IntrinsicMeasurable holder) {
        Object parentData = holder.getParentData();
        if (parentData instanceof androidx.compose.foundation.layout.RowColumnParentData) {
            return (androidx.compose.foundation.layout.RowColumnParentData) parentData;
        }
        return null;
    }

    /**
     * Any value that is not the AlertUiSupport.closedState sentinel is cast to Segment. The check
     * is by identity, not equality.
     */
    public static final kotlinx.coroutines.internal.Segment requireSegment(Object obj) {
        if (obj != AlertUiSupport.closedState) {
            return (kotlinx.coroutines.internal.Segment) obj;
        }
        // For the sentinel this reports a failure with the message shown, and null is returned if
        // that call returns.
        Check.failWith("Does not contain segment");
        return null;
    }

    /** The send icon under the name SettingsContent calls it by. */
    public static IconResource sendIcon() {
        return getSendIcon();
    }

    /**
     * Builds the send arrow on the first call and caches it in sendIcon; later calls return that
     * same object. Among the three builders, only this one passes true as the eighth argument.
     */
    public static final IconResource getSendIcon() {
        IconResource cached = sendIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int defaultJoin = StrokeDefaults.DEFAULT_JOIN;
        SolidFill fill = new SolidFill(ColorValues.DEFAULT);
        ArrayList arrayList = new ArrayList<>(32);
        // Trace of the path: start at (2.01, 21), go to the tip at (23, 12), back to (2.01, 3),
        // then to (2, 10). The relative steps reach (17, 12) and return to (2, 14), cutting the
        // notch before the close.
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(2.01f, 21.0f));
        arrayList.add(new PathLineTo(23.0f, 12.0f));
        arrayList.add(new PathLineTo(2.01f, 3.0f));
        arrayList.add(new PathLineTo(2.0f, 10.0f));
        arrayList.add(new RelativeLineTo(15.0f, 2.0f));
        arrayList.add(new RelativeLineTo(-15.0f, 2.0f));
        arrayList.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath$default(builder, arrayList, 0, fill, 1.0f, 2, 1.0f);
        IconResource build = builder.build();
        // Stored before returning, so every later call takes the early return above.
        sendIcon = build;
        return build;
    }

    public static final IconResource getTwoWheelerIcon() {
        IconResource cached = twoWheelerIcon;
        if (cached != null) {
            return cached;
        }
        // Builds the two-wheeler icon on a 24-unit viewport and caches it in twoWheelerIcon.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.TwoWheeler", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultJoin = StrokeDefaults.DEFAULT_JOIN;
        SolidFill fill = new SolidFill(ColorValues.DEFAULT);
        PathData path = SlotTable.pathStart(20.0f, 11.0f);
        path.curveToRelative(-0.18f, 0.0f, -0.36f, 0.03f, -0.53f, 0.05f);
        path.lineTo(17.41f, 9.0f);
        path.horizontalLineTo(20.0f);
        path.verticalLineTo(6.0f);
        path.lineToRelative(-3.72f, 1.86f);
        path.lineTo(13.41f, 5.0f);
        path.horizontalLineTo(9.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(3.59f);
        path.lineToRelative(2.0f, 2.0f);
        path.horizontalLineTo(11.0f);
        path.lineToRelative(-4.0f, 2.0f);
        path.lineTo(5.0f, 9.0f);
        path.horizontalLineTo(0.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(4.0f);
        // From (4, 11), three relative curves trace three quarters of a circle of radius 4 around
        // (4, 15), through (0, 15), (4, 19) and (8, 15).
        path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
        path.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
        path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        path.lineToRelative(2.0f, 2.0f);
        path.horizontalLineToRelative(3.0f);
        path.lineToRelative(3.49f, -6.1f);
        path.lineToRelative(1.01f, 1.01f);
        path.curveTo(16.59f, 12.64f, 16.0f, 13.75f, 16.0f, 15.0f);
        path.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
        path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        path.curveTo(24.0f, 12.79f, 22.21f, 11.0f, 20.0f, 11.0f);
        path.close();
        // Traces a circle of radius 2 around (4, 15), starting at its bottom point (4, 17).
        path.moveTo(4.0f, 17.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        path.curveTo(6.0f, 16.1f, 5.1f, 17.0f, 4.0f, 17.0f);
        path.close();
        // Traces the same radius-2 circle around the second wheel's centre at (20, 15).
        path.moveTo(20.0f, 17.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        path.curveTo(22.0f, 16.1f, 21.1f, 17.0f, 20.0f, 17.0f);
        path.close();
        ImageVectorBuilder.addPath$default(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
        IconResource build = builder.build();
        twoWheelerIcon = build;
        return build;
    }

    public static final IconResource getWarningIcon() {
        IconResource cached = warningIcon;
        if (cached != null) {
            return cached;
        }
        // Builds the warning icon on a 24-unit viewport and caches it in warningIcon.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultJoin = StrokeDefaults.DEFAULT_JOIN;
        SolidFill fill = new SolidFill(ColorValues.DEFAULT);
        PathData path = new PathData((byte) 2);
        // The outer triangle runs from (1, 21) across to (23, 21), up to the apex at (12, 2) and
        // back.
        path.moveTo(1.0f, 21.0f);
        path.horizontalLineToRelative(22.0f);
        path.lineTo(12.0f, 2.0f);
        path.lineTo(1.0f, 21.0f);
        path.close();
        // Traces a 2-by-2 square covering x 11-13 and y 16-18.
        path.moveTo(13.0f, 18.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.close();
        SlotTable.arcTo(path, 13.0f, 14.0f, -2.0f, -4.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(4.0f);
        path.close();
        ImageVectorBuilder.addPath$default(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
        IconResource build = builder.build();
        warningIcon = build;
        return build;
    }

    /**
     * Returns the weight from row or column parent data, or 0 when there is none. It pairs with
     * getTypedSegment, which returns null for other parent data.
     */
    public static final float getValueOrZero(androidx.compose.foundation.layout.RowColumnParentData value) {
        if (value != null) {
            return value.getWeight();
        }
        return 0.0f;
    }

    /**
     * Identity test against the same sentinel that requireSegment rejects.
     */
    public static final boolean isNoSegment(Object obj) {
        return obj == AlertUiSupport.closedState;
    }

    /**
     * Multiplies the colour's existing alpha by the given alpha. Example: alpha 0.5 on a colour
     * with alpha 0.8 gives 0.4. NaN, and any value of 1 or more, return the colour unchanged.
     */
    public static final long applyAlpha(float alpha, long color) {
        if (!Float.isNaN(alpha) && !(alpha >= 1.0f)) {
            return ColorValues.copyWithAlpha(ColorValues.alphaOf(color) * alpha, color);
        }
        return color;
    }

    public void reset() {
    }

    /**
     * Returns whatever DayPhaseResolver.wrapAngle gives for the value and range.
     */
    public static double wrapAngle(double value, double range) {
        return DayPhaseResolver.wrapAngle(value, range);
    }

    /**
     * Opens the link's normalised URL with a VIEW intent.
     */
    public static final void openUrl(Context context, WebsiteLink link) {
        context.getClass();
        link.getClass();
        // The URI is parsed from getNormalizedUrl, not from the raw url field, and a fixed launch
        // flag is added.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link.getNormalizedUrl())).addFlags(268435456);
        intent.getClass();
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            // Launch failures are ignored.
        }
    }

    /**
     * Converts a text size to pixels relative to a base pixel size. The first unit type is
     * converted through density, and the second is a multiplier of base. Any other unit type gives
     * NaN.
     */
    public static final float toPixels(long size, float base, Density density) {
        if (TextStyleUnits.sameType(TextUnitValues.type(size), 4294967296L)) {
            // Above a font scale of 1.05, base is first expressed in the same unit as size. The
            // result is then the ratio of the two values times base.
            if (density.getFontScale() > 1.05d) {
                long baseSize = TextUnitPx.toSp(density, base);
                return (TextUnitValues.value(size) / TextUnitValues.value(baseSize)) * base;
            }
            return TextUnitPx.toPx(density, size);
        } else if (TextStyleUnits.sameType(TextUnitValues.type(size), 8589934592L)) {
            // Example: a value of 1.5 with a base of 16 gives 24.
            return TextUnitValues.value(size) * base;
        } else {
            float notApplicable = Float.NaN;
            return notApplicable;
        }
    }

    public static final void applyForegroundColor(Spannable spannable, long color, int start, int end) {
        // Any colour value other than 16 adds a foreground span over start to end. A value of 16
        // adds no span.
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorConversions.toArgb(color)), start, end, 33);
        }
    }

    public static final void applyFontSize(Spannable spannable, long size, Density density, int start, int end) {
        // The first unit type becomes an absolute span in rounded pixels; false tells
        // AbsoluteSizeSpan the size is in pixels, not dip.
        if (TextStyleUnits.sameType(TextUnitValues.type(size), 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(UndispatchedLauncher.roundToInt(TextUnitPx.toPx(density, size)), false), start, end, 33);
        } else if (TextStyleUnits.sameType(TextUnitValues.type(size), 8589934592L)) {
            // The second unit type becomes a relative span that uses the value as a multiplier.
            // Other unit types add no span.
            spannable.setSpan(new RelativeSizeSpan(TextUnitValues.value(size)), start, end, 33);
        }
    }

    public static final void applyLocales(Spannable spannable, androidx.compose.ui.text.intl.LocaleList localeSet, int start, int end) {
        // A null locale set adds no span.
        if (localeSet != null) {
            List<androidx.compose.ui.text.intl.Locale> list = localeSet.getLocaleList();
            // The size from sizeOrDefault only presizes the list; the loop adds one platform
            // Locale per Compose Locale.
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(localeSet, 10));
            for (androidx.compose.ui.text.intl.Locale localeEntry : list) {
                arrayList.add(localeEntry.getPlatformLocale());
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            // The array goes to LocaleList's varargs constructor, which is why the locales are
            // copied into an array first.
            Locale[] localeArr2 = Arrays.copyOf(localeArr, localeArr.length);
            spannable.setSpan(new LocaleSpan(new LocaleList(localeArr2)), start, end, 33);
        }
    }

    /**
     * Multiplies the two packed pairs part by part, using the packFloatPair layout. Example: (2,
     * 3) times (4, 5) gives (8, 15).
     */
    public static final long multiplyPackedFloats(long first, long second) {
        float firstHigh = Float.intBitsToFloat((int) (first >> 32));
        float productHigh = Float.intBitsToFloat((int) (second >> 32)) * firstHigh;
        float firstLow = Float.intBitsToFloat((int) (first & 4294967295L));
        float productLow = Float.intBitsToFloat((int) (second & 4294967295L)) * firstLow;
        long high = Float.floatToRawIntBits(productHigh);
        return (Float.floatToRawIntBits(productLow) & 4294967295L) | (high << 32);
    }

    /** foundation clickable (Clickables.clickable; defaults 1 enabled, 2 label, 4 role). */
    public static <T extends androidx.compose.ui.Modifier> T clickable(androidx.compose.ui.Modifier m, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return Clickables.clickable(m, enabled, onClickLabel, role, onClick, defaults);
    }

    /** CanvasUtils.stringResourceInGroup under the name SpotSaveStatus calls ("Updated just now"). */
    public static String stringInGroup(androidx.compose.runtime.Composer group, int key, int id, androidx.compose.runtime.Composer composer, boolean flag) {
        return CanvasUtils.stringResourceInGroup(group, key, id, composer, flag);
    }

    /** CanvasUtils.spacerGroup under the name SpotSaveStatus calls: opens a replace group (the caller closes it) with a spacer. */
    public static void spacerInGroup(float height, int key, androidx.compose.runtime.Composer group, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier) {
        CanvasUtils.spacerGroup(height, key, group, composer, modifier);
    }
}
