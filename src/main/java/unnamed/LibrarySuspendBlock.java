/*
 * Runs two small suspend blocks chosen by caseId, each used as a two-argument coroutine lambda.
 * invoke calls create, which builds a new SuspendBlock holding the same argument and the call's
 * receiver, and then starts that block by calling invokeSuspend with Unit. Kind 9 answers whether
 * a stored data-store value is no newer than the argument by comparing sequence numbers. Kind 12
 * either registers a session observer with its lifecycle or cancels the calling scope. Any other
 * kind throws IllegalStateException in all three methods.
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

/**
 * SuspendBlock's kinds 9 and 12, moved here verbatim (out of the build): 9 is datastore-core's version
 * compare in DataStoreImpl.data over its Kotlin-internal State/Data (SizedValue, DataStoreValue.sequence),
 * 12 is lifecycle-common's package-private LifecycleCoroutineScopeImpl$register$1, which reads the scope's
 * internal lifecycle (SessionObserver.session); the library's own register() does the same.
 */
final class LibrarySuspendBlock extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    /**
     * Chooses the behaviour in create, invoke and invokeSuspend; only 9 and 12 are handled.
     */
    public final byte caseId;
    public final Object argument;
    /**
     * Set by create on the new block: the value to compare for kind 9, the CoroutineScope for kind
     * 12; invokeSuspend reads it back from here.
     */
    public Object receiver;

    public LibrarySuspendBlock(final Object argument, final Continuation continuation, final byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = argument;
    }

    /**
     * The receiver is assigned after construction because the SuspendBlock constructor takes only
     * the argument, continuation and kind.
     */
    public final Continuation create(final Object receiver, final Continuation continuation) {

        switch (this.caseId) {
            case 9: {
                final SuspendBlock suspendBlock4 = new SuspendBlock((SizedValue) argument, continuation, (byte) 9);
                suspendBlock4.receiver = receiver;
                return suspendBlock4;
            }

            case 12: {
                final SuspendBlock suspendBlock6 = new SuspendBlock((SessionObserver) argument, continuation, (byte) 12);
                suspendBlock6.receiver = receiver;
                return suspendBlock6;
            }

        }
        throw new IllegalStateException("Unknown kind " + this.caseId);
    }

    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 9:
                // Kind 9 returns the Boolean computed by invokeSuspend.
                return ((SuspendBlock) this.create((SizedValue) o, (Continuation) o2)).invokeSuspend(unit);

            case 12: {
                ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                // Kind 12 discards what invokeSuspend returns and reports Unit.
                return unit;
            }
        }
        throw new IllegalStateException("Unknown kind " + this.caseId);
    }

    public final Object invokeSuspend(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 9: {
                // Rethrows if the block was resumed with a failed result, before any comparison is
                // made.
                PlannerUtils.throwIfFailure(o);
                final SizedValue sizedValue = (SizedValue) this.receiver;
                // True only when the receiver is a DataStoreValue whose sequence is at most the
                // argument's: a receiver sequence of 4 against an argument of 5 gives true, 6
                // against 5 gives false, and any other kind of SizedValue gives false.
                return sizedValue instanceof DataStoreValue && ((DataStoreValue) sizedValue).sequence <= ((DataStoreValue) (SizedValue) argument).sequence;
            }

            case 12: {
                PlannerUtils.throwIfFailure(o);
                final CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                final SessionObserver sessionObserver = (SessionObserver) argument;
                final androidx.lifecycle.Lifecycle session = sessionObserver.session;
                // Lifecycle states are ordered with DESTROYED before INITIALIZED, so only a
                // destroyed lifecycle skips registration and instead cancels the job in the
                // scope's context.
                if (session.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                    session.addObserver(sessionObserver);
                }
                else {
                    kotlinx.coroutines.JobKt.cancel(coroutineScope3.getCoroutineContext(), null);
                }
                return unit;
            }

        }
        throw new IllegalStateException("Unknown kind " + this.caseId);
    }
}
