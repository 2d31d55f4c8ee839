package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The count the deck sets (ActionDispatcher2 kind 14: at least 1) and the scope its refresh job runs in
 * (StatusRefreshJob keeps it in the app's preferences, where it starts from: a pick, as no file shows
 * what the job does with the count).
 */
public final class AppStatus {
    public static final AppScope2 scope = new AppScope2(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(Integer.valueOf(PlanRepository.appContext == null ? 1
            : PlanRepository.appContext.getSharedPreferences("app_status", 0).getInt("count", 1)));

    private AppStatus() {
    }
}
