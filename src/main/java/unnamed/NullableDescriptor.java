/*
 * Wraps a descriptor as its nullable form. The serial name gains a trailing '?', isNullable is
 * always true, and every other query goes straight to the delegate. Equality and hashing depend
 * only on the delegate, so wrappers around equal descriptors are equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import java.util.List;
import java.util.Set;

public final class NullableDescriptor implements ClassDescriptor, KeySource {
    public final ClassDescriptor delegate;
    public final String serialName;
    public final Set elementNameSet;

    public NullableDescriptor(ClassDescriptor a) {
        this.delegate = a;
        // For example, a delegate named "Foo" gives "Foo?".
        this.serialName = a.getSerialName() + '?';
        // The key set is computed once, at construction, and reused by getKeys.
        this.elementNameSet = HeaderSetter.specFooter(a);
    }

    @Override
    public final int getElementIndex(String s) {
        return this.delegate.getElementIndex(s);
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NullableDescriptor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delegate, ((NullableDescriptor) object).delegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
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
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps the hash apart from the delegate's own hash, except when that
        // hash is 0.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.delegate.isElementOptional(i);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Uses the delegate's toString rather than serialName, followed by '?'.
        return sb.append(this.delegate).append('?').toString();
    }
}
