package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * A step's removals, by kind: 0 removes a condition node (and the nodes under it, and a NOT, hold,
 * latch or gate that has it as its only child) from the step's condition tree, 1 removes a content
 * span from the step, taking back its schedule, notification and widget id first (as
 * PlanRepository.mergePlan does for a span it drops).
 */
public final class StepTaskLambda implements ValueMapper {
    public final Context context;
    public final DialogViewModel viewModel;
    public final Plan plan;
    public final Line line;
    public final CoroutineScope scope;
    public final SettingsState settings;
    public final byte kind;

    public StepTaskLambda(Context context, DialogViewModel viewModel, Plan plan, Line line, CoroutineScope scope, SettingsState settings, byte kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.plan = plan;
        this.line = line;
        this.scope = scope;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        if (kind == 0) {
            String name = ((StyleNode) value).getName();
            PlanRepository.INSTANCE.updateEntry(plan, line, (Function1) step -> {
                Line current = (Line) step;
                StyleNode root = current.condition;
                StyleNode kept = root == null || holds(root, name) ? null : root.transform(node -> {
                    if (node instanceof AllOfNode) {
                        return AllOfNode.copy((AllOfNode) node, without(((AllOfNode) node).children, name));
                    }
                    if (node instanceof AnyOfNode) {
                        return AnyOfNode.copy((AnyOfNode) node, without(((AnyOfNode) node).children, name));
                    }
                    return node;
                });
                return Line.copy(current, null, null, kept, null, 11);
            });
        } else {
            String spanId = ((Span) value).getId();
            ScheduledItemManager.cancelItem(context, (Span) value, kotlin.collections.EmptySet.INSTANCE);
            PlanRepository.INSTANCE.updateEntry(plan, line, (Function1) step -> {
                Line current = (Line) step;
                List spans = new ArrayList();
                for (Object span : current.spans) {
                    if (!((Span) span).getId().equals(spanId)) {
                        spans.add(span);
                    }
                }
                return Line.copy(current, null, null, null, spans, 7);
            });
        }
        viewModel.refreshPlan();
        return Unit.INSTANCE;
    }

    /** Whether removing the node with this id takes node with it: the node itself, or a NOT, hold, latch or gate whose only child it takes. */
    private static boolean holds(StyleNode node, String name) {
        if (name.equals(node.getName())) return true;
        List children = node.children();
        return !(node instanceof AllOfNode || node instanceof AnyOfNode) && children.size() == 1 && holds((StyleNode) children.get(0), name);
    }

    private static List without(List nodes, String name) {
        List kept = new ArrayList();
        for (Object node : nodes) {
            if (!holds((StyleNode) node, name)) {
                kept.add(node);
            }
        }
        return kept;
    }
}
