package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * Puts the user's attached photos on Image cards: a card's `photo` N (the user's messages label
 * their pictures `photo #N`, counted from 1 across the session) becomes `uri`, the picture kept as a file
 * in the app's images folder (ImageStore's importDataUri, DataUriImportTask kind 1), with its size;
 * a number no message labelled, or a picture that can't be kept, is recorded under `photoError`.
 */
class PhotoAttacher(private val photos: List<Any?>, private val reader: ContactsCalendarReader) {
    suspend fun attach(element: JsonElement): JsonElement = when (element) {
        is JsonArray -> JsonArray(element.map { attach(it) })
        is JsonObject -> attachObject(element)
        else -> element
    }

    private suspend fun attachObject(obj: JsonObject): JsonElement {
        val fields = LinkedHashMap<String, JsonElement>()
        for ((key, value) in obj) {
            fields[key] = attach(value)
        }
        val number = (obj["photo"] as? JsonPrimitive)?.intOrNull ?: return JsonObject(fields)
        val attached = photos.filterIsInstance<ImageRef>()
        if (number < 1 || number > attached.size) {
            fields["photoError"] = JsonPrimitive(
                if (attached.isEmpty()) "no photo is attached to this conversation"
                else "photo #$number was not attached (photos #1 to #${attached.size} were)"
            )
        } else {
            fields.remove("photo")
            val task = DataUriImportTask(reader.context, attached[number - 1].url, null, 1) as suspend CoroutineScope.() -> Any?
            val image = withContext(Dispatchers.IO, task) as ImageContent?
                ?: return JsonObject(fields + ("photoError" to JsonPrimitive("photo #$number could not be read as a picture")))
            fields["uri"] = JsonPrimitive(image.uri)
            fields["widthPx"] = JsonPrimitive(image.widthPx)
            fields["heightPx"] = JsonPrimitive(image.heightPx)
        }
        return JsonObject(fields)
    }
}
