package unnamed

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
import androidx.compose.material3.Typography as TextStyles
import unnamed.AppEntry as AppDetails
import unnamed.UsageState as TrialInfo
import unnamed.StateTask as VoiceButtonLambda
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
 * Library copies moved verbatim out of SearchComposables.kt (okhttp header building, the scroll fling/animation
 * steps, the semantics filter walk): nothing calls them; they use private library internals, so this file stays
 * out of the build.
 */
object SearchLibraryCopies {
        @JvmStatic
        fun newBuilder(headers: HeaderList): ListBuilder {
            val builder = ListBuilder(1.toByte())
            // The flat name/value array is copied as it is, so the alternating layout is kept.
            val list = Arrays.asList(*headers.namesAndValues)
            builder.items.addAll(list)
            return builder
        }

        @JvmStatic
        suspend fun fling(
            scroller: Scroller,
            target: Float,
            state: AnimState,
            decay: DecaySpec,
            onScrolled: Callback1
        ): AnimResult {
            val consumed = FloatRef()
            val animate = !((state.current() as Number).toFloat() == 0.0f)
            val step = ScrollStep(target, consumed, scroller, onScrolled, 0.toByte())
            Runtime.animateDecay(state, decay, animate, step)
            // The return value is what remains of target after all consumed steps. Example: a
            // target of 300 with 220 consumed returns 80.
            val remaining = target - consumed.value
            return AnimResult(remaining, state)
        }

        @JvmStatic
        fun scrollStep(scope: AnimScope, scroller: Scroller, onScrolled: Callback1, delta: Float) {
            var consumed: Float
            try {
                consumed = scroller.scrollBy(delta)
            } catch (e: CancellationException) {
                scope.cancel()
                consumed = 0.0f
            }
            onScrolled.invoke(consumed)
            // A gap of more than half a unit between requested and consumed means scrolling hit a
            // bound, so the animation is stopped. Example: delta 10 with 9 consumed cancels it.
            if (Math.abs(delta - consumed) > 0.5f) {
                scope.cancel()
            }
        }

        @JvmStatic
        suspend fun animateScroll(
            scroller: Scroller,
            target: Float,
            limit: Float,
            state: AnimState,
            spec: AnimSpec,
            onScrolled: Callback1
        ): AnimResult {
            val consumed = FloatRef()
            val startValue = (state.current() as Number).toFloat()
            val animate = !((state.current() as Number).toFloat() == 0.0f)
            val step = ScrollStep(limit, consumed, scroller, onScrolled, 1.toByte())
            Runtime.animateTo(state, target, spec, animate, step)
            // The final value is clamped toward the starting value with clampTo before the state
            // copy is made.
            val clamped = clampTo((state.current() as Number).toFloat(), startValue)
            val remaining = target - consumed.value
            val finalState = AnimStates.copyState(state, 0.0f, clamped, 29)
            return AnimResult(remaining, finalState)
        }

        /**
         * The collector gathers both items and filter predicates from the tree. A separator is
         * compared by identity with SeparatorKind.separator, so an equal but distinct object
         * counts as an ordinary item.
         */
        @JvmStatic
        fun collectFilters(root: TreeNode): FilterResult {
            val collector = FilterCollector()
            val addFilter = FunctionReference(
                1, collector, FilterCollector::class.java, "addFilter",
                "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 13.toByte()
            )
            val collect = NodeVisitor(collector, 12.toByte())
            val visitor = NodeVisitor(collect, addFilter)
            States.traverseNodes(root, TraversalKeys.key, visitor)
            val result = MutableObjList()
            val items = collector.items
            val content = items.content
            val size = items.size
            var index = 0
            var atStart = true
            var last: FilterItem? = null
            var separator: FilterItem
            // Drop leading and repeated separators and items rejected by any filter.
            while (true) {
                separator = SeparatorKind.separator
                if (index >= size) {
                    break
                }
                val item = content[index] as FilterItem
                // Separators seen before the first non-separator item are skipped. atStart clears
                // on that first item even when a filter rejects it. Example: [sep, A, sep, sep, B,
                // sep] becomes [A, sep, B] once the trailing separator is removed.
                if (!atStart || item !== separator) {
                    var accepted = false
                    // A separator is dropped when the last accepted entry is already a separator.
                    // Only non-separator items go through the filters, and each filter must return
                    // true for the item to be kept.
                    if (item !== separator || last !== separator) {
                        accepted = true
                        if (item !== separator) {
                            val filters = collector.filters
                            val filterArray = filters.content
                            val filterCount = filters.size
                            for (f in 0 until filterCount) {
                                if (!((filterArray[f] as Callback1).invoke(item) as Boolean)) {
                                    accepted = false
                                    break
                                }
                            }
                        }
                    }
                    if (accepted) {
                        result.add(item)
                        last = item
                    }
                    atStart = false
                }
                index++
            }
            // Drop a trailing separator.
            if ((if (!result.isEmpty()) result.content[result.size - 1] else null) as FilterItem? === separator) {
                result.removeAt(result.size - 1)
            }
            // The list view is created once and kept on the result, so repeated reads share one
            // wrapper.
            var view = result.listView
            if (view == null) {
                view = ListView(result, 0.toByte())
                result.listView = view
            }
            return FilterResult(view)
        }

        @JvmStatic
        fun buildHeaders(builder: ListBuilder): HeaderList {
            return HeaderList(builder.items.toArray(arrayOfNulls<String>(0)) as Array<String>)
        }
}
