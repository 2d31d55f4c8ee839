/*
 * Builds DataStore serializers that keep a value as UTF-8 JSON text through one shared Json
 * instance.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Unknown keys are ignored so a file holding fields the type no longer declares still decodes.
 */
private val storeJson = Json { ignoreUnknownKeys = true }

/** A DataStore serializer that keeps [defaultValue]'s type as JSON in [fileName]. */
fun <T> jsonStoreSerializer(serializer: KSerializer<T>, defaultValue: T, fileName: String): Serializer<T> =
    object : Serializer<T> {
        override val defaultValue = defaultValue

        override suspend fun readFrom(input: InputStream): T = try {
            storeJson.decodeFromString(serializer, input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            // Wrapping parse failures as CorruptionException hands them to DataStore's corruption
            // handling, with the file named in the message.
            throw CorruptionException("$fileName is unreadable", e)
        }

        override suspend fun writeTo(t: T, output: OutputStream) {
            output.write(storeJson.encodeToString(serializer, t).encodeToByteArray())
        }
    }
