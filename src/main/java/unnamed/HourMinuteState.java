/*
 * Keeps hour and minute in ClockSource holders and the AM/PM choice in a mutable state holding a
 * PeriodSelection, and exposes them through the TimeRange getters and setters; is24Hour is fixed
 * at construction.
 */
package unnamed;

public final class HourMinuteState implements TimeRange {
    public HourMinuteState(int initialHour, boolean is24Hour, int initialMinute) {
        // Hour must be in 0..23 and minute in 0..59; the throw null after each helper call stops
        // construction even if the helper returns.
        if (!(initialHour >= 0 && initialHour < 24)) {
            AppContext.throwIllegalArgument("initialHour should in [0..23] range");
            throw null;
        }
        if (!(initialMinute >= 0 && initialMinute < 60)) {
            AppContext.throwIllegalArgument("initialMinute should be in [0..59] range");
            throw null;
        }
        this.is24Hour = is24Hour;
        this.periodState = UiUtilKt.newMutableState(new PeriodSelection(0));
        this.hourState = new ClockSource(initialHour);
        this.minuteState = new ClockSource(initialMinute);
    }
    @Override
    public int getHour() { return this.hourState.getIntValue(); }
    @Override
    public int getMinute() { return this.minuteState.getIntValue(); }
    @Override
    public int getPeriodIndex() { return ((PeriodSelection)this.periodState.getValue()).isPm ? 1 : 0; }
    @Override
    public boolean is24Hour() { return this.is24Hour; }
    /**
     * Setters pass values through without the constructor's range checks.
     */
    @Override
    public void setHour(int value) { this.hourState.setIntValue(value); }
    @Override
    public void setMinute(int value) { this.minuteState.setIntValue(value); }
    @Override
    public void setPeriod(int value) { this.periodState.setValue(new PeriodSelection(value)); }
    public final boolean is24Hour;
    public final pf3 periodState;
    public final ClockSource minuteState;
    public final ClockSource hourState;
}
