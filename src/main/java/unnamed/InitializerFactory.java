/*
 * Creates ViewModels by matching the requested class against a fixed list of initializers and
 * running the matched handler on the creation extras. The class is turned into a KClass and
 * compared by equals with each scope, so with duplicate scopes the earlier entry wins.
 */
package unnamed;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Arrays;

public final class InitializerFactory implements ViewModelProvider.Factory {
    public final ScopedHandler[] initializers;

    public InitializerFactory(ScopedHandler... initializers) {
        this.initializers = initializers;
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        KClass type = TypeReflection.kClassOf(modelClass);
        ScopedHandler[] current = this.initializers;
        ScopedHandler[] copy = Arrays.copyOf(current, current.length);

        ScopedHandler found = null;
        for (int index = 0; index < copy.length; index++) {
            ScopedHandler it = copy[index];
            if (it.scope.equals(type)) {
                found = it;
                break;
            }
        }

        ValueMapper handler;
        CloseableStore viewModel;
        if (found != null && (handler = found.handler) != null) {
            viewModel = (CloseableStore) handler.map(extras);
        } else {
            viewModel = null;
        }

        if (viewModel != null) {
            return viewModel;
        }
        // This is reached when nothing matches, the match has no handler, or the handler returns
        // null.
        AppContext.fail(FragmentStateUtil.concatTwo("No initializer set for given class ", type.getQualifiedName()));
        return null;
    }
}
