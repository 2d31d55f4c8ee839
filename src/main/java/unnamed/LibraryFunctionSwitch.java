/*
 * Maps one argument to a result, with the byte given at construction choosing the action. Most
 * kinds cast the argument, run one side effect and return Unit. Kind 17 instead returns a registry
 * object, picked by a system-feature check on the Context read from a composition local. Kind 11
 * adds two steps to a FunctionChain, and the second of them is a new instance of this class with
 * kind 12. Kinds 18 and 28 update a Frame with 0; every unlisted kind falls to the default, which
 * passes 1.
 */
package unnamed;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * FunctionSwitch's kinds moved here from it verbatim: 13 is ktor's private BodyProgress plugin body,
 * 17 foundation's private LocalBringIntoViewSpec default (both duplicates of the library's own); 11
 * and 12 an OkHttp engine block over steps no file holds (StepSpec kind 4, Util.setup); 6, 7, 18, 28
 * and the default call R8 methods whose work no file shows (ConditionUtil.invalidateIfAttached,
 * Attachable.dispose, FrameHelpers.update). Kinds 15, 16, 23, 24 and 26 are back in FunctionSwitch.
 * It stays out of the build.
 */
public final class LibraryFunctionSwitch implements Transformer {
    /**
     * Set once in the constructor and read on every map call, so one instance always takes the
     * same branch.
     */
    public final byte kind;

    public LibraryFunctionSwitch(byte b) {
        this.kind = b;
    }

    @Override
    public final Object map(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // A byte that matches no case, negative values included, reaches the default and is cast
        // to Frame, so an argument of another type throws ClassCastException.
        switch (b) {
            case 6:
                Attachable attachable = (Attachable) obj;
                // The getClass call acts only as a null check: a null argument throws
                // NullPointerException before the helper runs.
                attachable.getClass();
                ConditionUtil.invalidateIfAttached(attachable);
                return unit;
            case 7:
                ((Attachable) obj).dispose();
                return unit;
            case 11:
                FunctionChain functionChain = (FunctionChain) obj;
                functionChain.getClass();
                functionChain.add(new StepSpec((byte) 4));
                // The StepSpec with byte 4 is added before the kind-12 instance, so the chain
                // receives them in that order.
                functionChain.add(new LibraryFunctionSwitch((byte) 12));
                return unit;
            case 12:
                Handler2 handler2 = (Handler2) obj;
                handler2.getClass();
                Util.setup(handler2);
                return unit;
            case 13:
                StyleBuilder styleBuilder = (StyleBuilder) obj;
                styleBuilder.getClass();
                // Two entries are stored, one under the default setter key and one under the
                // default text style key.
                styleBuilder.put(ComposeSetters.DEFAULT_SETTER, new ValueSetter(3, null));
                styleBuilder.put(TextStyles.DEFAULT_STYLE, new StyleSetter(2, null, (byte) 1));
                return unit;
            case 17:
                ComputeScope computeScope = (ComputeScope) obj;
                androidx.compose.runtime.CompositionLocal codec = LocalContext.current;
                computeScope.getClass();
                Object registry;
                // "android.software.leanback" is the PackageManager feature Android TV devices
                // report. Such devices get the default registry; all others get the fallback one.
                if (!((Context) AppUiHelpersKt.readLocal(computeScope, codec)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    registry = FallbackCodecs.registry;
                } else {
                    registry = DefaultCodecs.defaultRegistry;
                }
                // This is the only kind whose result is not Unit.
                return registry;
            case 18:
                FrameHelpers.update((Frame) obj, 0);
                return unit;
            case 28:
                FrameHelpers.update((Frame) obj, 0);
                return unit;
            default:
                // This differs from kinds 18 and 28 only in the second argument, 1 instead of 0.
                FrameHelpers.update((Frame) obj, 1);
                return unit;
        }
    }
}
