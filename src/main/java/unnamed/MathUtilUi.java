/*
 * Composable UI pieces plus a luminance test: an image card that loads an asset file in the
 * background and opens it in a full-screen dialog on tap, that dialog, an overlay container whose
 * gesture handlers come from a tree of gesture specs, a row with back and action buttons, and a
 * bordered proposal card that can open a feedback dialog. Every composable follows one protocol:
 * open a restart group, fold each argument's change check into a dirty mask, skip to the group end
 * when every slot reads unchanged, and on close register a restart block that calls it again with
 * the same arguments. Remembered values are rebuilt only when the input they are keyed on changes.
 * ImageCard calls ImageOverlay, and OverlayContainer calls collectNestedItems to flatten its
 * gesture spec.
 */
package unnamed;
import static unnamed.MathUtil.*;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.reflect.KClass;

import android.app.AlarmManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.text.format.DateUtils;
import android.view.View;

import com.sepamo.app.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;

/** MathUtil's Compose members, MOVED here (lines kept): the picture card, the overlay container, the dialog button row and the proposal card; its library copies are in LibraryMathUtil. */
public final class MathUtilUi {
    /**
     * True only for a specified colour whose luminance, clamped to 0..1, is at most 0.5. For
     * example, a luminance of 0.2 gives true, white at 1.0 gives false, and UNSPECIFIED always
     * gives false.
     */
    public static final boolean isLightColor(long color) {
        if (color != ColorValues.UNSPECIFIED) {
            // Non-RGB colour spaces are rejected by Compose's luminance.
            float luminance = UiGraphicsKt.colorLuminance(color);
            // Only the low end is clamped here; the high end is clamped inline in the comparison
            // below, so a luminance above 1 is compared as 1 and gives false.
            if (luminance < 0.0F) {
                luminance = 0.0F;
            }
            if ((luminance > 1.0F ? 1.0F : luminance) <= 0.5) {
                return true;
            }
        }
        return false;
    }

    public static final void ImageCard(ImageContent imageSource, UiModifier modifier, UiComposer composer, int changed) {
        String caption = imageSource.caption;
        String fileName = imageSource.uri;
        composer.startRestartGroup(1700375485);
        // Slot 0 holds the image source: 4 if it changed, 2 if not, unless the caller already
        // settled it in bits 6. The modifier slot is forced to 0x30, so the body reruns only when
        // the source changes or a recompose is forced.
        int dirty = ((changed & 6) == 0
                ? changed | (((changed & 8) == 0 ? composer.changed(imageSource) : composer.changedInstance(imageSource)) ? 4 : 2)
                : changed) | 0x30;
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            // The asset file is remembered under the file name, so a new uri resolves a new File
            // while an unchanged uri reuses the old one.
            boolean nameChanged = composer.changed(fileName);
            Object fileValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (nameChanged || fileValue == empty) {
                fileValue = ResponseUtils.assetFileFor(context, fileName);
                composer.updateRememberedValue(fileValue);
            }
            File file = (File) fileValue;
            boolean fileChanged = composer.changedInstance(file);
            Object loaderValue = composer.rememberedValue();
            if (fileChanged || loaderValue == empty) {
                // The loader is keyed on the File instance, and the effect at 468 is keyed on the
                // loader, so a changed file name replaces the file, then the loader, then the
                // effect, in that order.
                loaderValue = new LoadTask(file, null, (byte) 23);
                composer.updateRememberedValue(loaderValue);
            }
            kotlin.jvm.functions.Function1 loader = (kotlin.jvm.functions.Function1) loaderValue;
            Object imageStateValue = composer.rememberedValue();
            // The image state is created once as null and is never rekeyed. Until the loader
            // writes a LoadedImage into it, the placeholder branch below is drawn.
            if (imageStateValue == empty) {
                imageStateValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(imageStateValue);
            }
            MutableState2 imageState = (MutableState2) imageStateValue;
            boolean loaderChanged = composer.changedInstance(loader);
            Object effectValue = composer.rememberedValue();
            if (loaderChanged || effectValue == empty) {
                effectValue = new LoadEffect(loader, imageState, null, (byte) 1);
                composer.updateRememberedValue(effectValue);
            }
            // The effect is launched with the file name as its key, so a new name cancels the
            // running load and starts the new loader.
            AppHelpers.launchEffect((kotlin.jvm.functions.Function2) effectValue, (androidx.compose.runtime.Composer) composer, fileName);
            Object[] keys = {fileName};
            Object expandedInit = composer.rememberedValue();
            if (expandedInit == empty) {
                expandedInit = new StateInit((byte) 1);
                composer.updateRememberedValue(expandedInit);
            }
            // The expanded flag survives saved-state restore and is keyed on the file name, so
            // showing a different image starts collapsed again.
            MutableState2 expandedState = (MutableState2) SaveableHelpers.rememberSaveable(keys, (Action) expandedInit, composer, 48);
            int width = imageSource.widthPx;
            int height;
            float aspect;
            // The declared size sets the placeholder's shape only when both sides are positive;
            // otherwise 4:3 is used. For example, 800x600 gives 1.3333334 and 1000x500 gives 2.0.
            if (width > 0 && (height = imageSource.heightPx) > 0) {
                aspect = (float) width / height;
            } else {
                aspect = 1.3333334F;
            }
            UiModifiers base = BaseModifier.INSTANCE;
            UiModifier fillWidth = ModifierWeight.fillMaxWidth(base, 1.0F);
            ColumnMeasure measurePolicy = ColumnPolicy.measurePolicy(Arrangements.columnTop, Alignments.columnStart, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ComposeLayout.materialize(composer, fillWidth);
            UiNodeDefaults.COMPANION.getClass();
            composer.startReusableNode();
            // A fresh composition creates the column node; a recomposition reuses the existing
            // one. The updates that follow then set its measure policy, locals, key hash and
            // modifier.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.DEFAULT);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(ComposeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdates.update(ComposeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hashCode;
            NodeUpdates.update(ComposeSetters.SET_HASH, composer, boxedHash);
            NodeUpdates.reuse(composer);
            NodeUpdates.update(ComposeSetters.SET_MODIFIER, composer, materialized);
            LoadedImage loaded = (LoadedImage) imageState.getValue();
            AnimatedState shownState;
            // Once the bitmap has loaded, the image's aspect comes from the bitmap's own pixels,
            // not from the declared widthPx and heightPx.
            if (loaded != null) {
                composer.startReplaceGroup(-1139972497);
                // A blank caption is passed as a null content description, not as an empty one.
                String description = StringChecks.isNullOrBlank(caption) ? null : caption;
                UiModifier imageWidth = ModifierWeight.fillMaxWidth(base, 1.0F);
                Bitmap bitmap = loaded.bitmap;
                UiModifier clipped = ClipModifiers.clip(
                        BoxStyles.aspectRatio(imageWidth, (float) bitmap.getWidth() / bitmap.getHeight()),
                        ComposeSetters.shapes(composer).medium);
                boolean expandedChanged = composer.changed(expandedState);
                Object onClick = composer.rememberedValue();
                if (expandedChanged || onClick == empty) {
                    // Tapping the image toggles the expanded flag, which opens the overlay at 558.
                    onClick = new ToggleAction(expandedState, (byte) 13);
                    composer.updateRememberedValue(onClick);
                }
                PlanComposables.BitmapImage(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), description, Clickables.clickable(clipped, false, null, null, (Action) onClick, 15),
                        ContentScales.CROP, composer, 24576, 232);
                composer.endReplaceGroup(false);
                shownState = imageState;
            } else {
                composer.startReplaceGroup(-1139490540);
                // The declared aspect is clamped to 0.5..3, so a 4000x500 image (8.0) gets a 3:1
                // placeholder and a 100x1000 one (0.1) gets 1:2.
                UiModifier placeholder = BoxStyles.aspectRatio(ModifierWeight.fillMaxWidth(base, 1.0F), coerceIn(aspect, 0.5F, 3.0F));
                ShapeValue shape = ComposeSetters.shapes(composer).medium;
                long color = ComposeSetters.colors(composer).surfaceVariant;
                ComposableHost placeholderContent = SharedHelpers.composableLambda(-1020210254, new PlaceholderContent(file, (byte) 0), composer);
                shownState = imageState;
                Surfaces.surface(placeholder, shape, color, 0L, 0.0F, 0.0F, null, placeholderContent, composer, 12582912, 120);
                composer.endReplaceGroup(false);
            }
            if (!StringChecks.isNullOrBlank(caption)) {
                composer.startReplaceGroup(-1138323390);
                TextStyle2 style = ComposeSetters.typography(composer).labelSmall;
                long textColor = ComposeSetters.colors(composer).onSurfaceVariant;
                Texts.text(caption, ModifierExtensions.padding(base, 4.0F, 6.0F), textColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, style, composer, 48, 0, 131064);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1138054961);
                composer.endReplaceGroup(false);
            }
            // The true argument closes the column node opened at 494, so the overlay below sits
            // outside the column.
            composer.endReplaceGroup(true);
            // The overlay needs both the expanded flag and a loaded image. Expanding before the
            // load finishes shows nothing until the bitmap arrives.
            if ((Boolean) expandedState.getValue() && (LoadedImage) shownState.getValue() != null) {
                composer.startReplaceGroup(1044579232);
                LoadedImage shown = (LoadedImage) shownState.getValue();
                shown.getClass();
                boolean expandedChanged = composer.changed(expandedState);
                Object onDismiss = composer.rememberedValue();
                if (expandedChanged || onDismiss == empty) {
                    onDismiss = new ToggleAction(expandedState, (byte) 14);
                    composer.updateRememberedValue(onDismiss);
                }
                ImageOverlay(shown, caption, (Action) onDismiss, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1044676293);
                composer.endReplaceGroup(false);
            }
            // The restart block receives BaseModifier when the body ran, and the caller's modifier
            // when it was skipped.
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(imageSource, resultModifier, changed, (byte) 10);
        }
    }

    public static final void ImageOverlay(LoadedImage image, String caption, Action onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-883713877);
        // There are three slots: image (4/2), caption (32/16) and onDismiss (256/128). The body is
        // skipped only when all three read unchanged, which is the 146 pattern.
        int dirty = (composer.changed(image) ? 4 : 2) | changed | (composer.changed(caption) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The shift dirty >> 6 moves onDismiss's change bits from slot 2 into the dialog's
            // first slot. The 0x1b0 marks the other two slots as settled.
            Dialogs.show(onDismiss, new androidx.compose.ui.window.DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, false, ""),
                    SharedHelpers.composableLambda(813439156, new OverlayContent(caption, image, onDismiss), composer), composer,
                    dirty >> 6 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays with the caller's original changed bits rather than the
            // computed dirty mask.
            scope.updateBlock = new OverlayContent(image, caption, onDismiss, changed);
        }
    }

    public static final void OverlayContainer(GestureSpec gestures, OverlayController controller, boolean visible,
            Action onShown, Action onDismiss, ComposableBlock content, UiComposer composer, int changed) {
        // getClass forces a NullPointerException when gestures is null, before any group is
        // opened.
        gestures.getClass();
        composer.startRestartGroup(-1953145445);
        int dirty = changed | (composer.changedInstance(gestures) ? 4 : 2) | (composer.changedInstance(controller) ? 32 : 16)
                | (composer.changedBoolean(visible) ? 256 : 128) | (composer.changedInstance(onShown) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        boolean unchanged = false;
        // This skips only when all six slots read unchanged, including the content slot at
        // 0x10000. The content's bit can come only from the caller's changed value, because it is
        // never tested here.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The gesture tree is flattened into a set of leaf kinds, so each kind counts once
            // however deeply it is nested.
            Set kinds = collectNestedItems(gestures);
            boolean dismissible = kinds.contains(DismissGesture.INSTANCE);
            boolean tappable = kinds.contains(TapGesture.INSTANCE);
            boolean pressable = kinds.contains(PressGesture.INSTANCE);
            kotlin.jvm.internal.Ref.ObjectRef overlayModifier = new kotlin.jvm.internal.Ref.ObjectRef();
            overlayModifier.element = BaseModifier.INSTANCE;
            Object empty = ComposerEmpty.EMPTY;
            // The tap handler is applied before the press handler, so when both kinds are present
            // the chain is clickable and then pointer input on top of it.
            if (tappable) {
                composer.startReplaceGroup(2062044490);
                UiModifier current = (UiModifier) overlayModifier.element;
                // Checks whether the controller slot reads "changed" (32). The remembered handler
                // is rebuilt only then, or on the first composition.
                int controllerChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object tapValue = composer.rememberedValue();
                if (controllerChanged != 0 || tapValue == empty) {
                    tapValue = new OverlayTapAction(controller, (byte) 0);
                    composer.updateRememberedValue(tapValue);
                }
                overlayModifier.element = Clickables.clickable(current, false, null, null, (Action) tapValue, 15);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(2062103111);
                composer.endReplaceGroup(false);
            }
            if (pressable) {
                composer.startReplaceGroup(2062121029);
                UiModifier current = (UiModifier) overlayModifier.element;
                int controllerChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object pressValue = composer.rememberedValue();
                if (controllerChanged != 0 || pressValue == empty) {
                    pressValue = new OverlayTapAction(controller, (byte) 1);
                    composer.updateRememberedValue(pressValue);
                }
                Action onPress = (Action) pressValue;
                current.getClass();
                onPress.getClass();
                // ComposeLayout.withPointerInput: the build's PointerInputs.pointerInput, keyed on onPress.
                overlayModifier.element = PointerInputs.pointerInput(current, onPress, new GestureHandler(onPress, (byte) 2));
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(2062184455);
                composer.endReplaceGroup(false);
            }
            // SystemTheme.reducedMotion: the build's CurrentDate.prefersReducedMotion.
            boolean reducedMotion = CurrentDate.prefersReducedMotion(composer);
            Object shownValue = composer.rememberedValue();
            // R8's AnimatedState here: the remembered shown flag is a MutableState2, which EnterEffect writes.
            MutableState2 shownState = (MutableState2) (shownValue == empty ? CanvasUtils.rememberedState(reducedMotion, composer)
                    : shownValue);
            // Progress animates toward 1 while the shown flag is set and toward 0 otherwise, on a
            // linear 260 tween.
            AnimatedState progress = Animations.animateFloat(((Boolean) shownState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    ComposeMisc.tween(260, 2, Easings.LINEAR), "overlayEnter", composer, 3072, 20);
            // The enter effect is rebuilt when the progress state changes or when onShown's slot
            // reads changed (2048). The other arguments do not rebuild it.
            boolean effectChanged = composer.changed(progress) | ((dirty & 0x1c00) == 2048 ? true : unchanged);
            Object effectValue = composer.rememberedValue();
            AnimatedState enterProgress;
            if (!effectChanged && effectValue != empty) {
                enterProgress = progress;
            } else {
                EnterEffect effect = new EnterEffect(onShown, shownState, enterProgress = progress, null, (byte) 1);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            // SuspendBlock: here the enter effect, a suspend Function2.
            AppHelpers.launchEffect((kotlin.jvm.functions.Function2) effectValue, composer, UnitValue.INSTANCE);
            // Content inside sees no press indication and no overscroll effect.
            // IndicationLocals.INDICATION and ScrollLocals.OVERSCROLL: foundation's LocalIndication and the build's LocalConfig.localConfig (LocalOverscrollFactory).
            LocalProviders.provide(new androidx.compose.runtime.ProvidedValue[]{androidx.compose.foundation.IndicationKt.getLocalIndication().provides(NoIndication.INSTANCE),
                    LocalConfig.localConfig.provides(null)},
                    Lambdas.composable(2070438491,
                            new OverlayBody(overlayModifier, visible, enterProgress, onDismiss, dismissible, content, controller),
                            composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OverlayRestart(gestures, controller, visible, onShown, onDismiss, content, changed);
        }
    }

    public static final void DialogButtonRow(Action onBack, Action onAction, UiComposer composer, int changed) {
        composer.startRestartGroup(1633925440);
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BaseModifier base = BaseModifier.INSTANCE;
            // The mask 13 leaves start, end and bottom at their defaults, so only the top padding
            // of 12 applies.
            UiModifier rowModifier = Paddings.paddingOnly(ModifierWeight.fillMaxWidth(base, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            UiVertical centerVertically = Alignments.centerVertically;
            RowMeasure measurePolicy = RowPolicy.measurePolicy(Arrangements.rowStart, centerVertically, composer, 48);
            // The same node setup as ImageCard's column runs here, but for a row with its children
            // centred vertically.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ComposeLayout.materialize(composer, rowModifier);
            UiNodeDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.DEFAULT);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(ComposeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdates.update(ComposeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hashCode;
            NodeUpdates.update(ComposeSetters.SET_HASH, composer, boxedHash);
            NodeUpdates.reuse(composer);
            NodeUpdates.update(ComposeSetters.SET_MODIFIER, composer, materialized);
            // A null onBack drops the back button, and the empty replace group keeps the group
            // structure stable across both cases.
            if (onBack != null) {
                composer.startReplaceGroup(1901515259);
                // The negative start offset pulls the icon button 12 toward the leading edge.
                ComposeLayout.iconButton(onBack, AppHelpers.offsetStart(base, -12.0F), false, null, null, null, null,
                        Paddings.backButtonContent, composer, dirty & 0xe | 0x30000030, 508);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1901887166);
                composer.endReplaceGroup(false);
            }
            // The weighted spacer fills the free width, which pushes the action button to the
            // row's end even without a back button.
            DateTimeHelper.spacer(composer, new WeightModifier(1.0F, true));
            if (onAction != null) {
                composer.startReplaceGroup(1901967611);
                androidx.compose.material3.ButtonDefaults shape = ButtonColorDefaults.DEFAULT;
                LocalKey paletteKey = PaletteLocals.CURRENT;
                // The container is the palette's primary at 0.07 alpha and the content is full
                // primary. The shift dirty >> 3 moves onAction's change bits into the button's
                // first slot.
                ComposeLayout.textButton(onAction, null, false, null,
                        ButtonColorDefaults.colors(ColorValues.withAlpha(0.07F, ((Palette) composer.consume(paletteKey)).primary),
                                ((Palette) composer.consume(paletteKey)).primary, composer), null, null,
                        Paddings.actionButtonContent, composer, dirty >> 3 & 0xe | 0x30000000, 494);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1902370270);
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonRowRestart(changed, onBack, onAction);
        }
    }

    public static final void ProposalCard(String text, Action onAccept, Action onReject, UiModifier modifier,
            UiComposer composer, int changed) {
        // The three getClass calls make a null text, onAccept or onReject fail at once.
        text.getClass();
        onAccept.getClass();
        onReject.getClass();
        composer.startRestartGroup(1658994927);
        // Only text and onAccept are tested. onReject's slot (128/256) comes only from the
        // caller's bits, and the modifier slot is forced with 0xc00. Skipping needs 2, 16, 128 and
        // 1024 all set.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onAccept) ? 32 : 16) | 0xc00;
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object dialogStateValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (dialogStateValue == empty) {
                // The dialog flag is remembered once as false. The card's content receives the
                // same state, and the dismiss action created at 755 is built around it.
                dialogStateValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(dialogStateValue);
            }
            MutableState2 dialogState = (MutableState2) dialogStateValue;
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(929401895);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissAction(dialogState, (byte) 10);
                    composer.updateRememberedValue(dismissValue);
                }
                Action onDismiss = (Action) dismissValue;
                // The shift dirty << 3 moves the text's change bits from slot 0 into the dialog's
                // second slot, where the text is passed.
                ResponseUtils.feedbackDialog(IconType.Proposal, text, onDismiss, composer, dirty << 3 & 0x70 | 0x186);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(929567187);
                composer.endReplaceGroup(false);
            }
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier fillWidth = ModifierWeight.fillMaxWidth(base, 1.0F);
            ShapeValue shape = ((ShapeScale) composer.consume(ShapeLocals.CURRENT)).medium;
            LocalKey paletteKey = PaletteLocals.CURRENT;
            // The card is full width with the medium shape and the surfaceContainer colour, and
            // has a 1-wide outlineVariant border.
            Surfaces.surface(fillWidth, shape, ((Palette) composer.consume(paletteKey)).surfaceContainer, 0L, 0.0F, 0.0F,
                    LocalProviders.border(1.0F, ((Palette) composer.consume(paletteKey)).outlineVariant),
                    Lambdas.composable(-1863479734, new ProposalCardContent(text, onAccept, onReject, dialogState), composer),
                    composer, 12582912, 56);
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProposalCardContent(text, onAccept, onReject, resultModifier, changed, (byte) 18);
        }
    }

    /**
     * Flattens a gesture spec into its leaf gestures, recursing through every CombinedGesture. For
     * example, Combined[Tap, Combined[Press, Tap]] gives {Tap, Press}. A combined gesture with no
     * parts gives an empty set, and a leaf gives a set of itself.
     */
    public static final Set collectNestedItems(GestureSpec gesture) {
        if (gesture instanceof CombinedGesture) {
            ArrayList parts = ((CombinedGesture) gesture).parts;
            ArrayList nestedItems = new ArrayList<>();
            int size = parts.size();
            int index = 0;
            while (index < size) {
                Object part = parts.get(index);
                index++;
                CollectionAdds.addAll(nestedItems, (Iterable) collectNestedItems((GestureSpec) part)); // CollectionAppends: the build's CollectionAdds
            }
            // Duplicates found across nested parts collapse when the list is turned into a set.
            return CollectionUtils.toSet(nestedItems);
        }
        return SetBuilders.setOf(gesture);
    }
}
