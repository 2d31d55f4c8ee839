package unnamed;

/** The search submit's choice (ActionRunner kind 7): run the selected command with this id. */
public final class RunCommand {
    public final String commandId;

    public RunCommand(String commandId) {
        this.commandId = commandId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RunCommand && commandId.equals(((RunCommand) other).commandId);
    }

    @Override
    public int hashCode() {
        return commandId.hashCode();
    }
}
