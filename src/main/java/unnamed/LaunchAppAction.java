/*
 * Value object naming an app to launch by its package name. equals and hashCode use only
 * packageName, so two actions for the same package are equal.
 */
package unnamed;

public final class LaunchAppAction
{
    public final String packageName;

    public LaunchAppAction(final String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final int hashCode() {
        // A null packageName would make both hashCode and equals throw NullPointerException.
        return packageName.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LaunchAppAction && packageName.equals(((LaunchAppAction)o).packageName));
    }

    @Override
    public final String toString() {
        return ComposeSlotTable.concat("LaunchApp(packageName=", packageName, ")");
    }
}
