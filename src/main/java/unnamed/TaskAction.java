/*
 * Zero-argument action bound to a session and a task; kind chooses what it does. Kind 0 makes the
 * task the current step, copies its payload into lastResult and switches to the PICK page. Any
 * other kind removes the task from the session's step list.
 */
package unnamed;

public final class TaskAction implements Action {
    public final byte kind;
    public final ToolUseSession session;
    public final TaskNode task;

    public TaskAction(ToolUseSession session, TaskNode task, byte kind) {
        this.kind = kind;
        this.session = session;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        TaskNode task = this.task;
        ToolUseSession session = this.session;
        switch (kind) {
            case 0:
                session.getClass();
                task.getClass();
                session.currentStep.setValue(task);
                // lastResult is set after currentStep, so both describe this task by the time the
                // state changes to PICK.
                session.lastResult = task.payload.real.toList();
                session.setState(GateEditorPage.PICK);
                return unit;
            default:
                session.getClass();
                task.getClass();
                TaskList taskList = session.steps;
                taskList.remove(task);
                // Keep the list non-empty with a finished placeholder
                if (taskList.isEmpty()) {
                    taskList.add(new TaskNode(null, TaskStatus.DONE));
                }
                return unit;
        }
    }
}
