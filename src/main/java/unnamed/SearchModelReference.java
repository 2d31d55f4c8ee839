/*
 * Lets the search screen update its SearchModel through one object: map stores a new query string
 * in the model's queryText flow and refilters, while invoke resets that flow and refilters; both
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The all-apps search's references to its SearchModel (moved out of ActionDispatcher2, kind 12
 * there, and ActionLambda, kinds 10 and 11 there): 12 takes a new query, 10 and 11 clear it.
 */
public final class SearchModelReference extends FunctionReferenceAdapter implements ValueMapper, Action {
    public final byte kind;

    public SearchModelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        Object unit2 = Unit.INSTANCE;
        Object obj2 = this.receiver;
                ((String) obj).getClass();
                // The getClass() calls throw NullPointerException when the query or the receiver
                // is null, before any model state changes.
                SearchModel searchModel = (SearchModel) obj2;
                searchModel.getClass();
                MutableStateFlow mutableState8 = searchModel.queryText;
                mutableState8.getClass();
                mutableState8.setValue(obj);
                // filterResults runs after setValue so it filters against the query just stored.
                searchModel.filterResults();
                return unit2;
    }

    @Override
    public final Object invoke() {
                SearchModel searchModel = (SearchModel) this.receiver;
                searchModel.queryText.setValue("");
                searchModel.filterResults();
                return Unit.INSTANCE;
    }
}
