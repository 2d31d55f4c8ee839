package unnamed;

import static unnamed.ConditionType.*;

/**
 * The condition form's switch map (ScreenContentFunction): a ConditionType's ordinal to the form's case number, in
 * the order its cases stand; 0 (no case) for none. Which type each case is R8 hid: the pick follows each case's card
 * (the build's ConditionCards card of the same arguments) and the save it takes (uiState for the time types, onAction
 * for the place ones); the card-less SM2, Log and Session only run the form's back.
 */
public final class ConditionTypeMappings {
    public static final int[] $SwitchMap$unnamed$ConditionType = new int[ConditionType.values().length];

    static {
        ConditionType[] order = {DailyWindow, DayOfWeek, DateRule, AtDateTime, Place, PlaceUnused, NearCategory,
                AppInForeground, NotificationArriving, And, Or, Not, SustainedFor, Latched, Gate, Weather, ScreenOpen, SM2,
                Agentic, Calendar, Sun, NextAlarm, DeviceState, AppUsage, AppUnused, Log, Session, GateState, Unlock,
                ContactEvent, ActivityRecognition};
        for (int i = 0; i < order.length; i++) {
            $SwitchMap$unnamed$ConditionType[order[i].ordinal()] = i + 1;
        }
    }
}
