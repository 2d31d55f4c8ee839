package unnamed;

/** What PlannerCalendarLambda kind 2 lays over its content in the same box; onDismiss clears the measured state. */
public interface OverlayHost {
    void content(ap1 onDismiss, mq1 composer, int changed);
}
