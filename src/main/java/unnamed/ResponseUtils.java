package unnamed;

/** Instant factories (SystemZone); other parts add the members their files call. */
public final class ResponseUtils {
    public static SystemZone createSystemZone(long epochSeconds, int nanos) {
        return new SystemZone(epochSeconds + Math.floorDiv(nanos, 1_000_000_000), Math.floorMod(nanos, 1_000_000_000));
    }

    public static SystemZone fromEpochMillis(long millis) {
        return new SystemZone(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000);
    }

    public static SystemZone fromMillis(long millis) {
        return fromEpochMillis(millis);
    }

    public static SystemZone toInstant(long millis) {
        return fromEpochMillis(millis);
    }

    /** A pointer's position change (packed Offset); ignoreConsumed also counts a consumed change. */
    public static long positionChange(androidx.compose.ui.input.pointer.PointerInputChange change, boolean ignoreConsumed) {
        return ignoreConsumed
            ? androidx.compose.ui.input.pointer.PointerEventKt.positionChangeIgnoreConsumed(change)
            : androidx.compose.ui.input.pointer.PointerEventKt.positionChange(change);
    }

    /** Icons.Filled.AccountCircle (the settings account avatar). */
    public static IconResource accountIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AccountCircleKt.getAccountCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /**
     * ImageStore's import: the bytes that open gives are kept as a new file in filesDir/images (the folder the
     * plan save prunes of unreferenced files) and become a picture card with that file's uri, the image's size
     * and the given caption. Bytes that can't be read, aren't an image or can't be stored are logged and give null.
     */
    public static ImageContent importBytes(kotlin.jvm.functions.Function0 open, android.content.Context context, String caption) {
        try {
            java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
            try (java.io.InputStream in = (java.io.InputStream) open.invoke()) {
                if (in == null) {
                    android.util.Log.w("ImageStore", "importBytes: nothing to read");
                    return null;
                }
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, n);
                }
            }
            byte[] bytes = buffer.toByteArray();
            android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                android.util.Log.w("ImageStore", "importBytes: not an image");
                return null;
            }
            java.io.File dir = new java.io.File(context.getFilesDir(), "images");
            dir.mkdirs();
            java.io.File file = new java.io.File(dir, java.util.UUID.randomUUID().toString());
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                out.write(bytes);
            }
            return new ImageContent(bounds.outWidth, bounds.outHeight, android.net.Uri.fromFile(file).toString(), caption);
        } catch (java.io.IOException | RuntimeException e) {
            android.util.Log.w("ImageStore", "importBytes: " + e.getMessage());
            return null;
        }
    }

    /** IconContent's (kind 0) icon where no bitmap is given: Icons.Filled.Apps. */
    public static IconResource fallbackIcon() {
        return AppIcons.appIcon();
    }

    /** The condition picker's And icon (an all-of group's). */
    public static IconResource andIcon() {
        return ParkingIconCache.allOfIcon();
    }

    /** The web-check (Agentic) condition's icon (Material Filled TravelExplore). */
    public static IconResource agenticIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.TravelExploreKt.getTravelExplore(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The file a picture card's uri names: a file uri or path, or a name in the app's images folder (where importBytes writes). */
    public static java.io.File assetFileFor(android.content.Context context, String uri) {
        String path = android.net.Uri.parse(uri).getPath();
        java.io.File file = new java.io.File(path != null ? path : uri);
        return file.isAbsolute() ? file : new java.io.File(new java.io.File(context.getFilesDir(), "images"), file.getPath());
    }

    /** A web answer's report button (AgentResultUiKt.FeedbackRow). */
    public static void feedbackRow(ap1 onFeedback, Object modifier, Object composer, int changed) {
        AgentResultUiKt.FeedbackRow(onFeedback, (androidx.compose.ui.Modifier) modifier, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The dialog that reports an AI text of the kind given (AgentResultUiKt.FeedbackDialog). */
    public static void feedbackDialog(IconType kind, String text, kotlin.jvm.functions.Function0 onDismiss, Object composer, int changed) {
        AgentResultUiKt.FeedbackDialog(kind, text, onDismiss, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** An AI answer's report row (AgentResultUiKt.FeedbackRow, as feedbackRow); ActionInvoker2's default kind restarts it. */
    public static void ResponseView(ActionCallback onFeedback, Modifier modifier, mq1 composer, int changed) {
        composer.startRestartGroup(1492766148);
        AgentResultUiKt.FeedbackRow(onFeedback, modifier, composer.real, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionInvoker2(onFeedback, modifier, changed, (byte) 2);
        }
    }
}
