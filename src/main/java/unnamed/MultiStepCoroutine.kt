/*
 * Runs one planner turn from attached URIs to emitted frames. It reads the attachments through the
 * view model and reports how many could not be read. It then runs the planning conversation on the
 * chat client, stores the returned session id in sessionFlag, and hands the result to handleTurn,
 * which chooses frames by the outcome's type. State lives on PlannerViewModel: pendingState and
 * busyState are reset when a turn finishes or fails with an ordinary exception, and busyFlag and
 * planningJob are cleared whenever handlePlannerTurn exits. Frames go out in this order: a text
 * frame first, then proposal or completion frames, then staged calendar drafts.
 */
package unnamed

import android.util.Log
import android.net.Uri as Parameter
import unnamed.AddPlan as ImageContent
import unnamed.CalendarEventProposal as CalendarEventDraft
import unnamed.DeletePlan as LinkContent
import unnamed.EditPlan as TextContent2
import unnamed.PlanError as PlanFailure
import unnamed.PlanOperations as BatchTurn
import unnamed.PlanTurn as ToolResultTurn
import com.sepamo.app.R
import kotlin.coroutines.cancellation.CancellationException

/**
 * One planning turn end-to-end: read the attachments, run the conversation, and project
 * the reply onto display frames. Attachments that could not be read are reported with a
 * notice; any other failure ends the turn with a generic error frame.
 */
class MultiStepCoroutine(
    private val viewModel: PlannerViewModel,
    private val attachments: List<Parameter>,
    private val sessionId: String,
) {
    /**
     * The session id is stored before handleTurn runs, so an exception while projecting frames
     * still leaves sessionFlag pointing at this session.
     */
    suspend fun handlePlannerTurn() {
        try {
            val attachmentParts = viewModel.readAttachments(attachments)
            // readAttachments may return fewer parts than URIs, and the difference is the
            // unreadable count; for example, 3 URIs and 2 parts give 1, and a result that is not
            // shorter gives no notice.
            val unreadable = attachments.size - attachmentParts.size
            if (unreadable > 0) {
                // The count is passed both as the plural selector and as the format argument, so
                // the text picks its singular or plural form and also shows the number.
                viewModel.emit(
                    FromError(
                        PlannerViewModel.newId(),
                        viewModel.resources.resources.getQuantityString(
                            R.plurals.error_attachment_unreadable,
                            unreadable,
                            unreadable,
                        ),
                    ),
                )
            }
            // The id saved from the previous turn is passed along with sessionId, and progress and
            // tool activity reach the view model through the two callbacks while planning runs.
            val (session, turn) = viewModel.chatClient.runPlanning(
                viewModel.sessionFlag,
                sessionId,
                attachmentParts,
                viewModel::onPlannerProgress,
                viewModel::onToolActivity,
            )
            viewModel.sessionFlag = session.id
            handleTurn(turn)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into an error frame, so pendingState and
            // busyState keep their values; the finally block still clears the busy flag and the
            // job.
            throw e
        } catch (e: Exception) {
            Log.e("AiPlanner", "Planning turn failed", e)
            // These are the same resets that handleTurn makes, so a failed turn ends in the same
            // Idle state as a finished one.
            viewModel.pendingState.value = null
            viewModel.busyState.value = PlannerState.Idle
            viewModel.emit(
                FromError(
                    PlannerViewModel.newId(),
                    viewModel.resources.getString(R.string.planner_error_generic),
                ),
            )
        } finally {
            // This runs after success, failure and cancellation alike, so the busy flag and the
            // job reference never outlive the turn.
            viewModel.busyFlag.value = false
            viewModel.planningJob = null
        }
    }

    /** Project one finished turn onto transcript frames and surface a required subscription. */
    private fun handleTurn(turn: TurnResult) {
        // Items still held by the planner state travel with the reply's text frame.
        val pending = viewModel.busyState.value.items()
        // The reset comes after pending is read, because resetting first would read the items of
        // Idle instead.
        viewModel.pendingState.value = null
        viewModel.busyState.value = PlannerState.Idle
        // The turn's items go into the rejected slot of every text frame this method emits.
        val rejected = turn.items
        when (val outcome = turn.outcome) {
            is PlanStepsTurn -> {
                // A steps turn shows its question and options and attaches no content.
                viewModel.emit(
                    AiResponse(
                        PlannerViewModel.newId(),
                        outcome.question,
                        outcome.options,
                        emptyList<Any>(),
                        rejected,
                        pending,
                        outcome.neededCapabilities,
                    ),
                )
            }

            is Answer -> {
                viewModel.emit(
                    AiResponse(
                        PlannerViewModel.newId(),
                        outcome.text,
                        outcome.options,
                        outcome.content,
                        rejected,
                        pending,
                        outcome.neededCapabilities,
                    ),
                )
            }

            is ToolResultTurn -> {
                val answer = outcome.answer
                // The single plan is filtered by the needed capabilities, and the result also
                // decides below whether a text frame is emitted.
                val drafts = PlannerViewModel.filterItems(outcome.neededCapabilities, listOf(outcome.plan))
                // Without an answer, pending items or drafts there is nothing to report
                // beyond the card about to be emitted.
                if (answer != null || pending.isNotEmpty() || drafts.isNotEmpty()) {
                    // A missing answer becomes empty text, which only happens when pending items
                    // or drafts make the frame worth emitting.
                    viewModel.emit(
                        AiResponse(
                            PlannerViewModel.newId(),
                            answer ?: "",
                            emptyList<Any>(),
                            emptyList<Any>(),
                            rejected,
                            pending,
                            drafts,
                        ),
                    )
                }
                // The proposal card is emitted every time and comes after any text frame; it
                // passes 0 where batch parts pass 24 or 16.
                viewModel.emit(
                    PlanProposal(
                        PlannerViewModel.newId(),
                        outcome.plan,
                        outcome.targetPlanId,
                        outcome.ephemeral,
                        0,
                    ),
                )
            }

            is BatchTurn -> {
                // The plans carried by the parts select which drafts accompany the text frame.
                val savedPlans = outcome.operations.mapNotNull { part ->
                    when (part) {
                        is ImageContent -> part.plan
                        is TextContent2 -> part.plan
                        is LinkContent -> null
                    }
                }
                // LinkContent parts contribute no plan, so a batch of one ImageContent, one
                // LinkContent and one TextContent2 part gives the filter two plans.
                val saveDrafts = PlannerViewModel.filterItems(outcome.notes, savedPlans)
                // Without text, pending items or drafts there is nothing to report.
                if (outcome.summary != null || pending.isNotEmpty() || saveDrafts.isNotEmpty()) {
                    viewModel.emit(
                        AiResponse(
                            PlannerViewModel.newId(),
                            outcome.summary ?: "",
                            emptyList<Any>(),
                            emptyList<Any>(),
                            rejected,
                            pending,
                            saveDrafts,
                        ),
                    )
                }
                // Each part yields one frame in batch order. Only TextContent2 proposals keep a
                // targetPlanId, and LinkContent completions use an empty name when planName is
                // null.
                outcome.operations.map { part ->
                    when (part) {
                        is ImageContent -> viewModel.emit(
                            PlanProposal(
                                PlannerViewModel.newId(),
                                part.plan, null, false, 24,
                            ),
                        )

                        is LinkContent -> viewModel.emit(
                            StepCompletion(
                                PlannerViewModel.newId(),
                                part.planId,
                                part.planName.orEmpty(), false,
                            ),
                        )

                        is TextContent2 -> viewModel.emit(
                            PlanProposal(
                                PlannerViewModel.newId(),
                                part.plan,
                                part.targetPlanId, false, 16,
                            ),
                        )
                    }
                }
            }

            is PlanFailure -> {
                // Only the message is logged, while the frame's text is derived from reason.
                Log.w("AiPlanner", "Planning turn ended in error: ${outcome.message}")
                viewModel.emit(
                    FromError(
                        PlannerViewModel.newId(),
                        PlanUiHelpers.plannerErrorMessage(outcome.reason, viewModel.resources),
                    ),
                )
                // After the error frame, a SubscriptionRequired reason also publishes its required
                // value for the view model's observers.
                if (outcome.reason is PlanningFailure.SubscriptionRequired) {
                    viewModel.subscriptionRequired.value = outcome.reason.required
                }
            }
        }
        // Each staged event gets its own frame, after the frames of the outcome above.
        for (staged in turn.drafts) {
            // Staged drafts are emitted for every outcome type, including a PlanFailure.
            viewModel.emit(CalendarEventDraft(PlannerViewModel.newId(), staged.draft))
        }
    }
}
