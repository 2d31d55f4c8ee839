package unnamed;

import kotlin.Unit;

/**
 * The saved-spot form's "save when a drive ends" row and switch: sets the spot's auto-save mode to
 * OFF when it was DRIVE_ENDS (on), else to DRIVE_ENDS.
 */
public final class DriveEndsToggle implements Action {
    public final ObservableValue trigger;
    public final boolean on;

    public DriveEndsToggle(ObservableValue trigger, boolean on) {
        this.trigger = trigger;
        this.on = on;
    }

    @Override
    public final Object invoke() {
        ((MutableState2) trigger).setValue(on ? AutoSaveMode.OFF : AutoSaveMode.DRIVE_ENDS);
        return Unit.INSTANCE;
    }
}
