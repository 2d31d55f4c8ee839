/*
 * Suspendable two-argument task that turns a string URI into image data, with classId choosing one
 * of two jobs. With classId 0 it parses the string as an Android Uri and decodes a bitmap through
 * the context, returning a Compose ImageBitmap or null. Any other classId treats the string as a
 * base64 data URI, decodes the payload and hands the bytes to ResponseUtils.importBytes. invoke
 * always builds a fresh instance through create and runs invokeSuspend on it with Unit.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

public final class DataUriImportTask extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final byte $r8$classId;
    public final Context context;
    public final String uri;

    public DataUriImportTask(Context context, String uri, Continuation continuation, byte classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Both branches copy context, uri and the classId, so a new continuation keeps the job of
        // the instance that created it.
        switch (this.$r8$classId) {
            case 0:
                return new DataUriImportTask(this.context, this.uri, continuation, (byte) 0);
        }
        return new DataUriImportTask(this.context, this.uri, continuation, (byte) 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                return ((DataUriImportTask) create(obj, continuation)).invokeSuspend(unit);
        }
        return ((DataUriImportTask) create(obj, continuation)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$r8$classId) {
            case 0:
                PlannerUtils.throwIfFailure(result);
                Uri uri = Uri.parse(this.uri);
                uri.getClass();
                Bitmap bitmap = RuleHelpers.decodeImageBitmap(this.context, uri, 640);
                // A null bitmap from the decoder becomes a null result rather than an exception.
                if (bitmap != null) {
                    return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                }
                return null;
            default:
                PlannerUtils.throwIfFailure(result);
                String str = this.uri;
                int commaIndex = StringChecks.indexOfChar(str, ',', 0, 6);
                // Example: in "data:image/png;base64,..." the comma is at index 21, and the header
                // before it, "data:image/png;base64", ends in ";base64", so it passes. A string
                // without the "data:" prefix, a comma or the ";base64" suffix is logged and yields
                // null.
                if (!NumberParser.startsWith(str, "data:", false) || commaIndex < 0 || !NumberParser.endsWith(str.substring(0, commaIndex), ";base64", false)) {
                    Log.w("ImageStore", "importDataUri: not a base64 data uri");
                    return null;
                }
                String payload = str.substring(commaIndex + 1);
                Object decoded;
                // Base64.decode throws IllegalArgumentException on malformed input; the error is
                // caught and wrapped in a Result.Failure instead of propagating, so it is logged
                // below and the task returns null.
                try {
                    decoded = Base64.decode(payload, 0);
                } catch (Throwable th) {
                    decoded = new Failure(th);
                }
                Throwable error = ResultUtils.exceptionOrNull(decoded);
                if (error != null) {
                    Log.w("ImageStore", "importDataUri: bad base64: " + error.getMessage());
                }
                // A Failure maps to null bytes, which skips the import.
                byte[] bytes = (byte[]) (decoded instanceof Failure ? null : decoded);
                if (bytes != null) {
                    return ResponseUtils.importBytes(new TaskRunner(bytes, (byte) 26), this.context, "");
                }
                return null;
        }
    }
}
