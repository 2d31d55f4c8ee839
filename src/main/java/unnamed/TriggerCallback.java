package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback PlanRepository.init hands on: onEvent as the schedule listener, invoke once the plans are loaded. */
public interface TriggerCallback extends ScheduleCallback, Function0 {
}
