/*
 * Builds three static keys. Two are RequestTypes for upload and download progress, each described
 * by ht3's KClass plus its KType when that can be resolved. The third is a SessionBundle named
 * BodyProgress.
 */
package unnamed;
import kotlin.reflect.KClass;

public abstract class ProgressAttributeKeys {
    public static final RequestType uploadProgressKey;
    public static final RequestType downloadProgressKey;
    public static final SessionBundle bodyProgressKey;

    static {
        // The class lookup sits outside the try, so a failure there stops class initialization
        // with ExceptionInInitializerError.
        KClass uploadClass = TypeReflection.a(ht3.class);
        kotlin.reflect.KType downloadType = null;
        kotlin.reflect.KType uploadType = null;
        // The type stays null when it cannot be resolved.
        try {
            // Catching Throwable swallows Errors as well as exceptions from the lookup.
            uploadType = TypeReflection.infoFallback(ht3.class);
        } catch (Throwable ignored) {
        }
        uploadProgressKey = new RequestType("UploadProgressListenerAttributeKey", new e05(uploadClass, false, uploadType));
        // The download key repeats the upload key's steps for the same ht3 class; only its name
        // differs.
        KClass downloadClass = TypeReflection.a(ht3.class);
        try {
            downloadType = TypeReflection.infoFallback(ht3.class);
        } catch (Throwable ignored) {
        }
        downloadProgressKey = new RequestType("DownloadProgressListenerAttributeKey", new e05(downloadClass, false, downloadType));
        // Both helpers are built from a single byte and passed to the BodyProgress bundle, clock
        // holder first.
        FunctionSwitch functionSwitch = new FunctionSwitch((byte) 13);
        ClockHolder clockHolder = new ClockHolder((byte) 28);
        bodyProgressKey = new SessionBundle("BodyProgress", clockHolder, functionSwitch);
    }
}
