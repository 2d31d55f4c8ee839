package unnamed;

/** Kind 16: a met requirement's action (checkRequirements): nothing is missing, so it does nothing. */
public final class iu0 implements Action {
    public iu0(byte kind) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
