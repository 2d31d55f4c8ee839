/*
 * Builds planning sessions and runs the model conversation for each one. createSession wires
 * tools, shared id registries and reference resolvers together, writes a system prompt from the
 * current date, the capability map, the user's sharing choices and the output language, and stores
 * the session under a random id. runLoop sends that prompt plus the session history through
 * requestTurn, which streams and falls back to requestWithRetry. A reply of kind "tools" goes to
 * runTools and the loop repeats; any other reply goes to interpretReply, which either appends
 * flashcards to a saved plan or resolves ids before parsing, with applyOperations handling batched
 * plan changes. Request failures are recorded on the session and become typed PlanError results
 * when no reply arrives, while onPlanSaved and onPlanDeleted feed the user's saves and deletions
 * back into a session.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import unnamed.AccountTier as SubscriptionTier
import unnamed.AssistantMessage as AssistantTurn
import unnamed.ListTools as AppsTool
import unnamed.CalendarToolSet as CalendarTool
import unnamed.CapabilityCheck as Capability
import unnamed.ClipboardToolProvider as DeviceTool
import unnamed.DeckStore as IdRegistry
import unnamed.KeyReference as Flashcard
import unnamed.ListBluetoothDevicesTool as BluetoothTool
import unnamed.MessageRecord as ConversationMessage
import unnamed.NotSignedInException as AuthException
import unnamed.PlanOutcome as PlanTurnResult
import unnamed.PlanResponseParser as PlanResultParser
import unnamed.PlanToolSet as PlansTool
import unnamed.PlanTurn as PlanProposal
import unnamed.PlacesToolSet as MapsTool
import unnamed.PlanningFailure.BudgetExhausted
import unnamed.PlanningFailure.GenericFailure
import unnamed.PlanningFailure.GuestRefused
import unnamed.PlanningFailure.NetworkFailure
import unnamed.PlanningFailure.SubscriptionRequired
import unnamed.PlanningFailure.TimedOut
import unnamed.PlanningFailure.TransientFailure
import unnamed.PlanningFailure.UnresolvedReference
import unnamed.SharingTool as DataCategory
import unnamed.StoredCard as DeckCard
import unnamed.StreamResult as ChatReply
import unnamed.ToolProvider as ToolSource
import unnamed.ToolSet as ToolProvider
import unnamed.TutorTools as ToolWrapper
import unnamed.UserMessage as UserTurn
import unnamed.WeatherForecastTool as WeatherTool

/**
 * Runs planning conversations with the model: each session gets the device's tools, capabilities
 * and sharing choices in its system prompt, then model turns and tool calls alternate until the
 * model returns a plan, plan changes, cards, an answer or a question.
 */
class PlanningService(
    private val chatClient: MistralChatClient,
    private val catalog: UserPackageCatalog?,
    private val tool: ContactsCalendarReader,
    private val environment: PlanEnvironment,
    private val dataSource: ContactsCalendarReader,
    val permissions: IntentActions,
    val labeler: ValueMapper,
    val sharingPolicy: PlanDefaults,
    private val tierSource: PlanDefaults,
    private val reasoningEffort: String = "high",
    val defaultTier: PlanDefaults = PlanDefaults(7),
    /** Language the user-facing output is written in; null or blank leaves it unset. */
    private val language: String? = null,
) {
    /**
     * Sessions by id. createSession writes entries, and onPlanSaved and onPlanDeleted read them
     * and do nothing for an unknown id. The synchronized wrapper makes each get and put atomic,
     * but iterating over the map or its views still needs a synchronized block on the map.
     */
    @JvmField
    val sessions: MutableMap<String, PlanSession> =
        Collections.synchronizedMap(SessionCache(16, 0.75f, true))
    private val json: Json = Json { ignoreUnknownKeys = true }
    /** The OCR route's client: a turn reads the text in its attached pictures first (OcrPrePass). */
    val ocrClient by lazy { OcrSession(6.toByte()) }

    /** Start a fresh planning session and return its id together with the session. */
    fun createSession(): Pair<OcrSessionResult, PlanSession> {
        // Random UUID string, used both as the map key and as the returned id.
        val sessionId = FragmentStateUtil.randomUuid()
        // One KeyFetcher per session. Its get is passed by reference to the maps tools, the
        // weather request and the place resolver, so all of them fetch keys through the same
        // instance.
        val keyFetcher = KeyFetcher(dataSource)
        val fetchKey = keyFetcher::get
        // Each registry is shared between the tools that hand ids to the model and the resolver
        // that turns those ids back into values. The places registry, for example, goes to all
        // three maps tools, the weather tool, the plans tool and placeResolver.
        val places = IdRegistry(2)
        val contacts = IdRegistry(0)
        val plans = IdRegistry(3)
        val apps = IdRegistry(4)
        val calendars = CalendarRegistry(8)
        val decks = IdRegistry(1)
        // Calendar event proposals collected by the calendar tool through collectCard; the same
        // list is stored on the session.
        val cards = ArrayList<CalendarEventProposal>()
        // Filled by runLoop with the sources of every reply.
        val sources = ArrayList<Any?>()
        // Accepts only CalendarEventProposal values; the cast fails on anything else.
        val collectCard = ValueMapper { cards.add(it as CalendarEventProposal) }
        ValueMapper { sources.add(it) }
        val context: Context = environment.context
        // Locale tag handed to the deck tool.
        val localeTag = PlanUtils.localeTag(context)
        val intentActions = IntentActions(context, 5)
        // Both app tools use this filter, which keeps only entries whose enabled flag is true.
        val appFilter = ValueMapper { (it as AppEntry).enabled }
        // Three maps tool instances share the places registry and the key fetcher and differ only
        // in their last constructor argument. Each is tagged with the online-maps capability.
        val mapsTool = ToolProvider(MapsTool(context, places, fetchKey, 1), Capability.OnlineMaps)
        val mapsTool1 = ToolProvider(MapsTool(context, places, fetchKey, 0), Capability.OnlineMaps)
        val mapsTool2 = ToolProvider(MapsTool(context, places, fetchKey, 2), Capability.OnlineMaps)
        val calendarTool = CalendarTool(CalendarReader(context), collectCard, calendars)
        // The calendar tool is wrapped with the capability set it needs, then registered under the
        // CALENDAR data category. Contacts, screen time and Bluetooth follow the same three steps.
        val calendarGate = ToolWrapper(calendarTool, setOf(Capability.Calendar), context)
        val calendarProvider = ToolProvider(calendarGate, DataCategory.CALENDAR)
        val contactsReader = ContactsToolSet(ContactsCalendarReader(context, 3), contacts)
        val contactsGate = ToolWrapper(contactsReader, setOf(Capability.Contacts), context)
        val contactsProvider = ToolProvider(contactsGate, DataCategory.CONTACTS)
        val weatherTool = WeatherTool(places, KeyRequest(fetchKey, null, 1))
        val weatherProvider = ToolProvider(weatherTool, Capability.OnlineWeather)
        // The device tool goes into the list without a capability or category wrapper, as does the
        // deck tool.
        val deviceTool = DeviceTool(context)
        val usageTool = ToolWrapper(context)
        val usageGate = ToolWrapper(usageTool, setOf(Capability.AppUsage), context)
        val screenTimeProvider = ToolProvider(usageGate, DataCategory.SCREEN_TIME)
        val appsTool = AppsTool(context, intentActions, appFilter)
        val appsProvider = ToolProvider(appsTool, DataCategory.APPS)
        // A second apps tool, built on the apps registry that appResolver reads. Both app tools
        // sit under the APPS category.
        val installedAppsTool = AppsTool(apps, intentActions, appFilter)
        val installedAppsProvider = ToolProvider(installedAppsTool, DataCategory.APPS)
        val bluetoothTool = BluetoothTool()
        val bluetoothGate = ToolWrapper(bluetoothTool, setOf(Capability.Bluetooth), context)
        val bluetoothProvider = ToolProvider(bluetoothGate, DataCategory.BLUETOOTH)
        // The deck tool gets its own chat client and the decks registry, which deckResolver and
        // the cards branch of interpretReply both read.
        val deckTool = ToolWrapper(MistralChatClient("deck"), localeTag, decks)
        // The plans tool reads the plans, places and contacts registries; the plans registry is
        // also stored on the session.
        val plansTool = PlansTool(plans, places, contacts, CalendarNameLookup(context))
        // runTools reaches every tool in this list through session.tools.call, using the tool
        // name.
        val toolList = listOf<ToolSource>(
            mapsTool, mapsTool1, mapsTool2, calendarProvider, contactsProvider, weatherProvider, deviceTool,
            screenTimeProvider, appsProvider, installedAppsProvider, bluetoothProvider, deckTool,
            ToolProvider(plansTool, DataCategory.PLANS),
        )
        val tools = ToolProvider(toolList)
        // Each resolver pairs with one registry above. interpretReply runs them over the final
        // reply in a fixed order.
        val placeResolver = PlaceResolver(places, KeyRequest(fetchKey, null, 0), 12)
        val contactResolver = IdResolver(contacts, 17)
        val appResolver = AppResolver(apps, 17)
        val calendarResolver = IdResolver(calendars, 10)
        val deckResolver = IdResolver(decks, 25)

        // The date line uses the device zone. The pattern gives a local time with a colon offset
        // such as +02:00, and the weekday is always in English, so the prompt stays in one
        // language.
        val zone = ZoneId.systemDefault()
        val now = ZonedDateTime.now(zone)
        val timestamp = now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"))
        val weekday = now.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        val dateLine = "CURRENT DATE/TIME: $timestamp ($weekday) \u2014 timezone: ${zone.id}"
        // Added only when language is non-null and contains non-whitespace text. It tells the
        // model which texts to translate and which machine values to leave as they are.
        val languageLine = if (language != null && !language.isBlank()) {
            "OUTPUT LANGUAGE: Write everything the user reads in $language \u2014 notification titles and bodies, conversational answers, clarifying questions, and card titles. This does NOT apply to machine-facing values, which stay exactly as the system prompt specifies and are never translated: JSON field names, `kind` and other enum values, ids, placeIds, package names, URLs, and tool-call arguments."
        } else {
            null
        }

        // granted maps each capability this phone has to whether it is on. A capability absent
        // from the map counts as not present on the phone at all.
        val granted = permissions() as Map<Capability, Boolean>
        // Capabilities that activity support also depends on. They are named in the prompt only
        // when activity recognition is present on this phone.
        val needed = activitySupport.requiredCapabilities
        // Example: granted {A=true, B=false}, with a third capability C missing from the map,
        // gives "ON: A", "OFF: B" and a "NOT ON THIS PHONE: C" line, each name passed through
        // labeler.
        val onLabels = granted.filter { it.value }.keys.map { labeler(it) }
        val offLabels = granted.filter { !it.value }.keys.map { labeler(it) }
        val missingLabels = Capability.entries.filter { !granted.containsKey(it) }.map { labeler(it) }
        val capabilities = StringBuilder("=== DEVICE CAPABILITIES ===\n")
        val on = onLabels.joinToString(", ")
        // ifEmpty keeps the ON and OFF lines present, reading "none" when a list is empty, so the
        // model sees both lines every time.
        capabilities.appendLine("ON: " + on.ifEmpty { "none" })
        val off = offLabels.joinToString(", ")
        capabilities.appendLine("OFF: " + off.ifEmpty { "none" })
        // The NOT ON THIS PHONE line appears only when some capability is absent from granted.
        if (missingLabels.isNotEmpty()) {
            capabilities.appendLine(
                "NOT ON THIS PHONE (no grant can turn these on; never build on them): " +
                    missingLabels.joinToString(", ")
            )
        }
        // Activity types that activity support can't detect. They are reported only when the
        // recognition capability is present in granted, whether ON or OFF.
        val undetectable = ActivityType.entries.filter { !activitySupport.canDetect(it) }
        val recognition = Capability.ActivityRecognition
        if (granted.containsKey(recognition) && undetectable.isNotEmpty()) {
            // "it" for a single type and "them" for two or more, so one undetectable type ends the
            // line with "never build on it."
            val pronoun = if (undetectable.size == 1) "it" else "them"
            capabilities.appendLine(
                "${labeler(recognition)} can't detect ${undetectable.joinToString(", ")} on this phone; never build on $pronoun."
            )
        }
        // Same presence gate as above. The needed capabilities are joined with " and ", so two of
        // them read "X and Y".
        if (granted.containsKey(recognition) && needed.isNotEmpty()) {
            capabilities.appendLine(
                "On this phone ${labeler(recognition)} also needs ${needed.joinToString(" and ") { labeler(it) as CharSequence }}" +
                    " (it reads movement from location); list whichever is OFF in neededCapabilities too."
            )
        }
        val capabilityBlock = capabilities.append("=== END DEVICE CAPABILITIES ===").toString()

        // A null sharing map leaves out the withheld-data block entirely.
        val sharing = sharingPolicy() as Map<DataCategory, Boolean>?
        val hiddenBlock = if (sharing != null) {
            // Only categories mapped to false count as withheld; a category missing from the map
            // is treated as shared.
            val hidden = DataCategory.entries.filter { sharing[it] == false }
            // With nothing withheld the block is skipped, so the prompt mentions withheld data
            // only when there is some.
            if (hidden.isNotEmpty()) {
                val hiddenList = "The user has chosen not to let you see: " +
                    hidden.joinToString("; ", transform = CategoryLabels(16)) + "."
                "=== DATA THE USER KEEPS FROM YOU ===\n" + hiddenList +
                    "\nThis holds even where DEVICE CAPABILITIES says the matching capability is ON: the phone may read it, you may not. Don't call tools for it (they would only answer notShared), don't ask the user to change this, and don't list it in neededCapabilities. Build what you can without it; if one detail is essential, ask the user to type it.\n=== END DATA THE USER KEEPS FROM YOU ==="
            } else {
                null
            }
        } else {
            null
        }

        // Sections come in a fixed order, separated by blank lines: date, capabilities, withheld
        // data if any, then the language line if any. The text is built once here and not rebuilt
        // for later turns.
        val systemPrompt = StringBuilder(dateLine).append("\n\n").append(capabilityBlock)
        if (hiddenBlock != null) {
            systemPrompt.append("\n\n")
            systemPrompt.append(hiddenBlock)
        }
        if (languageLine != null) {
            systemPrompt.append("\n\n")
            systemPrompt.append(languageLine)
        }

        // The session starts with an empty message history and captures the capability map, the
        // sharing map and the default tier as they are now.
        val session = PlanSession(
            ArrayList(),
            tools,
            placeResolver,
            contactResolver,
            appResolver,
            calendarResolver,
            deckResolver,
            decks,
            plans,
            cards,
            sources,
            systemPrompt.toString(),
            granted,
            sharing,
            defaultTier() as SubscriptionTier,
        )
        // Registered before returning, so the id works with onPlanSaved and onPlanDeleted right
        // away.
        sessions[sessionId] = session

        return OcrSessionResult(sessionId) to session
    }

    /**
     * Runs the tool calls of a `kind="tools"` reply and adds their results to the conversation.
     * Returns true when the model should now be asked for its final answer: when there were no
     * calls, or when a call was repeated with the same arguments for the third time.
     */
    suspend fun runTools(
        session: PlanSession,
        envelope: JsonObject,
        callCounts: HashMap<String, Int>,
        onEvent: (Any) -> Unit,
    ): Boolean {
        // A missing or non-array "tools" field is treated as no calls.
        val calls: List<JsonElement> = envelope["tools"] as? JsonArray ?: emptyList()
        // With no calls, nothing is added to the history, and true tells runLoop to ask for the
        // final result.
        if (calls.isEmpty()) return true
        val results = StringBuilder("TOOL RESULTS (use these to continue; don't repeat a call you already made):")
        var repeated = false
        for (call in calls) {
            // Entries that aren't objects, or that lack a string name, are skipped without events
            // and without being counted.
            val callObject = call as? JsonObject ?: continue
            val name = (callObject["name"] as? JsonPrimitive)?.contentOrNull ?: continue
            // Missing or non-object arguments become an empty object, so tools always receive an
            // object.
            val args = callObject["arguments"] as? JsonObject ?: JsonObject(emptyMap())
            // Picks a short label for the progress event from the argument that best names the
            // call; unknown tools get none. For read_calendar only a non-string daysAhead is used
            // and a JSON null is dropped, so {"daysAhead": 7} gives "next 7 days" while
            // {"daysAhead": "7"} gives no label.
            val subject = when (name) {
                "list_apps", "web_search" -> ToolArgs.string(args, "query")
                "propose_calendar_event" -> ToolArgs.string(args, "title")
                "search_contacts", "describe_place", "search_places" ->
                    ToolArgs.string(args, "query") ?: ToolArgs.string(args, "name")
                "read_calendar" -> (args["daysAhead"] as? JsonPrimitive)
                    ?.takeUnless { it.isString }
                    ?.content
                    ?.takeUnless { it == "null" }
                    ?.let { "next $it days" }
                "search_places_nearby" -> ToolArgs.string(args, "keyword") ?: ToolArgs.string(args, "query")
                "generate_deck" -> ToolArgs.string(args, "topic")
                else -> null
            }
            // Blank labels become null. Labels over 40 characters are cut to 40, trailing spaces
            // are removed and an ellipsis is added, so a 55-character query shows its first 40
            // characters plus "…".
            val label = subject?.trim()?.takeIf { it.isNotEmpty() }?.let {
                if (it.length > 40) it.take(40).trimEnd() + "\u2026" else it
            }
            // Started is sent before the call and Finished after it, for every call that reaches
            // this point, including failed ones.
            onEvent(ToolCallStarted(name, label))
            var succeeded: Boolean
            // A failing tool does not stop the round. Its exception becomes {"error": message} in
            // the results, so the model can react to it.
            val resultText = try {
                val result = session.tools.call(name, args)
                succeeded = true
                json.encodeToString(JsonElement.serializer(), result as JsonElement)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops, instead of the cancel being
                // reported as a tool error.
                throw e
            } catch (e: Exception) {
                // The message falls back to the exception's simple class name, then to "error".
                val message = e.message ?: e::class.simpleName ?: "error"
                succeeded = false
                json.encodeToString(JsonElement.serializer(), buildJsonObject { put("error", message) })
            }
            // Stops here if the coroutine was cancelled while the tool ran, before the finished
            // event is sent and before the result is recorded.
            coroutineContext.ensureActive()
            onEvent(ToolCallFinished(name, succeeded))
            results.append("\n- ")
            results.append(name)
            results.append(" \u2192 ")
            results.append(resultText)
            // A call is identified by its name plus the JSON text of its arguments. The same
            // arguments in a different key order therefore count as a different call.
            val key = "$name $args"
            // callCounts comes from runLoop and lives across every round of one loop, so repeats
            // are caught across turns.
            val count = (callCounts[key] ?: 0) + 1
            callCounts[key] = count
            // From the second identical call on, the result carries a note telling the model to
            // stop repeating it.
            if (count >= 2) {
                results.append("\n  (You already called ")
                results.append(name)
                results.append(" with these exact arguments \u2014 use the result above; don't repeat it.)")
            }
            // A third identical call makes this round return true, so runLoop appends the
            // final-result instruction.
            if (count >= 3) {
                repeated = true
            }
        }
        // All results of the round go back as one user message. If every entry was skipped, that
        // message holds only the header line.
        session.messages.add(UserTurn(results.toString(), emptyList()))
        return repeated
    }

    /** Reads the subscription or budget details that a 403 or 402 answer carries. */
    fun applyErrorDetails(session: PlanSession, error: MistralApiException) {
        // Only 403 and 402 are read; for other statuses this method changes nothing.
        val status = error.statusCode
        val body = error.body
        if (status == 403) {
            // A body that isn't a JSON object gives null, and the subscription fields stay as they
            // were.
            val errorObject = runCatching { json.parseToJsonElement(body).jsonObject }.getOrNull()
            val code = (errorObject?.get("error") as? JsonPrimitive)?.contentOrNull
            if (code == "subscription_required") {
                // A missing or unknown tier falls back to BASIC. requiredTier is then non-null,
                // and runLoop reports SubscriptionRequired.
                val tierId = (errorObject!!["required_tier"] as? JsonPrimitive)?.contentOrNull
                session.requiredTier = SubscriptionTier.parseTierOrNull(tierId) ?: SubscriptionTier.BASIC
                // The offer is parsed from the whole raw body.
                session.upgradeOffer = UpgradeOffer.from(body)
            }
        } else if (status == 402) {
            // Seconds until the budget resets, as a Long. A missing, non-numeric or unparseable
            // value gives null.
            val resetsIn = runCatching {
                (json.parseToJsonElement(body).jsonObject["resets_in_seconds"] as? JsonPrimitive)
                    ?.contentOrNull
                    ?.toLongOrNull()
            }.getOrNull()
            // Null becomes 0, so any 402 leaves budgetResetsIn non-null and runLoop picks
            // BudgetExhausted. For example, {"resets_in_seconds": 3600} stores 3600.
            session.budgetResetsIn = resetsIn ?: 0L
        }
    }

    fun onPlanDeleted(sessionId: String, planId: String, title: String) {
        val session = sessions[sessionId] ?: return
        // interpretReply and applyOperations check this set and refuse to edit the plan or add
        // cards to it.
        session.deletedPlanIds.add(planId)
        // Queued on the session to tell the model that the plan is gone.
        session.pendingNotes.add(
            "The user deleted the plan \"$title\" \u2014 it is no longer active. Don't edit it; if they want it back, propose it as a new plan."
        )
    }

    fun onPlanSaved(plan: Plan, sessionId: String) {
        val session = sessions[sessionId] ?: return
        // The reference returned by the registry is the value the model must use as targetPlanId.
        val reference = session.planIds.register(plan)
        // A plan saved again after a deletion becomes editable again.
        session.deletedPlanIds.remove(plan.id)
        session.pendingNotes.add(
            "The user saved the plan \"${plan.name}\" \u2014 it is now an active saved plan, referenced as $reference. " +
                "If they ask to change it, edit it in place by setting targetPlanId to $reference" +
                " instead of proposing a near-duplicate. You'll be told here if they later change or delete it."
        )
    }

    /** Turns the model's final reply into a result, resolving the ids it refers to. */
    suspend fun interpretReply(session: PlanSession, envelope: JsonObject, raw: String): PlanTurnResult {
        // Only "cards" is handled here. Every other kind goes through the resolvers and the parser
        // below.
        val kind = (envelope["kind"] as? JsonPrimitive)?.contentOrNull
        if (kind == "cards") {
            // Each PlanError returned in this branch goes back to runLoop, which can feed its
            // message to the model for a retry.
            val targetPlanId = (envelope["targetPlanId"] as? JsonPrimitive)?.contentOrNull
                ?: return PlanError("kind=\"cards\" needs `targetPlanId` \u2014 the id of the deck to add the cards to, from list_plans.")
            // The reference must be one the plan registry knows, and it is resolved to the
            // registered plan.
            var plan = session.planIds.resolve(targetPlanId)
                ?: return PlanError(
                    "Unknown plan id '$targetPlanId'. Use an id exactly as list_plans returned it, or emit the new deck as kind=\"plan\".",
                    UnresolvedReference(ReferenceKind.PLAN, targetPlanId),
                )
            // A plan the user deleted in this session is treated as gone.
            if (session.deletedPlanIds.contains(plan.id)) {
                return PlanError(
                    "The plan '$targetPlanId' was deleted by the user. Don't add to it; emit the deck as a new plan with kind=\"plan\".",
                    UnresolvedReference(ReferenceKind.PLAN, targetPlanId),
                )
            }
            // Prefers the current copy of the plan from tierSource, matched by id, so cards are
            // added to its latest blocks. If the plan isn't there, the registered copy is used.
            val current = (tierSource() as Iterable<Plan>).firstOrNull { it.id == plan.id }
            if (current != null) {
                plan = current
            }
            val title = plan.name
            val blocks = plan.steps
            val deckId = (envelope["deckId"] as? JsonPrimitive)?.contentOrNull
            // Only a positive integer limits the deck; "0", "-3" or "ten" mean no limit.
            val cardLimit = (envelope["cardLimit"] as? JsonPrimitive)?.contentOrNull?.toIntOrNull()?.takeIf { it > 0 }
            // A given deckId must be in the session's deck registry. Without a deckId, only
            // newCards are used.
            val deck = if (deckId != null) {
                session.decks.items[deckId] as Deck?
                    ?: return PlanError("Unknown deckId '$deckId'. Call generate_deck for the new material and use the deck_id it returns, or write the cards out in `newCards`.")
            } else {
                null
            }
            // Deck cards keep their order and are cut to cardLimit, so a 30-card deck with
            // cardLimit 10 contributes its first 10 cards.
            var deckCards: Iterable<DeckCard> = (deck?.cards as List<DeckCard>?) ?: emptyList()
            if (cardLimit != null) {
                deckCards = deckCards.take(cardLimit)
            }
            val fromDeck = deckCards.map { NewCard(it.recall, it.answer, it.variants) }
            // Written cards need a recall and an answer readable as text. Other entries, and
            // variants that aren't text, are dropped silently.
            val written = ((envelope["newCards"] as? JsonArray) ?: emptyList<JsonElement>()).mapNotNull { element ->
                val cardObject = element as? JsonObject ?: return@mapNotNull null
                val recall = cardObject["recall"]?.let { JsonValues.text(it) } ?: return@mapNotNull null
                val answer = cardObject["answer"]?.let { JsonValues.text(it) } ?: return@mapNotNull null
                val variants = ((cardObject["variants"] as? JsonArray) ?: emptyList<JsonElement>())
                    .mapNotNullTo(ArrayList()) { JsonValues.text(it) }
                NewCard(recall, answer, variants)
            }
            // Deck cards come first, then written ones. This order decides which of two duplicates
            // survives.
            val candidates = fromDeck + written
            if (candidates.isEmpty()) {
                return PlanError("kind=\"cards\" but neither `deckId` nor `newCards` gave a usable card (each needs a `recall` and an `answer`).")
            }
            // New cards are appended as copies of the plan's last block that holds cards.
            val deckBlock = blocks.lastOrNull { BlockCards.cardsOf(it).isNotEmpty() }
            // NoDeckBlock when no block holds cards, since there is no block to copy.
            val outcome = if (deckBlock == null) {
                NoDeckBlock
            } else {
                // Existing prompts are normalized by trimming, lowercasing with the root locale
                // and replacing CardDedup.whitespace matches with a space. "Capital of France" and
                // "capital of france" therefore count as the same card.
                val seen = blocks.flatMap { block ->
                    BlockCards.cardsOf(block).map {
                        CardDedup.whitespace.replace((it.first as Flashcard).recall.trim().lowercase(Locale.ROOT), " ")
                    }
                }.toMutableSet()
                // At most 100 candidates are looked at, counted before blanks and duplicates are
                // dropped.
                val newBlocks = candidates.take(100).mapNotNull { card ->
                    val recall = card.recall.trim()
                    val answer = card.answer.trim()
                    // Cards whose recall or answer is blank after trimming are dropped.
                    if (recall.isEmpty() || answer.isEmpty()) return@mapNotNull null
                    // seen.add returns false for a prompt already present. This drops duplicates
                    // of existing cards and of earlier cards in the same batch.
                    if (!seen.add(CardDedup.whitespace.replace(recall.trim().lowercase(Locale.ROOT), " "))) {
                        return@mapNotNull null
                    }
                    // Variants are trimmed, blanks are dropped and at most four are kept.
                    val variants = card.variants.mapNotNull { variant -> variant.trim().takeIf { it.isNotEmpty() } }.take(4)
                    // The block title is the first 80 characters of the prompt.
                    val blockTitle = recall.take(80)
                    val schedule = deckBlock.condition
                    // Keeps only the template block's card steps and maps each to a Flashcard with
                    // the new prompt, answer and variants, keeping the step's conditionId. The
                    // template's schedule is reused unchanged.
                    val steps = deckBlock.actions.filter { CardDedup.cardOf(it) != null }.map { step ->
                        ParkingIconCache.mapSpan(step as Span) { Flashcard(recall, answer, (it as Flashcard).conditionId, variants) }
                    }
                    // Each new block is a copy of the template block, normalized on its own.
                    PlanNormalizer.normalizeBlock(Line.copy(deckBlock, null, blockTitle, schedule, steps, 1))
                }
                // NoNewCards when every candidate was blank or a duplicate.
                if (newBlocks.isEmpty()) {
                    NoNewCards
                } else {
                    // Existing blocks stay untouched and in order, and the new blocks go at the
                    // end.
                    CardsAppended(Plan.copy(plan, null, null, blocks + newBlocks, 0L, 11), newBlocks.size)
                }
            }
            return when (outcome) {
                is CardsAppended -> {
                    Log.i("PlanningService", "deck append: ${outcome.count} new card(s) onto ${blocks.size} kept")
                    // The proposal targets the plan's own id, is not ephemeral, needs no
                    // capabilities and carries the model's optional answer text.
                    PlanProposal(
                        outcome.plan,
                        plan.id,
                        (envelope["answer"] as? JsonPrimitive)?.contentOrNull,
                        false,
                        emptyList(),
                    )
                }
                NoDeckBlock -> PlanError("\"$title\" has no flashcards to add to. Emit the whole plan with kind=\"plan\" and `targetPlanId` instead.")
                NoNewCards -> PlanError("Every one of those cards is already in \"$title\". Tell the user it's already covered (kind=\"answer\"), or send cards it doesn't have.")
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Any exception from resolving or parsing becomes a PlanError below; only cancellation
        // propagates.
        try {
            // Ids are resolved in a fixed order: decks, places, contacts, apps, calendars. A
            // failure is marked by an *IdError key, which the checks below find anywhere in the
            // tree.
            val withDecks = session.deckResolver.resolve(envelope, LinkedHashSet()) as JsonObject
            val withPlaces = session.placeResolver.resolve(withDecks)
            val resolved = session.calendarResolver.apply(
                session.appResolver.apply(session.contactResolver.apply(withPlaces as JsonElement))
            ) as JsonObject
            // Errors are checked in the order deck, widget, calendar, contact, place, and only the
            // first one found is reported. A reply with both a bad place id and a bad contact id
            // reports the contact.
            val deckError = findValue(resolved, "deckIdError")
            if (deckError != null) {
                return PlanError("That deck ($deckError) is no longer held \u2014 call generate_deck again for this topic and use the deck_id it returns.")
            }
            val widgetError = findValue(resolved, "widgetIdError")
            if (widgetError != null) {
                return PlanError(
                    "Couldn't resolve that widget ($widgetError). Pick a widget from list_widgets.",
                    UnresolvedReference(ReferenceKind.WIDGET, widgetError),
                )
            }
            val calendarError = findValue(resolved, "calendarIdError")
            if (calendarError != null) {
                return PlanError(
                    "Couldn't resolve that calendar ($calendarError). Use a calendar id from list_calendars, or leave it unset for any calendar.",
                    UnresolvedReference(ReferenceKind.CALENDAR, calendarError),
                )
            }
            val contactError = findValue(resolved, "contactIdError")
            if (contactError != null) {
                return PlanError(
                    "Couldn't find that contact ($contactError). Tell me who you mean and I'll try again.",
                    UnresolvedReference(ReferenceKind.CONTACT, contactError),
                )
            }
            val placeError = findValue(resolved, "placeIdError")
            if (placeError != null) {
                return PlanError(
                    "Couldn't find that place ($placeError). Try naming it differently, or pick from the suggestions.",
                    UnresolvedReference(ReferenceKind.PLACE, placeError),
                )
            }
            // Photos are attached only after every id has resolved. A failure shows up as a
            // photoError key.
            val withPhotos = PhotoAttacher(session.photos, tool).attach(resolved) as JsonObject
            val photoError = findValue(withPhotos, "photoError")
            if (photoError != null) {
                return PlanError("Couldn't put that photo on the card: $photoError")
            }
            val result = PlanResultParser.parseResponse(withPhotos)
            if (result is PlanProposal) {
                // Plans are first cut to the default tier's limits, then normalized;
                // applyOperations uses the same order.
                val plan = PlanNormalizer.normalize(PlanUtils.limitToTier(result.plan, defaultTier() as SubscriptionTier))
                val target = result.targetPlanId
                var targetId: String?
                if (target != null) {
                    // An unknown or deleted target is dropped, so the reply becomes a new plan
                    // rather than an error.
                    targetId = session.planIds.resolve(target)?.id
                    if (targetId == null || session.deletedPlanIds.contains(targetId)) {
                        targetId = null
                    }
                } else {
                    targetId = null
                }
                // For an edit, the plan takes the target's id so that it replaces the saved plan.
                val proposed = if (targetId != null) Plan.copy(plan, targetId, null, null, 0L, 14) else plan
                return PlanProposal(proposed, targetId, result.answer, result.ephemeral, result.neededCapabilities)
            }
            if (result is PlanOperations) {
                // A batch gets the same target checks, applied to each operation.
                return applyOperations(session, result)
            }
            // Other results, such as answers and questions, are returned as the parser produced
            // them.
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PlanningService", "Failed to parse model response", e)
            // The error message and the first 1200 characters of the raw reply go back to the
            // model through runLoop's retry.
            return PlanError("Could not parse model response: ${e.message}\n\nRaw response:\n${raw.take(1200)}")
        }
    }

    /** Resolves the plan ids of a batch of plan changes; fails when none of them could be applied. */
    fun applyOperations(session: PlanSession, operations: PlanOperations): PlanTurnResult {
        val requested = operations.operations
        val applied = ArrayList<PlanOperation>()
        for (operation in requested) {
            // Each change is resolved on its own. Adds always pass, an edit with an unknown or
            // deleted target becomes an add, and a delete with an unknown id is dropped.
            val resolved: PlanOperation? = when (operation) {
                is AddPlan -> AddPlan(
                    PlanNormalizer.normalize(PlanUtils.limitToTier(operation.plan, defaultTier() as SubscriptionTier))
                )
                is EditPlan -> {
                    var targetId = session.planIds.resolve(operation.targetPlanId)?.id
                    if (targetId != null && session.deletedPlanIds.contains(targetId)) {
                        targetId = null
                    }
                    val plan = PlanNormalizer.normalize(
                        PlanUtils.limitToTier(operation.plan, defaultTier() as SubscriptionTier)
                    )
                    // A kept edit carries the target's id inside the plan as well as in the
                    // operation.
                    if (targetId != null) EditPlan(Plan.copy(plan, targetId, null, null, 0L, 14), targetId) else AddPlan(plan)
                }
                is DeletePlan -> session.planIds.resolve(operation.planId)?.let { DeletePlan(it.id, it.name) }
                else -> throw NoWhenBranchMatchedException()
            }
            if (resolved != null) {
                applied.add(resolved)
            }
        }
        // Fails only when nothing could be applied; a partial success returns just the resolved
        // changes.
        if (applied.isEmpty()) {
            // Reports the first edit or delete id. An empty operations list reports "".
            val firstId = requested.firstNotNullOfOrNull { operation ->
                when (operation) {
                    is EditPlan -> operation.targetPlanId
                    is DeletePlan -> operation.planId
                    is AddPlan -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            } ?: ""
            return PlanError(
                "Couldn't apply those plan changes \u2014 none of the plans were found. Use plan ids from list_plans, copied exactly.",
                UnresolvedReference(ReferenceKind.PLAN, firstId),
            )
        }
        // The summary and notes pass through unchanged.
        return PlanOperations(operations.summary, applied, operations.notes)
    }

    /** Alternates model turns and tool calls until the model gives a usable result or the turn limit is hit. */
    suspend fun runLoop(session: PlanSession, onText: (Any) -> Unit, onEvent: (Any) -> Unit): PlanTurnResult {
        // Shared with runTools across every turn of this loop.
        val callCounts = HashMap<String, Int>()
        // Shared by unparseable replies and failed results: both are retried at most twice.
        var retries = 0
        // Every pass counts as a turn, including tool rounds and retries, so the model is asked at
        // most 20 times before the limit error.
        val maxTurns = 20
        var turn = 0
        while (turn < maxTurns) {
            // Fresh stream state for each turn.
            val streamState = StreamState()
            // The first commit's StreamHandler(streamState, onText, onEvent, 3): CallbackLambda kind 3.
            val streamHandler = CallbackLambda(streamState, cp1 { onText(it) }, cp1 { onEvent(it) }, 3)
            // The system prompt is prepended to every request, and the full history is resent each
            // time.
            val request = ChatRequest(listOf(SystemMessage(session.systemPrompt)) + session.messages, reasoningEffort)
            // The start callback does nothing. Streamed chunks go to the handler, and mode changes
            // are sent as ModeChange events.
            val reply = requestTurn(
                session,
                request,
                {},
                { streamHandler.f(it) },
                { onEvent(ModeChange(it)) },
            )
            // Null means the request failed. The fields set by the request code choose the
            // failure, checked in this order: guest refusal, required tier, a 504 timeout, an
            // exhausted budget, then a network or API error marked transient or not by
            // isTransient. A 402 with {"resets_in_seconds": 3600} gives BudgetExhausted(3600),
            // while a 503 with no tier or budget details gives TransientFailure.
            if (reply == null) {
                return if (session.guestRefused) {
                    PlanError("Guest session refused by the backend.", GuestRefused)
                } else {
                    val tier = session.requiredTier
                    if (tier != null) {
                        PlanError("Subscription tier ${tier.name} required.", SubscriptionRequired(tier, session.upgradeOffer))
                    } else if (session.lastStatus == 504) {
                        PlanError("The AI took too long to answer.", TimedOut)
                    } else {
                        val resetsIn = session.budgetResetsIn
                        if (resetsIn != null) {
                            PlanError("AI budget exhausted; resets in ${resetsIn}s.", BudgetExhausted(resetsIn))
                        } else {
                            PlanError(
                                "Network/API error during planning." + (session.lastError?.let { "\n\n$it" } ?: ""),
                                if (isTransient(session.lastStatus)) TransientFailure else NetworkFailure,
                            )
                        }
                    }
                }
            }
            // Sources from every parsed reply, including tool rounds, accumulate on the session.
            session.sources.addAll(reply.sources)
            val content = reply.content ?: ""
            // The reply must be exactly one JSON object; anything else, including empty content,
            // gives null.
            val envelope = runCatching { json.parseToJsonElement(content).jsonObject }.getOrNull()
            // An unparseable reply is not added to the history, so the same request is sent again.
            // After two such retries the loop gives up.
            if (envelope == null) {
                Log.w("PlanningService", "Unparseable envelope (${content.length} chars); asking again")
                if (retries >= 2) {
                    return PlanError(
                        "The AI's reply was empty or cut off." + (session.lastError?.let { "\n\n$it" } ?: ""),
                        GenericFailure,
                    )
                }
                // This retry budget is shared with failed results below, so two retries of either
                // kind use it up.
                retries++
                turn++
                continue
            }
            // Only parsed replies enter the history.
            session.messages.add(AssistantTurn(content))
            val kind = (envelope["kind"] as? JsonPrimitive)?.contentOrNull
            if (kind == "tools") {
                // When runTools returns true, a user message lists the allowed final kinds.
                // Otherwise the model only sees the tool results and may call more tools.
                if (runTools(session, envelope, callCounts, onEvent)) {
                    session.messages.add(
                        UserTurn(
                            "You have everything you need. Now reply with your FINAL result as a single JSON object\n" +
                                "(nothing before or after it), choosing `kind`:\n" +
                                "- \"plan\"   \u2014 one plan to add or edit (set `ephemeral` true for an unsaved one-off).\n" +
                                "- \"plans\"  \u2014 several plan changes at once, or any deletion (fill `operations`).\n" +
                                "- \"cards\"  \u2014 more flashcards for a deck that already exists (`targetPlanId` plus\n" +
                                "             `deckId` from generate_deck, or `newCards` for ones you wrote\n" +
                                "             yourself; the deck itself is never re-emitted).\n" +
                                "- \"answer\" \u2014 a plain reply / information, no plan (optionally with `answerContent`).\n" +
                                "- \"question\" \u2014 one focused clarifying question (optionally with `options`).\n" +
                                "Every placeId/URL must already have come from a tool result or place_user_location.",
                            emptyList(),
                        )
                    )
                }
                turn++
                continue
            }
            // Any kind other than "tools" counts as a final reply.
            val result = interpretReply(session, envelope, content)
            // A PlanError is sent back with its message for up to two retries. A third error, or
            // any other result, is returned as is.
            if (result is PlanError && retries < 2) {
                retries++
                val message = result.message
                session.messages.add(
                    UserTurn(
                        ("\nThat didn't work: " + message +
                            ". Reply again with the corrected JSON object.\n" +
                            "Reference places only by a placeId from a tool result or 'place_user_location'.\n" +
                            "If a fact you need is missing, ask a clarifying question (kind=\"question\")\n" +
                            "instead of guessing.\n").trimIndent(),
                        emptyList(),
                    )
                )
                turn++
                continue
            }
            return result
        }
        // Reached when 20 turns pass without a final result.
        return PlanError(
            "Planner hit its iteration limit." + (session.lastError?.let { "\n\n$it" } ?: ""),
            GenericFailure,
        )
    }

    /** Non-streaming request, retried with exponential backoff on transient failures. */
    suspend fun requestWithRetry(session: PlanSession, request: ChatRequest): ChatReply? {
        // Three attempts in total.
        val maxAttempts = 3
        var attempt = 0
        while (true) {
            attempt++
            try {
                // A success clears every failure field recorded by earlier failures.
                val reply = chatClient.complete(request)
                session.lastError = null
                session.lastStatus = 0
                session.budgetResetsIn = null
                session.requiredTier = null
                session.guestRefused = false
                return reply
            } catch (e: CancellationException) {
                throw e
            } catch (e: MistralApiException) {
                Log.e("PlanningService", "Mistral API error", e)
                // The body is cut to 800 characters for lastError.
                val body = e.body.take(800)
                session.lastError = e.message + (if (body.isBlank()) "" else "\n$body")
                val status = e.statusCode
                session.lastStatus = status
                // Cleared because an API error is not a guest refusal.
                session.guestRefused = false
                applyErrorDetails(session, e)
                // Backoff doubles from 500 ms: 500 ms after the first attempt and 1000 ms after
                // the second, and a third failure returns null. Non-transient statuses return at
                // once.
                if (attempt < maxAttempts && isTransient(status)) {
                    delay((1L shl (attempt - 1)) * 500L)
                    continue
                }
                return null
            } catch (e: Exception) {
                // A refused guest sign-in is not retried.
                if (markGuestRefusal(session, e)) {
                    return null
                }
                // Other exceptions count as transport failures with status 0 and are retried with
                // the same backoff.
                Log.e("PlanningService", "Transport failed", e)
                session.lastError = e.toString()
                session.lastStatus = 0
                if (attempt >= maxAttempts) {
                    return null
                }
                delay((1L shl (attempt - 1)) * 500L)
            }
        }
    }

    /** Streams one model turn; falls back to the non-streaming request when streaming fails transiently. */
    suspend fun requestTurn(
        session: PlanSession,
        request: ChatRequest,
        onStart: (String) -> Unit,
        handler: (String) -> Unit,
        callback: (Boolean) -> Unit,
    ): ChatReply? {
        try {
            // One streamed attempt. On success it clears the same failure fields that
            // requestWithRetry clears.
            val reply = chatClient.stream(request, onStart, handler, callback)
            session.lastError = null
            session.lastStatus = 0
            session.budgetResetsIn = null
            session.requiredTier = null
            session.guestRefused = false
            return reply
        } catch (e: CancellationException) {
            throw e
        } catch (e: MistralApiException) {
            val status = e.statusCode
            // Non-transient API errors are recorded and end the turn without a fallback.
            if (!isTransient(status)) {
                Log.e("PlanningService", "Streaming turn failed (non-transient)", e)
                val body = e.body.take(800)
                session.lastError = e.message + (if (body.isBlank()) "" else "\n$body")
                session.lastStatus = status
                session.guestRefused = false
                applyErrorDetails(session, e)
                return null
            }
            Log.w("PlanningService", "Streaming turn failed; retrying non-streaming", e)
            // Transient API errors fall back to requestWithRetry, which gives up to three more
            // non-streamed attempts.
            return requestWithRetry(session, request)
        } catch (e: Exception) {
            // A guest refusal ends the turn; any other exception also falls back to the
            // non-streamed request.
            if (markGuestRefusal(session, e)) {
                return null
            }
            Log.w("PlanningService", "Streaming turn failed; retrying non-streaming", e)
            return requestWithRetry(session, request)
        }
    }

    /** Creates a session seeded with [messages] and returns its id. */
    fun appendMessages(messages: ArrayList<ConversationMessage>): String {
        // Builds a new session, so its system prompt reflects the current date, capabilities and
        // sharing choices, then replays the given messages as history.
        val (result, session) = createSession()
        messages.forEach {
            // User text becomes a user turn without images, and model text becomes an assistant
            // turn.
            session.messages += when (it) {
                is UserTextMessage -> UserTurn(it.text, emptyList())
                is ModelMessage -> AssistantTurn(it.text)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return result.id
    }

    /**
     * Runs on the IO dispatcher. The work is done by OcrPrePass, which gets this service, the
     * possibly null session id, the images, the message and both callbacks.
     */
    suspend fun runPlanning(
        sessionId: String?,
        message: String,
        history: List<ImageRef> = emptyList(),
        onText: (Any) -> Unit = {},
        onEvent: (Any) -> Unit = {},
    ) = withContext(Dispatchers.IO, OcrPrePass(this, sessionId, history, message, onText, onEvent))

    companion object {
        /** Finds [key] anywhere in [element], depth first, and returns its value as JSON text. */
        @JvmStatic
        fun findValue(element: JsonElement, key: String): String? {
            if (element is JsonObject) {
                val value = element[key]
                if (value != null) {
                    // Returns JSON text, so a string value keeps its quotes.
                    // {"a":{"placeIdError":"x"}} gives "x" with its quotes, and that quoted text
                    // ends up in the error messages.
                    return value.toString()
                }
                for (child in element.values) {
                    val found = findValue(child, key)
                    if (found != null) {
                        return found
                    }
                }
            } else if (element is JsonArray) {
                // Arrays are searched element by element; primitives never match.
                for (child in element) {
                    val found = findValue(child, key)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        /** Statuses worth retrying: no response, request timeout, rate limit and server errors other than 504. */
        @JvmStatic
        fun isTransient(status: Int): Boolean =
            status == 0 || status == 408 || status == 429 || status >= 500 && status != 504

        // Records on the session whether the exception is a refused guest sign-in, clearing the
        // flag for any other exception.
        @JvmStatic
        fun markGuestRefusal(session: PlanSession, e: Exception): Boolean {
            val refused = e is AuthException && e.refused
            session.guestRefused = refused
            if (!refused) {
                return false
            }
            Log.w("PlanningService", "No session: the backend refused a guest sign-in")
            // Only on a refusal are lastError and lastStatus overwritten, and true tells the
            // caller to stop without retrying.
            session.lastError = e.toString()
            session.lastStatus = 0
            return true
        }
    }
}
