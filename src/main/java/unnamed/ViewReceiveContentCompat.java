/*
 * Offers a ContentInfoCompat payload to a View through the platform receive-content API and
 * converts whatever the view hands back.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

public abstract class ViewReceiveContentCompat {
    public static String[] receiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat contentPayload) {
        ContentInfo info = contentPayload.toContentInfo();
        Objects.requireNonNull(info);
        ContentInfo received = view.performReceiveContent(info);
        // A null result means the view consumed everything.
        if(received == null) {
            return null;
        }

        // An identical object means nothing was consumed, so the caller's original compat payload
        // is returned without conversion.
        if(received == info) {
            return contentPayload;
        }

        return ContentInfoCompat.toContentInfoCompat(received);
    }
}
