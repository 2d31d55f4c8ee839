package unnamed;

import kotlin.Unit;

/** A gate's check box in the ticked-off-by picker (ComposableBlock kind 18): adds or removes its id from the rule's gates. */
public final class GateToggleAction implements Transformer {
    public final ToolUseSession session;
    public final GateItem option;
    public final TaskNode rule;
    public final byte kind;

    public GateToggleAction(ToolUseSession session, GateItem option, TaskNode rule, byte kind) {
        this.session = session;
        this.option = option;
        this.rule = rule;
        this.kind = kind;
    }

    @Override
    public Object map(Object checked) {
        String id = option.gate.id;
        if (Boolean.TRUE.equals(checked)) {
            ToolUseSession.register(session, option.gate, 4);
            if (!rule.names.contains(id)) {
                rule.names.add(id);
            }
        } else {
            rule.names.remove(id);
        }
        return Unit.INSTANCE;
    }
}
