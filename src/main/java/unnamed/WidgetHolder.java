/*
 * Wraps a WidgetTarget as a WidgetContract and keeps it in a final field.
 */
package unnamed;

public final class WidgetHolder implements WidgetContract
{
    public final WidgetTarget target;

    public WidgetHolder(final WidgetTarget target) {
        this.target = target;
    }
}
