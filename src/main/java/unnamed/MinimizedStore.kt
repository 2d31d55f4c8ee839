package unnamed

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The ids of the home-screen items the user minimized, kept in minimized_ids.json as a JSON list.
 * [job] writes every change of [state] back through LambdaCollector kind 7 (a set equal to the last one
 * written is skipped; a failed write is logged), and drops the ids of the home cards the plans no longer hold
 * (SyncOperation kind 2); it is null until [init] has run.
 */
object MinimizedStore {
    private const val FILE = "minimized_ids.json"

    @JvmField
    val state = MutableStateFlow<Set<String>>(emptySet())

    @JvmField
    val items = state

    @JvmField
    val store = this

    @JvmField
    @Volatile
    var job: Job? = null

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The stored ids as a JSON array of strings. */
    object IdsSerializer : Serializer<Set<String>> {
        private val list = ListSerializer(String.serializer())
        override val defaultValue: Set<String> = emptySet()
        override suspend fun readFrom(input: InputStream): Set<String> = try {
            Json.decodeFromString(list, input.readBytes().decodeToString()).toSet()
        } catch (e: SerializationException) {
            throw CorruptionException("unreadable $FILE", e)
        }
        override suspend fun writeTo(t: Set<String>, output: OutputStream) {
            output.write(Json.encodeToString(list, t.toList()).encodeToByteArray())
        }
    }

    private var owner: Context? = null

    /** Loads the stored ids, then keeps the file in step with [state]. Later calls for the same application do nothing. */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        val app = context.applicationContext ?: context
        if (owner === app) return
        job?.cancel()
        owner = app
        val file = DataStoreHost.create<Set<String>>(StoreLocation(IdsSerializer, FILE)) { app.dataStoreFile(FILE) }
        @Suppress("UNCHECKED_CAST")
        state.value = RuleHelpers.guardedRead(file as DataStoreHost<Any?>, FILE) as Set<String>
        job = scope.launch {
            launch { removedCards().collect(SyncOperation.REMOVE_MINIMIZED) }
            state.collect(LambdaCollector(StateBox().apply { value = state.value }, file, 7))
        }
    }

    /** The ids of the home cards (HomeScreenNotificationAction) that each plan list took out of the one before. */
    private fun removedCards() = flow {
        var last: Set<String>? = null
        PlanRepository.plansFlow.collect { plans ->
            val ids = (plans as List<*>).flatMap { (it as Plan).steps.flatMap { step -> step.actions.filterIsInstance<HomeScreenNotificationAction>().map { a -> a.id } } }.toSet()
            last?.let { emit(it - ids) }
            last = ids
        }
    }

    /** Forgets every minimized id (a user change); the file follows through [job]. */
    @JvmStatic
    fun clear() {
        state.value = emptySet()
    }
}
