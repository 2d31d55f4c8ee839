/*
 * Rebuilds a JSON tree from the planner model, recursing into every object and array and returning
 * all other values unchanged. Tag 10 rewrites calendarId values. Any other tag looks for objects
 * whose contactId is a string and adds that contact's details to them. Both apply and resolveIds
 * run the tag's id pass, while resolve hands the tree to DeckExpander instead. value must be a
 * CalendarRegistry for tag 10 and a DeckStore otherwise, or the casts fail.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns the ids the planner model wrote back into what they stand for: tag 10 resolves calendarId
 * values through a [CalendarRegistry], any other tag contactId values through a contacts [DeckStore].
 * An id that does not resolve is kept and reported in a calendarIdError / contactIdError field.
 */
class IdResolver(@JvmField val value: Any?, @JvmField val tag: Byte) {
    /**
     * Entry point for the id pass, with the same result as calling resolveIds directly.
     */
    fun apply(element: JsonElement): JsonElement = resolveIds(element)

    /** The deck resolver (decks, 25): SM2 steps that name a deckId become one step per card ([DeckExpander]). */
    fun resolve(element: JsonElement, expanded: LinkedHashSet<String>): JsonElement = DeckExpander(value).expandDecks(element, expanded)

    /**
     * Key order is kept because each object is rebuilt by putting its entries back in turn. Only
     * calendarId or contactId entries are changed.
     */
    fun resolveIds(element: JsonElement): JsonElement {
        when (tag.toInt()) {
            10 -> {
                if (element is JsonObject) {
                    val builder = JsonObjectBuilder()
                    var error: String? = null
                    for ((key, child) in element) {
                        if (key != "calendarId") {
                            builder.put(resolveIds(child), key)
                            continue
                        }
                        // JsonNull is itself a JsonPrimitive, so takeIf keeps it out. A null, an
                        // object or an array under calendarId is copied as it is.
                        val calId = (child as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
                        if (calId == null) {
                            builder.put(child, key)
                            continue
                        }
                        // For example, "cal_3" whose CalendarEntry has id 42 becomes the number
                        // 42. An unknown "cal_" id, or one whose entry has no id, keeps its text
                        // and is reported.
                        if (calId.startsWith("cal_")) {
                            val calendars = (value as CalendarRegistry).store as ConcurrentHashMap<*, *>
                            val info = calendars[calId] as CalendarEntry?
                            val id = info?.id
                            if (id != null) {
                                builder.put(JsonElements.ofNumber(id), key)
                                continue
                            }
                            builder.put(child, key)
                            // Only the last unresolved id in an object is kept, so one object
                            // produces at most one calendarIdError.
                            error = "Unresolved calendarId: $calId"
                            continue
                        }
                        // Ids without the prefix are not reported. "17" becomes the number 17, and
                        // "abc" stays as the string.
                        val numericId = calId.toLongOrNull()
                        val resolved = if (numericId == null) child else JsonElements.ofNumber(numericId)
                        builder.put(resolved, key)
                    }
                    // The error field is added after every original key.
                    if (error != null) {
                        builder.put(JsonElements.ofString(error), "calendarIdError")
                    }
                    return builder.build()
                } else if (element is JsonArray) {
                    val resolved = ArrayList<JsonElement>()
                    for (item in element) {
                        resolved.add(resolveIds(item))
                    }
                    return JsonArray(resolved)
                }
                return element
            }
            else -> {
                if (element is JsonObject) {
                    // Only a string contactId counts. A numeric or missing one sends the object
                    // down the plain recursive path.
                    val contactId = (element["contactId"] as? JsonPrimitive)?.let { p ->
                        if (p.isString) p.content else null
                    }

                    if (contactId == null) {
                        val recursiveMap = LinkedHashMap<String, JsonElement>()
                        for ((key, child) in element) {
                            recursiveMap[key] = resolveIds(child)
                        }
                        return JsonObject(recursiveMap)
                    }

                    // The lookup gives null when the id is unknown, which leads to the
                    // contactIdError branch.
                    val contact = (value as DeckStore).items[contactId] as ContactRecord?
                    val builder = JsonObjectBuilder()

                    // contactId is skipped here and put back after the other keys, so it is never
                    // recursed into.
                    for ((key, child) in element) {
                        if (key != "contactId") {
                            builder.put(resolveIds(child), key)
                        }
                    }

                    builder.put(JsonElements.ofString(contactId), "contactId")

                    if (contact != null) {
                        // A displayName already in the object is kept. Phone, email and uri are
                        // added only when the contact has them, and a blank uri is skipped.
                        if (element["displayName"] == null) {
                            builder.put(JsonElements.ofString(contact.displayName), "displayName")
                        }
                        contact.phoneNumber?.let {
                            builder.put(JsonElements.ofString(it), "phoneNumber")
                        }
                        contact.email?.let {
                            builder.put(JsonElements.ofString(it), "email")
                        }
                        contact.uri.takeIf { !it.isBlank() }?.let {
                            builder.put(JsonElements.ofString(it), "contactUri")
                        }
                    } else {
                        builder.put(JsonElements.ofString("Unresolved contactId: $contactId"), "contactIdError")
                    }

                    return builder.build()
                } else if (element is JsonArray) {
                    val out = ArrayList<JsonElement>()
                    for (item in element) {
                        out.add(resolveIds(item))
                    }
                    return JsonArray(out)
                }
                return element
            }
        }
    }
}
