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
 * One coroutine body shared by seventeen tasks, selected by caseIndex. Each case reads primary,
 * secondary and tertiary with its own types, so create must rebuild every case with the same
 * fields in the same slots. If it does not, the casts in invokeSuspend fail.
 */
public final class ToolCoroutine extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    /**
     * 1 to 3, 6, 7, 12 and 14 select the named cases in create and invokeSuspend (the others are in
     * AppToolCoroutine, out of the build); any other value runs case 14's branch.
     */
    public final byte caseIndex;
    /**
     * Not final, because create sets it after construction for cases 3, 8, 11 and 12. There it
     * holds the CoroutineScope receiver.
     */
    public Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The first MutableState2 goes into tertiary and the second into secondary. Cases 7 and 9 bind
     * to this overload, so create passes tertiary first to keep each state in its slot.
     */
    public ToolCoroutine(Object primary, MutableState2 mutableState2, MutableState2 mutableState22, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.tertiary = mutableState2;
        this.secondary = mutableState22;
    }

    /**
     * primary is left null here. The caller must assign the receiver before invokeSuspend casts it
     * to CoroutineScope.
     */
    public ToolCoroutine(Object secondary, Object tertiary, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public ToolCoroutine(Object primary, Object secondary, Object tertiary, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Case 5 only. The first state goes to tertiary and the second to primary, and create passes
     * them back in that same order.
     */
    public ToolCoroutine(MutableState2 mutableState2, MutableState2 mutableState22, TaskList taskList, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 5;
        this.tertiary = mutableState2;
        this.primary = mutableState22;
        this.secondary = taskList;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.caseIndex) {
            case 1:
                return new ToolCoroutine((ShowCalendarContent) this.primary, (SessionHost) this.secondary, (MutableState2) this.tertiary, completion, (byte) 1);
            case 2:
                return new ToolCoroutine((Context) this.primary, (Action) this.secondary, (MutableState2) this.tertiary, completion, (byte) 2);
            case 3: {
                // The receiver becomes primary so that invokeSuspend can read it as the
                // CoroutineScope.
                ToolCoroutine copy = new ToolCoroutine((List) this.secondary, (Application) this.tertiary, completion, (byte) 3);
                copy.primary = obj;
                return copy;
            }
            case 6:
                return new ToolCoroutine((String) this.primary, (JsonObject) this.secondary, (TutorTools) this.tertiary, completion, (byte) 6);
            case 7:
                return new ToolCoroutine((CalendarReader) this.primary, (MutableState2) this.tertiary, (MutableState2) this.secondary, completion, (byte) 7);
            case 12: {
                ToolCoroutine copy4 = new ToolCoroutine((Context) this.secondary, (MarkdownDocument) this.tertiary, completion, (byte) 12);
                copy4.primary = obj;
                return copy4;
            }
            case 14:
            default:
                return new ToolCoroutine((Context) this.primary, (Uri) this.secondary, (String) this.tertiary, completion, (byte) 14);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases whose body only has side effects return Unit themselves. Cases 3, 4, 6, 8, 11, 12
        // and the default return whatever invokeSuspend produced: a list, a JSON object, a Job, a
        // Uri or null.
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
     * Every case calls throwIfFailure first, so a failed resume value is rethrown before any field
     * is used. Nothing in these bodies suspends; each case runs to completion in one call.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        // Checked I/O exceptions are rethrown unchanged without being declared
        try {
            Unit unit = Unit.INSTANCE;
            Object obj = this.tertiary;
            Object obj2 = this.secondary;
            switch (this.caseIndex) {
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
                            mutableState22.setValue((CalendarInfo) match2);
                            return unit;
                        }
                    }
                    return unit;
                }
                case 2: {
                    PlannerUtils.throwIfFailure($result);
                    // The flag is a one-shot request. It is cleared before the permission check,
                    // so a request without microphone permission is consumed and the action does
                    // not run.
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
                case 3: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.primary;
                    PlannerUtils.throwIfFailure($result);
                    Iterable iterable = (List) obj2;
                    Application application = (Application) obj;
                    ArrayList arrayList = new ArrayList();
                    Iterator it3 = iterable.iterator();
                    // Input order is kept. Entries that cannot be read are dropped, so the result
                    // can be shorter than the input, and an empty input yields an empty list.
                    while (it3.hasNext()) {
                        Uri uri = (Uri) it3.next();
                        Object attachment;
                        try {
                            // 2048 is passed to the decoder as its limit. A null bitmap means the
                            // URI could not be decoded, and that entry is skipped.
                            Bitmap bitmapDecodeImageBitmap = RuleHelpers.decodeImageBitmap(application, uri, 2048);
                            if (bitmapDecodeImageBitmap == null) {
                                Log.w("AiPlanner", "attachment " + uri + " could not be decoded; skipped");
                                attachment = null;
                            } else {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // JPEG at quality 85. Every attachment is sent as image/jpeg
                                // whatever the source format was.
                                bitmapDecodeImageBitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                // Flag 2 is Base64.NO_WRAP. It keeps the data URL on a single line
                                // with no embedded newlines.
                                attachment = new ImageRef("data:image/jpeg;base64,".concat(Base64.encodeToString(byteArray, 2)));
                            }
                        } catch (Throwable th) {
                            // Any error while decoding or encoding one attachment skips only that
                            // attachment, not the whole batch.
                            attachment = new Failure(th);
                        }
                        if (attachment instanceof Failure) {
                            attachment = null;
                        }
                        ImageRef imageAttachment = (ImageRef) attachment;
                        if (imageAttachment != null) {
                            arrayList.add(imageAttachment);
                        }
                    }
                    return arrayList;
                }
                case 6: {
                    TutorTools tutorTools = (TutorTools) obj;
                    PlannerUtils.throwIfFailure($result);
                    String str2 = (String) this.primary;
                    JsonObject usageResult;
                    // Any tool name other than read_app_usage is reported and yields null.
                    if (StringChecks.areEqual(str2, "read_app_usage")) {
                        usageResult = UsageTool.call(tutorTools.usageReader(), (JsonObject) obj2);
                    } else {
                        Check.reportUnknown(str2, "Unknown tool: ");
                        usageResult = null;
                    }
                    return usageResult;
                }
                case 7:
                    PlannerUtils.throwIfFailure($result);
                    // Calendars are read only while the flag is true.
                    if (((Boolean) ((MutableState2) obj).getValue()).booleanValue()) {
                        ((MutableState2) obj2).setValue(((CalendarReader) this.primary).readCalendars());
                    }
                    return unit;
                case 12: {
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.primary;
                    PlannerUtils.throwIfFailure($result);
                    Context context3 = (Context) obj2;
                    MarkdownDocument markdownDocument = (MarkdownDocument) obj;
                    Object shareResult;
                    try {
                        File cacheDir = context3.getCacheDir();
                        File docsDir = new File(cacheDir, "shared_docs");
                        // mkdirs also succeeds when the folder exists. If it cannot be created,
                        // the write below fails and the case returns null.
                        docsDir.mkdirs();
                        // The file name comes only from the sanitized title, so two documents with
                        // the same title overwrite the same cached file.
                        String fileName = MarkdownPdfKt.sanitizeFileName(markdownDocument.title).concat(".pdf");
                        File file = new File(docsDir, fileName);
                        byte[] bArrBuildPdf = MarkdownPdfKt.buildPdf(markdownDocument);
                        // The whole PDF is built in memory before the file is opened. A build
                        // failure therefore leaves any earlier file in place.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            fileOutputStream.write(bArrBuildPdf);
                        } catch (Throwable th4) {
                            ColorUtils.closeFinally(fileOutputStream, th4);
                            throw th4;
                        }
                        fileOutputStream.close();
                        // The authority must match the FileProvider declared as packageName +
                        // ".fileprovider". A mismatch throws and the case returns null.
                        shareResult = FileProvider.getUriForFile(context3, context3.getPackageName() + ".fileprovider", file);
                    } catch (Throwable th6) {
                        shareResult = new Failure(th6);
                    }
                    // Any failure gives null. The caller gets no error detail, only the absence of
                    // a Uri.
                    return shareResult instanceof Failure ? null : shareResult;
                }
                case 14:
                default: {
                    PlannerUtils.throwIfFailure($result);
                    ContentResolver contentResolver = ((Context) this.primary).getContentResolver();
                    Uri uri2 = (Uri) obj2;
                    // Mode "wt" truncates, so a shorter text does not leave the tail of an older,
                    // longer one.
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
                        // A null stream means the provider could not open the Uri. It is reported
                        // and nothing is written.
                        Check.reportUnknown(uri2, "no output stream for ");
                        unit = null;
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The call never returns normally. Its value exists only so the statement can be
            // written as throw.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type, so the cast is never checked and any Throwable leaves
     * unchanged, without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
