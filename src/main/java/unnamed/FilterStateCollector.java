/*
 * Turns the current values of an app-usage filter editor's states into a new DividerNode and
 * passes it to the result mapper when invoked. It keeps the id of the filter being edited and
 * includes the app name or category only for the matching scope. It also clamps the hour window
 * and turns invalid limits into zero. States are read at call time, so the result reflects the
 * latest edits.
 */
package unnamed;
import kotlin.Unit;

/**
 * Collects multiple MutableState2s into a DividerNode and invokes a callback with the result.
 */
// R8's Action here is the build's ActionCallback (both Function0): the condition card casts its save to it.
public final class FilterStateCollector implements ActionCallback {
    /**
     * Receives the built filter; its return value is ignored.
     */
    public final ValueMapper onResult;
    /**
     * The filter being edited, or null when a new one is created.
     */
    public final DividerNode initialFilter;
    public final MutableState2 modeState;
    public final MutableState2 appNameState;
    public final MutableState2 categoryState;
    public final MutableState2 sortState;
    public final MutableState2 timeModeState;
    public final MutableState2 hoursState;
    public final MutableState2 metricState;
    public final MutableState2 limitState;

    public FilterStateCollector(ValueMapper onResult, DividerNode initialFilter,
                                MutableState2 modeState, MutableState2 appNameState,
                                MutableState2 categoryState, MutableState2 sortState,
                                MutableState2 timeModeState, MutableState2 hoursState,
                                MutableState2 metricState, MutableState2 limitState) {
        this.onResult = onResult;
        this.initialFilter = initialFilter;
        this.modeState = modeState;
        this.appNameState = appNameState;
        this.categoryState = categoryState;
        this.sortState = sortState;
        this.timeModeState = timeModeState;
        this.hoursState = hoursState;
        this.metricState = metricState;
        this.limitState = limitState;
    }

    /** The app-usage card (ConditionCards.appUsageCard) holds its states as MutableState; they are the same state objects. */
    public FilterStateCollector(ValueMapper onResult, DividerNode initialFilter, MutableState modeState, MutableState appNameState,
                                MutableState categoryState, MutableState sortState, MutableState timeModeState, MutableState hoursState,
                                MutableState metricState, MutableState limitState) {
        // Delegates with casts, so each argument must also implement MutableState2 or the cast
        // throws ClassCastException.
        this(onResult, initialFilter, (MutableState2) modeState, (MutableState2) appNameState, (MutableState2) categoryState,
                (MutableState2) sortState, (MutableState2) timeModeState, (MutableState2) hoursState, (MutableState2) metricState,
                (MutableState2) limitState);
    }

    @Override
    public final Object invoke() {
        DividerNode initial = this.initialFilter;
        String name;
        // Keeps the name of the filter being edited. A new filter, or one without a name, gets a
        // fresh id from FragmentStateUtil.randomUuid.
        if (initial == null || (name = initial.id) == null) {
            name = FragmentStateUtil.randomUuid();
        }

        AppScope mode = (AppScope) modeState.getValue();
        // The app name is trimmed and kept only when the scope is SPECIFIC_APP; for any other
        // scope it is null, so switching scope drops stale text.
        String appName = (AppScope) modeState.getValue() == AppScope.SPECIFIC_APP
                ? StringUtils.trim((String) appNameState.getValue()).toString() : null;
        Category category = (AppScope) modeState.getValue() == AppScope.CATEGORY
                ? (Category) categoryState.getValue() : null;
        // The metric, range type and comparison are copied as they are, whatever the scope.
        UsageMetric sortOrder = (UsageMetric) sortState.getValue();
        UsageRange timeMode = (UsageRange) timeModeState.getValue();
        Integer hours = null;
        if ((UsageRange) timeModeState.getValue() == UsageRange.LAST_HOURS) {
            Integer candidate = NumberUtils.toIntOrNull((String) hoursState.getValue());
            // Hours apply only for LAST_HOURS. Parsed text is clamped to 1..168, so "500" becomes
            // 168 and "0" becomes 1, while unparsable or empty text falls back to 24.
            hours = candidate != null ? MathUtil.coerceIn((int) candidate, 1, 168) : 24;
        }
        UsageComparison metric = (UsageComparison) metricState.getValue();
        Integer limitVal = NumberUtils.toIntOrNull((String) limitState.getValue());
        int limit = 0;
        // A missing, unparsable or negative limit becomes 0; "-5" and "abc" both give 0.
        if (limitVal != null && limitVal >= 0) {
            limit = limitVal;
        }

        DividerNode result = new DividerNode(
                name,
                mode,
                appName,
                category,
                sortOrder,
                timeMode,
                hours,
                metric,
                limit
        );

        onResult.map(result);
        return Unit.INSTANCE;
    }
}
