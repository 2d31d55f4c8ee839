/*
 * Draws the plan's title row for variant 22: a full-width row holding a text field with the plan's
 * title and an icon button that moves focus into that field. The field and the button share one
 * FocusRequester kept in a remembered slot. Edits go to a PlanCallbacks handler that is rebuilt
 * when the plan or view model changes. Every other variant composes nothing and returns unit.
 */
package unnamed;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import android.content.Context;
import com.sepamo.app.R;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * The plan editor's title row (moved from ComposeLambda4, its variant 22): the plan's name in a text field that
 * renames the plan, and the icon button that puts the cursor in it. first and second hold the plan and the
 * editor's view model.
 */
public final class PlanEditorLambda implements Function2 {
    public final byte variant;
    public final Object second;
    public final Object first;

    public PlanEditorLambda(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    private final Object titleRow(Object arg, Object flagsArg) {
        Plan plan = (Plan) this.first;
        DialogViewModel state = (DialogViewModel) this.second;
        Composer composer = (Composer) arg;
        int flags = (Integer) flagsArg;
        // The row is skipped only when flags & 3 equals 2, meaning bit 2 is set and the force bit
        // 1 is clear. Flags 0 give 0, so the row is composed.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The requester is created on the first pass and has no keys, so the field and the
            // button keep the same requester for the life of this group.
            Object focusValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composer.updateRememberedValue(focusValue);
            }
            FocusRequester focus = (FocusRequester) focusValue;
            VerticalAlignment centered = TextStyles.CENTER_VERTICALLY;
            ComposeModifier modifier = ComposeModifier2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy policy = ColumnLayout.rowPolicy(Arrangement.START, centered, composer, 48);
            // The hash, locals and materialized modifier are taken before startNode and written
            // into the node afterwards, together with the measure policy.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocals();
            ComposeModifier materialized = ComposeLayout.materialize(composer, modifier);
            DefaultPadding.COMPANION.getClass();
            // A new layout node is created only while inserting. On later passes the existing node
            // is reused and the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeSetters.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            NodeUpdater.set(ComposeSetters.SET_HASH, composer, hash);
            NodeUpdater.initHash(composer);
            NodeUpdater.set(ComposeSetters.SET_MODIFIER, composer, materialized);
            String title = plan.title;
            // The rename handler captures the view model and this plan, so a plan that differs
            // from the last pass builds a handler that edits the current plan.
            boolean changed = composer.changed(state) | composer.changed(plan);
            Object onTitleChange = composer.rememberedValue();
            if (changed || onTitleChange == empty) {
                onTitleChange = new PlanCallbacks(state, plan, (byte) 26);
                composer.updateRememberedValue(onTitleChange);
            }
            ComposeHelpers2.titleField(title, (Transformer) onTitleChange,
                    ((ThemeColors) composer.consume(LocalColors.CURRENT)).headlineSmall,
                    StringResources.stringResource(R.string.plan_title_hint, composer), focus,
                    new TextFieldConfig(1.0F, true), null, composer, 24576, 64);
            // The focus action captures only the remembered requester, so like the requester it is
            // built once.
            Object requestFocus = composer.rememberedValue();
            if (requestFocus == empty) {
                requestFocus = new HeaderSetter2(focus, (byte) 16);
                composer.updateRememberedValue(requestFocus);
            }
            Arrangement.iconButton((Action) requestFocus, null, false, null, null, PlanTitleIcons.ICON, composer,
                    1572870, 62);
            // end(true) closes the node opened by startNode after both children have been emitted.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 22:
                return titleRow(o, o1);
            default:
                return Unit.INSTANCE;
        }
    }
}
