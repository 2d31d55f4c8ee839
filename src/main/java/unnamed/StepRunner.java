/*
 * Action that forwards one numeric code to a receiver and then runs a follow-up action, returning
 * Unit; classId, fixed at construction, picks the code and whether a missing follow-up is
 * tolerated.
 */
package unnamed;
import kotlin.Unit;

public final class StepRunner implements Action {
    public final Action next;
    public final Receiver receiver;
    public final byte classId;

    public StepRunner(Receiver receiver, Action next, byte classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.next = next;
    }

    // Each variant sends its code (0 or 6) to the receiver, then runs the next action.
    @Override
    public final Object invoke() {
        // The receiver is cast to Extensions in every branch, so a receiver of another type fails
        // with ClassCastException before next runs.
        byte classId = this.classId;
        Unit result = Unit.INSTANCE;
        Action next = this.next;
        Receiver receiver = this.receiver;
        // Codes by classId: 0, 2, 11 to 16 and 18 send 0; 1, 3 to 10, 17 and every other value,
        // negatives included, send 6. Example: classId 12 sends 0, classId 25 falls to default and
        // sends 6.
        switch (classId) {
            case 0:
                ((Extensions) receiver).update(0);
                // update always comes before execute, so an exception from update leaves next
                // unexecuted.
                next.execute();
                return result;
            case 1:
                ((Extensions) receiver).update(6);
                next.execute();
                return result;
            // Case 2 alone checks next for null and then only updates the receiver; in every other
            // case a null next throws NullPointerException after update has already run.
            case 2:
                ((Extensions) receiver).update(0);
                if (next != null) {
                    next.execute();
                }
                return result;
            case 3:
                ((Extensions) receiver).update(6);
                next.execute();
                return result;
            case 4:
                ((Extensions) receiver).update(6);
                next.execute();
                return result;
            case 5:
                ((Extensions) receiver).update(6);
                next.execute();
                return result;
            case 6:
                ((Extensions) receiver).update(6);
                next.execute();
                return result;
            case 7:
                ((Extensions) receiver).update(6);
                next.execute();
                return result;
            case 8:
                ((Extensions) receiver).update(6);
                next.execute();
                return result;
            case 9:
                ((Extensions) receiver).update(6);
                next.execute();
                return result;
            case 10:
                ((Extensions) receiver).update(6);
                next.execute();
                return result;
            case 11:
                ((Extensions) receiver).update(0);
                next.execute();
                return result;
            case 12:
                ((Extensions) receiver).update(0);
                next.execute();
                return result;
            case 13:
                ((Extensions) receiver).update(0);
                next.execute();
                return result;
            case 14:
                ((Extensions) receiver).update(0);
                next.execute();
                return result;
            case 15:
                ((Extensions) receiver).update(0);
                next.execute();
                return result;
            case 16:
                ((Extensions) receiver).update(0);
                next.execute();
                return result;
            case 17:
                ((Extensions) receiver).update(6);
                next.execute();
                return result;
            case 18:
                ((Extensions) receiver).update(0);
                next.execute();
                return result;
            default:
                ((Extensions) receiver).update(6);
                next.execute();
                return result;
        }
    }
}
