/*
 * Composes a centred column inside a restart group: a title built from the query, an 8 dp gap,
 * then a muted subtitle. When the group ends, a NoMatchesRestarter holding the query, modifier and
 * caller's flags is stored, so the runtime can compose it again with the same arguments.
 */
package unnamed

import com.sepamo.app.R

/**
 * The notice of a search that matches nothing (the history's "no results"): RuleHelpers' noMatches, moved here
 * from RuleHelpersUi (still out) under the name the history screen calls.
 */
object EmptySearch {
    /** "No plans match [query]", 8 dp, then the hint to try another word; centred. */
    @JvmStatic
    fun noResults(query: String, modifier: ComposeModifier, mq: UiComposer, changed: Int) {
        mq.startRestartGroup(-2084090433)
        // Adds 4 when query changed since the last composition and 2 when it is the same, then ORs
        // in the caller's flags.
        val dirty = changed or (if (mq.changed(query)) 4 else 2)
        // The second argument is false only when the masked flags equal exactly 18. For example,
        // changed 0 with an unchanged query gives dirty 2 and a masked value of 2, so it is true.
        if (mq.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val policy = ColumnLayouts.policy(Arrangements.center, UiConstants.centered, mq, 54)
            val keyHash = mq.compoundKeyHash.hashCode()
            val locals = mq.currentLocalMap()
            val materialized = SharedOps.materialize(mq, modifier)
            mq.startReusableNode()
            // A node is created only while inserting; otherwise the existing node is reused. The
            // setters below run in both cases.
            if (mq.inserting) {
                mq.createNode(ComposeNode.FACTORY)
            } else {
                mq.useNode()
            }
            Updater.set(NodeSetters.measurePolicy, mq, policy)
            Updater.set(NodeSetters.localMap, mq, locals)
            Updater.set(NodeSetters.compositeKeyHash, mq, keyHash)
            Updater.completeUpdates(mq)
            Updater.set(NodeSetters.modifier, mq, materialized)
            val title = ResourceText.format(R.string.plan_no_matches_title, arrayOf<Any?>(query), mq)
            val typography = TypographyLocal.local
            val titleStyle = (mq.consume(typography) as z05).titleStyle
            val colors = ColorLocals.local
            TextKit.text(
                title, null, (mq.consume(colors) as AppColors).onSurface, null, 0L, null, null, 0L, null,
                TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, mq, 0, 0, 130042,
            )
            val subtitle = ComposeShortcuts.spacerThenString(
                8.0f,
                R.string.history_no_matches_subtitle,
                mq,
                mq,
                BaseModifier.instance,
            )
            val bodyStyle = (mq.consume(typography) as z05).bodyStyle
            TextKit.text(
                subtitle, null, (mq.consume(colors) as AppColors).mutedText, null, 0L, null, null, 0L, null,
                TextAlignValue(3), 0L, 0, false, 0, 0, bodyStyle, mq, 0, 0, 130042,
            )
            mq.endGroup(true)
        } else {
            mq.skipToGroupEnd()
        }
        // A null scope means no restart block is needed.
        val scope = mq.endRestartGroup()
        if (scope != null) {
            scope.block = NoMatchesRestarter(query, modifier, changed, 2.toByte())
        }
    }
}
