/*
 * A composable item-row lambda for a plan's steps: given an index, it looks up that step, works
 * out three layout flags and hands the step with its callbacks to ComposeHelpers2.StepEditor. Each
 * callback is built from the view model, plan and step, some also from the context, scope and
 * settings. Each is cached in the composer and rebuilt only when the inputs it is checked against
 * change.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

public final class ItemRowLambda implements sp1 {
    public final Plan plan;
    public final DialogViewModel viewModel;
    public final Context context;
    public final CoroutineScope scope;
    public final SettingsState settings;

    public ItemRowLambda(Plan plan, DialogViewModel viewModel, Context context, CoroutineScope scope, SettingsState settings) {
        this.plan = plan;
        this.viewModel = viewModel;
        this.context = context;
        this.scope = scope;
        this.settings = settings;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj2 is the step index, obj3 the composer and obj4 the incoming changed flags.
        int index = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Integer) obj4).intValue();
        // When bits 16 and 32 are both clear, the flags get 32 if composer.d(index) is true and 16
        // if it is false.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // composer.R gets bit 0 and whether the bits under mask 145 differ from 144; changed 144
        // gives false there, and a false result runs composer.U instead of the row.
        if (composer.R(changed & 1, (changed & 145) != 144)) {
            Plan plan = this.plan;
            List steps = plan.steps;
            // The index must lie within the steps list, or get throws.
            Line line = (Line) steps.get(index);
            // Compact when the plan has at most three steps, or when this step has no condition and no
            // content. For example, a five-step plan whose step has one item is not compact.
            boolean compact = steps.size() <= 3 || (line.condition == null && line.actions.isEmpty());
            // hasPrevious is false at index 0 and hasNext is false at the last index, so a
            // single-step plan has both false.
            boolean hasPrevious = index > 0;
            boolean hasNext = index < steps.size() - 1;
            DialogViewModel dialogViewModel = this.viewModel;
            // each callback is remembered and rebuilt only when one of its inputs changed
            boolean invalid = composer.h(dialogViewModel) | composer.h(plan) | composer.h(line);
            // A slot equal to ComposerEmpty.a has never been filled, so a callback is built even
            // when no input changed.
            Object cached = composer.O();
            Object emptyMarker = ComposerEmpty.a;
            if (invalid || cached == emptyMarker) {
                // The blocks run in a fixed order, each calling composer.O once and, when needed,
                // composer.j0 with the new callback; StepValueLambda and StepActionLambda take the
                // same three inputs and differ only by their kind byte.
                cached = new StepValueLambda(dialogViewModel, plan, line, (byte) 1);
                composer.j0(cached);
            }
            ValueMapper valueMapper = (ValueMapper) cached;
            boolean invalid2 = composer.h(dialogViewModel) | composer.h(plan) | composer.h(line);
            Object cached2 = composer.O();
            if (invalid2 || cached2 == emptyMarker) {
                cached2 = new StepActionLambda(dialogViewModel, plan, line, (byte) 0);
                composer.j0(cached2);
            }
            ActionCallback actionCallback = (ActionCallback) cached2;
            boolean invalid3 = composer.h(dialogViewModel) | composer.h(plan) | composer.h(line);
            Object cached3 = composer.O();
            if (invalid3 || cached3 == emptyMarker) {
                cached3 = new StepActionLambda(dialogViewModel, plan, line, (byte) 1);
                composer.j0(cached3);
            }
            ActionCallback actionCallback2 = (ActionCallback) cached3;
            Context context = this.context;
            // This callback also checks the context, so a new context alone rebuilds it.
            boolean invalid4 = composer.h(dialogViewModel) | composer.h(plan) | composer.h(line) | composer.h(context);
            Object cached4 = composer.O();
            if (invalid4 || cached4 == emptyMarker) {
                SuspendTask actionRunner = new SuspendTask(dialogViewModel, plan, line, context, (byte) 21);
                composer.j0(actionRunner);
                cached4 = actionRunner;
            }
            ActionCallback actionCallback3 = (ActionCallback) cached4;
            CoroutineScope scope = this.scope;
            // Callbacks that take the coroutine scope also check it, but settings is captured
            // without being checked, so a change to settings alone reuses the cached callback.
            boolean invalid5 = composer.h(plan) | composer.h(scope) | composer.h(context) | composer.h(dialogViewModel) | composer.h(line);
            Object cached5 = composer.O();
            SettingsState settings = this.settings;
            if (invalid5 || cached5 == emptyMarker) {
                ScopedActionLambda scopedAction = new ScopedActionLambda(context, line, dialogViewModel, plan, scope, settings, (byte) 5);
                composer.j0(scopedAction);
                cached5 = scopedAction;
            }
            ActionCallback actionCallback4 = (ActionCallback) cached5;
            boolean invalid6 = composer.h(dialogViewModel) | composer.h(plan) | composer.h(line);
            Object cached6 = composer.O();
            if (invalid6 || cached6 == emptyMarker) {
                cached6 = new StepActionLambda(dialogViewModel, plan, line, (byte) 2);
                composer.j0(cached6);
            }
            ActionCallback actionCallback5 = (ActionCallback) cached6;
            boolean invalid7 = composer.h(plan) | composer.h(scope) | composer.h(context) | composer.h(dialogViewModel) | composer.h(line);
            Object cached7 = composer.O();
            if (invalid7 || cached7 == emptyMarker) {
                StepTaskLambda task = new StepTaskLambda(context, dialogViewModel, plan, line, scope, settings, (byte) 0);
                composer.j0(task);
                cached7 = task;
            }
            ValueMapper valueMapper2 = (ValueMapper) cached7;
            boolean invalid8 = composer.h(dialogViewModel) | composer.h(plan) | composer.h(line);
            Object cached8 = composer.O();
            if (invalid8 || cached8 == emptyMarker) {
                cached8 = new StepValueLambda(dialogViewModel, plan, line, (byte) 0);
                composer.j0(cached8);
            }
            ValueMapper valueMapper3 = (ValueMapper) cached8;
            boolean invalid9 = composer.h(dialogViewModel) | composer.h(plan) | composer.h(line);
            Object cached9 = composer.O();
            if (invalid9 || cached9 == emptyMarker) {
                cached9 = new StepActionLambda(dialogViewModel, plan, line, (byte) 3);
                composer.j0(cached9);
            }
            ActionCallback actionCallback6 = (ActionCallback) cached9;
            boolean invalid10 = composer.h(plan) | composer.h(scope) | composer.h(context) | composer.h(dialogViewModel) | composer.h(line);
            Object cached10 = composer.O();
            if (invalid10 || cached10 == emptyMarker) {
                StepTaskLambda task2 = new StepTaskLambda(context, dialogViewModel, plan, line, scope, settings, (byte) 1);
                composer.j0(task2);
                cached10 = task2;
            }
            ValueMapper valueMapper4 = (ValueMapper) cached10;
            boolean invalid11 = composer.h(dialogViewModel) | composer.h(plan) | composer.h(line);
            Object cached11 = composer.O();
            if (invalid11 || cached11 == emptyMarker) {
                cached11 = new StepValueLambda(dialogViewModel, plan, line, (byte) 2);
                composer.j0(cached11);
            }
            // The callbacks are passed in the order they were built, after the plan, the step and
            // the compact, hasPrevious and hasNext flags.
            ComposeHelpers2.StepEditor(plan, line, compact, hasPrevious, hasNext, valueMapper, actionCallback, actionCallback2, actionCallback3, actionCallback4, actionCallback5, valueMapper2, valueMapper3, actionCallback6, valueMapper4, (ValueMapper) cached11, composer, 72);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
