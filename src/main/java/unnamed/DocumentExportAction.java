package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.sepamo.app.R;

import java.io.OutputStream;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A scanned document's export buttons (ComposableBlock kind 21), by kind: 0 saves its markdown and 1 a PDF of it to the
 * device's downloads (off the main thread, then a toast tells whether it was saved); 2 shares its markdown text.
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

    private boolean save(ExportFormat format) {
        try {
            byte[] bytes = format == ExportFormat.PDF ? MarkdownPdfKt.buildPdf(document)
                    : document.markdown.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, MarkdownPdfKt.sanitizeFileName(document.title) + "." + format.extension);
            values.put(MediaStore.MediaColumns.MIME_TYPE, format.mimeType);
            Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                out.write(bytes);
            }
            return true;
        } catch (java.io.IOException | RuntimeException e) {
            android.util.Log.w("DocumentExportAction", "export failed", e);
            return false;
        }
    }
}
