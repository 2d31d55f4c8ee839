/*
 * Draws the rows, section headers, search bar and consent dialog of a search screen, plus small
 * helpers for intents, geometry bounds, line bounds, tracing and clamping. Each row composable
 * (apps, contacts, actions, plans, store and web results) turns its data into an icon lambda, a
 * title and an optional subtitle and hands them to SearchResultRow, which lays out the icon box
 * and text column. SearchSectionsContent collects the view state's flows, starts its effects and
 * builds a scaffold whose top bar and list come from remembered content lambdas. AppInfoRow,
 * PackageAppRow and WebSearchRow share IconCache.icons, a cache of 96x96 bitmaps keyed by package
 * name. Every composable ends its restart group by storing a block that replays the call with the
 * same arguments.
 */
package unnamed

import androidx.compose.material.icons.filled.TextFields
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Trace
import android.view.View
import com.sepamo.app.R
import java.io.EOFException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import org.maplibre.geojson.Geometry
import org.maplibre.geojson.GeometryCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.MultiLineString
import org.maplibre.geojson.MultiPoint
import org.maplibre.geojson.MultiPolygon
import org.maplibre.geojson.Point
import org.maplibre.geojson.Polygon
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.ui.graphics.ImageBitmap as BitmapImage
import androidx.compose.ui.hapticfeedback.HapticFeedback as Haptics
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.Action as Callback0
import unnamed.ActionLambda3 as SearchBarRestart
import unnamed.ActionRunner as SubmitLambda
import unnamed.AiDisclosureStore as AiConsent
import unnamed.AppIconCache as IconCache
import unnamed.ArraysUtil as ArrayUtils
import unnamed.CapabilityCheck as AppPermission
import unnamed.CollectionUtils as Joining
import unnamed.CollectionUtils2 as CollectionUtils
import unnamed.ColorLocals as ColorsLocal
import unnamed.CommandItem as ActionEntry
import unnamed.ComposableHost as ContentLambda
import unnamed.Composer as UiComposer
import unnamed.ContactInfo as ContactEntry
import unnamed.RecordingState as VoiceState
import unnamed.ResetAndRefreshCoroutine as VoiceEffect
import unnamed.Scope as LazyScope
import unnamed.SearchViewModel as SearchViewState
import unnamed.MutableState2 as MutableValue
import unnamed.TypeScale as TextStyles
import unnamed.AppEntry as AppDetails
import unnamed.UsageState as TrialInfo
import unnamed.VoiceConsentAccept as VoiceButtonLambda
import unnamed.ComposeSetters as NodeSetters
import unnamed.ModifierExtensions as Paddings
import unnamed.ModifierMaterializer as ModifierUtils
import unnamed.NodeConstructors as NodeFactories
import unnamed.SemanticsModifiers as Semantics
import unnamed.TextViews as TextRenderer
import unnamed.StateFactory as States
import unnamed.StringChecks as StringExt
import unnamed.StringResources as UiText
import unnamed.ThrowHelpers as Fail
import unnamed.ValueMapper as Callback1

/**
 * Only a container: every member lives in the companion and is marked JvmStatic or JvmField, so
 * callers reach them as static members of SearchComposables.
 */
abstract class SearchComposables {

    companion object {
        /** The flashcard (SM2) condition's icon, as the condition picker shows it. */
        @JvmStatic
        fun flashcardIcon(): IconResource = PlanComposables.styleIcon()

        /** The Text card's row icon (ComposeUiUtils.toItemRow): material Filled TextFields. */
        @JvmStatic
        fun getFilledTextFieldsIcon(): IconResource =
            IconResource.of(androidx.compose.material.icons.Icons.Filled.TextFields)

        @JvmField
        var cachedVector: VectorIcon? = null

        @JvmField
        var cachedVectorAlt: VectorIcon? = null

        /**
         * Returns the index of the first newline at or after from, or text.length when none
         * follows. For "ab\ncd", from 0 gives 2 and from 3 gives 5. A from at or past the end
         * returns the length without reading anything, while a negative from fails on the first
         * read.
         */
        @JvmStatic
        fun lineEnd(text: CharSequence, from: Int): Int {
            val length = text.length
            var i = from
            while (i < length) {
                if (text[i] == '\n') {
                    return i
                }
                i++
            }
            return text.length
        }

        /**
         * Returns the index where the line holding from begins: one past the nearest newline
         * before from, or 0. For "ab\ncd", from 4 reads 'c', then finds the newline at index 2 and
         * returns 3; from 3 returns 3 at once, and from 0 returns 0. from must not exceed
         * text.length, because text[from - 1] is read first.
         */
        @JvmStatic
        fun lineStart(text: CharSequence, from: Int): Int {
            var i = from
            while (i > 0) {
                // Looking at i - 1 rather than i means a from that sits right after a newline
                // counts as the start of the next line.
                if (text[i - 1] == '\n') {
                    return i
                }
                i--
            }
            return 0
        }

        /**
         * Adds a titled section to a lazy list: one header item, then one item per entry, with
         * keys and content coming from the ListLambda and ItemContentLambda built over items.
         * Nothing is added, not even the header, when items is empty.
         */
        @JvmStatic
        fun addItemsSection(scope: androidx.compose.foundation.lazy.LazyListScope, title: String, items: List<*>, itemContent: ContentLambda) {
            if (items.isEmpty()) {
                return
            }
            val header = StringLambda(title, 8.toByte())
            LazyScope.item(scope, null, ContentLambda(141280171, true, header), 3)
            val size = items.size
            val keys = ListLambda(items, 3.toByte())
            val content = ItemContentLambda(itemContent, items, 1.toByte())
            // The header is added first with item, so it comes before all the entries; items gets
            // the count plus the key and content lambdas, and both index into the same list.
            LazyScope.items(scope, size, keys, ContentLambda(-1359737036, true, content), 4)
        }

        /**
         * Wraps Collections.singleton, so the set is immutable, has size one and accepts null as
         * its element.
         */
        @JvmStatic
        fun singletonSet(value: Any?): Set<*> {
            return Collections.singleton(value)
        }

        @JvmStatic
        fun storeSearchIntent(query: String): Intent {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the intent is
            // started from a Context that is not an activity.
            return Intent("android.intent.action.VIEW", Uri.parse("market://search?q=" + Uri.encode(query)))
                .addFlags(268435456)
        }

        /**
         * Same shape as storeSearchIntent, but the VIEW intent points at a web search results
         * page, with the query escaped by Uri.encode and the new-task flag added. WebSearchRow
         * uses it as its second choice when looking for a handler's icon.
         */
        @JvmStatic
        fun webSearchIntent(query: String): Intent {
            return Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://www.google.com/search?q=" + Uri.encode(query))
            ).addFlags(268435456)
        }

        /** webSearchIntent under the name the search submit calls (ActionRunner kind 7). */
        @JvmStatic
        fun browserSearchIntent(query: String): Intent = webSearchIntent(query)

        /**
         * Draws an installed app's row: its cached or freshly loaded icon and its title. When the
         * app registry knows the package, the row also gets accessibility actions, a long-press
         * that opens an actions sheet, and the sheet itself. The parameters take change-bit slots
         * 0 (app) and 1 (onLaunch) of changed.
         */
        @JvmStatic
        fun AppInfoRow(app: AppResult, onLaunch: Callback0, composer: UiComposer, changed: Int) {
            val packageName = app.packageName
            composer.startRestartGroup(560963415)
            // Each parameter owns a three-bit slot in changed. When the caller left app's slot
            // empty, this call compares app itself and writes 4 (changed) or 2 (same); otherwise
            // it keeps the caller's bits.
            val appDirty = if ((changed and 6) == 0) {
                (if (composer.changed(app)) 4 else 2) or changed
            } else {
                changed
            }
            // Same for onLaunch in the next slot, compared by instance, where the values are 32
            // (changed) and 16 (same).
            val dirty = if ((changed and 0x30) == 0) {
                appDirty or (if (composer.changedInstance(onLaunch)) 32 else 16)
            } else {
                appDirty
            }
            // 0x13 keeps bit 0 and the 'same' bits of both slots. 18 means both were found the
            // same, so only then can the body be skipped (subject to bit 0 and shouldExecute), in
            // which case skipToGroupEnd keeps the last output.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val context = composer.consume(AndroidLocals.localContext) as Context
                val haptics = composer.consume(UiLocals.localHaptics) as Haptics
                val packageChanged = composer.changed(packageName)
                // The icon is remembered per package: it is looked up again only when packageName
                // changed or nothing is stored yet.
                var icon = composer.rememberedValue()
                val empty = ComposerEmpty.value
                var onMoreClick: Callback0? = null
                if (packageChanged || icon === empty) {
                    val loadDrawable: Callback0 = ContextItemLambda(context, app, 16.toByte())
                    val icons = IconCache.icons
                    // IconCache.icons is read first, so an icon that any row has already loaded is
                    // reused without touching the drawable.
                    icon = icons.get(packageName) as BitmapImage?
                    if (icon == null) {
                        // ContextItemLambda is invoked only on a cache miss. A null drawable
                        // leaves the icon null and puts nothing into the shared cache.
                        val drawable = loadDrawable.invoke() as Drawable?
                        if (drawable == null) {
                            icon = null
                        } else {
                            // Rasterizing to 96 by 96 pixels limits the size of each bitmap kept
                            // in the shared cache.
                            val bitmap = drawable.toBitmap(96, 96)
                            val image = bitmap.asImageBitmap()
                            icons.put(packageName, image)
                            icon = image
                        }
                    }
                    // Even a null icon is stored here, and null is not the empty marker, so a
                    // package with no drawable is not retried in this row until packageName
                    // changes.
                    composer.updateRememberedValue(icon)
                }
                val iconImage = icon as BitmapImage?
                val detailsChanged = composer.changed(packageName)
                var details = composer.rememberedValue()
                if (detailsChanged || details === empty) {
                    // Details come from a snapshot of AppRegistry's entries, cast to
                    // LinkedHashMap. A package missing from it yields null, which turns off the
                    // semantics actions, the long-press and the sheet below.
                    details = (AppRegistry.instance.snapshot().entries as LinkedHashMap<*, *>).get(packageName) as AppDetails?
                    composer.updateRememberedValue(details)
                }
                val appDetails = details as AppDetails?
                var actionsState = composer.rememberedValue()
                // The sheet-visibility flag is remembered with no key, so it survives
                // recomposition and starts as false only the first time this call site composes.
                if (actionsState === empty) {
                    actionsState = States.mutableState(false)
                    composer.updateRememberedValue(actionsState)
                }
                val showActions = actionsState as MutableValue
                val settingsDescription = UiText.stringResource(R.string.home_app_info, composer)
                val uninstallDescription = UiText.stringResource(R.string.do_uninstall, composer)
                var rowModifier: UiModifier = EmptyModifier.instance
                // Both branches open and close a replace group with its own key, so the slot table
                // keeps the same structure whether or not details exist.
                if (appDetails == null) {
                    composer.startReplaceGroup(-2080001793)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-2079994886)
                    val actionsChanged = composer.changed(settingsDescription) or composer.changedInstance(context) or
                        composer.changedInstance(appDetails) or composer.changed(uninstallDescription)
                    var actions = composer.rememberedValue()
                    // The semantics-actions lambda is rebuilt when either label string, the
                    // context or the details change; otherwise the remembered one is reused.
                    if (actionsChanged || actions === empty) {
                        actions = SemanticsActionsLambda(settingsDescription, appDetails, uninstallDescription, context, 1.toByte())
                        composer.updateRememberedValue(actions)
                    }
                    rowModifier = Semantics.semantics(rowModifier, false, actions as Callback1)
                    composer.endGroup(false)
                }
                if (appDetails == null) {
                    composer.startReplaceGroup(-54834382)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-54834381)
                    val hapticsChanged = composer.changedInstance(haptics)
                    var longPress = composer.rememberedValue()
                    // The long-press lambda captures haptics and showActions. It is rebuilt only
                    // when the haptics instance changes, because showActions is the same
                    // remembered object every time.
                    if (hapticsChanged || longPress === empty) {
                        longPress = LongPressLambda(haptics, showActions, 5.toByte())
                        composer.updateRememberedValue(longPress)
                    }
                    // onMoreClick stays null when details are missing, so SearchResultRow falls
                    // back to a plain click.
                    onMoreClick = longPress as Callback0
                    composer.endGroup(false)
                }
                // dirty shl 6 and 0x1c00 moves onLaunch's bits from slot 1 (0x70) to slot 3
                // (0x1c00), which is SearchResultRow's onClick slot. The or 6 fills slot 0, so
                // SearchResultRow does not compare the icon lambda itself. defaults 0 means the
                // given modifier and onMoreClick are both used.
                SearchResultRow(
                    ComposeUtils.rememberLambda(-52538759, IconLambda(iconImage, 1.toByte()), composer),
                    app.title, null, onLaunch, rowModifier, onMoreClick, composer,
                    dirty shl 6 and 0x1c00 or 6, 0
                )
                // The sheet is composed only while the flag is true and details exist. Its dismiss
                // lambda is remembered once, because it only captures showActions.
                if ((showActions.value as Boolean) && appDetails != null) {
                    composer.startReplaceGroup(-54039169)
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = StateOffLambda(showActions, 19.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    // dirty shl 3 and 0x380 moves onLaunch's bits from slot 1 into slot 2 of the
                    // sheet's changed, and 0x38 fills its slot 1, the dismiss lambda.
                    AppActionsSheet.sheet(appDetails, dismiss as Callback0, onLaunch, composer, dirty shl 3 and 0x380 or 0x38)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-53904629)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope means this group can recompose on its own; its block replays
            // AppInfoRow with the original app, onLaunch and changed.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ItemRowRestart(app, onLaunch, changed, 18.toByte())
            }
        }

        /**
         * Shared row layout for every search result. It is a full-width row with padding of 20
         * horizontal and 12 vertical, holding a 36 by 36 box that centers iconContent, a 14-wide
         * spacer, and a weighted column with primaryText and, when not blank, secondaryText. A
         * non-null onLongClick makes the row long-clickable; otherwise it is plainly clickable.
         * Bits 0x10 and 0x20 of defaults stand for an omitted modifier and an omitted onLongClick.
         */
        @JvmStatic
        fun SearchResultRow(
            iconContent: ContentLambda,
            primaryText: String,
            secondaryText: String?,
            onClick: Callback0,
            modifier: UiModifier?,
            onLongClick: Callback0?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(689150003)
            // Slots 0 to 3 hold iconContent, primaryText, secondaryText and onClick. Each one is
            // compared here only when the caller left its slot empty.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(iconContent)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(primaryText)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(secondaryText)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedInstance(onClick)) 2048 else 1024
            }
            // When modifier is defaulted, its slot is filled with 0x6000 and never compared, and
            // the body replaces its value with the empty modifier; onLongClick is handled the same
            // way with 0x30000.
            val modifierDefault = defaults and 0x10
            var rowModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 16384 else 8192
            }
            val longClickDefault = defaults and 0x20
            var longClick = onLongClick
            if (longClickDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(onLongClick)) 131072 else 65536
            }
            // 0x12493 keeps bit 0 and the 'same' bit of all six slots. 74898 (0x12492) is the
            // pattern where every slot was found the same, which is the only case that can skip.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
                val empty = EmptyModifier.instance
                // Defaults are applied inside the body, so the restart block below captures the
                // substituted values together with the original defaults mask.
                if (modifierDefault != 0) {
                    rowModifier = empty
                }
                if (longClickDefault != 0) {
                    longClick = null
                }
                val widthModifier: androidx.compose.ui.Modifier = Sizes.fillWidth(rowModifier, 1.0f)
                // Both click modifiers are built on the empty modifier and appended after the
                // width modifier. With a long-click handler, longClickable handles both gestures.
                val clickModifier = if (longClick != null) {
                    Clicks.longClickable(empty, longClick, onClick)
                } else {
                    Clicks.clickable(empty, false, null, null, onClick, 15)
                }
                // Padding comes after the click modifier in the chain, so the touch area includes
                // the padding.
                val paddedModifier: androidx.compose.ui.Modifier = Paddings.padding(widthModifier.then(clickModifier), 20.0f, 12.0f)
                val centerVertically = Alignments.centerVertically
                // The row places its children from the start edge and centers them vertically. The
                // policy, local-map, key-hash and modifier setters fetched below are reused for
                // the box and column nodes.
                val rowPolicy: androidx.compose.ui.layout.MeasurePolicy = RowLayout.measurePolicy(UiConstants.arrangeStart, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized: androidx.compose.ui.Modifier = ModifierUtils.materialize(composer, paddedModifier)
                // Opens the row's layout node. A new node is created while inserting, otherwise
                // the existing one is reused, and then its measure policy, local map, key hash and
                // modifier are updated in that order.
                composer.startReusableNode()
                val factory = NodeFactories.layoutNode
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdates.update(setPolicy, composer, rowPolicy)
                val setLocals = NodeSetters.setLocalMap
                NodeUpdates.update(setLocals, composer, rowLocals)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdates.update(setKeyHash, composer, rowHash)
                NodeUpdates.applyKeyHash(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdates.update(setModifier, composer, rowMaterialized)

                // Icon box
                val boxModifier: androidx.compose.ui.Modifier = Sizes.size(empty, 36.0f)
                val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = RowLayout.measurePolicy(Alignments.center, false)
                val boxHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized: androidx.compose.ui.Modifier = ModifierUtils.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(setPolicy, composer, boxPolicy)
                NodeUpdates.update(setLocals, composer, boxLocals)
                // The nested box follows the same create-or-reuse and update sequence. Each
                // startReusableNode here is closed by one endGroup(true), so the box, the column
                // and the row close in reverse order.
                KeyHashHelpers.setCompositeKeyHash(boxHash, composer, setKeyHash, composer)
                NodeUpdates.update(setModifier, composer, boxMaterialized)
                // Only slot 0 of dirty (0xe) is passed on: the icon lambda's own change bits.
                iconContent.invoke(composer, dirty and 0xe)
                composer.endGroup(true)

                Misc.spacer(composer, Sizes.width(empty, 14.0f))

                // Text column
                val textModifier = WeightModifier(1.0f, true)
                // The text column gets weight 1 with fill, so it takes all the width left after
                // the icon box and spacer.
                val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = ColumnLayout.policy(UiConstants.arrangeTop, Alignments.start, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized: androidx.compose.ui.Modifier = ModifierUtils.materialize(composer, textModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(setPolicy, composer, columnPolicy)
                NodeUpdates.update(setLocals, composer, columnLocals)
                KeyHashHelpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer)
                NodeUpdates.update(setModifier, composer, columnMaterialized)
                val typography = TypographyLocal.key
                val titleStyle = (composer.consume(typography) as TextStyles).rowTitle
                val colors = ColorsLocal.key
                // dirty shr 3 and 0xe moves primaryText's slot 1 bits into slot 0 of the text
                // call.
                TextRenderer.text(
                    primaryText, null, (composer.consume(colors) as AppColors).primaryText, null, 0L, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty shr 3 and 0xe, 24960, 110586
                )
                // A null or blank subtitle draws nothing, but each branch still opens a replace
                // group with its own key to keep the composition structure stable. dirty shr 6 and
                // 0xe moves secondaryText's slot 2 bits into slot 0.
                if (secondaryText != null && !StringExt.isBlank(secondaryText)) {
                    composer.startReplaceGroup(1276985325)
                    val subtitleStyle = (composer.consume(typography) as TextStyles).rowSubtitle
                    TextRenderer.text(
                        secondaryText, null, (composer.consume(colors) as AppColors).secondaryText, null, 0L, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composer, dirty shr 6 and 0xe, 24960,
                        110586
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1277272137)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block gets rowModifier and longClick after defaults were substituted,
            // along with the original changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ResultRowRestart(
                    iconContent, primaryText, secondaryText, onClick, rowModifier, longClick, changed, defaults
                )
            }
        }

        /**
         * Contact result row: a fixed contact icon and the entry's name, with no subtitle.
         * defaults 48 (0x10 or 0x20) leaves both modifier and long-click at their defaults, so the
         * row only responds to a plain click.
         */
        @JvmStatic
        fun ContactRow(entry: ContactEntry, onClick: Callback0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(647625591)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(entry)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(onClick)) 32 else 16
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                SearchResultRow(
                    UiConstants.contactIcon, entry.name, null, onClick, null, null, composer,
                    dirty shl 6 and 0x1c00 or 6, 48
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ItemRowRestart(entry, onClick, changed, 17.toByte())
            }
        }

        /**
         * Action result row with the entry's title and subtitle. Its icon lambda is remembered
         * under a fixed key and built over the entry. Unlike ContactRow, entry is compared with
         * changed (equality) rather than by instance.
         */
        @JvmStatic
        fun ActionRow(entry: ActionEntry, onClick: Callback0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1830491735)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(entry)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(onClick)) 32 else 16
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                SearchResultRow(
                    ComposeUtils.rememberLambda(693323129, ActionIconLambda(entry, 20.toByte()), composer),
                    entry.title, entry.subtitle, onClick, null, null, composer, dirty shl 6 and 0x1c00 or 6, 48
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ItemRowRestart(entry, onClick, changed, 20.toByte())
            }
        }

        /**
         * Shows the search_no_results message formatted with the query, in the message style and
         * secondary color, padded 20 horizontally and 24 vertically.
         */
        @JvmStatic
        fun NoResultsMessage(query: String, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1303057012)
            // Unlike the row functions, query is always compared and the result is ORed into the
            // caller's bits. There is only one slot, so (dirty and 3) != 2 skips only when query
            // was the same and bit 0 is clear.
            val dirty = changed or if (composer.changed(query)) 4 else 2
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val message = UiText.stringResourceArgs(R.string.search_no_results, arrayOf<Any?>(query), composer)
                val style = (composer.consume(TypographyLocal.key) as TextStyles).message
                val color = (composer.consume(ColorsLocal.key) as AppColors).secondaryText
                // 48 fills the padding modifier's slot in the text call's changed.
                TextRenderer.text(
                    message, Paddings.padding(EmptyModifier.instance, 20.0f, 24.0f), color, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextRestart(query, changed, 0.toByte())
            }
        }

        /**
         * Row that shows text inside the search_plan_row format string, with the plan icon and no
         * subtitle.
         */
        @JvmStatic
        fun PlanRowItem(text: String, onClick: Callback0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1956091478)
            // Both parameters are always compared here, whether or not the caller had already
            // filled their slots.
            val dirty = (if (composer.changed(text)) 4 else 2) or changed or
                (if (composer.changedInstance(onClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // 0x186 fills slot 0 (the icon) and slot 2 (the null subtitle), so SearchResultRow
                // compares neither. onClick's bits are moved into slot 3, as in AppInfoRow.
                SearchResultRow(
                    UiConstants.planIcon,
                    UiText.stringResourceArgs(R.string.search_plan_row, arrayOf<Any?>(text), composer),
                    null, onClick, null, null, composer, dirty shl 6 and 0x1c00 or 0x186, 48
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = StringRowRestart(text, onClick, changed, 8.toByte())
            }
        }

        /**
         * Row for a PlanSubtitle: the search's title with its subtitle, or with a
         * search_plan_subtitle string when subtitle is null.
         */
        @JvmStatic
        fun PlanSubtitleRow(search: PlanSubtitle, onClick: Callback0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1528937819)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(search)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(onClick)) 32 else 16
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val icon = UiConstants.planSubtitleIcon
                val title = search.title
                var subtitle = search.subtitle
                // The fallback string is read inside its own group by stringResourceInGroup. The
                // else branch opens an empty group with a different key, so both paths keep a
                // group in the same place.
                if (subtitle == null) {
                    subtitle = CanvasUtils.stringResourceInGroup(
                        composer, -430417582, R.string.search_plan_subtitle, composer, false
                    )
                } else {
                    composer.startReplaceGroup(-430418171)
                    composer.endGroup(false)
                }
                SearchResultRow(icon, title, subtitle, onClick, null, null, composer, dirty shl 6 and 0x1c00 or 6, 48)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ItemRowRestart(search, onClick, changed, 19.toByte())
            }
        }

        /**
         * Screen body for search. It builds a scaffold whose top bar holds the search field and
         * whose list shows the result sections, and adds a back handler and five launched effects.
         * An AI disclosure dialog is shown while showConsentDialog is true. The callbacks fill
         * slots 1 to 5 of changed, and the two flags fill slots 6 and 7.
         */
        @JvmStatic
        fun SearchSectionsContent(
            viewState: SearchViewState,
            onPlanRowClick: Callback0,
            onWebSearch: Callback1,
            onOpenStoreSearch: Callback1?,
            onOpenAppInfo: Callback0?,
            onInstallApp: Callback0?,
            isShowingPlanRows: Boolean,
            hasSpecialPlanMode: Boolean,
            composer: UiComposer,
            changed: Int
        ) {
            val voice = viewState.voice
            composer.startRestartGroup(-1154580518)
            // All eight slots are filled by comparing here. For slot k, the changed value is 4
            // shifted left by 3k and the same value is 2 shifted left by 3k; for example,
            // onOpenStoreSearch in slot 3 gets 2048 or 1024.
            val dirty = changed or (if (composer.changedInstance(viewState)) 4 else 2) or
                (if (composer.changedInstance(onPlanRowClick)) 32 else 16) or
                (if (composer.changedInstance(onWebSearch)) 256 else 128) or
                (if (composer.changedInstance(onOpenStoreSearch)) 2048 else 1024) or
                (if (composer.changedInstance(onOpenAppInfo)) 16384 else 8192) or
                (if (composer.changedInstance(onInstallApp)) 131072 else 65536) or
                (if (composer.changedBoolean(isShowingPlanRows)) 1048576 else 524288) or
                (if (composer.changedBoolean(hasSpecialPlanMode)) 8388608 else 4194304)
            // 0x492493 keeps bit 0 and the 'same' bit of all eight slots; 4793490 (0x492492) means
            // every parameter was the same.
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                val context = composer.consume(AndroidLocals.localContext) as Context
                // Query, secondary query, voice status and transcript are collected as states.
                // Changes in those flows recompose this body, and the lambdas receive the state
                // objects rather than their values.
                val queryState = Runtime.collectAsState(viewState.query, composer)
                val secondaryState = Runtime.collectAsState(viewState.secondaryQuery, composer)
                val voiceStatus = Runtime.collectAsState(voice.status, composer)
                val voiceTranscript = Runtime.collectAsState(voice.transcript, composer)
                // The focus handle is remembered once and shared by the voice effects and the top
                // bar.
                var focus = composer.rememberedValue()
                val empty = ComposerEmpty.value
                if (focus === empty) {
                    focus = FocusHandle()
                    composer.updateRememberedValue(focus)
                }
                val focusHandle = focus as FocusHandle
                val keyboard = composer.consume(UiLocals.localKeyboard) as KeyboardController
                val backBits = dirty and 0x70
                // backBits == 32 means onPlanRowClick was found changed. That, or a new keyboard
                // controller, rebuilds the back lambda.
                val backChanged = composer.changed(keyboard) or (backBits == 32)
                var back = composer.rememberedValue()
                if (backChanged || back === empty) {
                    back = BackLambda(keyboard, onPlanRowClick, 0.toByte())
                    composer.updateRememberedValue(back)
                }
                ComposeUtils.backHandler(false, back as Callback0, composer, 0, 1)
                val sectionApps = UiText.stringResource(R.string.search_section_apps, composer)
                val sectionPlans = UiText.stringResource(R.string.search_section_plans, composer)
                val sectionContacts = UiText.stringResource(R.string.search_section_contacts, composer)
                val sectionActions = UiText.stringResource(R.string.search_section_actions, composer)
                val sectionWeb = UiText.stringResource(R.string.search_section_web, composer)
                val sectionPlanner = UiText.stringResource(R.string.search_section_planner, composer)
                val permissionKey = PermissionLocals.permissionRequester
                val requestPermission = composer.consume(permissionKey) as Callback1
                val requestUpgrade = composer.consume(PermissionLocals.upgradeRequester) as Callback1
                // resumeCount is the key of the loading effect below, so that effect restarts each
                // time the counter changes.
                val resumeCount = (composer.consume(PermissionLocals.resumeCounter) as Number).toInt()
                var loading = composer.rememberedValue()
                if (loading === empty) {
                    loading = States.mutableState(false)
                    composer.updateRememberedValue(loading)
                }
                val aiStillLoading = loading as MutableValue
                val loadChanged = composer.changedInstance(context) or composer.changedInstance(viewState)
                var loadEffect = composer.rememberedValue()
                if (loadChanged || loadEffect === empty) {
                    // The loading effect's block captures context, viewState and the
                    // aiStillLoading flag, and it is rebuilt when context or viewState change.
                    loadEffect = ToolCoroutine(context, viewState, aiStillLoading, null, 13.toByte())
                    composer.updateRememberedValue(loadEffect)
                }
                Effects.launchedEffect(loadEffect as SuspendCallback2, composer, resumeCount)
                var consent = composer.rememberedValue()
                if (consent === empty) {
                    consent = States.mutableState(false)
                    composer.updateRememberedValue(consent)
                }
                val showConsentDialog = consent as MutableValue
                val permissionRequester = composer.consume(permissionKey) as Callback1
                val specialModeBits = dirty and 0x1c00000
                // The voice effect block is rebuilt when isShowingPlanRows changed ((dirty and
                // 0x380000) == 1048576) or hasSpecialPlanMode changed (8388608). It is also
                // rebuilt when viewState, context or any of the three permission callbacks differ.
                val voiceChanged = ((dirty and 0x380000) == 1048576) or composer.changedInstance(viewState) or
                    composer.changed(permissionRequester) or composer.changed(requestUpgrade) or
                    composer.changedInstance(context) or composer.changed(requestPermission) or
                    (specialModeBits == 8388608)
                var voiceEffect = composer.rememberedValue()
                if (voiceChanged || voiceEffect === empty) {
                    voiceEffect = VoiceEffect(
                        isShowingPlanRows, viewState, hasSpecialPlanMode, focusHandle, permissionRequester,
                        requestUpgrade, context, requestPermission, showConsentDialog, aiStillLoading, null
                    )
                    composer.updateRememberedValue(voiceEffect)
                }
                val unit = UnitValue.instance
                // This effect and the next three are keyed on Unit, unlike the loading effect,
                // which is keyed on resumeCount.
                Effects.launchedEffect(voiceEffect as SuspendCallback2, composer, unit)
                val stateChanged = composer.changedInstance(viewState)
                var stateEffect = composer.rememberedValue()
                if (stateChanged || stateEffect === empty) {
                    stateEffect = ViewStateEffect(viewState, null, 22.toByte())
                    composer.updateRememberedValue(stateEffect)
                }
                Effects.launchedEffect(stateEffect as SuspendCallback2, composer, unit)
                val contextChanged = composer.changedInstance(viewState) or composer.changedInstance(context)
                var contextEffect = composer.rememberedValue()
                if (contextChanged || contextEffect === empty) {
                    contextEffect = SearchConsentEffect(viewState, context, null, 9.toByte())
                    composer.updateRememberedValue(contextEffect)
                }
                Effects.launchedEffect(contextEffect as SuspendCallback2, composer, unit)
                // Only the fact of whether the plans list is empty is passed on; the list is
                // collected here just for that test.
                val plansEmpty = (Runtime.collectAsState(PlanRepository.plansFlow, composer).value as List<*>).isEmpty()
                // (dirty and 0x1c00) == 2048 is onOpenStoreSearch's changed value in slot 3.
                val planClickChanged = composer.changed(queryState) or composer.changed(sectionPlanner) or
                    ((dirty and 0x1c00) == 2048)
                var planClick = composer.rememberedValue()
                if (planClickChanged || planClick === empty) {
                    planClick = CallbackLambda(queryState, sectionPlanner, onOpenStoreSearch, 6.toByte())
                    composer.updateRememberedValue(planClick)
                }
                val onPlanClick = planClick as Callback1
                // The submit lambda is rebuilt when the keyboard, either query state, viewState,
                // context or onPlanRowClick change. The voice-submit effect depends on it through
                // onSubmit.
                val submitChanged = composer.changed(keyboard) or composer.changed(queryState) or
                    composer.changedInstance(viewState) or composer.changedInstance(context) or (backBits == 32) or
                    composer.changed(secondaryState)
                var submit = composer.rememberedValue()
                if (submitChanged || submit === empty) {
                    submit = SubmitLambda(keyboard, viewState, context, onPlanRowClick, queryState, secondaryState, 7.toByte())
                    composer.updateRememberedValue(submit)
                }
                val onSubmit = submit as Callback0
                val voiceSubmitChanged = (specialModeBits == 8388608) or composer.changedInstance(viewState) or
                    composer.changed(voiceStatus) or composer.changed(onSubmit)
                var voiceSubmit = composer.rememberedValue()
                if (voiceSubmitChanged || voiceSubmit === empty) {
                    voiceSubmit = VoiceSubmitEffect(hasSpecialPlanMode, viewState, onSubmit, voiceStatus, focusHandle, null)
                    composer.updateRememberedValue(voiceSubmit)
                }
                Effects.launchedEffect(voiceSubmit as SuspendCallback2, composer, unit)
                val background = (composer.consume(ColorsLocal.key) as AppColors).background
                val insets = WindowInsets(0, 0)
                // The scaffold takes a top-bar lambda and a list-content lambda, each remembered
                // under its own fixed key. It also gets zero content insets and the background
                // from the color local.
                Misc.scaffold(
                    null,
                    ComposeUtils.rememberLambda(
                        1892159894,
                        TopBarContent(
                            viewState, keyboard, onPlanRowClick, voiceStatus, permissionRequester, requestUpgrade,
                            context, requestPermission, focusHandle, onSubmit, hasSpecialPlanMode, queryState,
                            voiceTranscript, showConsentDialog, aiStillLoading
                        ),
                        composer
                    ),
                    null, null, null, 0, background, 0L, insets,
                    ComposeUtils.rememberLambda(
                        -1237448021,
                        ListContent(
                            queryState, plansEmpty, onPlanClick, secondaryState, sectionApps, context, onPlanRowClick,
                            sectionActions, sectionPlans, onWebSearch, sectionContacts, sectionWeb
                        ),
                        composer
                    ),
                    composer, 805306416, 189
                )
                // While showConsentDialog is true, the disclosure dialog is composed. Accept is
                // rebuilt when context, viewState or a permission callback changes, while dismiss
                // and type-instead are remembered once because they only capture the dialog flag.
                if (showConsentDialog.value as Boolean) {
                    composer.startReplaceGroup(-1995080598)
                    val acceptChanged = composer.changedInstance(context) or composer.changed(permissionRequester) or
                        composer.changed(requestUpgrade) or composer.changedInstance(viewState) or
                        composer.changed(requestPermission)
                    var accept = composer.rememberedValue()
                    if (acceptChanged || accept === empty) {
                        accept = VoiceButtonLambda(
                            permissionRequester, requestUpgrade, requestPermission, showConsentDialog, aiStillLoading,
                            viewState, context
                        )
                        composer.updateRememberedValue(accept)
                    }
                    val onAccept = accept as Callback0
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = StateOffLambda(showConsentDialog, 21.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Callback0
                    var typeInstead = composer.rememberedValue()
                    if (typeInstead === empty) {
                        typeInstead = StateOffLambda(showConsentDialog, 20.toByte())
                        composer.updateRememberedValue(typeInstead)
                    }
                    val onTypeInstead = typeInstead as Callback0
                    // dirty shr 9 moves onOpenAppInfo from slot 4 (0xe000) to slot 1 (0x70) and
                    // onInstallApp from slot 5 (0x70000) to slot 2 (0x380) of the dialog's
                    // changed. 0x6c00 fills slots 3 and 4, which hold the two remembered lambdas.
                    val shifted = dirty shr 9
                    Util.composeAlertDetails(
                        onAccept, onOpenAppInfo, onInstallApp, onDismiss, onTypeInstead,
                        R.string.ai_disclosure_type_instead, R.string.ai_disclosure_type_instead_hint, UiComposer.of(composer),
                        (shifted and 0x70) or 0x6c00 or (shifted and 0x380), 0
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1994467480)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SectionsRestart(
                    viewState, onPlanRowClick, onWebSearch, onOpenStoreSearch, onOpenAppInfo, onInstallApp,
                    isShowingPlanRows, hasSpecialPlanMode, changed
                )
            }
        }

        /**
         * Decides what a voice-input request does by checking gates in order: the AI feature flag,
         * AI consent, the usage quota, the subscription tier and trial, and then the microphone
         * permission. A voice request starts only when every gate passes and the microphone is
         * granted. Any other outcome calls one callback, sets one flag, or, when the usage gate
         * refuses, returns without doing anything.
         */
        @JvmStatic
        fun requestVoicePermission(
            onRequestPermissions: Callback1,
            onRequestTrialProPurchase: Callback1,
            onRequestMicrophone: Callback1,
            setShowConsentDialog: MutableValue,
            requestAudioBase: MutableValue,
            viewState: SearchViewState,
            context: Context
        ) {
            // With the AI feature disabled, the OnlineAi capability is requested instead and
            // nothing else is checked.
            if (!FeatureFlags.isEnabled(Feature.Ai)) {
                onRequestPermissions.invoke(AppPermission.OnlineAi)
                return
            }
            // The usage gate is consulted only after consent. tryAcquire runs before the tier
            // check, so it is called even when the purchase prompt below follows.
            if (AiConsent.acknowledged) {
                if (!UsageGate.tryAcquire(UsageKind.VOICE)) {
                    return
                }
            }
            // Without consent, only the dialog flag is set; no permission or purchase is
            // requested.
            if (!AiConsent.acknowledged) {
                setShowConsentDialog.value = true
                return
            }
            val required = RequiredTiers.voice
            // The microphone path runs when the tier meets RequiredTiers.voice or when the trial
            // is not active. Only a lower tier combined with an active trial leads to the purchase
            // prompt.
            if (Subscription.currentTier().compareTo(required) >= 0 || !(Trials.state.value as TrialInfo).isActive()) {
                val microphone = AppPermission.Microphone
                if (microphone.isGranted(context)) {
                    viewState.voice.beginRequest()
                    return
                }
                // When the microphone is not granted, requestAudioBase is set to true first and
                // then the permission is requested; beginRequest is not called on this path.
                requestAudioBase.value = true
                onRequestMicrophone.invoke(microphone)
                return
            }
            // Lower tier with an active trial: the required tier is passed to the purchase
            // callback.
            onRequestTrialProPurchase.invoke(required)
        }

        /**
         * Search field bar drawn on a surface with the background color. It keeps its own
         * TextFieldValue state seeded from input and kept in step through SearchTextSyncEffect.
         * While voice is not Idle, it shows input and hint joined together as the info text.
         */
        @JvmStatic
        fun SearchBar(
            input: String,
            hint: String,
            voiceState: VoiceState,
            onInputChange: Callback1,
            onDone: Callback0,
            onPlanAction: Callback0,
            onInfoClick: Callback0,
            focusRequester: FocusHandle,
            onSearch: Callback0,
            isPlansMode: Boolean,
            composer: UiComposer,
            changed: Int
        ) {
            var effectiveInfoText = input
            composer.startRestartGroup(-18026334)
            // Ten parameters use slots 0 to 9, but focusRequester's slot 7 is never compared; its
            // bits come only from the caller's changed.
            val dirty = changed or (if (composer.changed(input)) 4 else 2) or
                (if (composer.changed(hint)) 32 else 16) or
                (if (composer.changedInt(voiceState.ordinal)) 256 else 128) or
                (if (composer.changedInstance(onInputChange)) 2048 else 1024) or
                (if (composer.changedInstance(onDone)) 16384 else 8192) or
                (if (composer.changedInstance(onPlanAction)) 131072 else 65536) or
                (if (composer.changedInstance(onInfoClick)) 1048576 else 524288) or
                (if (composer.changedInstance(onSearch)) 67108864 else 33554432) or
                (if (composer.changedBoolean(isPlansMode)) 536870912 else 268435456)
            // 0x12492493 keeps bit 0 and the 'same' bit of every slot, including slot 7 (bit 22).
            // Skipping therefore also needs the caller to have marked focusRequester as the same.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val isVoiceActive = voiceState != VoiceState.Idle
                if (isVoiceActive) {
                    // Trims input and hint, drops any that end up empty, and joins the rest with
                    // one space. Input " hi " with hint "Listening" gives "hi Listening", and an
                    // empty input gives "Listening".
                    val parts = ArrayUtil.listOfNotNull(
                        arrayOf(StringExt.trim(input).toString(), StringExt.trim(hint).toString())
                    ) as Iterable<*>
                    val nonEmpty = ArrayList<Any?>()
                    for (part in parts) {
                        if ((part as String).length > 0) {
                            nonEmpty.add(part)
                        }
                    }
                    effectiveInfoText = Joining.joinToString(nonEmpty, " ", null, null, null, 62)
                }
                var state = composer.rememberedValue()
                val empty = ComposerEmpty.value
                // The text state is created only once, so later input values reach it through the
                // sync effect, not through this initializer. For input "abc", plans mode selects
                // 0..3; otherwise the caret sits at 3.
                if (state === empty) {
                    val length = input.length
                    val selection = if (isPlansMode) TextRange(0, length) else TextRange(length, length)
                    state = States.mutableState(TextFieldValue(input, selection))
                    composer.updateRememberedValue(state)
                }
                val tfvState = state as MutableValue
                // (dirty and 0xe) == 4 means input changed. The sync lambda is rebuilt then, or
                // when voice activity flips, and the effect itself is keyed on both input and
                // isVoiceActive.
                val syncChanged = composer.changedBoolean(isVoiceActive) or ((dirty and 0xe) == 4)
                var sync = composer.rememberedValue()
                if (syncChanged || sync === empty) {
                    sync = SearchTextSyncEffect(isVoiceActive, input, tfvState, null)
                    composer.updateRememberedValue(sync)
                }
                Effects.launchedEffectTwoKeys(input, isVoiceActive, sync as SuspendCallback2, composer)
                // The field row's content lambda is remembered under a fixed key and receives the
                // text state, the computed info text and all the callbacks.
                SurfaceLayout.surface(
                    null, null, (composer.consume(ColorsLocal.key) as AppColors).background, 0L, 0.0f, 0.0f, null,
                    ComposeUtils.rememberLambda(
                        361156199,
                        SearchFieldRow(
                            onPlanAction, isVoiceActive, effectiveInfoText, focusRequester, onSearch, input,
                            onInputChange, tfvState, onDone, voiceState, onInfoClick
                        ),
                        composer
                    ),
                    composer, 12607488, 107
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SearchBarRestart(
                    input, hint, voiceState, onInputChange, onDone, onPlanAction, onInfoClick, focusRequester,
                    onSearch, isPlansMode, changed
                )
            }
        }

        /**
         * Section title text in the sectionLabel style and secondary color, padded with the values
         * 20, 16, 20 and 4 as passed to padding. Only title's slot exists, so (dirty and 3) != 2
         * skips when the title is the same.
         */
        @JvmStatic
        fun SectionHeader(title: String, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(2047667011)
            val dirty = changed or if (composer.changed(title)) 4 else 2
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val style = (composer.consume(TypographyLocal.key) as TextStyles).sectionLabel
                val color = (composer.consume(ColorsLocal.key) as AppColors).secondaryText
                TextRenderer.text(
                    title, Paddings.padding(EmptyModifier.instance, 20.0f, 16.0f, 20.0f, 4.0f, 0), color, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, dirty and 0xe, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextRestart(title, changed, 1.toByte())
            }
        }

        /**
         * Store result row: shows the result's title with the icon of the app that would handle a
         * store search for result.id.
         */
        @JvmStatic
        fun PackageAppRow(result: StoreSearchResult, onClick: Callback0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1702279511)
            val resultDirty = (if (composer.changed(result)) 4 else 2) or changed
            val dirty = (if (composer.changedInstance(onClick)) 32 else 16) or resultDirty
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val context = composer.consume(AndroidLocals.localContext) as Context
                var icon = composer.rememberedValue()
                // The icon is remembered without any key, so it is resolved only on the first
                // composition of this call site; a later result with another id keeps the first
                // icon.
                if (icon === ComposerEmpty.value) {
                    val query = result.id
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits resolution to
                    // activities that accept the default category.
                    val info = context.packageManager.resolveActivity(storeSearchIntent(query), 65536)
                    var image: BitmapImage? = null
                    var packageName = info?.activityInfo?.packageName
                    // When several apps can handle the intent, resolution returns the system
                    // resolver, whose package is android. That case is treated as no handler, so
                    // no system icon is shown.
                    if (packageName == "android") {
                        packageName = null
                    }
                    if (packageName != null) {
                        val icons = IconCache.icons
                        val cached = icons.get(packageName) as BitmapImage?
                        if (cached != null) {
                            image = cached
                        } else {
                            // getApplicationIcon throws when the package is not found. The
                            // Throwable is kept as the result and then mapped to a null drawable,
                            // so a failure leaves the icon null and uncached.
                            val applicationIcon: Any = try {
                                context.packageManager.getApplicationIcon(packageName)
                            } catch (e: Throwable) {
                                e
                            }
                            val drawable = (if (applicationIcon is Throwable) null else applicationIcon) as Drawable?
                            if (drawable != null) {
                                val bitmap = drawable.toBitmap(96, 96)
                                image = bitmap.asImageBitmap()
                                icons.put(packageName, image)
                            }
                        }
                    }
                    icon = image
                    composer.updateRememberedValue(icon)
                }
                val iconImage = icon as BitmapImage?
                SearchResultRow(
                    ComposeUtils.rememberLambda(565110905, IconLambda(iconImage, 2.toByte()), composer),
                    result.title, null, onClick, null, null, composer, dirty shl 6 and 0x1c00 or 6, 48
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IconRowRestart(result, onClick, changed, 29.toByte())
            }
        }

        /**
         * Packs two floats into one Long, with first in the upper 32 bits and second in the lower
         * 32, using their raw IEEE 754 bits. For 1.0f and 2.0f the result is 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // The mask removes the sign extension added by toLong. For second = -0.0f, the raw
            // bits 0x80000000 would otherwise set every bit of the upper half and overwrite first.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Web search result row: shows search.title with the icon of the first app that handles a
         * web search for search.query.
         */
        @JvmStatic
        fun WebSearchRow(search: WebSearchResult, onClick: Callback0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1077510519)
            val searchDirty = (if (composer.changed(search)) 4 else 2) or changed
            val dirty = (if (composer.changedInstance(onClick)) 32 else 16) or searchDirty
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val context = composer.consume(AndroidLocals.localContext) as Context
                var icon = composer.rememberedValue()
                if (icon === ComposerEmpty.value) {
                    // Two candidates are tried in order: a WEB_SEARCH intent that carries the
                    // query in its query extra, then the VIEW intent from webSearchIntent.
                    val intents = arrayOfNulls<Intent>(2)
                    val query = search.query
                    val intent = Intent("android.intent.action.WEB_SEARCH")
                    intents[0] = intent
                    intent.putExtra("query", query)
                    intent.addFlags(268435456)
                    intents[1] = webSearchIntent(query)
                    // First resolved handler package that is not the system chooser.
                    val source = intents.asSequence()
                    val resolve = ResolvePackageLambda(context, 15.toByte())
                    // The sequence is lazy, so the second intent is resolved only when the first
                    // yields no usable package.
                    val mapped = source.map(resolve)
                    val notNull = NullCheckLambda(9.toByte())
                    val filtered = mapped.filterNot { notNull(it) == true }
                    val iterator = filtered.iterator()
                    var image: BitmapImage? = null
                    var candidate: Any?
                    do {
                        // The loop pulls packages until one is not android. When the sequence runs
                        // out, the candidate is null and no icon is loaded.
                        if (!iterator.hasNext()) {
                            candidate = null
                            break
                        }
                        candidate = iterator.next()
                    } while (Equality.areEqual(candidate as String?, "android"))
                    val packageName = candidate as String?
                    if (packageName != null) {
                        val icons = IconCache.icons
                        val cached = icons.get(packageName) as BitmapImage?
                        if (cached != null) {
                            image = cached
                        } else {
                            val applicationIcon: Any = try {
                                context.packageManager.getApplicationIcon(packageName)
                            } catch (e: Throwable) {
                                e
                            }
                            // Loading and caching follow PackageAppRow: a missing package yields
                            // no icon, and a loaded one is stored at 96 by 96 in IconCache.icons.
                            // The icon is also remembered without a key, as there.
                            val drawable = (if (applicationIcon is Throwable) null else applicationIcon) as Drawable?
                            if (drawable != null) {
                                val bitmap = drawable.toBitmap(96, 96)
                                image = bitmap.asImageBitmap()
                                icons.put(packageName, image)
                            }
                        }
                    }
                    icon = image
                    composer.updateRememberedValue(icon)
                }
                val iconImage = icon as BitmapImage?
                SearchResultRow(
                    ComposeUtils.rememberLambda(-1315270247, IconLambda(iconImage, 0.toByte()), composer),
                    search.title, null, onClick, null, null, composer, dirty shl 6 and 0x1c00 or 6, 48
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IconRowRestart(search, onClick, changed, 28.toByte())
            }
        }

        /**
         * Returns [west, south, east, north] for a supported GeoJSON geometry by collecting its
         * positions into one list and passing it to boundsOf. Polygons contribute every ring,
         * inner ones included, and multi-geometries contribute all their parts.
         */
        @JvmStatic
        fun boundingBox(geometry: Geometry): DoubleArray {
            if (geometry is Point) {
                val list = ArrayList<Point>()
                list.add(geometry)
                return boundsOf(list)
            }
            if (geometry is MultiPoint) {
                val list = ArrayList<Point>()
                list.addAll(geometry.coordinates())
                return boundsOf(list)
            }
            if (geometry is LineString) {
                val list = ArrayList<Point>()
                list.addAll(geometry.coordinates())
                return boundsOf(list)
            }
            if (geometry is MultiLineString) {
                val list = ArrayList<Point>()
                // MultiLineString coordinates are a list of lines, and each line's points are
                // appended in turn.
                for (i in 0 until geometry.coordinates().size) {
                    list.addAll(geometry.coordinates()[i])
                }
                return boundsOf(list)
            }
            if (geometry is Polygon) {
                val list = ArrayList<Point>()
                for (i in 0 until geometry.coordinates().size) {
                    for (j in 0 until geometry.coordinates()[i].size) {
                        list.add(geometry.coordinates()[i][j])
                    }
                }
                return boundsOf(list)
            }
            if (geometry is MultiPolygon) {
                val list = ArrayList<Point>()
                for (i in 0 until geometry.coordinates().size) {
                    for (j in 0 until geometry.coordinates()[i].size) {
                        for (k in 0 until geometry.coordinates()[i][j].size) {
                            list.add(geometry.coordinates()[i][j][k])
                        }
                    }
                }
                return boundsOf(list)
            }
            // Any Geometry type other than the ones above and GeometryCollection throws a
            // RuntimeException naming its class.
            if (geometry !is GeometryCollection) {
                throw RuntimeException("Unknown geometry class: " + geometry.javaClass.toString())
            }
            // Combine the corners of each child's bounding box.
            val corners = ArrayList<Point>()
            // Each child is bounded recursively, and its box is replaced by its four corner
            // points, which cover the same extent as the child's own points. An empty collection
            // yields the starting values of boundsOf.
            for (child in geometry.geometries()) {
                val bounds = boundingBox(child)
                corners.add(Point.fromLngLat(bounds[0], bounds[1]))
                corners.add(Point.fromLngLat(bounds[2], bounds[1]))
                corners.add(Point.fromLngLat(bounds[2], bounds[3]))
                corners.add(Point.fromLngLat(bounds[0], bounds[3]))
            }
            // Wrapping the corners in a MultiPoint and copying its coordinates back hands the same
            // points to boundsOf.
            val points = MultiPoint.fromLngLats(corners)
            val list = ArrayList<Point>()
            list.addAll(points.coordinates())
            return boundsOf(list)
        }

        /** Returns [west, south, east, north] of the given points. */
        @JvmStatic
        fun boundsOf(points: ArrayList<Point>): DoubleArray {
            // West and south start at positive infinity and east and north at negative infinity,
            // so the first point sets all four. An empty list returns these values unchanged.
            val bounds = doubleArrayOf(
                Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY,
                Double.NEGATIVE_INFINITY
            )
            val size = points.size
            var i = 0
            // Each point can widen every side on its own. For the (longitude, latitude) points
            // (10, 5) and (-3, 8), the result is [-3, 5, 10, 8].
            while (i < size) {
                val point = points[i]
                i++
                if (bounds[0] > point.longitude()) {
                    bounds[0] = point.longitude()
                }
                if (bounds[1] > point.latitude()) {
                    bounds[1] = point.latitude()
                }
                if (bounds[2] < point.longitude()) {
                    bounds[2] = point.longitude()
                }
                if (bounds[3] < point.latitude()) {
                    bounds[3] = point.latitude()
                }
            }
            return bounds
        }

        /**
         * Starts a trace section with the given name; it must be closed by Trace.endSection on the
         * same thread.
         */
        @JvmStatic
        fun beginTrace(name: String) {
            // Trace.beginSection rejects names longer than 127 characters, so longer names are cut
            // to their first 127.
            Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
        }

        /**
         * Limits value on the side that the bound's sign points to: a positive bound caps from
         * above, a negative one caps from below, and a zero bound always returns 0. clampTo(5, 3)
         * is 3, clampTo(-5, -3) is -3, clampTo(-5, 3) stays -5 and clampTo(2, -3) stays 2.
         */
        @JvmStatic
        fun clampTo(value: Float, bound: Float): Float {
            if (bound == 0.0f) {
                return 0.0f
            }
            // With NaN as either value or bound, every comparison here is false, so value is
            // returned unchanged unless the bound is zero.
            if (if (bound > 0.0f) value > bound else value < bound) {
                return bound
            }
            return value
        }

    }
}
