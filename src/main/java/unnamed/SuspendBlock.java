/*
 * Runs many small coroutine bodies from one class, and the byte caseId picks which body runs. A
 * caller invokes it with a receiver and a continuation, and invoke passes them to create. create
 * builds a fresh instance that carries the same caseId and argument. invoke then starts that
 * instance's invokeSuspend with Unit as the resumed value. Most bodies first hand that value to
 * PlannerUtils.throwIfFailure and then either return Unit or return a value they compute, such as
 * a list, a bitmap or a flag.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.example.plando.application.services.AppOpenedForegroundService;
import com.sepamo.app.R;

import java.io.File;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendBlock extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    /**
     * Picks the body in create, invoke and invokeSuspend; create builds 0, 1, 3–8, 10, 11, 13–15
     * and 17–20 by name, and any other value, including 21, falls to the default branches, which
     * treat the receiver as a DatePickerState.
     */
    public final byte caseId;
    public final Object argument;
    /**
     * Not final, because create sets it after construction for cases 7, 8 and 11 from the receiver
     * passed to the lambda rather than a captured one.
     */
    public Object receiver;

    /**
     * Used when the receiver is only known at invocation time; the arity 2 passed to super matches
     * the Function2 this class implements.
     */
    public SuspendBlock(final Object argument, final Continuation continuation, final byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = argument;
    }

    /**
     * Used when the receiver is captured along with the argument, so create can copy both into the
     * new instance.
     */
    public SuspendBlock(final Object receiver, final Object argument, final Continuation continuation, final byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation continuation) {
        final Object argument = this.argument;
        switch (this.caseId) {
            case 0:
                return new SuspendBlock((ValueMapper) this.receiver, (StyleNode) argument, continuation, (byte) 0);

            case 1:
                return new SuspendBlock((Context) this.receiver, (Uri) argument, continuation, (byte) 1);

            case 3:
                return new SuspendBlock((MutableState) this.receiver, (MutableState) argument, continuation, (byte) 3);

            case 4:
                return new SuspendBlock((ShowCalendarContent) this.receiver, (Context) argument, continuation, (byte) 4);

            case 5:
                return new SuspendBlock((JsonObject) this.receiver, (CalendarToolSet) argument, continuation, (byte) 5);

            case 6:
                return new SuspendBlock((ContactsToolSet) this.receiver, (String) argument, continuation, (byte) 6);

            case 7: {
                // Case 7 does not cast the receiver, since its body only tests it for null.
                final SuspendBlock suspendBlock2 = new SuspendBlock((Completable) argument, continuation, (byte) 7);
                suspendBlock2.receiver = receiver;
                return suspendBlock2;
            }

            case 8: {
                // Case 8 keeps the receiver as the CoroutineScope that its body launches into.
                final SuspendBlock suspendBlock3 = new SuspendBlock((ProgressAnimator) argument, continuation, (byte) 8);
                suspendBlock3.receiver = receiver;
                return suspendBlock3;
            }

            case 10:
                return new SuspendBlock((RouteRequest) this.receiver, (GeoPoint) argument, continuation, (byte) 10);

            case 11: {
                final SuspendBlock suspendBlock5 = new SuspendBlock((File) argument, continuation, (byte) 11);
                suspendBlock5.receiver = receiver;
                return suspendBlock5;
            }

            case 13:
                return new SuspendBlock((PendingAction) this.receiver, (Action) argument, continuation, (byte) 13);

            case 14:
                return new SuspendBlock((Context) this.receiver, (Action) argument, continuation, (byte) 14);

            case 15:
                return new SuspendBlock((ForegroundSync) this.receiver, (MutableState) argument, continuation, (byte) 15);

            case 17:
                return new SuspendBlock((DeckSnapshot) this.receiver, (Action) argument, continuation, (byte) 17);

            case 18:
                return new SuspendBlock((Holder) this.receiver, (Snapshot) argument, continuation, (byte) 18);

            case 19:
                return new SuspendBlock((ClearableInput) this.receiver, (MutableState) argument, continuation, (byte) 19);

            case 20:
                return new SuspendBlock((Context) this.receiver, (UsageDashboardContent) argument, continuation, (byte) 20);

            default:
                // Any caseId not listed above builds case 21, which invokeSuspend handles in its
                // default branch.
                return new SuspendBlock((androidx.compose.material3.DatePickerState) this.receiver, (MutableState) argument, continuation, (byte) 21);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }

            case 1:
                return ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);

            case 3: {
                ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }

            case 4:
                return ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);

            case 5:
                return ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);

            case 6:
                return ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);

            case 7:
                // Case 7 passes o uncast, matching create, which accepts any receiver for this
                // case.
                return ((SuspendBlock) this.create(o, (Continuation) o2)).invokeSuspend(unit);

            case 8:
                return ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);

            case 10:
                return ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);

            case 11:
                return ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);

            case 20:
                return ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);

            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            default: {
                ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final String fallbackMessage = "unknown error";
        String responseText = "";
        final Unit unit = Unit.INSTANCE;
        // Shared result slot for every case; it stays null where a body finds nothing, for example
        // case 11 with no usable image.
        Object result = null;
        final Object argument = this.argument;
        switch (this.caseId) {
            case 0: {
                // Case 0 passes a node that is already a ScreenOpenCondition straight through.
                PlannerUtils.throwIfFailure(o);
                final ValueMapper mapper = (ValueMapper) this.receiver;
                final StyleNode node = (StyleNode) argument;
                if (node instanceof ScreenOpenCondition) {
                    result = (ScreenOpenCondition) node;
                }
                // Any other node is replaced by a new condition with a random id and a false flag,
                // so the mapper always receives a non-null ScreenOpenCondition.
                if (result == null) {
                    final String id = FragmentStateUtil.randomUuid();
                    result = new ScreenOpenCondition(id, false);
                }
                mapper.map(result);
                return unit;
            }

            case 1: {
                PlannerUtils.throwIfFailure(o);
                final Context context = (Context) this.receiver;
                final Uri uri = (Uri) argument;
                // Case 1 wraps the resolver and uri in a byte source and returns what
                // ResponseUtils.importBytes produces from it, with an empty string as the last
                // argument.
                final ContentResolver contentResolver = context.getContentResolver();
                return ResponseUtils.importBytes(new SwitchTask2(contentResolver, uri, (byte) 18), context, "");
            }

            case 3: {
                PlannerUtils.throwIfFailure(o);
                final MutableState mutableState = (MutableState) this.receiver;
                // Case 3 sets both the receiver state and the argument state to false.
                final Boolean value = Boolean.FALSE;
                mutableState.setValue(value);
                ((MutableState) argument).setValue(value);
                return unit;
            }

            case 4: {
                PlannerUtils.throwIfFailure(o);
                final ShowCalendarContent showCalendarContent = (ShowCalendarContent) this.receiver;
                // Case 4 turns the window's ordinal into a millisecond range in the system zone.
                final CalendarWindow window = showCalendarContent.window;
                final ZoneId systemDefault = ZoneId.systemDefault();
                final ZonedDateTime now = ZonedDateTime.now(systemDefault);
                final LocalDate date = now.toLocalDate();
                final int n = window.ordinal();
                Pair pair;
                // Ordinal 0 runs from now to the end of today. Ordinal 1 covers all of tomorrow.
                // Ordinal 2 runs from now to the end of the day seven days ahead. For example, at
                // 14:00 on the 10th, ordinal 2 spans 14:00 on the 10th through 23:59:59.999 on the
                // 17th. The end is LocalTime.MAX, which toEpochMilli truncates to whole
                // milliseconds.
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            BranchErrors.noBranchMatched();
                            return result;
                        }
                        final Long epochMilli = now.toInstant().toEpochMilli();
                        final LocalDate plusDays = date.plusDays(7L);
                        final Long endMilli = plusDays.atTime(LocalTime.MAX).atZone(systemDefault).toInstant().toEpochMilli();
                        pair = new Pair(epochMilli, endMilli);
                    }
                    else {
                        final LocalDate plusDays = date.plusDays(1L);
                        final Long epochMilli = plusDays.atStartOfDay(systemDefault).toInstant().toEpochMilli();
                        final Long endMilli = plusDays.atTime(LocalTime.MAX).atZone(systemDefault).toInstant().toEpochMilli();
                        pair = new Pair(epochMilli, endMilli);
                    }
                }
                else {
                    final Long epochMilli = now.toInstant().toEpochMilli();
                    final Long endMilli = date.atTime(LocalTime.MAX).atZone(systemDefault).toInstant().toEpochMilli();
                    pair = new Pair(epochMilli, endMilli);
                }
                // The pair holds boxed Longs and is unboxed here to form the range for the
                // calendar query.
                final long start = ((Number) pair.getFirst()).longValue();
                final long end = ((Number) pair.getSecond()).longValue();
                final Context context = (Context) argument;
                // Instances read for the range are filtered by Job2 bound to this content, sorted
                // by OrderComparator and then cut to maxEvents. Sorting comes first, so the
                // earliest entries by that order are the ones kept.
                final List instances = new CalendarReader(context).readInstances(start, end);
                final ByteOrIterableSource source = new ByteOrIterableSource(instances, (byte) 1);
                final Job2 job2 = new Job2(showCalendarContent, (byte) 16);
                final kotlin.sequences.Sequence filteredSource = kotlin.sequences.SequencesKt.filter(source, job2);
                final OrderComparator orderComparator = new OrderComparator((byte) 10);
                result = SequenceUtils.toList(SequenceUtils.limit(kotlin.sequences.SequencesKt.sortedWith(filteredSource, orderComparator), showCalendarContent.maxEvents));
                return result;
            }

            case 5:
                // Case 5 skips the check on o and forwards it unchanged to a new
                // ArgumentSuspendTask that has the same receiver and argument and a null
                // continuation.
                return new ArgumentSuspendTask(this.receiver, argument, null, (byte) 5).invokeSuspend(o);

            case 6:
                PlannerUtils.throwIfFailure(o);
                // Case 6 returns the contacts search result for the query string as it is.
                return ((ContactsToolSet) this.receiver).search((String) argument);

            case 7: {
                // Case 7 reads the receiver before the check and answers true at once when it is
                // non-null; only a null receiver asks the Completable.
                final Object value = this.receiver;
                PlannerUtils.throwIfFailure(o);
                return value != null || ((Completable) argument).isComplete();
            }

            case 8: {
                PlannerUtils.throwIfFailure(o);
                final CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                final ProgressAnimator progressAnimator = (ProgressAnimator) argument;
                // Case 8 takes and clears any pending job, then launches a new coroutine in the
                // receiver scope that is given that previous job and the animator.
                final kotlinx.coroutines.Job andSet = (kotlinx.coroutines.Job) progressAnimator.pending.getAndSet(null);
                final AtomicReference pending = progressAnimator.pending;
                final kotlinx.coroutines.Job launch = BuildersKt.launch(coroutineScope, null, null, new CoroutineTask(andSet, progressAnimator, null, (byte) 3), 3);
                // Stores the new job only if the slot is still empty and returns true. If another
                // caller has stored a job in the meantime it returns false, and the new job is
                // left running but not recorded. The loop repeats only when compareAndSet fails
                // yet get reads null.
                while (true) {
                    if (pending.compareAndSet(null, launch)) {
                        return true;
                    }
                    if (pending.get() != null) {
                        return false;
                    }
                }
            }

            case 10: {
                PlannerUtils.throwIfFailure(o);
                // The route moved to RoutingSupport.route(request, current location).
                try {
                    return RoutingSupport.route((RouteRequest) this.receiver, argument);
                } catch (java.io.IOException e) {
                    // invokeSuspend declares no checked exceptions, so an IOException from routing
                    // is rethrown unchecked and travels to the coroutine's caller.
                    throw new java.io.UncheckedIOException(e);
                }
            }

            case 11: {
                final CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                PlannerUtils.throwIfFailure(o);
                File file = (File) argument;
                // Case 11 returns null for a null file, a missing file or a file BitmapFactory
                // cannot decode.
                if (file != null) {
                    if (!file.exists()) {
                        file = null;
                    }
                    if (file != null) {
                        Object bitmapWrapper;
                        // Any Throwable from decoding is caught and wrapped, and the wrapper is
                        // then discarded, so a decode error yields null rather than an exception.
                        try {
                            final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            if (bitmap != null) {
                                bitmapWrapper = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                            }
                            else {
                                bitmapWrapper = null;
                            }
                        }
                        catch (Throwable t) {
                            bitmapWrapper = new Failure(t);
                        }
                        if (!(bitmapWrapper instanceof Failure)) {
                            result = bitmapWrapper;
                        }
                    }
                }
                return result;
            }

            case 13: {
                PlannerUtils.throwIfFailure(o);
                // Case 13 runs the action only when the receiver is null; case 17 follows the same
                // rule.
                if ((PendingAction) this.receiver == null) {
                    ((Action) argument).run();
                }
                return unit;
            }

            case 14: {
                PlannerUtils.throwIfFailure(o);
                // Case 14 shows the plan_actions_missing toast first and then runs the action.
                CallHomeIconSource.showToast((Context) this.receiver, R.string.plan_actions_missing, null);
                ((Action) argument).run();
                return unit;
            }

            case 15: {
                PlannerUtils.throwIfFailure(o);
                // Case 15 unboxes the state's value, so the state must hold a non-null Boolean;
                // the sync runs only when it is true.
                if ((Boolean) ((MutableState) argument).getValue()) {
                    ForegroundSync.sync((ForegroundSync) this.receiver);
                }
                return unit;
            }

            case 17: {
                PlannerUtils.throwIfFailure(o);
                if ((DeckSnapshot) this.receiver == null) {
                    ((Action) argument).run();
                }
                return unit;
            }

            case 18: {
                final Snapshot snapshot = (Snapshot) argument;
                PlannerUtils.throwIfFailure(o);
                final Holder holder = (Holder) this.receiver;
                // Case 18 forwards the snapshot to the holder's sink only when a holder exists,
                // the snapshot is loaded and its error is null; otherwise nothing happens.
                if (holder != null && snapshot.isLoaded() && snapshot.error == null) {
                    ((ValueMapper) holder.sink).map(snapshot);
                }
                return unit;
            }

            case 19: {
                PlannerUtils.throwIfFailure(o);
                // Case 19 clears the text state to an empty string only while the input is active.
                if (((ClearableInput) this.receiver).active) {
                    ((MutableState) argument).setValue("");
                }
                return unit;
            }

            case 20: {
                // The usage dashboard's query moved to UsageQueries.load(receiver, argument).
                PlannerUtils.throwIfFailure(o);
                // Case 20 returns the loader's result to the caller of invokeSuspend.
                return UsageQueries.load(this.receiver, argument);
            }

            default: {
                PlannerUtils.throwIfFailure(o);
                // The default case handles caseId 21 and leaves the state unchanged when no date
                // is selected.
                final Number currentTime = ((androidx.compose.material3.DatePickerState) this.receiver).getSelectedDateMillis();
                if (currentTime != null) {
                    final MutableState mutableState = (MutableState) argument;
                    final long longValue4 = currentTime.longValue();
                    final SystemZone systemZone = SystemZone.INSTANCE;
                    // The selected millis are turned into a timestamp, placed in DefaultZone, and
                    // the date part is stored as a string.
                    mutableState.setValue(DateTimes.fromTimestamp(ResponseUtils.fromMillis(longValue4), DefaultZone.INSTANCE).getDate().toString());
                }
                return unit;
            }
        }
    }
}
