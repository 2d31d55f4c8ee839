package unnamed

// Other names the Kotlin files give Kotlin and kotlinx types (Java files import the real types).
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
typealias mr0 = kotlinx.coroutines.CoroutineScope
typealias TaskHandle = kotlinx.coroutines.Job
typealias dr0 = kotlin.coroutines.CoroutineContext
typealias np0 = kotlin.coroutines.Continuation<Any?>
typealias bj4 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
typealias StateCell = kotlinx.coroutines.flow.MutableStateFlow<Any?>
typealias ValuePair = Pair<Any?, Any?>
typealias bd0 = kotlin.reflect.KClass<*>
typealias ja2 = kotlinx.serialization.json.JsonObject
typealias oa2 = kotlinx.serialization.json.JsonPrimitive
typealias LambdaContinuation = kotlin.coroutines.Continuation<Any?>
typealias UnaryFunction = (Any?) -> Any?
typealias TernaryFunction = (Any?, Any?, Any?) -> Any?
typealias SuspendCallback2 = (Any?, Any?) -> Any?
