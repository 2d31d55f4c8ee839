/*
 * Holds one other app's widget provider as an immutable record for the widget picker. The package
 * and class name identify it, and the labels and description describe it. Two bitmaps and a layout
 * value give its preview and icon, and the size fields carry its minimums plus a width and height.
 */
package unnamed;

import android.graphics.Bitmap;

/** A widget provider of another app as the widget picker lists it; sizes are in dp. */
public final class ProviderItem extends TitledItem {
    public final String packageName;
    public final String className;
    public final String label;
    public final String appLabel;
    public final String description;
    public final Bitmap preview;
    public final int previewLayout;
    public final Bitmap icon;
    public final int minWidth;
    public final int minHeight;
    public final boolean configurable;
    public final int width;
    public final int height;

    public ProviderItem(String packageName, String className, String label, String appLabel, String description,
                        Bitmap preview, int previewLayout, Bitmap icon, int minWidth, int minHeight,
                        boolean configurable, int width, int height) {
        // The label also becomes the TitledItem title, so the parent's title and the label field
        // hold the same text.
        super(label);
        this.packageName = packageName;
        this.className = className;
        this.label = label;
        this.appLabel = appLabel;
        this.description = description;
        this.preview = preview;
        this.previewLayout = previewLayout;
        this.icon = icon;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.configurable = configurable;
        this.width = width;
        this.height = height;
    }
}
