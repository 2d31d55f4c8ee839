/*
 * Handles the plan editor's save callbacks, choosing the work by variant and always closing the
 * DialogViewModel held in first once the repository writes are done. Variants 23 and 25 take a
 * Span and a list of StyleNodes, and split the list into items for which
 * ParkingIconCache.asWrapper gives a non-null result and all the others. Variant 23 writes the
 * span and then each other item as separate line updates, while 25 writes them together in one
 * StepListEdit. In both, the wrapper items go to addMissingItems. Variant 24 replaces one
 * condition through AttachmentInsert.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The plan editor's save-with-gates handlers (ComposeLambda4's cases 23, 24 and 25, moved; ComposeLambda4 copies library
 * internals and stays out): a new card (23) or an edited card (25) joins the step with the gates its tick rules bring,
 * and an edited condition (24) takes its old place with its gate. Each closes the dialog.
 */
public final class StepAttachLambda implements BiCallback {
    /**
     * Selects the branch in invoke; only 23, 24 and 25 are handled, and any other value throws
     * there.
     */
    public final byte variant;
    /**
     * Its type depends on variant: AddAction for 23, UiStateLoading for 24 and UiStateEmpty for
     * 25.
     */
    public final Object second;
    public final Object first;

    public StepAttachLambda(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * For items [a, w, b] where only w yields a wrapper, this makes a LineEntryUpdate with the
     * span, then a LineAlignmentUpdate for a and then one for b, and finally calls addMissingItems
     * with [w].
     */
    private final Object attachItems(Object spanArg, Object itemsArg) {
        DialogViewModel state = (DialogViewModel) this.first;
        AddAction target = (AddAction) this.second;
        Span span = (Span) spanArg;
        Iterable items = (List) itemsArg;
        // These getClass calls throw NullPointerException on a null argument before any repository
        // write happens.
        span.getClass();
        items.getClass();
        Plan plan = target.plan;
        Line step = target.line;
        state.getClass();
        step.getClass();
        ArrayList media = new ArrayList<>();
        ArrayList others = new ArrayList<>();
        for (Object item : items) {
            if (ParkingIconCache.asWrapper((StyleNode) item) != null) {
                media.add(item);
                continue;
            }
            others.add(item);
        }
        // The span is written before any condition, so the alignment updates below act on the line
        // that already holds it.
        PlanRepository.INSTANCE.updateLine(plan, step, new LineEntryUpdate(span, (byte) 3));
        int size = others.size();
        int position = 0;
        // Each item is its own updateLine call, so the step is rewritten once for the span plus
        // once per non-wrapper item.
        while (position < size) {
            Object item = others.get(position);
            position++;
            StyleNode content = (StyleNode) item;
            PlanRepository repository = PlanRepository.INSTANCE;
            content.getClass();
            repository.updateLine(plan, step, new LineAlignmentUpdate(content, (byte) 3));
        }
        // Runs after every line update and is handed the plan and step ids, even when media is
        // empty.
        PlanRepository.INSTANCE.addMissingItems(plan.id, step.id, media);
        state.close();
        return Unit.INSTANCE;
    }

    /**
     * Splits the items the same way as attachItems, but the span and all non-wrapper items reach
     * the step through one updateLine call, where StepListEdit applies them in order.
     */
    private final Object attachItemsBatch(Object spanArg, Object itemsArg) {
        DialogViewModel state = (DialogViewModel) this.first;
        UiStateEmpty target = (UiStateEmpty) this.second;
        Span span = (Span) spanArg;
        Iterable items = (List) itemsArg;
        span.getClass();
        items.getClass();
        Plan plan = target.plan;
        Line step = target.line;
        state.getClass();
        step.getClass();
        PlanRepository repository = PlanRepository.INSTANCE;
        ArrayList media = new ArrayList<>();
        ArrayList others = new ArrayList<>();
        for (Object item : items) {
            if (ParkingIconCache.asWrapper((StyleNode) item) != null) {
                media.add(item);
                continue;
            }
            others.add(item);
        }
        repository.updateLine(plan, step, new StepListEdit(others, span, (byte) 6));
        repository.addMissingItems(plan.id, step.id, media);
        state.close();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 23:
                return attachItems(o, o1);
            case 24:
                {
                    DialogViewModel state = (DialogViewModel) first;
                    UiStateLoading source = (UiStateLoading) second;
                    StyleNode attachment = (StyleNode) o;
                    StyleNode item = (StyleNode) o1;
                    attachment.getClass();
                    Plan plan = source.plan;
                    Line step = source.line;
                    // The replaced condition is found by the name of the source's style, and the
                    // null check below stops a missing name before the update.
                    String sourceId = source.style.getName();
                    state.getClass();
                    step.getClass();
                    sourceId.getClass();
                    PlanRepository.INSTANCE.updateLine(plan, step, new AttachmentInsert(sourceId, item, attachment));
                    state.close();
                    return unit;
                }
            case 25:
                return attachItemsBatch(o, o1);
        }
        // Thrown for any variant other than 23, 24 or 25.
        throw new IllegalStateException("kind " + variant + " is not in the build");
    }
}
