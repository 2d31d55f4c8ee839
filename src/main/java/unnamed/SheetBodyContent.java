package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 15: the plan editor's add-step item (ContentCardSections variant 11's column content): its button appends a
 * step (PlanEditActions opcode 15); with an onResult, a second one asks the AI planner about the plan (opcode 16).
 */
public final class SheetBodyContent implements Function3 {
    public final DialogViewModel controller;
    public final Plan model;
    public final Context context;
    public final ValueMapper onResult;
    public final byte kind;

    public SheetBodyContent(DialogViewModel controller, Plan model, Context context, ValueMapper onResult, byte kind) {
        this.controller = controller;
        this.model = model;
        this.context = context;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        PlanEditorPartsKt.AddStepRow(new PlanEditActions(controller, context, model, (byte) 15),
                onResult == null ? null : new PlanEditActions(onResult, context, model, (byte) 16), (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
