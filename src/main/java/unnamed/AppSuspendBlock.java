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

/**
 * SuspendBlock's kinds that nothing builds, moved here verbatim (out of the build):
 * 4 (the calendar card's events over TimeWindow, ZoneCache, Job2 kind 16 and OrderComparator kind 10), 7 (a Completable's wait),
 * 8 (a ProgressAnimator's run through CoroutineTask kind 3), 13 (an action run unless a PendingAction waits), 15 (ForegroundSync.sync),
 * 18 (a loading Snapshot with isLoaded/error forwarded to a holder's sink) and 19 (a ClearableInput's clear). Those classes and
 * members exist in no file; no file in the build creates these kinds.
 */
final class AppSuspendBlock {
    public final Continuation create(final Object receiver, final Continuation continuation) {

        switch (this.caseId) {
            case 4:
                return new SuspendBlock((ShowCalendarContent) this.receiver, (Context) argument, continuation, (byte) 4);

            case 7: {
                final SuspendBlock suspendBlock2 = new SuspendBlock((Completable) argument, continuation, (byte) 7);
                suspendBlock2.receiver = receiver;
                return suspendBlock2;
            }

            case 8: {
                final SuspendBlock suspendBlock3 = new SuspendBlock((ProgressAnimator) argument, continuation, (byte) 8);
                suspendBlock3.receiver = receiver;
                return suspendBlock3;
            }

            case 13:
                return new SuspendBlock((PendingAction) this.receiver, (Action) argument, continuation, (byte) 13);

            case 15:
                return new SuspendBlock((ForegroundSync) this.receiver, (MutableState) argument, continuation, (byte) 15);

            case 18:
                return new SuspendBlock((Holder) this.receiver, (Snapshot) argument, continuation, (byte) 18);

            case 19:
                return new SuspendBlock((ClearableInput) this.receiver, (MutableState) argument, continuation, (byte) 19);

        }
    }

    public final Object invoke(final Object o, final Object o2) {

        switch (this.caseId) {
            case 4:
                return ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);

            case 7:
                return ((SuspendBlock) this.create(o, (Continuation) o2)).invokeSuspend(unit);

            case 8:
                return ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);

            case 13:
            case 15:
            case 18:
            case 19: {
                ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }

        }
    }

    public final Object invokeSuspend(final Object o) {

        switch (this.caseId) {
            case 4: {
                PlannerUtils.throwIfFailure(o);
                final ShowCalendarContent showCalendarContent = (ShowCalendarContent) this.receiver;
                final TimeWindow window = showCalendarContent.window;
                final ConcurrentHashMap cache = ZoneCache.cache;
                final ZoneId systemDefault = ZoneId.systemDefault();
                final ZonedDateTime now = ZonedDateTime.now(systemDefault);
                final LocalDate date = now.toLocalDate();
                final int n = window.ordinal();
                Pair pair;
                // Window ordinal 0 runs from now to the end of today, ordinal 1 covers all of
                // tomorrow, and ordinal 2 runs from now to the end of the day 7 days ahead. Other
                // ordinals throw.
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            BranchErrors.noBranchMatched();
                            return result;
                        }
                        final Long epochMilli = now.toInstant().toEpochMilli();
                        final LocalDate plusDays = date.plusDays(7L);
                        // LocalTime.MAX ends at the last nanosecond of the day. toEpochMilli
                        // truncates that, so the end bound lands on the day's final millisecond,
                        // .999.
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
                final long start = ((Number) pair.getFirst()).longValue();
                final long end = ((Number) pair.getSecond()).longValue();
                final Context context = (Context) argument;
                final List instances = new CalendarReader(context).readInstances(start, end);
                final ByteOrIterableSource source = new ByteOrIterableSource(instances, (byte) 1);
                final Job2 job2 = new Job2(showCalendarContent, (byte) 16);
                final kotlin.sequences.Sequence filteredSource = kotlin.sequences.SequencesKt.filter(source, job2);
                final OrderComparator orderComparator = new OrderComparator((byte) 10);
                // Instances are filtered, sorted and then cut to maxEvents, in that order, so the
                // earliest-ordered events survive the limit.
                result = SequenceUtils.toList(SequenceUtils.limit(kotlin.sequences.SequencesKt.sortedWith(filteredSource, orderComparator), showCalendarContent.maxEvents));
                return result;
            }

            case 7: {
                final Object value = this.receiver;
                PlannerUtils.throwIfFailure(o);
                // True when a value is already present, without checking the completable.
                return value != null || ((Completable) argument).isComplete();
            }

            case 8: {
                PlannerUtils.throwIfFailure(o);
                final CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                final ProgressAnimator progressAnimator = (ProgressAnimator) argument;
                // The old pending job is taken out first and handed to the new task. The new
                // launch is then published only if the slot is still empty. This returns true if
                // the new job was installed and false if another caller filled the slot first. The
                // launched job is not cancelled when false is returned.
                final Job andSet = (Job) progressAnimator.pending.getAndSet(null);
                final AtomicReference pending = progressAnimator.pending;
                final kotlinx.coroutines.Job launch = BuildersKt.launch(coroutineScope, null, null, new CoroutineTask(andSet, progressAnimator, null, (byte) 3), 3);
                // compareAndSet fails only when the slot is non-null. The loop therefore repeats
                // only if the slot went back to null between the two reads.
                while (true) {
                    if (pending.compareAndSet(null, launch)) {
                        return true;
                    }
                    if (pending.get() != null) {
                        return false;
                    }
                }
            }

            case 13: {
                PlannerUtils.throwIfFailure(o);
                // The action runs only when there is no pending action.
                if ((PendingAction) this.receiver == null) {
                    ((Action) argument).run();
                }
                return unit;
            }

            case 15: {
                PlannerUtils.throwIfFailure(o);
                if ((Boolean) ((MutableState) argument).getValue()) {
                    ForegroundSync.sync((ForegroundSync) this.receiver);
                }
                return unit;
            }

            case 18: {
                final Snapshot snapshot = (Snapshot) argument;
                PlannerUtils.throwIfFailure(o);
                final Holder holder = (Holder) this.receiver;
                // Forwarded only when a holder exists and the snapshot has loaded without error.
                if (holder != null && snapshot.isLoaded() && snapshot.error == null) {
                    ((ValueMapper) holder.sink).map(snapshot);
                }
                return unit;
            }

            case 19: {
                PlannerUtils.throwIfFailure(o);
                // The text is cleared only while the input is active.
                if (((ClearableInput) this.receiver).active) {
                    ((MutableState) argument).setValue("");
                }
                return unit;
            }

        }
    }
}
