package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The "type" of a condition in plan JSON; RuleSerializer writes and reads these names. The order is
 * the ordinal order decodeCondition, the planner schema and the condition picker switch on; Log and
 * Session are read only from older plans.
 */
public enum ConditionType {
    DailyWindow, DayOfWeek, AtDateTime, Place, NearCategory, AppInForeground, And, Or, Not, SustainedFor, Latched, Gate,
    NotificationArriving, Weather, ScreenOpen, SM2, Agentic, Calendar, Sun, NextAlarm, DeviceState, AppUsage, AppUnused,
    ActivityRecognition, Log, Session, Unlock, DateRule, ContactEvent, PlaceUnused, GateState;

    public static final EnumEntries<ConditionType> entries = EnumEntriesKt.enumEntries(values());
}
