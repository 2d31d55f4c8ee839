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

/**
 * App composables moved out of MathUtilUi verbatim: an overlay container over tap/press/dismiss gesture kinds. Its
 * pieces (gesture kinds, the overlay's body, its enter effect and tap actions) are in no file and nothing calls it; out
 * of the build. (The dialog button row and the proposal card are MathUtilUi's again.)
 */
public final class AppMathUtilUi {
    /**
     * Wraps content in an overlay whose gestures come from gestures. Taps and presses go to
     * controller, and onShown is handed to the enter-animation effect.
     */
    public static final void OverlayContainer(GestureSpec gestures, OverlayController controller, boolean visible,
            Action onShown, Action onDismiss, ComposableBlock content, UiComposer composer, int changed) {
        gestures.getClass();
        composer.startRestartGroup(-1953145445);
        int dirty = changed | (composer.changedInstance(gestures) ? 4 : 2) | (composer.changedInstance(controller) ? 32 : 16)
                | (composer.changedBoolean(visible) ? 256 : 128) | (composer.changedInstance(onShown) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        boolean unchanged = false;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Combined gesture specs are flattened first, so a nested dismiss, tap or press still
            // counts.
            Set kinds = collectNestedItems(gestures);
            boolean dismissible = kinds.contains(DismissGesture.INSTANCE);
            boolean tappable = kinds.contains(TapGesture.INSTANCE);
            boolean pressable = kinds.contains(PressGesture.INSTANCE);
            kotlin.jvm.internal.Ref.ObjectRef overlayModifier = new kotlin.jvm.internal.Ref.ObjectRef();
            overlayModifier.element = BaseModifier.INSTANCE;
            Object empty = ComposerEmpty.EMPTY;
            if (tappable) {
                composer.startReplaceGroup(2062044490);
                UiModifier current = (UiModifier) overlayModifier.element;
                // The tap action is rebuilt only when controller's slot is marked changed.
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
                overlayModifier.element = ComposeLayout.withPointerInput(current, new GestureHandler(onPress, (byte) 2));
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(2062184455);
                composer.endReplaceGroup(false);
            }
            boolean reducedMotion = SystemTheme.reducedMotion(composer);
            Object shownValue = composer.rememberedValue();
            AnimatedState shownState = (MutableState2) (shownValue == empty ? CanvasUtils.rememberedState(reducedMotion, composer)
                    : shownValue);
            // Animates linearly from 0 to 1 over 260 ms while shown, and back to 0 when not shown.
            AnimatedState progress = Animations.animateFloat(((Boolean) shownState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    ComposeMisc.tween(260, 2, Easings.LINEAR), "overlayEnter", composer, 3072, 20);
            // The enter effect restarts when the animated value or onShown changes.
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
            AppHelpers.launchEffect((SuspendBlock) effectValue, composer, UnitValue.INSTANCE);
            // Content inside sees no press indication and no overscroll effect.
            LocalProviders.provide(new androidx.compose.runtime.ProvidedValue[]{IndicationLocals.INDICATION.provides(NoIndication.INSTANCE),
                    ScrollLocals.OVERSCROLL.provides(null)},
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

    /**
     * Flattens combined gestures recursively into a set of leaf gestures; repeated gestures
     * collapse into one entry.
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
                CollectionAppends.addAll(nestedItems, (Iterable) collectNestedItems((GestureSpec) part));
            }
            return CollectionUtils.toSet(nestedItems);
        }
        return SetBuilders.setOf(gesture);
    }
}
