package unnamed;

/** Kind 16: a met requirement's action (checkRequirements): nothing is missing, so it does nothing. */
public final class NoOpAction implements Action {
    public NoOpAction(byte kind) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
