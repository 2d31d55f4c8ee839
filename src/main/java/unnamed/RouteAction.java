package unnamed;
import kotlin.Unit;

/**
 * The battery notice's open action on the home (moved from StatusReportAction mode 22): routes to
 * the battery-unrestricted capability.
 */
public final class RouteAction implements Action {
    public final byte mode;
    public final ValueMapper callback;

    public RouteAction(ValueMapper callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ValueMapper callback = this.callback;
        callback.map(CapabilityCheck.BatteryUnrestricted);
        return unit;
    }
}
