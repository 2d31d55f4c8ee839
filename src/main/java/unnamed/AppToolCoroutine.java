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
 * ToolCoroutine's kinds that no file in the build builds, moved here verbatim (out of the build): the account
 * section's task-list trim (5: SignedInUser, SettingsSection, TaskListOps); the contact search (8: FuzzyMatcher,
 * SortSelector, a ContactMatch with an id and lookup Uri); the prompt processors (11: PromptRequest, ResponseBuffer,
 * ProcessingCoroutine); the time range recorder (15: RangeRecorder). Its create cases, then its invokeSuspend cases.
 */
public final class AppToolCoroutine {
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.caseIndex) {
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
            case 15:
                return new ToolCoroutine((SettingsHolder) this.primary, (RangeRecorder) this.secondary, (androidx.compose.material3.TimePickerState) this.tertiary, completion, (byte) 15);
        }
    }

    public final Object invokeSuspend(Object $result) {
        try {
            Unit unit = Unit.INSTANCE;
            Object obj = this.tertiary;
            Object obj2 = this.secondary;
            switch (this.caseIndex) {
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
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
