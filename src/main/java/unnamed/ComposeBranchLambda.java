/*
 * A composable body selected by mode. Mode 0 always throws. Mode 1 emits a layout node whose
 * modifier is built from a padded source modifier and a ScrollState. Any other mode emits a node
 * whose modifier is composed around a Transition. Modes 1 and default share one sequence against
 * the Composer: read the compound key hash, the current scope and the modifier; call composer.d0;
 * then call composer.k(factory) or composer.m0 depending on composer.S. After that they push four
 * values through updateIfChanged, let host.d emit children, and finish with composer.p(true).
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ComposeBranchLambda implements Function2 {

    /**
     * Each branch casts source, options and extra to different types, so callers must pair them
     * with the mode. Mode 1 expects a ComposeModifier, a ScrollState and a ComposableHost. Other
     * modes expect a Transition, a ComposableHost and a TooltipScope.
     */
    public final byte mode;

    public final Object source;

    public final Object options;

    public final Object extra;

    public ComposeBranchLambda(Object source, Object options, Object extra, byte mode) {
        this.mode = mode;
        this.source = source;
        this.options = options;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        DefaultValueFactory2 factory = ComposeDefaults.W;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object options = this.options;
        Object source = this.source;
        boolean defaultFlag = false;
        switch(mode) {
            case 0:
                // Kind 0 (the date picker's headline over material3's private
                // DatePickerHeadlinePadding) stands in LibraryDatePickerHeadline, out of the build.
                throw new IllegalStateException("kind 0 is LibraryDatePickerHeadline's");
            case 1:
                {
                    Composer composer = (Composer)composerArg;
                    int changed = ((Number)changedArg).intValue();
                    // Uses the low two bits of changed. For changed = 2, the call gets 0 and
                    // false; for changed = 3, it gets 1 and true. Only the else branch builds
                    // content.
                    if (!composer.R(changed & 1, (changed & 3) != 2)) {
                        composer.U();
                    } else {
                        final ComposeModifier sourceModifier = (ComposeModifier)source;
                        androidx.compose.foundation.ScrollState state = (androidx.compose.foundation.ScrollState)options;
                        // This same true value is passed to composer.p at the end of the branch.
                        boolean reverse = true;
                        ComposeModifier modifier = mt2.Z(
                            w72.v(
                                ModifierExtensions.padding(
                                    sourceModifier,
                                    0f,
                                    8f,
                                    1
                                )
                            ),
                            state,
                            reverse
                        );
                        final ComposableHost host = (ComposableHost)extra;
                        // The result is pushed below through updateIfChanged with TYPE_14, the
                        // first of the four updates.
                        ColumnMeasure measure = ColumnPolicy.a(
                            InsetsDefaults.top,
                            TextStyles.t,
                            composer,
                            0
                        );
                        int hash = GeofenceTransitions.w(composer);
                        ComputeScope computeScope = composer.l();
                        ComposeModifier withLayout = ComposeLayout.C(composer, modifier);
                        Constants.DEFAULT_VALUE.getClass();
                        // The four updates from here use TYPE_14, TYPE_13, TYPE_15 (through
                        // CanvasUtils.s) and TYPE_12. The default branch and ConditionalTextLambda
                        // use the same order, so any change here should be kept in step with them.
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_14,
                            composer,
                            measure
                        );
                        ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_13,
                            composer,
                            computeScope
                        );
                        final ComposeSetter setter = LocationCache.TYPE_15;
                        // The key hash is written only when composer.S is set or the value from
                        // composer.O differs from hash; otherwise the setter is skipped.
                        if (composer.S || !Intrinsics.areEqual(composer.O(), hash)) {
                            CanvasUtils.s(hash, composer, hash, setter);
                        }
                        ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_12,
                            composer,
                            withLayout
                        );
                        // host.d receives ComposeScope.a, the composer and the constant 6.
                        host.d(ComposeScope.a, composer, 6);
                        composer.p(reverse);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer)composerArg;
                    int changed = ((Number)changedArg).intValue();
                    if (!composer.R(changed & 1, (changed & 3) != 2)) {
                        composer.U();
                    } else {
                        final androidx.compose.animation.core.Transition sourceValue = (androidx.compose.animation.core.Transition)source;
                        // Mode 2 picks the SwitchedLambda branch that receives the Transition.
                        // composed defers building the modifier until composition and attaches no
                        // inspector information.
                        SwitchedLambda switchedLambda = new SwitchedLambda(sourceValue, (byte)2);
                        androidx.compose.ui.Modifier lambda = androidx.compose.ui.ComposedModifierKt.composed(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), switchedLambda);
                        ComposableHost host = (ComposableHost)options;
                        final androidx.compose.material3.TooltipScope content = (androidx.compose.material3.TooltipScope)extra;
                        // Built from TextStyles.h and false without touching the composer, unlike
                        // mode 1, whose policy call receives the composer.
                        MeasurePolicy2 policy = c20.c(TextStyles.h, false);
                        int hash = GeofenceTransitions.w(composer);
                        ComputeScope computeScope = composer.l();
                        ComposeModifier withLayout = ComposeLayout.C(composer, lambda);
                        Constants.DEFAULT_VALUE.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_14,
                            composer,
                            policy
                        );
                        ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_13,
                            composer,
                            computeScope
                        );
                        ComposeSetter setter = LocationCache.TYPE_15;
                        if (composer.S || !Intrinsics.areEqual(composer.O(), hash)) {
                            CanvasUtils.s(hash, composer, hash, setter);
                        }
                        ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_12,
                            composer,
                            withLayout
                        );
                        // Here host.d receives the TooltipScope taken from extra, where mode 1
                        // passes ComposeScope.a.
                        host.d(content, composer, 6);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
