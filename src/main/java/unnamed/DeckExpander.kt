package unnamed

import android.util.Log
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The planner's deck resolver (PlanSession.deckResolver): IdResolver(decks, 25).resolve hands on to it.
 * [value] is the session's decks DeckStore.
 */
class DeckExpander(@JvmField val value: Any?) {
    /**
     * Replaces every step that references a deck through an SM2 action with one step per card
     * of that deck; [expanded] records the decks already expanded.
     */
    fun expandDecks(element: JsonElement, expanded: LinkedHashSet<String>): JsonElement {
        if (element is JsonObject) {
            val map = LinkedHashMap<String, JsonElement>()
            for ((key, child) in element) {
                if (key == "steps" && child is JsonArray) {
                    val steps = ArrayList<JsonElement>()
                    for (step in child) {
                        val stepObject = step as? JsonObject
                        var replacement: Iterable<JsonElement>
                        if (stepObject != null) {
                            // The deck comes from the first SM2 action with a string deckId. Steps
                            // without one are recursed into normally.
                            val deckId = deckActionContents(stepObject).firstNotNullOfOrNull { action ->
                                (action["deckId"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                            }
                            if (deckId == null) {
                                replacement = listOf(expandDecks(step, expanded))
                            } else {
                                val storedDeck = (value as DeckStore).items[deckId] as Deck?
                                val limit = deckActionContents(stepObject).firstNotNullOfOrNull { action ->
                                    (action["cardLimit"] as? JsonPrimitive)?.content?.toIntOrNull()
                                }?.takeIf { it > 0 }
                                val deck = if (storedDeck != null && limit != null) {
                                    Deck(storedDeck.title, storedDeck.cards.take(limit))
                                } else {
                                    storedDeck
                                }
                                // Stays empty when the deck was already expanded, so a repeated
                                // deckId removes its step entirely.
                                replacement = emptyList()
                                val cards = deck?.cards
                                if (cards != null && cards.isNotEmpty()) {
                                    // [expanded] is shared across the whole tree, so a deck is
                                    // expanded once even when it is named in different steps
                                    // arrays.
                                    if (!expanded.add(deckId)) {
                                        Log.w("DeckExpander", "deckId '$deckId' named twice; dropping the repeat")
                                    } else {
                                        Log.i("DeckExpander", "expanding deckId '$deckId' into ${cards.size} step(s)")
                                        // Each card step copies the original keys except id. The
                                        // name is truncated to 80 characters and is only set if
                                        // the step had a name. These steps are not recursed into
                                        // further.
                                        replacement = cards.map { card ->
                                            val cardStep = LinkedHashMap<String, JsonElement>()
                                            for ((stepKey, stepValue) in stepObject) {
                                                when (stepKey) {
                                                    "name" -> cardStep["name"] = JsonElements.ofString((card as StoredCard).recall.take(80))
                                                    "id" -> {}
                                                    "actions" -> {
                                                        val actions = ArrayList<JsonElement>()
                                                        // A non-array actions value becomes an empty actions
                                                        // array.
                                                        val source: Iterable<JsonElement> = stepValue as? JsonArray ?: emptyList()
                                                        for (action in source) {
                                                            actions.add(rewriteDeckAction(action, cardFields(card as StoredCard)))
                                                        }
                                                        cardStep["actions"] = JsonArray(actions)
                                                    }
                                                    else -> cardStep[stepKey] = stepValue
                                                }
                                            }
                                            JsonObject(cardStep)
                                        }
                                    }
                                } else {
                                    // A missing deck or a deck with no cards keeps one step, with
                                    // its SM2 actions rewritten to carry the deckId as a
                                    // TextAction.
                                    Log.w("DeckExpander", "unusable deckId '$deckId' (limit=$limit); flagging for a re-ask")
                                    val flagged = LinkedHashMap<String, JsonElement>()
                                    for ((stepKey, stepValue) in stepObject) {
                                        if (stepKey == "actions") {
                                            val actions = ArrayList<JsonElement>()
                                            val source: Iterable<JsonElement> = stepValue as? JsonArray ?: emptyList()
                                            for (action in source) {
                                                actions.add(rewriteDeckAction(action, deckIdError(deckId)))
                                            }
                                            flagged["actions"] = JsonArray(actions)
                                        } else {
                                            flagged[stepKey] = stepValue
                                        }
                                    }
                                    replacement = listOf(JsonObject(flagged))
                                }
                            }
                        } else {
                            replacement = listOf(expandDecks(step, expanded))
                        }
                        for (item in replacement) {
                            steps.add(item)
                        }
                    }
                    map[key] = JsonArray(steps)
                } else {
                    map[key] = expandDecks(child, expanded)
                }
            }
            return JsonObject(map)
        }
        if (element is JsonArray) {
            val out = ArrayList<JsonElement>()
            for (item in element) {
                out.add(expandDecks(item, expanded))
            }
            return JsonArray(out)
        }
        return element
    }

    companion object {
        /**
         * Rebuilds an action whose content is of type "SM2": drops its deckId and cardLimit,
         * then lets [edit] fill the rest.
         */
        @JvmStatic
        fun rewriteDeckAction(action: JsonElement, edit: ValueMapper): JsonElement {
            // Actions whose content is not an SM2 object are returned as the same instance. For
            // SM2 actions, content key order is kept, and [edit] adds its keys after the kept
            // ones.
            val actionObject = action as? JsonObject
            if (actionObject != null) {
                val content = actionObject["content"] as? JsonObject
                if (content != null) {
                    val type = (content["type"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                    if (type == "SM2") {
                        val builder = JsonObjectBuilder()
                        for ((key, child) in content) {
                            if (key != "deckId" && key != "cardLimit") {
                                builder.put(child, key)
                            }
                        }
                        edit.invoke(builder)
                        val newContent = builder.build()
                        val map = LinkedHashMap<String, JsonElement>()
                        for ((key, child) in actionObject) {
                            map[key] = if (key == "content") newContent else child
                        }
                        return JsonObject(map)
                    }
                }
            }
            return action
        }

        /** Returns the "SM2" contents of the step's actions. */
        @JvmStatic
        fun deckActionContents(step: JsonObject): ArrayList<JsonObject> {
            // A missing or non-array actions value yields an empty list. Non-object actions are
            // skipped.
            val actions: Iterable<JsonElement> = step["actions"] as? JsonArray ?: emptyList()
            val result = ArrayList<JsonObject>()
            for (action in actions) {
                val content = (action as? JsonObject)?.get("content") as? JsonObject
                if (content != null) {
                    val type = (content["type"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                    if (type == "SM2") {
                        result.add(content)
                    }
                }
            }
            return result
        }
    }

    /** Fills a rewritten SM2 content with one card: its recall, answer and variants. */
    private fun cardFields(card: StoredCard) = ValueMapper { builder ->
        (builder as JsonObjectBuilder).put(JsonPrimitive(card.recall), "recall")
        builder.put(JsonPrimitive(card.answer), "answer")
        builder.put(JsonArray(card.variants.map { JsonPrimitive(it) }), "variants")
    }

    /** Marks an SM2 content whose deck can't be used: PlanningService asks the model again. */
    private fun deckIdError(deckId: String) = ValueMapper { builder ->
        (builder as JsonObjectBuilder).put(JsonPrimitive(deckId), "deckIdError")
    }
}
