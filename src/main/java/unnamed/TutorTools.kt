/*
 * Each instance acts as one of three providers, chosen by the public constructor that built it.
 * The untyped context, delegate and store fields are reinterpreted per kind and cast back in
 * callTool, generateDeck, requestDeck and usageReader, so an instance must only reach the branches
 * written for its kind. For decks, callTool validates the model's arguments and generateDeck calls
 * requestDeck. requestDeck streams a reply, repairs stray backslashes, parses the outermost JSON
 * object and otherwise salvages whole card objects. generateDeck then caps the cards, files them
 * in the DeckStore under a fresh id and returns a reference instead of the cards.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.Deck as StoredDeck
import unnamed.StreamResult as ChatResult

/**
 * Tool providers the tutor can call, one per [TutorToolKind]:
 *
 *  - read_app_usage — an on-device screen-time snapshot (screen time, unlocks,
 *    top apps, per-category minutes).
 *  - a wrapper that marks another provider's tools as needing device capabilities
 *    and refuses to run them while one of those capabilities is missing.
 *  - generate_deck — asks the tutor model for a flashcard deck, keeps the cards in a
 *    [DeckStore] and returns only a reference to them.
 */
class TutorTools private constructor(
    /** Which of the three providers this instance is. */
    private val kind: TutorToolKind,
    /** The `Context` for the usage and gated providers, the chat client for the deck provider. */
    private val context: Any?,
    private val delegate: Any?,
    private val store: Any?,
    override val tools: List<ToolDefinition>,
) : ToolProvider {

    /**
     * The kind picks the branch in callTool and fixes what the Any? fields hold: for ON_DEVICE,
     * store is a Lazy reader; for GATED, delegate is the wrapped provider and store the capability
     * set; for GENERATE_DECK, context is the chat client, delegate the language and store the
     * DeckStore.
     */
    private enum class TutorToolKind { ON_DEVICE, GATED, GENERATE_DECK }

    /** The on-device usage-stats tool; the reader is created lazily on first use. */
    constructor(context: Context) : this(
        kind = TutorToolKind.ON_DEVICE,
        context = context,
        delegate = { System.currentTimeMillis() },
        store = lazy<UsageStatsReader> { UsageStatsReader(context.applicationContext, Action { System.currentTimeMillis() }) },
        tools = listOf(
            ToolDefinition(
                name = "read_app_usage",
                description = "Reads the user's screen-time picture over the last `hoursBack` hours (default 24). " +
                    "Returns total screen-time minutes, phone unlock (pickup) count, the top apps (label, " +
                    "package id, minutes, opens), and a per-category breakdown (SOCIAL, GAME, VIDEO, AUDIO, " +
                    "IMAGE, NEWS, MAPS, PRODUCTIVITY). Use for digital-wellbeing or usage-aware plans. If " +
                    "available=false the user hasn't granted usage access \u2014 tell them rather than " +
                    "guessing. Read-only.",
                parameters = buildJsonObject {
                    // No argument is required and additionalProperties is false, so the model may
                    // send an empty object but no key other than hoursBack.
                    put("type", "object")
                    put("additionalProperties", false)
                    put("required", buildJsonArray { })
                    put("properties", buildJsonObject {
                        put("hoursBack", buildJsonObject {
                            put("type", "integer")
                            put("description", "How many hours back to total. Defaults to 24, clamped to 1..168.")
                        })
                    })
                },
            ),
        ),
    )

    /**
     * Wraps another provider without changing its tool names or parameter schemas; only each
     * description gains a note naming every required capability, while callTool enforces the
     * requirement.
     */
    constructor(delegate: ToolProvider, deviceCapabilities: Set<CapabilityCheck>, context: Context) : this(
        kind = TutorToolKind.GATED,
        context = context,
        delegate = delegate,
        store = deviceCapabilities,
        tools = delegate.tools.map {
            // Capability names are joined with " + ", so checks named A and B append " Requires
            // the A + B device capability (see DEVICE CAPABILITIES)." to the wrapped tool's
            // description.
            ToolDefinition(
                name = it.name,
                description = it.description +
                        " Requires the ${deviceCapabilities.joinToString(" + ") { capability -> capability.name }} device capability (see DEVICE CAPABILITIES).",
                parameters = it.parameters,
            )
        },
    )

    /**
     * The chat client, output language and deck store are stored in context, delegate and store,
     * and requestDeck and generateDeck cast them back from those fields.
     */
    constructor(
        client: MistralChatClient,
        language: String?,
        decks: DeckStore,
    ) : this(
        kind = TutorToolKind.GENERATE_DECK,
        context = client,
        delegate = language,
        store = decks,
        tools = listOf(
            ToolDefinition(
                name = "generate_deck",
                description = "Generates a spaced-repetition flashcard deck for a topic the user wants to " +
                    "learn or memorize (e.g. 'teach me the Krebs cycle', 'make me a deck on Finnish " +
                    "greetings'). Runs its own web search to gather accurate facts, keeps the cards on the " +
                    "device, and returns a REFERENCE to them: { deck_id, title, card_count, first_card }. " +
                    "You never receive or retype the cards \u2014 emit ONE SM2 step whose SM2 content sets " +
                    "`deckId` to the returned deck_id (with first_card's front/back/variants copied into " +
                    "recall/answer/variants), and the system expands that step into one step per card. A " +
                    "deck can be any size, but generating one is slow and expensive, so `card_count` \u2014 " +
                    "the ceiling the USER agreed to \u2014 is required: for anything that could run long, " +
                    "ask them how many cards they want at most BEFORE calling this. Call it instead of " +
                    "authoring topic flashcards yourself.",
                parameters = buildJsonObject {
                    // Both topic and card_count are declared required, but callTool still returns
                    // an error object when either is missing or unreadable.
                    put("type", "object")
                    put("additionalProperties", false)
                    put("required", buildJsonArray {
                        add(JsonPrimitive("topic"))
                        add(JsonPrimitive("card_count"))
                    })
                    put("properties", buildJsonObject {
                        put("topic", buildJsonObject {
                            put("type", "string")
                            put("description", "What the user wants to learn, in their words.")
                        })
                        put("card_count", buildJsonObject {
                            put("type", "integer")
                            put(
                                "description",
                                "At most how many cards to write — the size the USER has agreed to. " +
                                    "Use the number they gave (\"about 50 cards\", \"just ten\", \"a " +
                                    "short deck\" ≈ 10), or the answer to the question you asked them. " +
                                    "ASK FIRST whenever the topic could run long (a subject, a " +
                                    "language, a syllabus): one kind=\"question\" offering a few " +
                                    "ceilings (e.g. 20 / 50 / as many as it takes) costs one turn, " +
                                    "while generating a deck they didn't want costs minutes of work " +
                                    "and is thrown away. Choose it yourself ONLY for a topic that " +
                                    "obviously fits in a handful of cards (a definition or two — " +
                                    "10-ish; never more than 20 unasked). Pass 0 for \"as many as it " +
                                    "takes\", and only when the user has actually said so.",
                            )
                        })
                    })
                },
            ),
        ),
    )

    /**
     * Failures differ by kind: the deck kind throws on an unknown tool name but returns error
     * objects for bad arguments, the usage kind returns an error object for an unknown name, and
     * the gated kind leaves names to its delegate.
     */
    override suspend fun callTool(name: String, input: JsonObject): Any? {
        return when (kind) {
            TutorToolKind.GENERATE_DECK -> if (name == "generate_deck") {
                // The topic is trimmed first, so a whitespace-only topic yields the Missing topic
                // error before any model call.
                val topic = input["topic"]?.jsonPrimitive?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
                    ?: return buildJsonObject { put("error", "Missing topic") }
                // A missing or unreadable count sends the model back to ask the user;
                // an explicit 0 means no ceiling.
                val requestedCount = input["card_count"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()
                    ?: return buildJsonObject {
                        put(
                            "error",
                            "No card_count. Ask the user how many cards they want at most " +
                                "(kind=\"question\", offering e.g. 20 / 50 / as many as it " +
                                "takes), then call generate_deck with their answer — or pass " +
                                "a small number yourself if the topic obviously fits in a " +
                                "handful of cards. Nothing was generated.",
                        )
                    }
                // A count of zero or less becomes null, meaning no ceiling from the user, and
                // generateDeck then still caps the deck at 200, so card_count 0 and card_count -5
                // behave the same; a count sent as the string "30" also parses, since the
                // primitive's content is read as text.
                generateDeck(topic, requestedCount.takeIf { it > 0 })
            } else {
                error("Unknown tool: $name")
            }
            TutorToolKind.GATED -> {
                // The set is read back from store, and every check is run against the stored
                // context on each call, so a capability that appears or disappears while the app
                // runs takes effect on the next call.
                @Suppress("UNCHECKED_CAST") val capabilities = store as Set<CapabilityCheck>
                val missing = capabilities.filterNot { it.isAvailable(context as Context) }
                if (missing.isNotEmpty()) {
                    // Only the first missing capability is reported even when several are missing,
                    // and the wrapped provider is not called at all.
                    unavailableCapabilityResult(missing.first())
                } else {
                    (delegate as ToolProvider).callTool(name, input)
                }
            }
            // The read runs on Dispatchers.IO rather than on the caller's dispatcher.
            TutorToolKind.ON_DEVICE -> withContext(Dispatchers.IO) { dispatch(name, input) }
        }
    }

    /**
     * The Lazy built by the usage constructor creates the reader on the first call and returns
     * that same instance afterwards; this works only for the on-device kind, since any other store
     * fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun usageReader(): UsageStatsReader = (store as Lazy<UsageStatsReader>).value

    /**
     * An unknown name yields an error object rather than an exception, so the model receives the
     * problem as a tool result.
     */
    private fun dispatch(name: String, input: JsonObject): JsonObject =
        when (name) {
            "read_app_usage" -> UsageTool.call(usageReader(), input)
            else -> buildJsonObject { put("error", "Unknown tool: $name") }
        }

    /** Generates a deck, keeps its cards in the [DeckStore] and returns a reference to them. */
    suspend fun generateDeck(topic: String, cardLimit: Int?): JsonObject {
        // Any non-cancellation failure from requestDeck, trimming or the store becomes an error
        // object for the model instead of propagating.
        return try {
            val deck = requestDeck(topic, cardLimit)
            // A null limit still caps the deck at 200 cards; for example, a limit of 50 and a
            // reply of 64 cards keeps the first 50 and logs the trim.
            val cards = deck.cards.take(cardLimit ?: 200)
            if (cards.size < deck.cards.size) {
                Log.i("GenerateDeck", "deck trimmed from ${deck.cards.size} to ${cards.size} card(s)")
            }
            // requestDeck only returns decks with at least one card, so this is reached when a
            // direct caller passes a cardLimit of 0; a negative limit makes take throw instead,
            // which the catch below turns into an error object.
            if (cards.isEmpty()) return buildJsonObject { put("error", "No cards could be generated for \"$topic\".") }

            val deckStore = store as DeckStore
            // Ids come from the store's counter, formatted as at least four lowercase hex digits;
            // for example, 26 becomes deck_001a.
            val deckId = "deck_%04x".format(deckStore.nextId.incrementAndGet())
            // Only the trimmed cards are stored, so the card_count returned matches what the deck
            // expands into.
            deckStore.decks[deckId] = StoredDeck(deck.title, cards.map { StoredCard(it.front, it.back, it.variants) })
            // cards is non-empty at this point, so first() cannot throw.
            val firstCard = cards.first()
            buildJsonObject {
                put("deck_id", deckId)
                put("title", deck.title)
                put("card_count", cards.size)
                put("first_card", buildJsonObject {
                    put("front", firstCard.front)
                    put("back", firstCard.back)
                    put("variants", JsonArray(firstCard.variants.map { JsonPrimitive(it) }))
                })
                // The note restates the reference contract inside the tool result, with the real
                // id and card count filled in.
                put(
                    "note",
                    "All ${cards.size} card(s) are held on the device \u2014 do not ask for them and do not " +
                        "write them out. Emit ONE SM2 step using first_card, with \"deckId\": \"$deckId\" on its " +
                        "SM2 content; the system expands that step into all ${cards.size} of them. If the user " +
                        "then wants fewer, keep the same deckId and add \"cardLimit\": <n> \u2014 the cards run " +
                        "foundational-first, so nothing is generated again.",
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a cancelled coroutine stops
            // instead of being reported to the model as a failed deck.
            throw e
        } catch (e: Exception) {
            Log.w("GenerateDeck", "generate_deck failed: ${e.message}")
            buildJsonObject { put("error", "Deck generation failed: ${e.message ?: "unknown error"}") }
        }
    }

    /** Asks the tutor model for a deck and parses its reply, salvaging complete cards from a cut-off reply. */
    suspend fun requestDeck(topic: String, cardLimit: Int?): DraftDeck {
        // These casts assume the deck constructor built this instance.
        val language = delegate as String?
        val client = context as MistralChatClient
        // A null or blank language adds no language message, and a null limit leaves out the size
        // message.
        val instructions = buildList {
            if (language != null && !language.isBlank()) {
                add(
                    SystemMessage(
                        "OUTPUT LANGUAGE: Write every \"front\" and \"back\" in " + language +
                            ". The JSON keys and structure stay exactly as instructed above.",
                    ),
                )
            }
            if (cardLimit != null) {
                add(
                    SystemMessage(
                        "DECK SIZE: The user asked for AT MOST $cardLimit cards, and anything past that is " +
                            "discarded. Cover the most important ground in that many rather than starting a " +
                            "longer deck you can't finish.",
                    ),
                )
            }
        }
        // The optional system messages, language first and then size, come before the single user
        // message.
        val request = ChatRequest(instructions + UserMessage("Teach me: $topic", emptyList()), "none")

        // Streamed text is kept so a failed stream can still yield the cards received so far.
        val streamed = StringBuilder()
        // Kept so that, when no usable text or deck results, the original stream error is thrown
        // rather than a generic one.
        var failure: Exception? = null
        val response: ChatResult? = try {
            // Only the answer text so far is kept (stream hands it over whole). The other callbacks are ignored.
            client.stream(request, { }, { soFar -> streamed.setLength(0); streamed.append(soFar) }, { })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("GenerateDeck", "deck stream failed after ${streamed.length} chars: ${e.message}")
            failure = e
            null
        }

        // The final response content wins when it is non-blank; otherwise the last streamed
        // snapshot is used, which lets a stream that failed midway still be parsed. With neither,
        // the stored failure or else an IllegalStateException is thrown.
        var text: String = response?.content?.takeUnless { it.isBlank() }
            ?: streamed.toString().takeUnless { it.isBlank() }
            ?: throw failure ?: IllegalStateException("No answer from the tutor.")

        val json = DeckParsing.json
        // Double every backslash that does not start a valid JSON escape so the parser accepts the reply.
        if (text.contains('\\')) {
            val repaired = StringBuilder(text.length)
            var i = 0
            while (i < text.length) {
                val ch = text[i]
                if (ch != '\\') {
                    repaired.append(ch)
                    i++
                    continue
                }
                val next = text.getOrNull(i + 1)
                if (next != null && (next in "\"\\/bfnrt" ||
                        (next == 'u' && i + 6 <= text.length &&
                            (i + 2 until i + 6).all { text[it].isDigit() || text[it].lowercaseChar() in "abcdef" }))
                ) {
                    repaired.append(ch)
                    repaired.append(next)
                    // Both characters of a valid escape are consumed together, so the second
                    // backslash of \\ is never re-examined and doubled.
                    i += 2
                } else {
                    repaired.append("\\\\")
                    i++
                }
            }
            text = repaired.toString()
        }

        // The object runs from the first opening brace through the index closingBraceIndex reports
        // for it, inclusive, so prose before or after the JSON is cut away; with no brace or no
        // match, objectText is null and the salvage pass runs.
        val start = text.indexOf('{')
        val end = if (start >= 0) DeckParsing.closingBraceIndex(start, text) else null
        val objectText = if (end != null) text.substring(start, end + 1) else null

        // Cards that parseCard rejects are dropped one by one, a missing title becomes "New deck",
        // and an object with no usable cards counts as a failed parse.
        var deck: DraftDeck? = if (objectText != null) {
            try {
                val root = json.parseToJsonElement(objectText).jsonObject
                val title = DeckParsing.stringField(root, "title")
                val cardElements = root["cards"]?.jsonArray ?: emptyList()
                val cards = cardElements.mapNotNullTo(ArrayList()) { DeckParsing.parseCard(it) }
                if (cards.isNotEmpty()) DraftDeck(title ?: "New deck", cards) else null
            } catch (e: Exception) {
                Log.w("GenerateDeck", "parse failed: ${e.message}")
                null
            }
        } else {
            null
        }

        if (deck == null) {
            // The reply was cut off: keep every complete card object after "cards".
            var index = text.indexOf("\"cards\"")
            deck = if (index >= 0) {
                val pieces = ArrayList<String>()
                while (index < text.length) {
                    if (text[index] != '{') {
                        index++
                        continue
                    }
                    // A card whose closing brace never arrived ends the scan; for example, with
                    // two finished cards and a third cut off mid-string, only the two are kept.
                    val pieceEnd = DeckParsing.closingBraceIndex(index, text) ?: break
                    pieces.add(text.substring(index, pieceEnd + 1))
                    // Resuming after the piece's closing brace means braces nested inside a card
                    // are not picked up as separate cards.
                    index = pieceEnd + 1
                }
                // Each piece is parsed on its own, and one that fails to parse or that parseCard
                // rejects is dropped without affecting the rest.
                val cards = pieces.mapNotNullTo(ArrayList()) { piece ->
                    runCatching { json.parseToJsonElement(piece) }.getOrNull()?.let { DeckParsing.parseCard(it) }
                }
                if (cards.isNotEmpty()) {
                    Log.w("GenerateDeck", "deck payload was truncated; kept ${cards.size} complete card(s)")
                    // The title is recovered from the raw text with DeckParsing's pattern, falling
                    // back to "New deck" when absent or blank.
                    val title = DeckParsing.titlePattern.find(text)?.groupValues?.get(1)?.trim()
                        ?.takeUnless { it.isBlank() }
                    DraftDeck(title ?: "New deck", cards)
                } else {
                    null
                }
            } else {
                null
            }
        }

        // If neither pass produced cards, a recorded stream failure takes precedence over the
        // generic parsing error.
        return deck ?: throw failure ?: IllegalStateException("Couldn't read the tutor's deck.")
    }
}
