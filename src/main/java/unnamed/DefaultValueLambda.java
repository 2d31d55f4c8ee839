package unnamed;

import kotlin.Unit;

/** Defaults of PermissionScreen's locals: kinds 17 and 19 a request router that does nothing, 18 and 20 a grant count of 0. */
public final class DefaultValueLambda implements Action {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 17 || kind == 19) {
            return (ValueMapper) value -> Unit.INSTANCE;
        }
        return 0;
    }
}
