/*
 * Value object naming a provider by package and class with a display label, compared and hashed
 * over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderEntry {

    public final String providerPackage;
    public final String providerClass;
    public final String label;

    public ProviderEntry(String providerPackage, String serviceEntry, String entryLabel) {
        // Only the label is null-checked here, yet equals and hashCode call methods on
        // providerPackage and providerClass directly, so those must be non-null for them to work.
        entryLabel.getClass();
        this.providerPackage = providerPackage;
        this.providerClass = serviceEntry;
        this.label = entryLabel;
    }

    @Override
    public final String toString() {
        StringBuilder owner = new StringBuilder("Entry(providerPackage=");
        owner.append(this.providerPackage);
        owner.append(", providerClass=");
        owner.append(this.providerClass);
        owner.append(", label=");

        return ComposeSlotTable.appendAndBuild(owner, this.label, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        ProviderEntry entry;
        if (this != obj) {
            if ((obj instanceof ProviderEntry)) {
                entry = (ProviderEntry) obj;
                // Package and class are compared with equals, label with the null-tolerant Intrinsics.areEqual.
                if (this.providerPackage.equals(entry.providerPackage) && this.providerClass.equals(entry.providerClass) && Intrinsics.areEqual(this.label, entry.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The label hash is added to a combination of the package hash times 31 and the class; the
        // label needs no null guard because the constructor rejects null.
        return this.label.hashCode() + FragmentStateUtil.hashWithString(this.providerPackage.hashCode() * 31, 31, this.providerClass);
    }
}
