/*
 * Input connection wrapper that routes content committed by an input method, such as an image URI,
 * into the target view through ViewCompat.performReceiveContent. It falls back to the wrapped
 * connection's commitContent when permission cannot be obtained or the view leaves content
 * unconsumed. The target view comes from callback.receiver.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final ContentCallbackHolder callback;

    public ContentCommitConnection(InputConnection inputConnection, ContentCallbackHolder callback) {
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoCompat resultCompat = (inputContentInfo == null) ? null : InputContentInfoCompat.wrap(
                inputContentInfo);
        View view = (View) callback.receiver;
        Bundle extras;
        // When bit 1 of flags is set, permission on the content is requested first; a failure is
        // logged and the wrapped connection's plain commit is used instead.
        if ((flags & 1) != 0) {
            try {
                resultCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo inputContentInfo2 = (InputContentInfo) resultCompat.unwrap();
            // opts is copied rather than modified, and the unwrapped InputContentInfo is stored
            // under the androidx extra key so that a receiver can read it back.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        } else {
            extras = opts;
        }
        InputContentInfo contentInfo = (InputContentInfo) resultCompat.unwrap();
        // The content URI becomes a single-item clip carrying the content's description; the link
        // URI and the extras are attached to the builder below.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            ContentInfoCompat.Builder legacyBuilder = new ContentInfoCompat.Builder(clipData, 2);
            builder = legacyBuilder;
            legacyBuilder.setClip(clipData);
            legacyBuilder.setSource(2);
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(extras);
        // A null return means the view consumed all of the content, so the commit is reported as
        // handled; anything left over goes to the wrapped connection.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
