package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines' FlowCollector under the name the files implement. */
public interface CoroutineScopeRef extends FlowCollector {
}
