package unnamed;

/**
 * The "type" of a condition in plan JSON; RuleSerializer writes and reads these names. The first
 * constants follow conditionTypeOf; Session and Log are read only from older plans.
 */
public enum ConditionType {
    DailyWindow, DayOfWeek, DateRule, Place, NearCategory, AppInForeground, And, Or, Not, SustainedFor, Latched, Gate,
    NotificationArriving, Weather, AtDateTime, ScreenOpen, SM, Agentic, Calendar, ContactEvent, Sun, NextAlarm,
    DeviceState, AppUsage, AppUnused, GateState, Unlock, PlaceUnused, ActivityRecognition, Session, Log
}
