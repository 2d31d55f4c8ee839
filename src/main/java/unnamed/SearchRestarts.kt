/*
 * Holds the inputs the search screen's composables need to compose a row or section again: each
 * class captures a call's arguments and, when invoked with a composer, calls the matching
 * SearchComposables function with them. Every invoke ignores its flags argument and passes
 * Composer.updateChangedFlags(changed or 1), so the captured changed value is handed on with bit 1
 * set. Classes that serve several rows use kind to choose the function and cast the captured item
 * to the type that function takes, so a kind paired with the wrong item type fails with
 * ClassCastException.
 */
package unnamed

import kotlin.jvm.functions.Function2
import unnamed.SearchViewModel as SearchViewState

/**
 * The restart blocks of the search screen's composables (SearchComposables): each one composes
 * its row again with the captured arguments; kind is the row, as the composables number them.
 */
class ItemRowRestart(
    private val item: Any?,
    private val onClick: Action,
    private val changed: Int,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as Composer
        // For example changed 6 becomes 7 before updateChangedFlags, while 7 already has bit 1 set
        // and stays 7.
        val f = Composer.updateChangedFlags(changed or 1)
        // Kinds 17, 18 and 19 pick the contact, app info and plan subtitle rows; every other kind
        // falls to ActionRow and needs a CommandItem.
        when (kind.toInt()) {
            17 -> SearchComposables.ContactRow(item as ContactInfo, onClick, c, f)
            18 -> SearchComposables.AppInfoRow(item as AppResult, onClick, c, f)
            19 -> SearchComposables.PlanSubtitleRow(item as PlanSubtitle, onClick, c, f)
            else -> SearchComposables.ActionRow(item as CommandItem, onClick, c, f)
        }
        return Unit
    }
}

class IconRowRestart(
    private val result: Any?,
    private val onClick: Action,
    private val changed: Int,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as Composer
        val f = Composer.updateChangedFlags(changed or 1)
        // Only kind 28 composes WebSearchRow; any other kind treats result as a StoreSearchResult.
        if (kind.toInt() == 28) {
            SearchComposables.WebSearchRow(result as WebSearchResult, onClick, c, f)
        } else {
            SearchComposables.PackageAppRow(result as StoreSearchResult, onClick, c, f)
        }
        return Unit
    }
}

class StringRowRestart(
    private val text: String,
    private val onClick: Action,
    private val changed: Int,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // kind is not read here; every instance restarts PlanRowItem.
        SearchComposables.PlanRowItem(text, onClick, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ResultRowRestart(
    private val iconContent: ComposableHost,
    private val primaryText: String,
    private val secondaryText: String?,
    private val onClick: Action,
    private val modifier: UiModifier?,
    private val onLongClick: Action?,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // defaults is passed through as captured; only changed gets bit 1 added.
        SearchComposables.SearchResultRow(iconContent, primaryText, secondaryText, onClick, modifier, onLongClick,
            composer as Composer, Composer.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class SectionsRestart(
    private val viewState: SearchViewState,
    private val onDismiss: Action,
    private val onOpenPlan: ValueMapper,
    private val onPlanQuery: ValueMapper?,
    private val onOpenAppInfo: Action?,
    private val onInstallApp: Action?,
    private val startWithVoice: Boolean,
    private val hasSpecialPlanMode: Boolean,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SearchComposables.SearchSectionsContent(viewState, onDismiss, onOpenPlan, onPlanQuery, onOpenAppInfo,
            onInstallApp, startWithVoice, hasSpecialPlanMode, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Kind 0 restarts NoResultsMessage, kind 1 SectionHeader (ComposeLambda3's kinds 0 and 1 do the same). */
class TextRestart(private val text: String, private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val f = Composer.updateChangedFlags(changed or 1)
        // Only kind 0 composes NoResultsMessage; any other kind, not just 1, composes
        // SectionHeader.
        if (kind.toInt() == 0) {
            SearchComposables.NoResultsMessage(text, composer as Composer, f)
        } else {
            SearchComposables.SectionHeader(text, composer as Composer, f)
        }
        return Unit
    }
}
