/*
 * A composable body with two modes over one MutableState2. Mode 0 shows the state's text through
 * gt4.b unless StringChecks.q0 holds for it. Any other mode wraps the state's stored Function2 in
 * a layout node that carries a semantics modifier. Each branch casts getValue differently, so the
 * state must hold a String for mode 0 and a Function2 otherwise.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConditionalTextLambda implements Function2 {

    public final byte mode;

    public final MutableState2 content;

    public ConditionalTextLambda(MutableState2 content, byte mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;

        Unit unit = Unit.INSTANCE;
        MutableState2 content = this.content;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer)composerArg;
                    int changed = ((Number)changedArg).intValue();
                    // Applies the same changed-bit check as ComposeBranchLambda: bit 0, and
                    // whether the low two bits differ from 2. If the check fails, only composer.U
                    // runs.
                    if (composer.R(1 & changed, (changed & 3) != 2)) {
                        if (!StringChecks.q0((CharSequence)content.getValue())) {
                            // Each outcome passes its own constant to composer.a0, so the text
                            // path and the empty path use distinct keys before the shared
                            // composer.p(false).
                            composer.a0(-327061465);
                            // Only the text is passed as content. Every other value argument is
                            // null, 0, 0L or false, and the trailing constants are kept as they
                            // stand.
                            gt4.b(
                                (String)content.getValue(),
                                null,
                                0L,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                0,
                                0,
                                262142
                            );
                        } else {
                            composer.a0(-1548950640);
                        }
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer)composerArg;
                    int changed = ((Number)changedArg).intValue();
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // A new ActionHandler is built only when composer.O returns
                        // ComposerEmpty.a, and it is then handed to composer.j0. On other passes,
                        // the object returned by composer.O is reused as the ValueMapper.
                        Object cache = composer.O();
                        if (cache == ComposerEmpty.a) {
                            cache = new ActionHandler((byte)25);
                            composer.j0(cache);
                        }
                        ValueMapper mapper = (ValueMapper)cache;
                        // DefaultPadding.a receives the cached mapper with false as the flag.
                        ComposeModifier modifier = ModifierExtensions.semantics(DefaultPadding.a, false, mapper);
                        MeasurePolicy2 policy = c20.c(TextStyles.h, false);
                        // Unlike ComposeBranchLambda, this branch reads getCompoundKeyHash and
                        // writes it through ComposeSlotTable.applyCompositeKeyHash. The update
                        // order TYPE_14, TYPE_13, TYPE_15, TYPE_12 is the same.
                        int hash = composer.getCompoundKeyHash();
                        ComputeScope computeScope = composer.l();
                        ComposeModifier withLayout = ComposeLayout.C(composer, modifier);
                        Constants.DEFAULT_VALUE.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(ComposeDefaults.W);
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
                            ComposeSlotTable.applyCompositeKeyHash(hash, composer, setter, composer);
                        }
                        ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_12,
                            composer,
                            withLayout
                        );
                        ((Function2) content.getValue()).invoke(composer, 0); composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
