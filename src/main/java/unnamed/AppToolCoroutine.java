package unnamed;
import kotlinx.serialization.json.JsonLiteral;
import kotlin.collections.IndexedValue;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptySet;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ToolCoroutine's kinds that no file in the build builds, moved here verbatim (out of the build): the planner's
 * list_apps (4) and list_widgets (default) tools, whose app and widget ranking (BinsIconSource.rankApps,
 * ParkingIconCache.matchByQuery, InstalledApp, WidgetInfo, ListTools' settings and usage suppliers, the comparator
 * lambdas ComparatorChain/SortSelector/SortKeyFn/MapLookupFn/ListToolsFn/ScoreMapper) no file holds (ListTools.callTool
 * does that work); the account section's task-list trim (5: SignedInUser, SettingsSection, TaskListOps); the contact
 * search (8: FuzzyMatcher, a ContactMatch with an id and lookup Uri); the prompt processors (11: PromptRequest,
 * ResponseBuffer, ProcessingCoroutine); voice capture's start (13: VoiceCapture); the time range recorder (15:
 * RangeRecorder). Its create cases, then its invokeSuspend cases.
 */
public final class AppToolCoroutine {
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.caseIndex) {
            case 4:
                return new ToolCoroutine((String) this.primary, (ListTools) this.secondary, (JsonObject) this.tertiary, completion, (byte) 4);
            case 5:
                return new ToolCoroutine((MutableState2) this.tertiary, (MutableState2) this.primary, (TaskList) this.secondary, completion);
            case 8: {
                ToolCoroutine copy2 = new ToolCoroutine((String) this.secondary, (ContactsCalendarReader) this.tertiary, completion, (byte) 8);
                copy2.primary = obj;
                return copy2;
            }
            case 11: {
                ToolCoroutine copy3 = new ToolCoroutine((PromptRequest) this.secondary, (ResponseBuffer) this.tertiary, completion, (byte) 11);
                copy3.primary = obj;
                return copy3;
            }
            case 13:
                return new ToolCoroutine((Context) this.primary, (VoiceCapture) this.secondary, (MutableState2) this.tertiary, completion, (byte) 13);
            case 15:
                return new ToolCoroutine((SettingsHolder) this.primary, (RangeRecorder) this.secondary, (androidx.compose.material3.TimePickerState) this.tertiary, completion, (byte) 15);
            default:
                return new ToolCoroutine((String) this.primary, (ListTools) this.secondary, (JsonObject) this.tertiary, completion, (byte) 16);
        }
    }

    public final Object invokeSuspend(Object $result) {
        try {
            Unit unit = Unit.INSTANCE;
            Object obj = this.tertiary;
            Object obj2 = this.secondary;
            switch (this.caseIndex) {
                case 4: {
                    JsonObject jsonObject = (JsonObject) obj;
                    ListTools listTools = (ListTools) obj2;
                    ValueMapper valueMapper = listTools.callbacks;
                    PlannerUtils.throwIfFailure($result);
                    String str = (String) this.primary;
                    JsonObject appsResult;
                    // Any tool name other than list_apps is reported and yields null.
                    if (StringChecks.areEqual(str, "list_apps")) {
                        String packageName = ((Context) listTools.context).getPackageName();
                        Iterable apps = (List) InstalledAppsCache.instance.getApps().appsFlow;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object installedApp : apps) {
                            // The app's own package is left out of the listing.
                            if (!((InstalledApp) installedApp).packageName.equals(packageName)) {
                                arrayList2.add(installedApp);
                            }
                        }
                        ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList2, 10));
                        int appCount = arrayList2.size();
                        int appIndex = 0;
                        while (appIndex < appCount) {
                            InstalledApp installedApp3 = (InstalledApp) arrayList2.get(appIndex);
                            appIndex++;
                            arrayList3.add(new AppEntry(installedApp3.id, installedApp3.packageName, installedApp3.label));
                        }
                        JsonElement jsonElement = (JsonElement) jsonObject.get("query");
                        String strD = null;
                        if (jsonElement != null) {
                            JsonPrimitive queryPrimitive = JsonElements.asPrimitive(jsonElement);
                            strD = queryPrimitive instanceof JsonNull ? null : queryPrimitive.getContent();
                        }
                        // The query is trimmed, and a query that is empty after trimming counts as
                        // absent. "  " is treated the same as no query.
                        if (strD != null) {
                            strD = StringUtils.trim(strD).toString();
                            if (strD.length() <= 0) {
                                strD = null;
                            }
                        }
                        Map map = (Map) listTools.settings.get();
                        long jLongValue = ((Number) listTools.dispatcher.get()).longValue();
                        List list3;
                        if (strD != null) {
                            // Maps each package to its position in the default ranking.
                            // matchByQuery uses that position to order the matches it finds.
                            ArrayList arrayListRankApps = BinsIconSource.rankApps(arrayList3, map, valueMapper, jLongValue);
                            ItemSequence itemSequence = new ItemSequence(arrayListRankApps, (byte) 0);
                            IndexedSequence indexedSequence = new IndexedSequence(itemSequence, (byte) 0);
                            int iMapCapacity = MathUtils.mapCapacity(CollectionUtils2.sizeOrDefault(indexedSequence, 10));
                            // The map capacity never drops below 16, even for very small app
                            // lists.
                            if (iMapCapacity < 16) {
                                iMapCapacity = 16;
                            }
                            LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
                            Iterator it4 = indexedSequence.iterator();
                            while (true) {
                                LimitedIterator limitedIterator = (LimitedIterator) it4;
                                if (!limitedIterator.source.hasNext()) {
                                    break;
                                }
                                IndexedValue indexedValue = (IndexedValue) limitedIterator.next();
                                linkedHashMap.put(((AppEntry) indexedValue.getValue()).packageName, Integer.valueOf(indexedValue.getIndex()));
                            }
                            list3 = ParkingIconCache.matchByQuery(arrayList3, strD, new ScoreMapper((byte) 29), new RankComparator(linkedHashMap, (byte) 0));
                        } else {
                            list3 = null;
                        }
                        // When a query matches nothing, the full ranked list is returned instead.
                        // "matched" tells the caller whether the list came from the query.
                        boolean z = list3 != null && !list3.isEmpty();
                        List arrayListRankApps2 = (list3 != null && !list3.isEmpty()) ? list3 : BinsIconSource.rankApps(arrayList3, map, valueMapper, jLongValue);
                        JsonElement jsonElement2 = (JsonElement) jsonObject.get("page");
                        Integer pageArgument;
                        int iIntOrDefault;
                        if (jsonElement2 != null && (pageArgument = JsonElements.asIntOrNull(JsonElements.asPrimitive(jsonElement2))) != null) {
                            iIntOrDefault = pageArgument;
                        } else {
                            iIntOrDefault = 1;
                        }
                        // 200 apps per page, rounded up. For example, 450 apps give 3 pages and 0
                        // apps give 1. pageCount is never 0, so the clamp below always has a valid
                        // range.
                        int iIntValue3 = Math.max(1, (arrayListRankApps2.size() + 199) / 200);
                        // A page outside 1..pageCount is clamped instead of rejected. With 3
                        // pages, page 0 becomes 1 and page 9 becomes 3.
                        int iIntValue4 = RangeUtils.coerceIn(iIntOrDefault, 1, iIntValue3);
                        int i = (iIntValue4 - 1) * 200;
                        // Page 3 of 450 covers indices 400 to 449. An empty list gives subList(0,
                        // 0).
                        List list4 = arrayListRankApps2.subList(i, Math.min(i + 200, arrayListRankApps2.size()));
                        JsonObjectBuilder putVar = new JsonObjectBuilder();
                        putVar.put(JsonElements.numberOf(new Integer(arrayListRankApps2.size())), "totalCount");
                        putVar.put(JsonElements.numberOf(new Integer(iIntValue4)), "page");
                        putVar.put(JsonElements.numberOf(new Integer(iIntValue3)), "pageCount");
                        // "matched" is present only when a query was given.
                        if (strD != null) {
                            JsonFields.putBoolean(putVar, "matched", z);
                        }
                        ArrayList arrayList4 = new ArrayList();
                        for (AppEntry appEntry : (Iterable<AppEntry>) list4) {
                            LinkedHashMap map2 = new LinkedHashMap();
                            pointerInteropFilter.putSerialized(appEntry.label, map2, "label");
                            pointerInteropFilter.putSerialized(appEntry.packageName, map2, "packageName");
                            pointerInteropFilter.addLayerMap(map2, arrayList4);
                        }
                        putVar.put(new JsonArray(arrayList4), "apps");
                        appsResult = putVar.build();
                    } else {
                        Check.reportUnknown(str, "Unknown tool: ");
                        appsResult = null;
                    }
                    return appsResult;
                }
                case 5:
                    PlannerUtils.throwIfFailure($result);
                    // The task list is trimmed only while a signed-in user is looking at the
                    // account section.
                    if (((AuthState) ((MutableState2) this.primary).getValue()) instanceof SignedInUser
                            && ((MutableState2) obj).getValue() == SettingsSection.ACCOUNT) {
                        TaskListOps.trim((TaskList) obj2);
                    }
                    return unit;
                case 8: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.primary;
                    PlannerUtils.throwIfFailure($result);
                    String query = (String) obj2;
                    // Only the score comparison uses the lowercased query. The provider filter URI
                    // uses the query as typed.
                    String lowerCase = query.toLowerCase(Locale.ROOT);
                    String[] strArr = {"_id", "lookup", "display_name"};
                    // Uri.encode keeps spaces and slashes in the query from breaking the filter
                    // path.
                    Uri uriWithAppendedPath = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(query));
                    ArrayList matches = new ArrayList();
                    HashSet hashSet = new HashSet();
                    ContactsCalendarReader contactsCalendarReader = (ContactsCalendarReader) obj;
                    try {
                        Cursor cursorQuery = contactsCalendarReader.context.getContentResolver().query(uriWithAppendedPath, strArr, null, null, null);
                        // A null cursor means the provider returned nothing, and the result is an
                        // empty list.
                        if (cursorQuery != null) {
                            try {
                                int i2 = cursorQuery.getColumnIndexOrThrow("_id");
                                int i3 = cursorQuery.getColumnIndexOrThrow("lookup");
                                int i4 = cursorQuery.getColumnIndexOrThrow("display_name");
                                while (cursorQuery.moveToNext()) {
                                    long j3 = cursorQuery.getLong(i2);
                                    // The filter can return one contact more than once, so only
                                    // the first row per _id is used.
                                    if (hashSet.add(new Long(j3))) {
                                        String string = cursorQuery.getString(i4);
                                        // Rows with no display name or no lookup key are skipped,
                                        // because both are needed to build a ContactMatch.
                                        if (string == null) {
                                            continue;
                                        }
                                        String string2 = cursorQuery.getString(i3);
                                        if (string2 == null) {
                                            continue;
                                        }
                                        Integer numMatchScore = FuzzyMatcher.matchScore(string, lowerCase);
                                        // A name that FuzzyMatcher does not score gets 4.
                                        int iIntValue7 = numMatchScore != null ? numMatchScore.intValue() : 4;
                                        Integer score = new Integer(iIntValue7);
                                        Uri lookupUri = ContactsContract.Contacts.getLookupUri(j3, string2);
                                        ContactMatch contactMatch = new ContactMatch(j3, string, lookupUri);
                                        matches.add(new Pair(score, contactMatch));
                                    }
                                }
                            } catch (Throwable th) {
                                // Closes the cursor with the pending error attached, then
                                // rethrows. The normal path closes it below.
                                ColorUtils.closeFinally(cursorQuery, th);
                                throw th;
                            }
                            cursorQuery.close();
                        }
                    } catch (Throwable ignored) {
                        // A failed contacts query leaves only the matches read so far
                    }
                    // Sorted by three keys, then cut to at most 6 contacts. Rows dropped earlier
                    // do not count toward the 6.
                    Iterable sorted = CollectionUtils.sortedWith(matches,
                            kotlin.comparisons.ComparisonsKt.compareBy(new SortSelector((byte) 12), new SortSelector((byte) 13), new SortSelector((byte) 14)));
                    ArrayList contacts = new ArrayList(CollectionUtils2.sizeOrDefault(sorted, 10));
                    for (Pair pair : (Iterable<Pair>) sorted) {
                        contacts.add((ContactMatch) pair.getSecond());
                    }
                    return CollectionUtils.take(contacts, 6);
                }
                case 11: {
                    PlannerUtils.throwIfFailure($result);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.primary;
                    PromptRequest promptRequest = (PromptRequest) obj2;
                    ResponseBuffer responseBuffer = (ResponseBuffer) obj;
                    // Both processors start UNDISPATCHED. Each runs in the current thread until
                    // its first suspension, processor 1 before processor 2, and then they run
                    // concurrently.
                    ProcessingCoroutine firstProcessing = new ProcessingCoroutine(promptRequest, responseBuffer, null, (byte) 1);
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    BuildersKt.launchCoroutine(coroutineScope3, null, start, firstProcessing, 1);
                    // The Job of the second processor is the value returned. The first one is not
                    // returned.
                    return BuildersKt.launchCoroutine(coroutineScope3, null, start, new ProcessingCoroutine(promptRequest, responseBuffer, null, (byte) 2), 1);
                }
                case 13:
                    PlannerUtils.throwIfFailure($result);
                    // The same one-shot rule as case 2. The request is cleared first, and
                    // recording starts only with microphone permission.
                    if (((Boolean) ((MutableState2) obj).getValue()).booleanValue()) {
                        ((MutableState2) obj).setValue(Boolean.FALSE);
                        Context context4 = (Context) this.primary;
                        CapabilityCheck capabilityCheck2 = CapabilityCheck.Microphone;
                        if (capabilityCheck2.isGranted(context4)) {
                            ((VoiceCapture) obj2).recorder.start();
                        }
                    }
                    return unit;
                case 15: {
                    androidx.compose.material3.TimePickerState timeRange3 = (androidx.compose.material3.TimePickerState) obj;
                    RangeRecorder rangeRecorder = (RangeRecorder) obj2;
                    PlannerUtils.throwIfFailure($result);
                    SettingsHolder settingsHolder = (SettingsHolder) this.primary;
                    Boolean enabled = settingsHolder.enabled;
                    Boolean enabledValue = Boolean.TRUE;
                    // Start and end are recorded only when enabled was already TRUE. Null counts
                    // as not enabled.
                    if (StringChecks.areEqual(enabled, enabledValue)) {
                        rangeRecorder.recordStart(timeRange3.start());
                        rangeRecorder.recordEnd(timeRange3.end());
                    }
                    // The first run after enabled is null or false only arms recording and records
                    // nothing; later runs record.
                    settingsHolder.enabled = enabledValue;
                    return unit;
                }
                default: {
                    JsonObject jsonObject2 = (JsonObject) obj;
                    ListTools listTools2 = (ListTools) obj2;
                    PlannerUtils.throwIfFailure($result);
                    String str4 = (String) this.primary;
                    JsonObject widgetsResult;
                    // Any tool name other than list_widgets is reported and yields null.
                    if (StringChecks.areEqual(str4, "list_widgets")) {
                        List list6 = (List) listTools2.settings.get();
                        JsonElement jsonElement4 = (JsonElement) jsonObject2.get("query");
                        String strD2 = null;
                        if (jsonElement4 != null) {
                            JsonPrimitive queryPrimitive2 = JsonElements.asPrimitive(jsonElement4);
                            strD2 = queryPrimitive2 instanceof JsonNull ? null : queryPrimitive2.getContent();
                        }
                        if (strD2 != null) {
                            strD2 = StringUtils.trim(strD2).toString();
                            if (strD2.length() <= 0) {
                                strD2 = null;
                            }
                        }
                        Map map5 = (Map) listTools2.dispatcher.get();
                        MapLookupFn usageLookup = new MapLookupFn(map5, (byte) 1);
                        ListToolsFn toolsKey = new ListToolsFn(usageLookup, listTools2, (byte) 2);
                        ComparatorChain byUsage = new ComparatorChain(toolsKey, (byte) 14);
                        // The default order comes from the usage lookup via the chained
                        // comparators. It also sets each widget's rank for query matching.
                        List list_sortedWith = CollectionUtils.sortedWith(list6, new ComparatorChain(byUsage, (byte) 15));
                        List list7;
                        if (strD2 != null) {
                            SortKeyFn sortKeyFn = new SortKeyFn((byte) 24);
                            ItemSequence itemSequence2 = new ItemSequence(list_sortedWith, (byte) 0);
                            IndexedSequence indexedSequence2 = new IndexedSequence(itemSequence2, (byte) 0);
                            int iMapCapacity3 = MathUtils.mapCapacity(CollectionUtils2.sizeOrDefault(indexedSequence2, 10));
                            LinkedHashMap linkedHashMap5 = new LinkedHashMap(iMapCapacity3 < 16 ? 16 : iMapCapacity3);
                            Iterator it7 = indexedSequence2.iterator();
                            while (true) {
                                LimitedIterator limitedIterator2 = (LimitedIterator) it7;
                                if (!limitedIterator2.source.hasNext()) {
                                    break;
                                }
                                IndexedValue indexedValue2 = (IndexedValue) limitedIterator2.next();
                                WidgetInfo indexedWidget = (WidgetInfo) indexedValue2.getValue();
                                // A widget is keyed by its provider package and class, so two
                                // widgets from one package keep separate ranks.
                                linkedHashMap5.put(new Pair(indexedWidget.providerPackage, indexedWidget.providerClass), Integer.valueOf(indexedValue2.getIndex()));
                            }
                            list7 = ParkingIconCache.matchByQuery(list6, strD2, sortKeyFn, new RankComparator(linkedHashMap5, (byte) 2));
                        } else {
                            list7 = null;
                        }
                        // The same fallback as list_apps: with no query match, the full sorted
                        // list is returned and "matched" is false.
                        boolean z2 = list7 != null && !list7.isEmpty();
                        if (list7 != null && !list7.isEmpty()) {
                            list_sortedWith = list7;
                        }
                        JsonElement jsonElement5 = (JsonElement) jsonObject2.get("page");
                        Integer pageArgument2;
                        int iIntOrDefault3;
                        if (jsonElement5 != null && (pageArgument2 = JsonElements.asIntOrNull(JsonElements.asPrimitive(jsonElement5))) != null) {
                            iIntOrDefault3 = pageArgument2;
                        } else {
                            iIntOrDefault3 = 1;
                        }
                        // 50 widgets per page, rounded up. 120 widgets give 3 pages, and page 3
                        // covers indices 100 to 119.
                        int iIntValue8 = Math.max(1, (list_sortedWith.size() + 49) / 50);
                        int iIntValue9 = RangeUtils.coerceIn(iIntOrDefault3, 1, iIntValue8);
                        int i5 = (iIntValue9 - 1) * 50;
                        List list8 = list_sortedWith.subList(i5, Math.min(i5 + 50, list_sortedWith.size()));
                        JsonObjectBuilder putVar3 = new JsonObjectBuilder();
                        putVar3.put(JsonElements.numberOf(new Integer(list_sortedWith.size())), "totalCount");
                        putVar3.put(JsonElements.numberOf(new Integer(iIntValue9)), "page");
                        putVar3.put(JsonElements.numberOf(new Integer(iIntValue8)), "pageCount");
                        if (strD2 != null) {
                            JsonFields.putBoolean(putVar3, "matched", z2);
                        }
                        ArrayList arrayList7 = new ArrayList();
                        for (WidgetInfo widgetInfo : (Iterable<WidgetInfo>) list8) {
                            DeckStore deckStore = (DeckStore) listTools2.context;
                            String providerPackage = widgetInfo.providerPackage;
                            String label = widgetInfo.label;
                            String providerClass = widgetInfo.providerClass;
                            WidgetDeck widgetDeck = new WidgetDeck(providerPackage, providerClass, label);
                            ConcurrentHashMap concurrentHashMap = deckStore.decks;
                            Set setEntrySet = concurrentHashMap.entrySet();
                            // Reuses the id already given to the same provider package and class,
                            // so a widget keeps its id across calls and pages.
                            Iterator it8 = setEntrySet.iterator();
                            Object obj4;
                            while (true) {
                                if (!it8.hasNext()) {
                                    obj4 = null;
                                    break;
                                }
                                obj4 = it8.next();
                                WidgetDeck knownDeck = (WidgetDeck) ((Map.Entry) obj4).getValue();
                                if (knownDeck.providerPackage.equals(widgetDeck.providerPackage)
                                        && knownDeck.providerClass.equals(widgetDeck.providerClass)) {
                                    break;
                                }
                            }
                            Map.Entry entry5 = (Map.Entry) obj4;
                            String str5;
                            if (entry5 != null) {
                                str5 = (String) entry5.getKey();
                            } else {
                                // A new id is "widget_" followed by at least four lowercase hex
                                // digits from the counter. Counter 26 gives "widget_001a" and
                                // 70000 gives "widget_11170".
                                str5 = String.format("widget_%04x",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(deckStore.counter.incrementAndGet())}, 1));
                                concurrentHashMap.put(str5, widgetDeck);
                            }
                            JsonObjectBuilder putVar4 = new JsonObjectBuilder();
                            JsonFields.putString(putVar4, "id", str5);
                            JsonFields.putString(putVar4, "label", label);
                            JsonFields.putString(putVar4, "appLabel", widgetInfo.appLabel);
                            putVar4.put(JsonElements.numberOf(new Integer(widgetInfo.minWidthDp)), "minWidthDp");
                            putVar4.put(JsonElements.numberOf(new Integer(widgetInfo.minHeightDp)), "minHeightDp");
                            JsonFields.putBoolean(putVar4, "requiresConfiguration", widgetInfo.requiresConfiguration);
                            String str7 = widgetInfo.description;
                            if (str7 != null) {
                                // A blank description is left out. Otherwise it is trimmed and
                                // passed to truncate with 200.
                                if (StringUtils.isBlank(str7)) {
                                    str7 = null;
                                }
                                if (str7 != null) {
                                    JsonFields.putString(putVar4, "description", StringUtils.truncate(200, StringUtils.trim(str7).toString()));
                                }
                            }
                            arrayList7.add(putVar4.build());
                        }
                        putVar3.put(new JsonArray(arrayList7), "widgets");
                        widgetsResult = putVar3.build();
                    } else {
                        Check.reportUnknown(str4, "Unknown tool: ");
                        widgetsResult = null;
                    }
                    return widgetsResult;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
