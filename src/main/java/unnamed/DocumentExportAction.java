package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A scanned document's export buttons (ComposableBlock kind 21), by kind: 0 saves its markdown and 1 a PDF of it to the
 * device's downloads (off the main thread, through ContentCoroutine's export; then a toast tells whether it was saved); 2 shares
 * it as a PDF (ToolCoroutine kind 12 writes it into the cache and gives its FileProvider address; a toast tells of a failure).
 */
public final class DocumentExportAction implements ActionCallback {
    public final CoroutineScope scope;
    public final Context context;
    public final MarkdownDocument document;
    public final byte kind;

    public DocumentExportAction(CoroutineScope scope, Context context, MarkdownDocument document, byte kind) {
        this.scope = scope;
        this.context = context;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            new Thread(() -> {
                Uri uri = (Uri) run(new ToolCoroutine(context, document, null, (byte) 12));
                new Handler(Looper.getMainLooper()).post(() -> share(uri));
            }, "document-share").start();
        } else {
            ExportFormat format = kind == 0 ? ExportFormat.MARKDOWN : ExportFormat.PDF;
            new Thread(() -> {
                boolean saved = save(format);
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,
                        saved ? R.string.ocr_doc_saved : R.string.ocr_doc_save_failed, Toast.LENGTH_SHORT).show());
            }, "document-export").start();
        }
        return Unit.INSTANCE;
    }

    /** The first commit's export (ContentCoroutine's default kind) writes the file to the downloads; false on any failure. */
    private boolean save(ExportFormat format) {
        return Boolean.TRUE.equals(run(new ContentCoroutine(document, format, context, null, (byte) 4)));
    }

    /** Runs a first-commit coroutine body on this thread; null if interrupted. */
    private static Object run(kotlin.jvm.functions.Function2<Object, Object, Object> body) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, body);
        } catch (InterruptedException e) {
            return null;
        }
    }

    /** Offers the PDF at {@code uri} to the apps that take one, with read access to it; without a uri, tells of the failure. */
    private void share(Uri uri) {
        if (uri == null) {
            Toast.makeText(context, R.string.ocr_doc_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType(ExportFormat.PDF.mimeType).putExtra(Intent.EXTRA_SUBJECT, document.title)
                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, document.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
