package unnamed;
import kotlin.Unit;

/**
 * The condition cards' saves (kinds 3, 6, 7, 8: the NOT card, the agentic check, the activity card, the
 * alarm card; the Action's other kinds went to SmallUiTasks). The three Object fields hold the task's
 * arguments and are cast back in invoke, so each constructor call must put the right types in the slots its
 * kind reads.
 */
public final class ActionCoroutine implements Action {
    public final byte kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * The constructors differ only in which slot each argument lands in. Callers must match the
     * slot order that their kind reads.
     */
    public ActionCoroutine(MutableState2 state, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.third = state;
        this.first = obj;
        this.second = obj2;
    }

    public ActionCoroutine(Object obj, MutableState2 state, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = state;
        this.second = obj2;
    }

    public ActionCoroutine(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        String str = null;
        switch (this.kind) {
            case 3:
                MutableState2 v4 = (MutableState2) this.third;
                ValueMapper constraintsCallback3 = (ValueMapper) this.first;
                final NotNode notNode = (NotNode) this.second;
                StyleNode condition = (StyleNode) v4.getValue();
                // Nothing is emitted while no condition is chosen. Otherwise the existing node's
                // id is kept when present, else a fresh id is made.
                if (condition != null) {
                    if (notNode == null || (str = notNode.id) == null) {
                        str = FragmentStateUtil.randomUuid();
                    }
                    constraintsCallback3.map(new NotNode(condition, str));
                }
                return Unit.INSTANCE;
            case 6:
                ValueMapper constraintsCallback5 = (ValueMapper) this.first;
                final CheckTarget checkTarget = (CheckTarget) this.second;
                MutableState2 v8 = (MutableState2) this.third;
                if (checkTarget == null || (str = checkTarget.id) == null) {
                    str = FragmentStateUtil.randomUuid();
                }
                // The text is trimmed before it is stored, so leading and trailing whitespace
                // never reaches the target.
                final CheckTarget updatedTarget = new CheckTarget(str, StringChecks.trim((String) v8.getValue()).toString(), null);
                constraintsCallback5.map(updatedTarget);
                return Unit.INSTANCE;
            case 7:
                ValueMapper constraintsCallback6 = (ValueMapper) this.first;
                final TextNode textNode = (TextNode) this.second;
                MutableState2 v9 = (MutableState2) this.third;
                if (textNode == null || (str = textNode.id) == null) {
                    str = FragmentStateUtil.randomUuid();
                }
                ActivityType alignment2 = (ActivityType) v9.getValue();
                final TextNode textNode1 = new TextNode(str, alignment2);
                constraintsCallback6.map(textNode1);
                return Unit.INSTANCE;
            case 8:
                ValueMapper constraintsCallback7 = (ValueMapper) this.first;
                InputNode inputNode = (InputNode) this.second;
                MutableState2 v10 = (MutableState2) this.third;
                // With no existing node, a fresh one with a new id is built first. Its number is
                // then replaced by the state's int value.
                if (inputNode == null) {
                    String newId = FragmentStateUtil.randomUuid();
                    inputNode = new InputNode(newId, 30);
                }
                final InputNode updatedNode = InputNode.copy(inputNode, null, ((Number) v10.getValue()).intValue(), 1);
                constraintsCallback7.map(updatedNode);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
