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
 * 7 (a Completable's wait),
 * 8 (a ProgressAnimator's run through CoroutineTask kind 3), 13 (an action run unless a PendingAction waits), 15 (ForegroundSync.sync),
 * 18 (a loading Snapshot with isLoaded/error forwarded to a holder's sink) and 19 (a ClearableInput's clear). Those classes and
 * members exist in no file; no file in the build creates these kinds.
 */
final class AppSuspendBlock {
    public final Continuation create(final Object receiver, final Continuation continuation) {

        switch (this.caseId) {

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
