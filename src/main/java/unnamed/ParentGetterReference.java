/*
 * A one-argument function reference to ViewParent.getParent. map casts its input to ViewParent and
 * returns that parent's own parent, letting callers walk one level up a view hierarchy through
 * ValueMapper.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentGetterReference extends FunctionReferenceAdapter implements ValueMapper {
    public static final ParentGetterReference PARENT_PROPERTY = new ParentGetterReference(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentGetterReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object map(Object value) {
        ViewParent parent = (ViewParent) value;
        return parent.getParent();
    }
}
