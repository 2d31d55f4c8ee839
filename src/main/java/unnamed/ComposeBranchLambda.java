package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ComposeBranchLambda implements Function2 {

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
                {
                    Composer composer = (Composer)composerArg;
                    int changed = ((Number)changedArg).intValue();
                    androidx.compose.material3.DatePickerState dateSource = (androidx.compose.material3.DatePickerState)source;
                    if (composer.R((changed & 1), (changed & 3) != 2 ? true : defaultFlag)) {
                        qu0 extraState = (qu0)extra;
                        uu0.a.a(
                            dateSource.b(),
                            dateSource.a(),
                            (vu0)options,
                            ModifierExtensions.D(
                                DefaultPadding.a,
                                ew0.c
                            ),
                            extraState.c,
                            composer,
                            199680
                        );
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer)composerArg;
                    int changed = ((Number)changedArg).intValue();
                    if (!composer.R(changed & 1, (changed & 3) != 2)) {
                        composer.U();
                    } else {
                        final ComposeModifier sourceModifier = (ComposeModifier)source;
                        r54 state = (r54)options;
                        boolean reverse = true;
                        ComposeModifier modifier = mt2.Z(
                            w72.v(
                                ModifierExtensions.G(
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
                        ColumnMeasure measure = ColumnPolicy.a(
                            InsetsDefaults.l,
                            TextStyles.t,
                            composer,
                            0
                        );
                        int hash = GeofenceTransitions.w(composer);
                        ComputeScope computeScope = composer.l();
                        ComposeModifier withLayout = ComposeLayout.C(composer, modifier);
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
                            measure
                        );
                        ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_13,
                            composer,
                            computeScope
                        );
                        final ComposeSetter setter = LocationCache.TYPE_15;
                        if (composer.S || !Intrinsics.areEqual(composer.O(), hash)) {
                            CanvasUtils.s(hash, composer, hash, setter);
                        }
                        ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_12,
                            composer,
                            withLayout
                        );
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
                        final my4 sourceValue = (my4)source;
                        SwitchedLambda switchedLambda = new SwitchedLambda(sourceValue, (byte)2);
                        wi0 lambda = new wi0(switchedLambda);
                        ComposableHost host = (ComposableHost)options;
                        final lx4 content = (lx4)extra;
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
                        host.d(content, composer, 6);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
