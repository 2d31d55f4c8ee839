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
 * SuspendBlock's kind 18, moved here verbatim (out of the build): a loading Snapshot with isLoaded/error forwarded to a
 * holder's sink; the build's Snapshot is a saved spot, with no error.
 */
final class AppSuspendBlock {
    public final Continuation create(final Object receiver, final Continuation continuation) {

        switch (this.caseId) {

            case 18:
                return new SuspendBlock((Holder) this.receiver, (Snapshot) argument, continuation, (byte) 18);


        }
    }

    public final Object invoke(final Object o, final Object o2) {

        switch (this.caseId) {
            case 18: {
                ((SuspendBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }

        }
    }

    public final Object invokeSuspend(final Object o) {

        switch (this.caseId) {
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


        }
    }
}
