/*
 * Accessor interface for flags, a ClipData, a source id and ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContentSource {

    public int getFlags2();

    public ClipData getClip2();

    public int getSourceId();

    public ContentInfo getContentInfo();
}
