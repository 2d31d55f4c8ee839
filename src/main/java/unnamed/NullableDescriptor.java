package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

/**
 * Marks a descriptor as nullable. Structure queries pass to the delegate; only the name gains '?'
 * and isLoading is always true.
 */
public final class NullableDescriptor implements ClassDescriptor, KeySource {
    public final ClassDescriptor delegate;
    public final String serialName;
    public final Set elementNameSet;

    public NullableDescriptor(ClassDescriptor a) {
        this.delegate = a;
        // A delegate titled "Foo" gives "Foo?".
        this.serialName = a.getTitle() + '?';
        this.elementNameSet = HeaderSetter.specFooter(a);
    }

    @Override
    public final int indexOfKey(String s) {
        return this.delegate.indexOfKey(s);
    }

    @Override
    public final String getTitle() {
        return this.serialName;
    }

    @Override
    public final FlowBuilder getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final String getKeyName(int i) {
        return this.delegate.getKeyName(i);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NullableDescriptor)) {
            return false;
        }
        // Equality depends only on the delegate, so wrappers of equal descriptors are equal.
        // hashCode derives from the same delegate, which keeps the two consistent.
        if (!Intrinsics.areEqual(this.delegate, ((NullableDescriptor) object).delegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isHidden() {
        return this.delegate.isHidden();
    }

    @Override
    public final Set getKeys() {
        return this.elementNameSet;
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final boolean isLoading() {
        return true;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final List getChildren(int i) {
        return this.delegate.getChildren(i);
    }

    @Override
    public final ClassDescriptor getChild(int i) {
        return this.delegate.getChild(i);
    }

    @Override
    public final boolean isExpanded(int i) {
        return this.delegate.isExpanded(i);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Built from the delegate's toString rather than its title, so it can differ from
        // serialName.
        return sb.append(this.delegate).append('?').toString();
    }
}
