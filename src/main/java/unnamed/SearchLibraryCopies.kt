/*
 * Groups unrelated helpers in one object. Header helpers build, read and check a header list
 * stored as one flat array where pair i has its name at index 2i and its value at 2i+1. Byte
 * helpers search, read and XOR-mask data held in segmented buffers. Scroll helpers run decay and
 * target animations whose frames pass deltas to a scroller. The other members collect and prune
 * filter items from a node traversal, build three vector icons once and cache them, and keep one
 * insets holder per view. newBuilder, addHeaderLine and buildHeaders share ListBuilder.items, and
 * the icon functions share the three nullable cache fields.
 */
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
        /**
         * Starts a builder from an existing header list. addAll copies the flat name/value
         * sequence in order, so later addHeaderLine calls append new pairs after the old ones, and
         * buildHeaders turns items back into an array with the same pairing.
         */
        @JvmStatic
        fun newBuilder(headers: HeaderList): ListBuilder {
            val builder = ListBuilder(1.toByte())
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
            // Holds the total distance the scroller accepts over all frames. ScrollStep receives
            // it together with the target, so the distance left over can be worked out after the
            // decay ends.
            val consumed = FloatRef()
            // The flag is false only when the state's current value is exactly 0.0f, and it is
            // handed unchanged to Runtime.animateDecay.
            val animate = !((state.current() as Number).toFloat() == 0.0f)
            val step = ScrollStep(target, consumed, scroller, onScrolled, 0.toByte())
            Runtime.animateDecay(state, decay, animate, step)
            // Example: a target of 300 where the frames consumed 220 in total gives 80, which is
            // returned in AnimResult together with the same state object.
            val remaining = target - consumed.value
            return AnimResult(remaining, state)
        }

        @JvmStatic
        fun scrollStep(scope: AnimScope, scroller: Scroller, onScrolled: Callback1, delta: Float) {
            // Runs one animation frame. A CancellationException from scrollBy cancels the
            // animation scope and counts the frame as 0 consumed, so onScrolled is still called
            // exactly once for every frame.
            var consumed: Float
            try {
                consumed = scroller.scrollBy(delta)
            } catch (e: CancellationException) {
                scope.cancel()
                consumed = 0.0f
            }
            onScrolled.invoke(consumed)
            // Stops the animation when the scroller fell short of the requested delta by more than
            // 0.5. Example: delta 40 with 39.6 consumed continues, but 40 with 25 consumed
            // cancels. After a caught cancellation, consumed is 0, so any delta above 0.5 in size
            // cancels the scope a second time.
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
            // consumed collects what the scroller took. startValue is read before the animation so
            // clampTo can compare it with the final value.
            val consumed = FloatRef()
            val startValue = (state.current() as Number).toFloat()
            val animate = !((state.current() as Number).toFloat() == 0.0f)
            // Unlike fling, the step gets limit rather than target, and kind 1 instead of 0. The
            // remaining distance below is still measured against target.
            val step = ScrollStep(limit, consumed, scroller, onScrolled, 1.toByte())
            Runtime.animateTo(state, target, spec, animate, step)
            val clamped = clampTo((state.current() as Number).toFloat(), startValue)
            val remaining = target - consumed.value
            // The returned state is a new one built from state, 0.0f and the clamped value. The
            // state passed in is not returned.
            val finalState = AnimStates.copyState(state, 0.0f, clamped, 29)
            return AnimResult(remaining, finalState)
        }

        @JvmStatic
        fun collectFilters(root: TreeNode): FilterResult {
            // The traversal fills the collector in two ways. NodeVisitor adds items, and the
            // addFilter function reference registers predicates. Both lists are complete before
            // pruning starts, so every predicate is applied to every item, whichever node it came
            // from.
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
                // The separator is re-read on each pass. Its value from the last pass is the one
                // the trailing check below compares against.
                separator = SeparatorKind.separator
                if (index >= size) {
                    break
                }
                val item = content[index] as FilterItem
                // While atStart is true, separators are skipped and atStart stays true. The first
                // non-separator clears atStart even if a filter then rejects it.
                if (!atStart || item !== separator) {
                    var accepted = false
                    // A separator is kept only when the last kept item is not a separator. A
                    // non-separator must pass every filter, and the check stops at the first
                    // false. Because last changes only when an item is kept, a rejected item
                    // between two separators still merges them. Example: [sep, A, sep, sep, B
                    // rejected, sep] keeps A and the first sep, drops the rest, and the trailing
                    // check then leaves [A].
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
            // The list view is created on first use, stored on the result, and reused after that.
            var view = result.listView
            if (view == null) {
                view = ListView(result, 0.toByte())
                result.listView = view
            }
            return FilterResult(view)
        }

        @JvmStatic
        fun buildHeaders(builder: ListBuilder): HeaderList {
            // Passing a zero-length array makes toArray allocate one of exactly items.size, so the
            // header array has the same even length the builder held.
            return HeaderList(builder.items.toArray(arrayOfNulls<String>(0)) as Array<String>)
        }

    /**
     * Wraps the receiver in NamedWrapper only when a name is given. A null name returns the
     * receiver itself.
     */
    fun SearchComposables.withName(descriptor: Descriptor, name: String?): SearchComposables {
        if (name != null) {
            return NamedWrapper(descriptor, name, this)
        }
        return this
    }

        /**
         * Null until styleIcon first runs. After that, every styleIcon call returns this same
         * instance.
         */
        @JvmField
        var styleIconCache: VectorIcon? = null

        /**
         * Filled by the first textFieldsIcon call and returned as-is afterwards.
         */
        @JvmField
        var textFieldsIconCache: VectorIcon? = null

        /**
         * Filled by the first visibilityOffIcon call and returned as-is afterwards.
         */
        @JvmField
        var visibilityOffIconCache: VectorIcon? = null

        /**
         * Reads the value of pair index from slot 2·index+1. Example: for [A, 1, B, 2], index 1
         * reads slot 3 and gives "2". A null from getOrNull throws an IndexOutOfBoundsException
         * naming value[index].
         */
        @JvmStatic
        fun valueAt(headers: HeaderList, index: Int): String {
            return ArrayUtils.getOrNull(index * 2 + 1, headers.namesAndValues) as String?
                ?: throw IndexOutOfBoundsException("value[$index]")
        }

        @JvmStatic
        fun rememberInsets(composer: UiComposer): ViewInsetsHolder {
            // Takes the view from the composition local, then gets the shared holder for that view
            // from insetsFor.
            val view = composer.consume(AndroidLocals.localView) as View
            val holder = insetsFor(view)
            val changed = composer.changedInstance(holder) or composer.changedInstance(view)
            var effect = composer.rememberedValue()
            // The disposable callback is rebuilt only when the holder or the view is a different
            // instance, or when nothing has been remembered yet (the ComposerEmpty sentinel).
            // Otherwise the remembered one is reused across recompositions.
            if (changed || effect === ComposerEmpty.value) {
                effect = DisposableCallback(holder, view, 10.toByte())
                composer.updateRememberedValue(effect)
            }
            // Registers the effect keyed on the holder, so a different holder disposes the old
            // callback and starts the new one.
            Effects.disposableEffect(holder, effect as Callback1, composer)
            return holder
        }

        @JvmStatic
        fun decodeParameters(source: ValuesBuilder): StringValues {
            val builder = ValuesBuilder(1.toByte())
            // Copies every key into a new builder, decoding both the key and each of its values
            // with UrlCodec.decodeComponent. Keys and values pass different third arguments, 15
            // and 11.
            for (key in (source.values as Map<String, *>).keys) {
                // A key with no list from getAll is treated as having an empty list. The decoded
                // key is still appended, with no values.
                val values = (source.getAll(key) ?: emptyList<String>()) as Iterable<String>
                val decodedKey = UrlCodec.decodeComponent(0, 0, 15, key)
                val decoded = ArrayList<String>(CollectionUtils.sizeOrDefault(values, 10))
                for (value in values) {
                    decoded.add(UrlCodec.decodeComponent(0, 0, 11, value))
                }
                builder.appendAll(decodedKey, decoded)
            }
            return builder.build()
        }

        /**
         * Returns the one holder stored for a view, creating and storing it on first request.
         * Locking byView keeps concurrent callers from storing two holders for the same view.
         */
        @JvmStatic
        fun insetsFor(view: View): ViewInsetsHolder {
            val byView = ViewInsetsHolder.byView
            synchronized(byView) {
                var holder = byView.get(view)
                if (holder == null) {
                    holder = ViewInsetsHolder(view)
                    byView.put(view, holder)
                }
                return holder as ViewInsetsHolder
            }
        }

        /**
         * Returns the nested bundle stored under key. When there is none, it throws through
         * Fail.throwIllegalArgument with a message that names the key.
         */
        @JvmStatic
        fun requireBundle(key: String, bundle: Bundle): Bundle? {
            val nested = bundle.getBundle(key)
            if (nested != null) {
                return nested
            }
            Fail.throwIllegalArgument(
                CommonUtils.concat3(
                    "No valid saved state was found for the key '", key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                )
            )
            return null
        }

        /**
         * Builds the icon only on the first call, on a 24 by 24 viewport with a black solid brush,
         * then stores it in styleIconCache. The path coordinates are fixed literals.
         */
        @JvmStatic
        fun styleIcon(): VectorIcon {
            val cached = styleIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Style", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = SolidBrush(Palette.black)
            val path = ListBuilder(2.toByte())
            path.moveTo(2.53f, 19.65f)
            path.lineToRelative(1.34f, 0.56f)
            path.verticalLineToRelative(-9.03f)
            path.lineToRelative(-2.43f, 5.86f)
            path.curveToRelative(-0.41f, 1.02f, 0.08f, 2.19f, 1.09f, 2.61f)
            CommonUtils.linesTo(path, 22.03f, 15.95f, 17.07f, 3.98f)
            path.curveToRelative(-0.31f, -0.75f, -1.04f, -1.21f, -1.81f, -1.23f)
            path.curveToRelative(-0.26f, 0.0f, -0.53f, 0.04f, -0.79f, 0.15f)
            path.lineTo(7.1f, 5.95f)
            path.curveToRelative(-0.75f, 0.31f, -1.21f, 1.03f, -1.23f, 1.8f)
            path.curveToRelative(-0.01f, 0.27f, 0.04f, 0.54f, 0.15f, 0.8f)
            path.lineToRelative(4.96f, 11.97f)
            path.curveToRelative(0.31f, 0.76f, 1.05f, 1.22f, 1.83f, 1.23f)
            path.curveToRelative(0.26f, 0.0f, 0.52f, -0.05f, 0.77f, -0.15f)
            path.lineToRelative(7.36f, -3.05f)
            path.curveToRelative(1.02f, -0.42f, 1.51f, -1.59f, 1.09f, -2.6f)
            path.close()
            path.moveTo(7.88f, 8.75f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
            path.close()
            path.moveTo(5.88f, 19.75f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(1.45f)
            path.lineToRelative(-3.45f, -8.34f)
            path.verticalLineToRelative(6.34f)
            path.close()
            // All subpaths built above go into the icon as a single path with one brush and alpha
            // 1.0f.
            VectorIconBuilder.addPath(builder, path.items, 0, brush, 1.0f, 2, 1.0f)
            val icon = builder.build()
            styleIconCache = icon
            return icon
        }

        /**
         * Same build-once pattern as styleIcon: a 24 by 24 viewport, a black brush and two closed
         * subpaths, cached in textFieldsIconCache.
         */
        @JvmStatic
        fun textFieldsIcon(): VectorIcon {
            val cached = textFieldsIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = SolidBrush(Palette.black)
            val path = ListBuilder(2.toByte())
            path.moveTo(2.5f, 4.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineToRelative(12.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineTo(7.0f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineTo(4.0f)
            path.horizontalLineTo(2.5f)
            path.close()
            path.moveTo(21.5f, 9.0f)
            path.horizontalLineToRelative(-9.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(7.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(-7.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineTo(9.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.items, 0, brush, 1.0f, 2, 1.0f)
            val icon = builder.build()
            textFieldsIconCache = icon
            return icon
        }

        /**
         * Same build-once pattern, cached in visibilityOffIconCache. The path starts from
         * pathFrom(12.0f, 6.0f) rather than an empty builder, and linesTo and linesToAndClose add
         * several segments in one call.
         */
        @JvmStatic
        fun visibilityOffIcon(): VectorIcon {
            val cached = visibilityOffIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Outlined.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = SolidBrush(Palette.black)
            val path = CommonUtils.pathFrom(12.0f, 6.0f)
            path.curveToRelative(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f)
            path.curveToRelative(-0.59f, 1.22f, -1.42f, 2.27f, -2.41f, 3.12f)
            path.lineToRelative(1.41f, 1.41f)
            path.curveToRelative(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f)
            path.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f)
            path.curveToRelative(-1.27f, 0.0f, -2.49f, 0.2f, -3.64f, 0.57f)
            path.lineToRelative(1.65f, 1.65f)
            path.curveTo(10.66f, 6.09f, 11.32f, 6.0f, 12.0f, 6.0f)
            CommonUtils.linesTo(path, 10.93f, 7.14f, 13.0f, 9.21f)
            path.curveToRelative(0.57f, 0.25f, 1.03f, 0.71f, 1.28f, 1.28f)
            path.lineToRelative(2.07f, 2.07f)
            path.curveToRelative(0.08f, -0.34f, 0.14f, -0.7f, 0.14f, -1.07f)
            path.curveTo(16.5f, 9.01f, 14.48f, 7.0f, 12.0f, 7.0f)
            path.curveToRelative(-0.37f, 0.0f, -0.72f, 0.05f, -1.07f, 0.14f)
            path.close()
            path.moveTo(2.01f, 3.87f)
            path.lineToRelative(2.68f, 2.68f)
            path.curveTo(3.06f, 7.83f, 1.77f, 9.53f, 1.0f, 11.5f)
            path.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f)
            path.curveToRelative(1.52f, 0.0f, 2.98f, -0.29f, 4.32f, -0.82f)
            path.lineToRelative(3.42f, 3.42f)
            path.lineToRelative(1.41f, -1.41f)
            SharedUtils.linesToAndClose(path, 3.42f, 2.45f, 2.01f, 3.87f)
            path.moveTo(9.51f, 11.37f)
            path.lineToRelative(2.61f, 2.61f)
            path.curveToRelative(-0.04f, 0.01f, -0.08f, 0.02f, -0.12f, 0.02f)
            path.curveToRelative(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f)
            path.curveToRelative(0.0f, -0.05f, 0.01f, -0.08f, 0.01f, -0.13f)
            path.close()
            path.moveTo(6.11f, 7.97f)
            path.lineToRelative(1.75f, 1.75f)
            path.curveToRelative(-0.23f, 0.55f, -0.36f, 1.15f, -0.36f, 1.78f)
            path.curveToRelative(0.0f, 2.48f, 2.02f, 4.5f, 4.5f, 4.5f)
            path.curveToRelative(0.63f, 0.0f, 1.23f, -0.13f, 1.77f, -0.36f)
            path.lineToRelative(0.98f, 0.98f)
            path.curveToRelative(-0.88f, 0.24f, -1.8f, 0.38f, -2.75f, 0.38f)
            path.curveToRelative(-3.79f, 0.0f, -7.17f, -2.13f, -8.82f, -5.5f)
            path.curveToRelative(0.7f, -1.43f, 1.72f, -2.61f, 2.93f, -3.53f)
            path.close()
            VectorIconBuilder.addPath(builder, path.items, 0, brush, 1.0f, 2, 1.0f)
            val icon = builder.build()
            visibilityOffIconCache = icon
            return icon
        }

        /**
         * Accepts only characters from '!' (0x21) through '~' (0x7e), so spaces, control
         * characters and non-ASCII are rejected. Example: "X Tag" fails at index 1 with
         * "Unexpected char 0x20 at 1 in header name: X Tag". An empty name fails with "name is
         * empty".
         */
        @JvmStatic
        fun checkHeaderName(name: String) {
            if (name.length > 0) {
                val length = name.length
                var i = 0
                while (i < length) {
                    val ch = name[i]
                    if ('!' <= ch && ch < '\u007f') {
                        i++
                        continue
                    }
                    val builder = StringBuilder("Unexpected char 0x")
                    CharUtils.checkRadix(16)
                    // Single-digit hex codes are padded with a zero, so a tab shows as 0x09.
                    val hex = Integer.toString(ch.code, 16)
                    val message = builder.append(if (hex.length < 2) "0" + hex else hex).append(" at ").append(i)
                        .append(" in header name: ").append(name).toString()
                    throw IllegalArgumentException(message)
                }
                return
            }
            Fail.throwIllegalArgument("name is empty")
        }

        /**
         * Allows tab and the characters 0x20 through 0x7e, so an empty value passes. On failure
         * the message includes the value only when HeaderUtils.isSensitive(name) is false, so a
         * sensitive header's value stays out of the exception text.
         */
        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            val length = value.length
            for (i in 0 until length) {
                val ch = value[i]
                if (ch != '\t' && (' ' > ch || ch >= '\u007f')) {
                    val builder = StringBuilder("Unexpected char 0x")
                    CharUtils.checkRadix(16)
                    val hex = Integer.toString(ch.code, 16)
                    val message = builder.append(if (hex.length < 2) "0" + hex else hex).append(" at ").append(i)
                        .append(" in ").append(name).append(" value")
                        .append(if (HeaderUtils.isSensitive(name)) "" else ": " + value).toString()
                    throw IllegalArgumentException(message)
                }
            }
        }

        /**
         * Looks for value in the bytes from index 0 up to end (exclusive), asking the source for
         * more data as needed. Bit 4 of defaults removes the end limit. It returns the absolute
         * index, or -1 when end is 0, the byte is absent, or the source runs out first.
         */
        @JvmStatic
        fun indexOfByte(source: ByteSource, value: Byte, endIndex: Long, defaults: Int): Long {
            var end = endIndex
            if ((defaults and 4) != 0) {
                end = Long.MAX_VALUE
            }
            if (0L <= end) {
                if (0L != end) {
                    var start = 0L
                    // Each pass searches only what is buffered now, capped at end. After a miss,
                    // start moves to the buffered size, so bytes already checked are not scanned
                    // again when request pulls more.
                    while (start < end && source.request(1L + start)) {
                        val buffer = source.buffer()
                        val available = Math.min(end, source.buffer().size)
                        val limit = Math.min(available, buffer.size)
                        Bounds.checkOffsetAndCount(buffer.size, start, limit)
                        val found: Long = run search@{
                            var head = buffer.head
                            if (start == limit || head == null) {
                                return@search -1L
                            }
                            var offset = buffer.size
                            // Picks the closer end of the segment chain. Example: with size 100
                            // and start 70, 30 < 70, so the walk starts from the tail.
                            if (offset - start < start) {
                                // Walk back from the tail when the start index is nearer the end.
                                var segment = buffer.tail
                                // Subtracts segment lengths until offset is at or before start.
                                // That leaves segment on the segment that holds start, with offset
                                // as that segment's first absolute index.
                                while (segment != null && offset > start) {
                                    offset -= (segment.limit - segment.pos).toLong()
                                    if (offset <= start) {
                                        break
                                    }
                                    segment = segment.prev
                                }
                                if (offset != -1L) {
                                    // Scans each segment from max(start − offset, 0) up to
                                    // min(segment size, limit − offset), converting a hit back to
                                    // an absolute index by adding offset.
                                    while (limit > offset) {
                                        val index = Misc.indexOfByte(
                                            segment!!, value, Math.max((start - offset).toInt(), 0),
                                            Math.min(segment.size(), (limit - offset).toInt())
                                        )
                                        if (index != -1) {
                                            return@search offset + index
                                        }
                                        offset += segment.size().toLong()
                                        segment = segment.next
                                        if (segment == null || offset >= limit) {
                                            return@search -1L
                                        }
                                    }
                                    Fail.throwIllegalState("Check failed.")
                                    return 0L
                                }
                            } else {
                                offset = 0L
                                // Moves forward from the head, skipping whole segments that end at
                                // or before start, so that head holds start and offset is its
                                // first index.
                                while (head != null) {
                                    val next = head.limit - head.pos + offset
                                    if (next > start) {
                                        break
                                    }
                                    head = head.next
                                    offset = next
                                }
                                if (offset != -1L) {
                                    while (limit > offset) {
                                        val index = Misc.indexOfByte(
                                            head!!, value, Math.max((start - offset).toInt(), 0),
                                            Math.min(head.size(), (limit - offset).toInt())
                                        )
                                        if (index != -1) {
                                            return@search offset + index
                                        }
                                        offset += head.size().toLong()
                                        head = head.next
                                        if (head == null || offset >= limit) {
                                            return@search -1L
                                        }
                                    }
                                    Fail.throwIllegalState("Check failed.")
                                    return 0L
                                }
                            }
                            -1L
                        }
                        if (found != -1L) {
                            return found
                        }
                        start = source.buffer().size
                    }
                }
                return -1L
            }
            // Reached only when end is negative. The thrown message combines end with the prefix
            // and suffix chosen here.
            val prefix: String
            val suffix: String
            if (end < 0L) {
                prefix = "startIndex (0) and endIndex ("
                suffix = ") should be non negative"
            } else {
                prefix = "startIndex (0) is not within the range [0..endIndex("
                suffix = "))"
            }
            Fail.throwInvalidArgument(CommonUtils.concatLong(end, prefix, suffix))
            return 0L
        }

        /**
         * True when the node's semantics configuration holds trackedKey among its properties,
         * whatever value is stored there.
         */
        @JvmStatic
        fun hasTrackedKey(node: SemanticsNode): Boolean {
            val config = node.config()
            val key = SemanticsKeys.trackedKey
            return config.props.contains(key)
        }

        /**
         * Rejects any negative count, including -1, before reading. The exact count is passed on
         * unchanged.
         */
        @JvmStatic
        fun readByteArray(source: ByteSource, byteCount: Int): ByteArray? {
            val count = byteCount.toLong()
            if (count >= 0L) {
                return readByteArrayInternal(source, byteCount)
            }
            Fail.throwInvalidArgument(CommonUtils.concatLong(count, "byteCount (", ") < 0"))
            return null
        }

        @JvmStatic
        fun readByteArrayInternal(source: ByteSource, byteCount: Int): ByteArray {
            // A size of -1 means read everything. The request doubles until the source stops
            // supplying data or the buffer reaches Int.MAX_VALUE bytes, which is too large for an
            // array. Any other size first requires that many bytes to be buffered.
            var size = byteCount
            if (size == -1) {
                var request = 2147483647L
                while (source.buffer().size < 2147483647L && source.request(request)) {
                    request *= 2L
                }
                if (source.buffer().size >= 2147483647L) {
                    throw IllegalStateException("Can't create an array of size " + source.buffer().size)
                }
                size = source.buffer().size.toInt()
            } else {
                source.require(size)
            }
            val bytes = ByteArray(size)
            val buffer = source.buffer()
            val total = size.toLong()
            Bounds.checkOffsetAndCount(total, 0L, total)
            var offset = 0
            // Copies from the buffer into the array until size bytes are filled. A -1 from
            // readInto throws EOFException, and its message reports the wanted size and the bytes
            // read so far.
            while (offset < size) {
                val read = buffer.readInto(bytes, offset, size)
                if (read == -1) {
                    throw EOFException(
                        StringUtils.concat5(
                            "Source exhausted before reading ", size, " bytes. Only ", offset,
                            " bytes were read."
                        )
                    )
                }
                offset += read
            }
            return bytes
        }

        /**
         * A value of exactly 0.0f returns the shared empty modifier with no layer. Any other value
         * goes into graphicsLayer's fifth float argument, with the other arguments fixed.
         */
        @JvmStatic
        fun layerModifier(value: Float): UiModifier {
            val empty = EmptyModifier.instance
            if (value == 0.0f) {
                return empty
            }
            return Layers.graphicsLayer(empty, 0.0f, 0.0f, 0.0f, 0.0f, value, 0L, null, false, 0L, 0L, 1048319)
        }

        /**
         * XORs every byte in each range the cursor visits with the key, repeating the key as
         * needed. keyIndex carries over between ranges, so masking resumes where the last range
         * stopped. Example: key length 4 and a 6-byte first range use key slots 0,1,2,3,0,1, and
         * the next range starts at slot 2. An empty key makes the modulo throw once any range has
         * data.
         */
        @JvmStatic
        fun xorMask(cursor: BufferCursor, key: ByteArray) {
            val length = key.size
            var keyIndex = 0
            var offset: Long
            do {
                val data = cursor.data
                var start = cursor.start
                val end = cursor.end
                if (data != null) {
                    while (start < end) {
                        val index = keyIndex % length
                        data[start] = (data[start].toInt() xor key[index].toInt()).toByte()
                        start++
                        keyIndex = index + 1
                    }
                }
                val position = cursor.offset
                val buffer = cursor.buffer
                // Throws "no more bytes" when the cursor sits at the buffer's end.
                if (position == buffer.size) {
                    Fail.throwIllegalState("no more bytes")
                    return
                }
                offset = cursor.offset
            } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)).toLong() != -1L)
        }

        /**
         * The int parameter is ignored. All four insets are 0, and only the name varies.
         */
        @JvmStatic
        fun namedZeroInsets(unused: Int, name: String): NamedInsets {
            return NamedInsets(InsetValues(0, 0, 0, 0), name)
        }

        /**
         * compact() runs before count is read. A set with no entries is swapped for the shared
         * ValueSet.empty, and otherwise the same instance is returned.
         */
        @JvmStatic
        fun nonEmptyOrEmpty(values: ValueSet): ValueSet {
            val entries = values.entries
            entries.compact()
            if (entries.count > 0) {
                return values
            }
            return ValueSet.empty
        }

        /**
         * Appends the name as given and then the trimmed value, keeping each name at an even index
         * and its value at the following odd index. No character check happens here, since
         * checkHeaderName and checkHeaderValue are separate calls.
         */
        @JvmStatic
        fun addHeaderLine(builder: ListBuilder, name: String, value: String) {
            val items = builder.items
            items.add(name)
            items.add(StringExt.trim(value).toString())
        }

        /**
         * Reads the name of pair index from slot 2·index. Example: for [A, 1, B, 2], index 1 gives
         * "B". A null from getOrNull throws an IndexOutOfBoundsException naming name[index].
         */
        @JvmStatic
        fun nameAt(headers: HeaderList, index: Int): String {
            return ArrayUtils.getOrNull(index * 2, headers.namesAndValues) as String?
                ?: throw IndexOutOfBoundsException("name[$index]")
        }
}
