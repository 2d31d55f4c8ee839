/*
 * Holds search state over the installed-app list as state flows: the query text, the filtered
 * results and an emptiness flag, each also exposed read-only. filterResults recomputes the results
 * from the current app list and query. The constructor fills results with the whole list and
 * launches a coroutine in the view-model scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SearchModel extends CloseableStore {
    public final MutableStateFlow isEmpty;
    public final StateFlow isEmptyFlow;
    public final StateFlow queryTextFlow;
    public final StateFlow resultsFlow;
    public final MutableStateFlow queryText;
    public final MutableStateFlow results;

    public final void filterResults() {
        List appList = (List) InstalledAppsCache.INSTANCE.getAppsFlow().getValue();
        // The query is trimmed first, so a query of only spaces counts as empty and shows every
        // app.
        String queryText = StringUtils.trim((String) this.queryText.getValue()).toString();
        boolean empty = appList.isEmpty();
        MutableStateFlow results = this.results;
        if (!empty && queryText.length() != 0) {
            int capacity = MathUtils.mapCapacity(CollectionUtils2.sizeOrDefault(appList, 10));
            // Maps package name to app, so for a duplicate package name the later entry wins.
            // Capacity is at least 16.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object obj : appList) {
                linkedHashMap.put(((AppEntry) obj).packageName, obj);
            }
            // Hits are matched back to apps by key in hit order, and a key with no app in the map
            // is dropped.
            Iterable hits = PlannerUtils.search(InstalledAppsCache.INSTANCE.getApps().primary, queryText, new SearchSelector((byte) 15));
            ArrayList arrayList = new ArrayList();
            for (SearchHit hit : (Iterable<SearchHit>) hits) {
                AppEntry app = (AppEntry) linkedHashMap.get(hit.key);
                if (app != null) {
                    arrayList.add(app);
                }
            }
            results.setValue(arrayList);
            return;
        }
        // With an empty query or an empty app list, results becomes the whole list unchanged.
        results.setValue(appList);
    }

    public SearchModel() {
        StateFlow apps = InstalledAppsCache.INSTANCE.getAppsFlow();
        // Set once from the list at construction; no code in this class changes it afterwards.
        this.isEmpty = StateFlowFactory.create(((List) apps.getValue()).isEmpty());
        this.isEmptyFlow = StateFlowFactory.readOnly(this.isEmpty);
        this.queryText = StateFlowFactory.create("");
        this.queryTextFlow = StateFlowFactory.readOnly(this.queryText);
        this.results = StateFlowFactory.create(apps.getValue());
        this.resultsFlow = StateFlowFactory.readOnly(this.results);
        // Launched with the view-model scope, so the coroutine is tied to this model's lifetime.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new ContinuationDispatch(this, null, (byte) 10), 3);
    }
}
