/*
 * Two-argument composable callback over a Plan that picks what to render by the kind byte. Kind 0
 * emits a padded column with the plan name, a spacer of height 6 and a step preview list. Kind 1
 * renders PlannerComponents.ReplacingNotice. Any other kind passes a plan_remove_confirm_title
 * text, formatted with the plan name, to SnackbarHost.show. The int constructor always sets kind 1
 * and ignores its argument.
 */
package unnamed;

import com.sepamo.app.R;
import kotlin.Unit;

public final class PlanScreenLambda implements qp1 {
    public final byte kind;
    public final Plan plan;

    public PlanScreenLambda(Plan plan, byte b) {
        this.kind = b;
        this.plan = plan;
    }

    public PlanScreenLambda(Plan plan, int i) {
        this.kind = (byte) 1;
        this.plan = plan;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Plan plan = this.plan;
        Object unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                mq1 composer = (mq1) obj;
                int changed = (Integer) obj2;
                // Example: changed = 2 passes false as the second argument and changed = 3 passes
                // true. When composer.R returns false, only composer.U runs.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    DefaultPadding defaultPadding = DefaultPadding.INSTANCE;
                    ComposeModifier modifier = ModifierExtensions.padding(defaultPadding, 12.0f, 10.0f);
                    ColumnMeasure columnMeasure = ColumnPolicy.measure(InsetsDefaults.TOP, TextStyles.BODY, composer, 0);
                    // The composer's T value is hashed to an int, and the result is stored further
                    // down under LocationCache.TYPE_15.
                    int hashCode = Long.hashCode(composer.T);
                    ComputeScope currentLayout = composer.l();
                    ComposeModifier resolveNodeLayout = ComposeLayout.attachLayout(composer, modifier);
                    Constants.Companion.getClass();
                    composer.d0();
                    // composer.S chooses between k with ComposeDefaults.ROOT_NODE and m0. The
                    // updateIfChanged calls that follow then write the column measure, the current
                    // layout, the hash and the modifier.
                    if (composer.S) {
                        composer.k(ComposeDefaults.ROOT_NODE);
                    } else {
                        composer.m0();
                    }
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_14, composer, columnMeasure);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_13, composer, currentLayout);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_15, composer, Integer.valueOf(hashCode));
                    ComposeUiHelpers2.pushDefaultValue(composer);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_12, composer, resolveNodeLayout);
                    String planName = plan.planName;
                    TextAppearance style = ((z05) composer.j(LocalColors.LOCAL)).m;
                    // The text style comes from the LocalColors local and the colour from the
                    // onSurface value of LocalSpacing.
                    SnackbarHost.show(planName, null, ((LocalDimens) composer.j(LocalSpacing.LOCAL)).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 0, 24576, 114682);
                    FrameSender.send(composer, ModifierWeight.height(defaultPadding, 6.0f));
                    ComposeUiUtils.StepPreviewList(plan, false, null, true, composer, 3128, 4);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                mq1 composer2 = (mq1) obj;
                ((Integer) obj2).intValue();
                // The Integer is unboxed but not used; a fixed updateChangedFlags(9) is passed
                // instead of the caller's flags.
                PlannerComponents.ReplacingNotice(plan, composer2, Composer.updateChangedFlags(9));
                return unit;
            }
            default: {
                mq1 composer3 = (mq1) obj;
                int changed = (Integer) obj2;
                if (composer3.R(changed & 1, (changed & 3) != 2)) {
                    // StringResources.getString resolves the string during composition, with the
                    // plan name as its only format argument.
                    SnackbarHost.show(StringResources.getString(R.string.plan_remove_confirm_title, new Object[]{plan.planName}, composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return unit;
            }
        }
    }
}
