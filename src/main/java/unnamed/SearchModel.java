package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SearchModel extends CloseableStore {
    public final MutableStateCell isEmpty;
    public final ReadOnlyState isEmptyFlow;
    public final ReadOnlyState queryTextFlow;
    public final ReadOnlyState resultsFlow;
    public final MutableStateCell queryText;
    public final MutableStateCell results;

    /**
     * With no apps or a blank trimmed query, results are the full app list unfiltered.
     */
    public final void filterResults() {
        List appList = (List) InstalledAppsCache.appsFlow.backing.getValue();
        String queryText = StringUtils.trim((String) this.queryText.getValue()).toString();
        boolean empty = appList.isEmpty();
        MutableStateCell results = this.results;
        if (!empty && queryText.length() != 0) {
            int capacity = MathUtils.mapCapacity(CollectionUtils2.sizeOrDefault(appList, 10));
            // Capacity never goes below 16.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object obj : appList) {
                // If two apps share a key, the later one replaces the earlier.
                linkedHashMap.put(((AppInfo) obj).key, obj);
            }
            Iterable hits = PlannerUtils.search((ArrayList) InstalledAppsCache.INSTANCE.snapshot().entries, queryText, new SearchSelector((byte) 15));
            ArrayList arrayList = new ArrayList();
            // Results follow hit order. Hits whose key is not in the current app list are dropped.
            for (SearchHit hit : (Iterable<SearchHit>) hits) {
                AppInfo app = (AppInfo) linkedHashMap.get(hit.key);
                if (app != null) {
                    arrayList.add(app);
                }
            }
            results.updateState(null, arrayList);
            return;
        }
        results.updateState(null, appList);
    }

    public SearchModel() {
        ReadOnlyState apps = InstalledAppsCache.appsFlow;
        this.isEmpty = UiKit.newState(((List) apps.backing.getValue()).isEmpty());
        this.isEmptyFlow = StateFlowFactory.readOnly(this.isEmpty);
        this.queryText = UiKit.newState("");
        this.queryTextFlow = StateFlowFactory.readOnly(this.queryText);
        // Starts with an empty query and the full app list.
        this.results = UiKit.newState(apps.backing.getValue());
        this.resultsFlow = StateFlowFactory.readOnly(this.results);
        CoroutineBuilders.launch(Scopes.scopeOf(this), null, null, new ContinuationDispatch(this, null, (byte) 10), 3);
    }
}
