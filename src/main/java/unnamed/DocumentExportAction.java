package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sepamo.app.R;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A scanned document's export buttons (ComposableBlock kind 21), by kind: 0 saves its markdown and 1 a PDF of it to the
 * device's downloads (off the main thread, through ContentCoroutine's export; then a toast tells whether it was saved); 2 shares
 * its markdown text.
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
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, document.title)
                    .putExtra(Intent.EXTRA_TEXT, document.markdown);
            context.startActivity(Intent.createChooser(send, document.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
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
        try {
            return (Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    new ContentCoroutine(document, format, context, null, (byte) 4));
        } catch (InterruptedException e) {
            return false;
        }
    }
}
