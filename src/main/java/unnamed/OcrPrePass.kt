/*
 * Runs one planner turn for a user message. It reuses or creates a session and reads text from the
 * photos with OCR, logging any OCR failure and treating it as no text. It then prepends notices
 * about capability, sharing, subscription and queued changes, and stores the composed ChatMessage
 * before calling planner.runLoop. Afterwards it swaps the stored message's attachments for a note
 * and fills blank image steps of a StepsReply with the OCR text. The session's trace and agentic
 * calls are then drained into the returned TurnResult, paired with the session id.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import unnamed.ImageRef as PhotoAttachment
import unnamed.PlanSession as PlannerSession
import unnamed.SharingTool as SharingType
import unnamed.UserMessage as ChatMessage
import unnamed.CategoryLabels as SharingTypeFormatter

class OcrPrePass(
    val planner: PlanningService,
    val contextNote: String?,
    val photoAttachments: List<PhotoAttachment>,
    val userText: String,
    val dispatcher: (Any) -> Unit,
    val ioDispatcher: (Any) -> Unit,
) : suspend (CoroutineScope) -> Pair<PlannerTextValue, TurnResult> {

    override suspend fun invoke(scope: CoroutineScope): Pair<PlannerTextValue, TurnResult> {
        val existingSession = contextNote?.let { planner.sessions[it] }
        // A session is reused only when contextNote names an entry in planner.sessions. A null
        // note or an unknown id creates a new session.
        val (sessionId, session) = if (contextNote != null && existingSession != null) {
            PlannerTextValue(contextNote) to existingSession
        } else {
            planner.createSession()
        }

        // Photos are read and attached only when PHOTOS sharing is enabled. Otherwise the turn
        // runs as if none had been sent.
        val attachmentsToUse = if (AiSharingSettings.isEnabled(SharingType.PHOTOS)) photoAttachments else emptyList()
        val ocrResult: OcrResult = if (attachmentsToUse.isEmpty()) OcrResult.EMPTY else runCatching {
            val result = planner.ocrClient.recognize(attachmentsToUse)
            result
        }.getOrElse {
            Log.w("PlanningService", "OCR pre-pass threw", it)
            OcrResult.EMPTY
        }

        // Whitespace-only OCR text counts as no text, and this choice selects the wording of both
        // image notes below.
        val hasText = !ocrResult.text.isBlank()
        Log.i("PlanningService", "OCR pre-pass: images=${attachmentsToUse.size} ocrClient=true textChars=${ocrResult.text.length} figures=${ocrResult.figures.size}")

        // The notices are copied and cleared inside one synchronized block on the list. A notice
        // added by code locking the same list therefore cannot slip in between the copy and the
        // clear.
        val notices = synchronized(session.pendingNotices) {
            val copy = session.pendingNotices.toList()
            session.pendingNotices.clear()
            copy
        }

        // Both helpers return null while session context is pending or before a snapshot exists.
        // They store a new snapshot only when they produce a notice.
        val capabilityNotice = capabilityNoticeIfChanged(session)
        val sharingNotice = sharingNoticeIfChanged(session)

        val modelTier = planner.defaultTier() as AccountTier
        // session.lastTier is updated only when the tier differs. Ordinals 0 and 1 get the
        // no-web-search wording, 2 gets the Pro wording, and any other ordinal throws.
        val tierNotice = if (modelTier == session.lastTier) null else {
            when (modelTier.ordinal) {
                0, 1 -> "The user's subscription is now ${modelTier.displayName()}. Web search is off and web checks are not included from here on: never claim to have looked something up, never emit Agentic conditions or Agentic / AgentResult contents, and say in `answer` when a request would need them."
                2 -> "The user's subscription is now Pro. Web search is on and web checks (Agentic conditions, Agentic and AgentResult contents) are included from here on — anything said earlier about needing the Pro plan no longer applies; use them where they fit."
                else -> throw NoWhenBranchMatchedException()
            }.also { session.lastTier = modelTier }
        }

        // The order is capability, sharing, tier, then queued notices. Each item goes through
        // ListItemFormatter(6), and the block is wrapped in parentheses followed by a blank line.
        // With no changes the prefix is empty.
        val changes = listOfNotNull(capabilityNotice, sharingNotice, tierNotice) + notices
        val prefix = if (changes.isEmpty()) "" else "(Things that changed since your last turn:\n" + changes.joinToString(separator = "\n", transform = ListItemFormatter(6.toByte())) + ")\n\n"

        val pending = session.sessionContext
        // Pending session context is sent once. It is cleared here and placed above a separator
        // line, ahead of the change prefix and the user text.
        val normalizedMessage = if (pending != null) {
            session.sessionContext = null
            "(Session context you already know — the user's message is below the line.)\n\n" + pending + "\n\n———\n\n" + prefix + userText
        } else prefix + userText

        // Image numbers run across the whole session starting at 1. With 2 refs already stored and
        // 3 new photos, imageBase is 3 and the new photos are numbers 3 to 5.
        val imageBase = session.photoRefs.size + 1
        session.photoRefs.addAll(attachmentsToUse)
        val wrappedMessage = if (attachmentsToUse.isEmpty()) normalizedMessage else {
            val count = attachmentsToUse.size
            val kept = ParkingIconCache.describeRange(imageBase, count)
            // A single photo is named by its exact number, while several are referred to as "its
            // number".
            normalizedMessage + "\n\n[Attached: " + kept + " — if the user wants " + (if (count == 1) "it" else "one") + " kept on a card, an Image card with `photo` set to " + (if (count == 1) imageBase.toString() else "its number") + " shows it]"
        }.let { content ->
            if (hasText) {
                content + "\n\n[TEXT READ FROM THE ATTACHED IMAGE(S) — use it alongside the picture itself]\n${ocrResult.text}\n[END EXTRACTED TEXT]"
            } else content
        }
        session.messages.add(ChatMessage(wrappedMessage, attachmentsToUse))
        // The index is captured now so that the replacement below targets this turn's message.
        val lastIndex = session.messages.lastIndex
        // These are cleared before the loop so that what is drained after it belongs to this turn.
        session.trace.clear()
        session.agenticCalls.clear()

        var result = planner.runLoop(session, dispatcher, ioDispatcher)

        // The images are not sent again on later turns; leave a note in their place.
        if (attachmentsToUse.isNotEmpty()) {
            val count = attachmentsToUse.size
            val label = if (count == 1) "image" else "$count images"
            val kept = if (imageBase > 0) (" " + (if (count == 1) "It" else "They") + " can still be put on an Image card as " + ParkingIconCache.describeRange(imageBase, count) + ".") else ""
            // The stored message loses its attachments but keeps the image numbers. The note
            // depends on whether OCR found text.
            val disposition = if (hasText) {
                "\n\n[The " + label + " you were shown here " + (if (count == 1) "is" else "are") + " no longer attached; the text read from " + (if (count == 1) "it" else "them") + " is above." + kept + "]"
            } else {
                "\n\n[The " + label + " you were shown here " + (if (count == 1) "is" else "are") + " no longer attached, and no text was read from " + (if (count == 1) "it" else "them") + ". Ask the user to re-attach if you need to look again." + kept + "]"
            }
            session.messages[lastIndex] = ChatMessage(wrappedMessage + disposition, emptyList())
        }

        if (attachmentsToUse.isNotEmpty()) {
            val refs = attachmentsToUse
            // Only an ImageStep with blank text is rebuilt, gaining the OCR text, all of this
            // turn's refs and the figures. Other steps and other result types pass through
            // unchanged.
            if (result is StepsReply) result = StepsReply(result.headline, result.steps.map { step -> if (step is ImageStep && step.text.isBlank()) ImageStep(step.caption, ocrResult.text, step.number, refs, ocrResult.figures) else step }, result.cards, result.checks)
        }

        val trace = session.trace.toList().also { session.trace.clear() }
        // Both lists are copied and then cleared. Agentic calls are deduplicated by key, keeping
        // the first call for each key.
        val agenticTrace = session.agenticCalls.distinctBy { it.key }.toList().also { session.agenticCalls.clear() }
        return PlannerTextValue(sessionId.value) to TurnResult(result, trace, agenticTrace)
    }

    // Notice for capabilities switched on or off since the last snapshot; only without pending session context.
    private fun capabilityNoticeIfChanged(session: PlannerSession): String? {
        val previous = session.lastCapabilities
        if (session.sessionContext != null || previous == null) return null
        val current = planner.permissions() as Map<CapabilityCheck, Boolean>
        val labeler = { key: CapabilityCheck -> planner.labeler(key) as CharSequence }
        // A capability counts as turned on or off only when the previous snapshot holds the
        // opposite value. A key absent from the previous snapshot is reported neither way.
        val turnedOn = current.filter { (key, enabled) -> enabled && previous[key] == false }.keys
        val turnedOff = current.filter { (key, enabled) -> !enabled && previous[key] == true }.keys
        val notice = if (turnedOn.isEmpty() && turnedOff.isEmpty()) null else {
            val builder = StringBuilder("Device capabilities changed.")
            if (turnedOn.isNotEmpty()) {
                builder.append(" Now ON: " + turnedOn.joinToString(", ", transform = labeler) + " — its data exists for you now; call the tools that need it instead of flagging it.")
            }
            if (turnedOff.isNotEmpty()) {
                builder.append(" Now OFF: " + turnedOff.joinToString(", ", transform = labeler) + " — treat it like any other OFF capability from here on.")
            }
            builder.toString()
        }
        if (notice != null) {
            session.lastCapabilities = current
        }
        return notice
    }

    // Notice for sharing permissions granted or withdrawn since the last snapshot; only without pending session context.
    private fun sharingNoticeIfChanged(session: PlannerSession): String? {
        val previous = session.lastSharing
        if (session.sessionContext != null || previous == null) return null
        // A null policy becomes an empty map, which reports nothing because every lookup is null.
        val current = planner.sharingPolicy() as Map<SharingType, Boolean>? ?: emptyMap()
        val nowVisible = SharingType.entries.filter { current[it] == true && previous[it] == false }
        // Unlike nowVisible, a type counts as hidden when it is now false and was either true or
        // absent before.
        val nowHidden = SharingType.entries.filter { current[it] == false && previous[it] != false }
        val notice = if (nowVisible.isEmpty() && nowHidden.isEmpty()) null else {
            val builder = StringBuilder("The user changed what you may see.")
            if (nowVisible.isNotEmpty()) {
                builder.append(" You may now see " + nowVisible.joinToString("; ", transform = SharingTypeFormatter(14.toByte())) + " — use it where it helps.")
            }
            if (nowHidden.isNotEmpty()) {
                builder.append(" You may no longer see " + nowHidden.joinToString("; ", transform = SharingTypeFormatter(15.toByte())) + " — work without it from here on, and don't ask them to change it back.")
            }
            builder.toString()
        }
        if (notice != null) {
            session.lastSharing = current
        }
        return notice
    }
}
