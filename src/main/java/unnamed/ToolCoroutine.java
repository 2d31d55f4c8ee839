/*
 * Runs one of many unrelated coroutine bodies, chosen by caseIndex. The bodies are tool handlers
 * that build JSON replies for app listing, widget listing and app usage; small Compose state
 * reactions; image attachment encoding; a contacts search; PDF export to a shareable URI; and
 * writing text to a document URI. create copies the captured values into a new instance bound to a
 * fresh continuation, and invoke calls create and then invokeSuspend once with Unit. The three
 * Object fields hold captured values whose types depend on caseIndex, so create must cast and pass
 * them into the same slots that invokeSuspend later reads. Every case runs to its return within
 * one invokeSuspend call, and the cases that need a CoroutineScope get it through primary, which
 * create fills from the invoke receiver.
 */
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
 * Implements Function2 so one instance works as a template: invoke receives the receiver and the
 * continuation, and each call runs on a fresh copy, leaving the fields of the original unchanged.
 */
public final class ToolCoroutine extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    /**
     * 1 to 8, 11, 12, 14 and 15 select the named cases in create and invokeSuspend; any other value
     * runs the default (list_widgets, 16).
     */
    public final byte caseIndex;
    /**
     * Not final because create stores the invoke receiver here for cases 3, 8, 11 and 12, where it
     * is read as the CoroutineScope; the other cases fill it through a constructor and read it as
     * their first captured value.
     */
    public Object primary;
    /**
     * Captured value that invokeSuspend reads as obj2: for example the ListTools for the two
     * listing tools, the URI list for case 3 or the search text for case 8.
     */
    public final Object secondary;
    /**
     * Captured value that invokeSuspend reads as obj: for example the JSON arguments for the
     * listing tools, the Application for case 3, or the boolean MutableState2 flag for cases 2, 7
     * and 13.
     */
    public final Object tertiary;

    /**
     * The first state goes to tertiary and the second to secondary, the reverse of the parameter
     * order; create for case 7 passes this.tertiary first and this.secondary second, so each value
     * lands back in its own field.
     */
    public ToolCoroutine(Object primary, MutableState2 mutableState2, MutableState2 mutableState22, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.tertiary = mutableState2;
        this.secondary = mutableState22;
    }

    /**
     * Leaves primary null; the create cases that use this constructor set primary to the receiver
     * right after construction.
     */
    public ToolCoroutine(Object secondary, Object tertiary, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * General form for the cases whose three captured values are all fixed when the coroutine is
     * built.
     */
    public ToolCoroutine(Object primary, Object secondary, Object tertiary, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Only case 5 uses this, and it fixes caseIndex at 5. The first state is stored as tertiary
     * and read as the screen state, the second as primary and read as the auth state, and the task
     * list goes to secondary. create case 5 passes the values back in the same order, so the
     * mapping survives copying.
     */
    public ToolCoroutine(MutableState2 mutableState2, MutableState2 mutableState22, TaskList taskList, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 5;
        this.tertiary = mutableState2;
        this.primary = mutableState22;
        this.secondary = taskList;
    }

    /**
     * Builds a fresh instance with the same caseIndex and captured values, bound to completion.
     * Only cases 3, 8, 11 and 12 keep obj, storing it in primary; the rest discard it. Any
     * caseIndex not listed becomes 16, which invokeSuspend handles in its default branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.caseIndex) {
            case 1:
                return new ToolCoroutine((ShowCalendarContent) this.primary, (SessionHost) this.secondary, (MutableState2) this.tertiary, completion, (byte) 1);
            case 2:
                return new ToolCoroutine((Context) this.primary, (Action) this.secondary, (MutableState2) this.tertiary, completion, (byte) 2);
            // Cases that need the receiver are built through the three-argument constructor and
            // then store obj in primary, which is the only way a CoroutineScope reaches the body.
            case 3: {
                ToolCoroutine copy = new ToolCoroutine((List) this.secondary, (Application) this.tertiary, completion, (byte) 3);
                copy.primary = obj;
                return copy;
            }
            case 4:
                return new ToolCoroutine((String) this.primary, (ListTools) this.secondary, (JsonObject) this.tertiary, completion, (byte) 4);
            case 5:
                return new ToolCoroutine((MutableState2) this.tertiary, (MutableState2) this.primary, (TaskList) this.secondary, completion);
            case 6:
                return new ToolCoroutine((String) this.primary, (JsonObject) this.secondary, (TutorTools) this.tertiary, completion, (byte) 6);
            // tertiary is passed before secondary so that the swapped assignment in the two-state
            // constructor puts each value back where it came from.
            case 7:
                return new ToolCoroutine((CalendarReader) this.primary, (MutableState2) this.tertiary, (MutableState2) this.secondary, completion, (byte) 7);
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
            case 12: {
                ToolCoroutine copy4 = new ToolCoroutine((Context) this.secondary, (MarkdownDocument) this.tertiary, completion, (byte) 12);
                copy4.primary = obj;
                return copy4;
            }
            case 13:
                return new ToolCoroutine((Context) this.primary, (SearchViewModel) this.secondary, (MutableState2) this.tertiary, completion, (byte) 13);
            case 14:
                return new ToolCoroutine((Context) this.primary, (Uri) this.secondary, (String) this.tertiary, completion, (byte) 14);
            case 15:
                return new ToolCoroutine((SettingsHolder) this.primary, (RangeRecorder) this.secondary, (androidx.compose.material3.DateRangePickerState) this.tertiary, completion, (byte) 15);
            default:
                return new ToolCoroutine((String) this.primary, (ListTools) this.secondary, (JsonObject) this.tertiary, completion, (byte) 16);
        }
    }

    /**
     * Runs the copied body at once with Unit as the resumed value. Cases 1, 2, 5, 7, 13, 14 and 15
     * ignore what invokeSuspend returns and answer Unit, even when case 14 yields null. The others
     * return the body's value: the attachment list, the JSON reply, the contact list, the launched
     * job or the PDF URI.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 1:
                ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((ToolCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Reads the captured values into locals and branches on caseIndex; each branch passes the
     * resumed value to PlannerUtils.throwIfFailure before its main work.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        // Checked I/O exceptions are rethrown unchanged without being declared
        try {
            Unit unit = Unit.INSTANCE;
            Object obj = this.tertiary;
            Object obj2 = this.secondary;
            switch (this.caseIndex) {
                // Case 1 picks the initial calendar. It searches the session's CalendarInfo items
                // for a matching id only when the content names a calendar id and no calendar is
                // selected yet.
                case 1: {
                    MutableState2 mutableState22 = (MutableState2) obj;
                    PlannerUtils.throwIfFailure($result);
                    ShowCalendarContent showCalendarContent = (ShowCalendarContent) this.primary;
                    if ((showCalendarContent != null ? showCalendarContent.calendarId : null) != null) {
                        List list2 = ContentCards.contentGroups;
                        if (((CalendarInfo) mutableState22.getValue()) == null) {
                            Iterator it2 = ((List) ((SessionHost) obj2).items).iterator();
                            Object match2;
                            while (true) {
                                if (!it2.hasNext()) {
                                    match2 = null;
                                    break;
                                }
                                Object next2 = it2.next();
                                long j2 = ((CalendarInfo) next2).id;
                                Long l4 = showCalendarContent.calendarId;
                                if (l4 != null && j2 == l4.longValue()) {
                                    match2 = next2;
                                    break;
                                }
                            }
                            // Sets the first item whose id equals calendarId, or null when none
                            // matches; for example, with calendarId 7 and items with ids 3 and 7,
                            // the second item is selected. A null result leaves the selection
                            // empty, so a later run with the same inputs searches again.
                            mutableState22.setValue((CalendarInfo) match2);
                            return unit;
                        }
                    }
                    return unit;
                }
                // Case 2 consumes a one-shot request flag. The flag is reset to false before the
                // microphone permission check, so the action runs at most once per true value and
                // a denied permission still clears the request.
                case 2: {
                    PlannerUtils.throwIfFailure($result);
                    if (((Boolean) ((MutableState2) obj).getValue()).booleanValue()) {
                        ((MutableState2) obj).setValue(Boolean.FALSE);
                        Context context = (Context) this.primary;
                        CapabilityCheck capabilityCheck = CapabilityCheck.Microphone;
                        if (capabilityCheck.isGranted(context)) {
                            ((Action) obj2).run();
                        }
                    }
                    return unit;
                }
                // Case 3 turns each picked image URI into a JPEG data URL. A URI that decodes to
                // null is logged and skipped, and one that throws is skipped without logging, so
                // neither stops the rest of the list.
                case 3: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.primary;
                    PlannerUtils.throwIfFailure($result);
                    Iterable iterable = (List) obj2;
                    Application application = (Application) obj;
                    ArrayList arrayList = new ArrayList();
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        Uri uri = (Uri) it3.next();
                        Object attachment;
                        try {
                            Bitmap bitmapDecodeImageBitmap = RuleHelpers.decodeImageBitmap(application, uri, 2048);
                            if (bitmapDecodeImageBitmap == null) {
                                Log.w("AiPlanner", "attachment " + uri + " could not be decoded; skipped");
                                attachment = null;
                            } else {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // Quality 85 is used for every attachment, whatever the source
                                // format was.
                                bitmapDecodeImageBitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks
                                // inside the data URL.
                                attachment = new ImageRef("data:image/jpeg;base64,".concat(Base64.encodeToString(byteArray, 2)));
                            }
                        } catch (Throwable th) {
                            attachment = new Failure(th);
                        }
                        // Any exception from decoding or compressing is first wrapped as a Failure
                        // and then treated like an undecodable image.
                        if (attachment instanceof Failure) {
                            attachment = null;
                        }
                        ImageRef imageAttachment = (ImageRef) attachment;
                        if (imageAttachment != null) {
                            arrayList.add(imageAttachment);
                        }
                    }
                    // The list keeps input order minus skipped URIs, and it is empty when the
                    // input is empty or nothing decodes.
                    return arrayList;
                }
                // Case 4 answers the list_apps tool: installed apps except this package,
                // optionally filtered by a trimmed query, ranked, and returned 200 per page with
                // totals.
                case 4: {
                    JsonObject jsonObject = (JsonObject) obj;
                    ListTools listTools = (ListTools) obj2;
                    ValueMapper valueMapper = listTools.callbacks;
                    PlannerUtils.throwIfFailure($result);
                    String str = (String) this.primary;
                    JsonObject appsResult;
                    if (StringChecks.areEqual(str, "list_apps")) {
                        String packageName = ((Context) listTools.context).getPackageName();
                        Iterable apps = (List) InstalledAppsCache.INSTANCE.getApps().primary;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object installedApp : apps) {
                            if (!((AppEntry) installedApp).packageName.equals(packageName)) {
                                arrayList2.add(installedApp);
                            }
                        }
                        // Copies the filtered apps into a list sized up front; ranking and query
                        // filtering both read this copy.
                        ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList2, 10));
                        int appCount = arrayList2.size();
                        int appIndex = 0;
                        while (appIndex < appCount) {
                            AppEntry installedApp3 = (AppEntry) arrayList2.get(appIndex);
                            appIndex++;
                            arrayList3.add(installedApp3);
                        }
                        // A JSON null query counts as absent; any other primitive is read as its
                        // text content.
                        JsonElement jsonElement = (JsonElement) jsonObject.get("query");
                        String strD = null;
                        if (jsonElement != null) {
                            JsonPrimitive queryPrimitive = JsonElements.asPrimitive(jsonElement);
                            strD = queryPrimitive instanceof JsonNull ? null : queryPrimitive.getContent();
                        }
                        // A query that is only whitespace counts as no query, so it neither
                        // filters the list nor adds the matched field.
                        if (strD != null) {
                            strD = StringUtils.trim(strD).toString();
                            if (strD.length() <= 0) {
                                strD = null;
                            }
                        }
                        // The settings map and the dispatcher value both feed rankApps, which
                        // produces the default order used when there is no query or no match.
                        Map map = (Map) listTools.settings.get();
                        long jLongValue = ((Number) listTools.dispatcher.get()).longValue();
                        List list3;
                        if (strD != null) {
                            ArrayList arrayListRankApps = BinsIconSource.rankApps(arrayList3, map, valueMapper, jLongValue);
                            ItemSequence itemSequence = new ItemSequence(arrayListRankApps, (byte) 0);
                            IndexedSequence indexedSequence = new IndexedSequence(itemSequence, (byte) 0);
                            int iMapCapacity = MathUtils.mapCapacity(CollectionUtils2.sizeOrDefault(indexedSequence, 10));
                            if (iMapCapacity < 16) {
                                iMapCapacity = 16;
                            }
                            // Maps each package name to its position in the ranked list, so
                            // RankComparator can order query hits by that rank; the capacity is
                            // kept at 16 or more.
                            LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
                            Iterator it4 = indexedSequence.iterator();
                            while (true) {
                                // The loop tests the wrapped source iterator directly and takes
                                // values through next on the LimitedIterator.
                                LimitedIterator limitedIterator = (LimitedIterator) it4;
                                if (!limitedIterator.source.hasNext()) {
                                    break;
                                }
                                IndexedValue indexedValue = (IndexedValue) limitedIterator.next();
                                linkedHashMap.put(((AppEntry) indexedValue.getValue()).packageName, Integer.valueOf(indexedValue.getIndex()));
                            }
                            list3 = SearchUtils.filterBy(arrayList3, strD, new ScoreMapper((byte) 29), new RankComparator(linkedHashMap, (byte) 0));
                        } else {
                            list3 = null;
                        }
                        // matched is true only when the query found at least one app. Otherwise
                        // the full ranked list is shown, so a failed search still returns every
                        // app, with matched set to false.
                        boolean z = list3 != null && !list3.isEmpty();
                        List arrayListRankApps2 = (list3 != null && !list3.isEmpty()) ? list3 : BinsIconSource.rankApps(arrayList3, map, valueMapper, jLongValue);
                        JsonElement jsonElement2 = (JsonElement) jsonObject.get("page");
                        Integer pageArgument;
                        int iIntOrDefault;
                        // A missing or non-integer page argument means page 1.
                        if (jsonElement2 != null && (pageArgument = JsonElements.asIntOrNull(JsonElements.asPrimitive(jsonElement2))) != null) {
                            iIntOrDefault = pageArgument;
                        } else {
                            iIntOrDefault = 1;
                        }
                        // Ceiling division by 200 with a floor of 1: 450 apps give (450 + 199) /
                        // 200 = 3 pages, and an empty list still reports one page.
                        int iIntValue3 = Math.max(1, (arrayListRankApps2.size() + 199) / 200);
                        // Out-of-range pages are clamped rather than rejected: with 3 pages, page
                        // 0 becomes 1 and page 9 becomes 3.
                        int iIntValue4 = RangeUtils.coerceIn(iIntOrDefault, 1, iIntValue3);
                        // For page 3 of 450 apps the offset is 400 and the sublist runs to 450;
                        // for an empty list both bounds are 0.
                        int i = (iIntValue4 - 1) * 200;
                        List list4 = arrayListRankApps2.subList(i, Math.min(i + 200, arrayListRankApps2.size()));
                        JsonObjectBuilder putVar = new JsonObjectBuilder();
                        putVar.put(JsonElements.numberOf(new Integer(arrayListRankApps2.size())), "totalCount");
                        putVar.put(JsonElements.numberOf(new Integer(iIntValue4)), "page");
                        putVar.put(JsonElements.numberOf(new Integer(iIntValue3)), "pageCount");
                        // matched appears only when a query was given, so a failed search can be
                        // told apart from a plain listing.
                        if (strD != null) {
                            JsonFields.putBoolean(putVar, "matched", z);
                        }
                        ArrayList arrayList4 = new ArrayList();
                        for (AppEntry appEntry : (Iterable<AppEntry>) list4) {
                            LinkedHashMap map2 = new LinkedHashMap();
                            FragmentStateUtil.putSerialized(appEntry.label, map2, "label");
                            FragmentStateUtil.putSerialized(appEntry.packageName, map2, "packageName");
                            // Each app becomes an object holding only label and packageName.
                            FragmentStateUtil.addLayerMap(map2, arrayList4);
                        }
                        putVar.put(new JsonArray(arrayList4), "apps");
                        appsResult = putVar.build();
                    } else {
                        // Any other tool name goes to Check.reportUnknown; if that returns, the
                        // reply is null.
                        Check.reportUnknown(str, "Unknown tool: ");
                        appsResult = null;
                    }
                    return appsResult;
                }
                // Case 5 trims the task list only while the auth state is signed in and the
                // current screen is ACCOUNT; any other combination does nothing.
                case 5:
                    PlannerUtils.throwIfFailure($result);
                    if (((AuthState) ((MutableState2) this.primary).getValue()) instanceof AuthStateSignedIn
                            && ((MutableState2) obj).getValue() == Screen.ACCOUNT) {
                        TaskListOps.trim((TaskList) obj2);
                    }
                    return unit;
                // Case 6 answers read_app_usage by handing the usage reader and the raw JSON
                // arguments to UsageTool.call, and returns its reply unchanged.
                case 6: {
                    TutorTools tutorTools = (TutorTools) obj;
                    PlannerUtils.throwIfFailure($result);
                    String str2 = (String) this.primary;
                    JsonObject usageResult;
                    if (StringChecks.areEqual(str2, "read_app_usage")) {
                        usageResult = UsageTool.call(tutorTools.usageReader(), (JsonObject) obj2);
                    } else {
                        Check.reportUnknown(str2, "Unknown tool: ");
                        usageResult = null;
                    }
                    return usageResult;
                }
                // Case 7 reloads the calendar list into the second state whenever the flag is
                // true; unlike cases 2 and 13, it never resets the flag.
                case 7:
                    PlannerUtils.throwIfFailure($result);
                    if (((Boolean) ((MutableState2) obj).getValue()).booleanValue()) {
                        ((MutableState2) obj2).setValue(((CalendarReader) this.primary).readCalendars());
                    }
                    return unit;
                // Case 8 searches contacts for the query text and returns at most six
                // ContactChannel values, sorted through three chained keys.
                case 8: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.primary;
                    PlannerUtils.throwIfFailure($result);
                    String query = (String) obj2;
                    // Lowercased with Locale.ROOT, so the comparison text does not depend on the
                    // device language.
                    String lowerCase = query.toLowerCase(Locale.ROOT);
                    String[] strArr = {"_id", "lookup", "display_name"};
                    // The query is URI-encoded so that spaces and slashes stay inside one path
                    // segment of the filter URI.
                    Uri uriWithAppendedPath = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(query));
                    ArrayList matches = new ArrayList();
                    HashSet hashSet = new HashSet();
                    ContactsCalendarReader contactsCalendarReader = (ContactsCalendarReader) obj;
                    try {
                        Cursor cursorQuery = contactsCalendarReader.getContext().getContentResolver().query(uriWithAppendedPath, strArr, null, null, null);
                        if (cursorQuery != null) {
                            try {
                                int i2 = cursorQuery.getColumnIndexOrThrow("_id");
                                int i3 = cursorQuery.getColumnIndexOrThrow("lookup");
                                int i4 = cursorQuery.getColumnIndexOrThrow("display_name");
                                while (cursorQuery.moveToNext()) {
                                    long j3 = cursorQuery.getLong(i2);
                                    // The id set drops repeated rows for one contact. An id is
                                    // recorded even when its row is then skipped for a missing
                                    // name or lookup key, so later rows for that id are ignored
                                    // too.
                                    if (hashSet.add(new Long(j3))) {
                                        String string = cursorQuery.getString(i4);
                                        // Rows with no display name or no lookup key are skipped,
                                        // because both are needed to build a ContactChannel.
                                        if (string == null) {
                                            continue;
                                        }
                                        String string2 = cursorQuery.getString(i3);
                                        if (string2 == null) {
                                            continue;
                                        }
                                        Integer numMatchScore = MatchScorer.score(string, lowerCase);
                                        // A name the scorer cannot rate gets a score of 4.
                                        int iIntValue7 = numMatchScore != null ? numMatchScore.intValue() : 4;
                                        Integer score = new Integer(iIntValue7);
                                        // The stored reference is a lookup URI built from both the
                                        // id and the lookup key rather than the bare row id.
                                        Uri lookupUri = ContactsContract.Contacts.getLookupUri(j3, string2);
                                        ContactChannel contactMatch = new ContactChannel(j3, string, lookupUri.toString());
                                        matches.add(new Pair(score, contactMatch));
                                    }
                                }
                            } catch (Throwable th) {
                                // The cursor is closed with the pending error attached and the
                                // error is rethrown, which the outer catch then swallows.
                                ColorUtils.closeFinally(cursorQuery, th);
                                throw th;
                            }
                            cursorQuery.close();
                        }
                    } catch (Throwable ignored) {
                        // A failed contacts query leaves only the matches read so far
                    }
                    // Matches are sorted and then reduced to their ContactChannel values; the
                    // score half of each pair is discarded.
                    Iterable sorted = CollectionUtils.sortedWith(matches,
                            kotlin.comparisons.ComparisonsKt.compareBy(new ValueProvider((byte) 9), new ValueProvider((byte) 10), new ValueProvider((byte) 11)));
                    ArrayList contacts = new ArrayList(CollectionUtils2.sizeOrDefault(sorted, 10));
                    for (Pair pair : (Iterable<Pair>) sorted) {
                        contacts.add((ContactChannel) pair.getSecond());
                    }
                    // Returns at most six contacts; when the query throws, returns no cursor or
                    // matches nothing, the list is empty.
                    return CollectionUtils.take(contacts, 6);
                }
                // Case 11 launches two ProcessingCoroutine bodies, with modes 1 and 2, on the
                // receiver scope; both share the same request and response buffer.
                case 11: {
                    PlannerUtils.throwIfFailure($result);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.primary;
                    PromptRequest promptRequest = (PromptRequest) obj2;
                    ResponseBuffer responseBuffer = (ResponseBuffer) obj;
                    ProcessingCoroutine firstProcessing = new ProcessingCoroutine(promptRequest, responseBuffer, null, (byte) 1);
                    // UNDISPATCHED starts each launched body in the current thread at once, up to
                    // its first suspension, so the first body reaches that point before the second
                    // is launched.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    BuildersKt.launchCoroutine(coroutineScope3, null, start, firstProcessing, 1);
                    // Only the second job is returned; the first job is not kept here.
                    return BuildersKt.launchCoroutine(coroutineScope3, null, start, new ProcessingCoroutine(promptRequest, responseBuffer, null, (byte) 2), 1);
                }
                // Case 12 renders the document to a PDF in the cache and returns a content URI for
                // sharing, or null on any failure.
                case 12: {
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.primary;
                    PlannerUtils.throwIfFailure($result);
                    Context context3 = (Context) obj2;
                    MarkdownDocument markdownDocument = (MarkdownDocument) obj;
                    Object shareResult;
                    try {
                        File cacheDir = context3.getCacheDir();
                        File docsDir = new File(cacheDir, "shared_docs");
                        // The result of mkdirs is not checked; if the folder cannot be made,
                        // opening the file throws and the case returns null.
                        docsDir.mkdirs();
                        // The file name comes from the sanitized title, so two documents with the
                        // same title write to the same file and the later one overwrites it.
                        String fileName = MarkdownPdfKt.sanitizeFileName(markdownDocument.title).concat(".pdf");
                        File file = new File(docsDir, fileName);
                        byte[] bArrBuildPdf = MarkdownPdfKt.buildPdf(markdownDocument);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            fileOutputStream.write(bArrBuildPdf);
                        } catch (Throwable th4) {
                            ColorUtils.closeFinally(fileOutputStream, th4);
                            throw th4;
                        }
                        fileOutputStream.close();
                        // The authority is the package name plus .fileprovider; it must match a
                        // FileProvider declared for the app, or getUriForFile throws and the
                        // result is null.
                        shareResult = FileProvider.getUriForFile(context3, context3.getPackageName() + ".fileprovider", file);
                    } catch (Throwable th6) {
                        shareResult = new Failure(th6);
                    }
                    return shareResult instanceof Failure ? null : shareResult;
                }
                // Case 13 mirrors case 2: the flag is cleared first, and voice input begins only
                // if the microphone permission is granted.
                case 13:
                    PlannerUtils.throwIfFailure($result);
                    if (((Boolean) ((MutableState2) obj).getValue()).booleanValue()) {
                        ((MutableState2) obj).setValue(Boolean.FALSE);
                        Context context4 = (Context) this.primary;
                        CapabilityCheck capabilityCheck2 = CapabilityCheck.Microphone;
                        if (capabilityCheck2.isGranted(context4)) {
                            ((SearchViewModel) obj2).voice.beginRequest();
                        }
                    }
                    return unit;
                // Case 14 writes the text to the document URI as bytes in the metronome.Charset
                // encoding.
                case 14: {
                    PlannerUtils.throwIfFailure($result);
                    ContentResolver contentResolver = ((Context) this.primary).getContentResolver();
                    Uri uri2 = (Uri) obj2;
                    // Mode wt truncates the target first, so a shorter text leaves no tail of the
                    // old content.
                    OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uri2, "wt");
                    if (outputStreamOpenOutputStream != null) {
                        String text = (String) obj;
                        try {
                            byte[] bytes = text.getBytes(metronome.Charset);
                            outputStreamOpenOutputStream.write(bytes);
                        } catch (Throwable th7) {
                            ColorUtils.closeFinally(outputStreamOpenOutputStream, th7);
                            throw th7;
                        }
                        outputStreamOpenOutputStream.close();
                    } else {
                        // With no stream, Check.reportUnknown receives the URI; if it returns, the
                        // body yields null, though invoke still answers Unit.
                        Check.reportUnknown(uri2, "no output stream for ");
                        unit = null;
                    }
                    return unit;
                }
                // Case 15 records the selected start and end only if enabled was already TRUE, and
                // then sets it to TRUE. Starting from null or false, the first run only arms the
                // holder, and the next run records the range.
                case 15: {
                    androidx.compose.material3.DateRangePickerState timeRange3 = (androidx.compose.material3.DateRangePickerState) obj;
                    RangeRecorder rangeRecorder = (RangeRecorder) obj2;
                    PlannerUtils.throwIfFailure($result);
                    SettingsHolder settingsHolder = (SettingsHolder) this.primary;
                    Boolean enabled = settingsHolder.enabled;
                    Boolean enabledValue = Boolean.TRUE;
                    if (StringChecks.areEqual(enabled, enabledValue)) {
                        rangeRecorder.recordStart(timeRange3.getSelectedStartDateMillis());
                        rangeRecorder.recordEnd(timeRange3.getSelectedEndDateMillis());
                    }
                    settingsHolder.enabled = enabledValue;
                    return unit;
                }
                // The default case answers list_widgets: widget providers sorted through the
                // comparator chain, optionally filtered by a trimmed query, returned 50 per page
                // with a stable id for each widget.
                default: {
                    JsonObject jsonObject2 = (JsonObject) obj;
                    ListTools listTools2 = (ListTools) obj2;
                    PlannerUtils.throwIfFailure($result);
                    String str4 = (String) this.primary;
                    JsonObject widgetsResult;
                    if (StringChecks.areEqual(str4, "list_widgets")) {
                        // Here settings holds the list of ProviderItem values and dispatcher holds
                        // the map the comparator chain looks values up in; these fields hold
                        // different types here than in list_apps.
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
                                ProviderItem indexedWidget = (ProviderItem) indexedValue2.getValue();
                                // Each widget is keyed by its package and class together, and the
                                // value is its position in the sorted list.
                                linkedHashMap5.put(new Pair(indexedWidget.packageName, indexedWidget.className), Integer.valueOf(indexedValue2.getIndex()));
                            }
                            // Filters the unsorted list but orders the hits by their sorted
                            // position through RankComparator.
                            list7 = SearchUtils.filterBy(list6, strD2, sortKeyFn, new RankComparator(linkedHashMap5, (byte) 2));
                        } else {
                            list7 = null;
                        }
                        // As in list_apps, a query with no match falls back to the whole sorted
                        // list and sets matched to false.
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
                        // Same paging as list_apps but with 50 per page: 120 widgets give (120 +
                        // 49) / 50 = 3 pages, and page 3 covers items 100 to 119.
                        int iIntValue8 = Math.max(1, (list_sortedWith.size() + 49) / 50);
                        int iIntValue9 = RangeUtils.coerceIn(iIntOrDefault3, 1, iIntValue8);
                        int i5 = (iIntValue9 - 1) * 50;
                        // For an empty widget list, pageCount is 1 and the sublist is empty.
                        List list8 = list_sortedWith.subList(i5, Math.min(i5 + 50, list_sortedWith.size()));
                        JsonObjectBuilder putVar3 = new JsonObjectBuilder();
                        putVar3.put(JsonElements.numberOf(new Integer(list_sortedWith.size())), "totalCount");
                        putVar3.put(JsonElements.numberOf(new Integer(iIntValue9)), "page");
                        putVar3.put(JsonElements.numberOf(new Integer(iIntValue8)), "pageCount");
                        if (strD2 != null) {
                            JsonFields.putBoolean(putVar3, "matched", z2);
                        }
                        ArrayList arrayList7 = new ArrayList();
                        for (ProviderItem widgetInfo : (Iterable<ProviderItem>) list8) {
                            DeckStore deckStore = (DeckStore) listTools2.context;
                            String providerPackage = widgetInfo.packageName;
                            String label = widgetInfo.label;
                            String providerClass = widgetInfo.className;
                            ProviderEntry widgetDeck = new ProviderEntry(providerPackage, providerClass, label);
                            ConcurrentHashMap concurrentHashMap = deckStore.decks;
                            Set setEntrySet = concurrentHashMap.entrySet();
                            String str5;
                            // The search and the insert both run while holding the map's lock, so
                            // concurrent runs of this code cannot give one provider two ids.
                            synchronized (concurrentHashMap) {
                            Iterator it8 = setEntrySet.iterator();
                            Object obj4;
                            while (true) {
                                if (!it8.hasNext()) {
                                    obj4 = null;
                                    break;
                                }
                                obj4 = it8.next();
                                ProviderEntry knownDeck = (ProviderEntry) ((Map.Entry) obj4).getValue();
                                // A provider counts as known when both package and class match;
                                // the label is not compared.
                                if (knownDeck.providerPackage.equals(widgetDeck.providerPackage)
                                        && knownDeck.providerClass.equals(widgetDeck.providerClass)) {
                                    break;
                                }
                            }
                            Map.Entry entry5 = (Map.Entry) obj4;
                            if (entry5 != null) {
                                str5 = (String) entry5.getKey();
                            } else {
                                // A new id is the next counter value as at least four lowercase
                                // hex digits, so 26 gives widget_001a; it is stored so that later
                                // calls reuse it.
                                str5 = String.format("widget_%04x",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(deckStore.counter.incrementAndGet())}, 1));
                                concurrentHashMap.put(str5, widgetDeck);
                            }
                            }
                            JsonObjectBuilder putVar4 = new JsonObjectBuilder();
                            JsonFields.putString(putVar4, "id", str5);
                            JsonFields.putString(putVar4, "label", label);
                            JsonFields.putString(putVar4, "appLabel", widgetInfo.appLabel);
                            putVar4.put(JsonElements.numberOf(new Integer(widgetInfo.minWidth)), "minWidthDp");
                            putVar4.put(JsonElements.numberOf(new Integer(widgetInfo.minHeight)), "minHeightDp");
                            JsonFields.putBoolean(putVar4, "requiresConfiguration", widgetInfo.configurable);
                            String str7 = widgetInfo.description;
                            if (str7 != null) {
                                // A blank description is omitted; otherwise it is trimmed and
                                // passed to StringUtils.truncate with a limit of 200.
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
            // Passes the Throwable on as it is, so callers see the original exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws its argument through an unchecked cast to the type variable; erasure removes the
     * check, so a checked exception leaves without a throws clause. It never returns normally, and
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
