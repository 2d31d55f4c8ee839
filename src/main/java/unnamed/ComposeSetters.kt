/*
 * Bundles several unrelated services behind one class whose only per-instance state is the kind
 * byte. The services are an outlined text-field border and container drawn through the composer
 * API, a decoration box that remembers transformed text and forwards change flags to a shared
 * layout, and field colors cached on a color host. The companion keeps per-source sets of
 * pending-delete hashes in a process-wide SharedPreferences, and requests a one-shot location that
 * suspends until LocationManager answers. install uses kind to choose the client pipeline and
 * phase for a hook handler. The pending-delete methods do nothing until preferences is assigned.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.SystemClock
import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Instances differ only in kind, which install reads; every other override ignores it, so any
 * instance answers those calls the same way.
 */
class ComposeSetters(@JvmField val kind: Byte) : LayoutDirectionSource, DensitySource, EquivalencePolicy, InstallHook,
    PositionSource, StoreCleaner, SizeDefault {

    override fun clearStore(store: ClearableStore) {
        store.clear()
    }

    /**
     * Returns the same shared UNIT_DENSITY instance on every call.
     */
    override fun density(): DensityValue = UNIT_DENSITY

    /**
     * Casts the holder's layout to TextLayout, so a holder with any other layout type throws
     * ClassCastException; the index is passed through unchanged.
     */
    override fun positionAt(holder: LayoutHolder, index: Int): Long {
        return (holder.layout as TextLayout).positionOf(index)
    }

    // Both packed halves are NaN, i.e. unspecified.
    override fun unspecifiedSize(): Long = 9205357640488583168L

    /**
     * Returns false even for the same instance, so a caller using this policy sees every new value
     * as different.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean = false

    /**
     * Draws an outlined container. Focus comes from interactionSource; border color and width
     * animate when enabled and are fixed when disabled; the container color is picked by priority:
     * disabled, then error, then focused, then unfocused. changed carries change bits the caller
     * already knows per parameter, and defaults has one bit per defaulted parameter: 0x8 modifier,
     * 0x40 focusedWidth, 0x80 unfocusedWidth.
     */
    fun fieldContainer(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionEvents,
        modifier: UiModifier,
        colors: FieldColors,
        shape: OutlineShape,
        focusedWidth: Float,
        unfocusedWidth: Float,
        composer: ComposeRecorder,
        changed: Int,
        defaults: Int
    ) {
        // Local copies let defaulted widths be replaced and then captured by the restart block.
        var focusedBorder = focusedWidth
        var unfocusedBorder = unfocusedWidth
        composer.startRestartGroup(1035477640)
        // Each parameter owns a 3-bit field in dirty, starting at bit 1; the lower value marks it
        // unchanged and the doubled value marks it changed by the composer's comparison, e.g.
        // enabled gives 2 or 4 and isError 16 or 32.
        var dirty = (if (composer.changedBoolean(enabled)) 4 else 2) or changed or
            (if (composer.changedBoolean(isError)) 32 else 16) or
            (if (composer.changedObject(interactionSource)) 256 else 128)
        val modifierDefault = defaults and 8
        var currentModifier: UiModifier
        if (modifierDefault != 0) {
            // A defaulted modifier is never compared; its replacement with EmptyUiModifier happens
            // only in the defaults step below.
            dirty = dirty or 0xc00
            currentModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composer.changedObject(modifier)) 2048 else 1024)
        } else {
            currentModifier = modifier
        }
        var flags = dirty or (if (composer.changedObject(colors)) 16384 else 8192) or
            (if (composer.changedObject(shape)) 131072 else 65536)
        if ((0x180000 and changed) == 0) {
            // A defaulted focusedWidth is never compared and counts as unchanged (524288); it is
            // resolved to 2.0 in the defaults step.
            val bits = if ((defaults and 0x40) == 0 && composer.changedFloat(focusedBorder)) 1048576 else 524288
            flags = flags or bits
        }
        if ((0xc00000 and changed) == 0) {
            val bits = if ((defaults and 0x80) == 0 && composer.changedFloat(unfocusedBorder)) 8388608 else 4194304
            flags = flags or bits
        }
        // Two values go to shouldExecute: bit 0, which the restart block sets through changed, and
        // whether the masked flags differ from the compared pattern. When shouldExecute returns
        // false, the body is skipped via skipToGroupEnd.
        if (composer.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
            composer.startDefaults()
            // On a restart whose defaults are still valid, the defaults step is skipped and the
            // widths and modifier keep the values captured earlier; only the change fields of
            // defaulted widths are cleared.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                }
                flags = if ((defaults and 0x80) != 0) flags and 0x1c00000.inv() else flags
            } else {
                // First run or invalid defaults: a defaulted modifier becomes EmptyUiModifier, the
                // focused width 2.0 and the unfocused width 1.0, and their change fields (bits
                // 19-21 and 22-24) are cleared.
                if (modifierDefault != 0) {
                    currentModifier = EmptyUiModifier.INSTANCE
                }
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                    focusedBorder = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    flags = flags and 0x1c00000.inv()
                    unfocusedBorder = 1.0f
                }
            }
            composer.endDefaults()
            // The shift moves interactionSource's field from bits 7-9 to bits 1-3 of the callee's
            // flags, e.g. a changed source sets 256, and (256 shr 6) and 0xe gives 4.
            val focused = FieldBorders.focusState(interactionSource, composer, (flags shr 6) and 0xe).value as Boolean
            val borderColor = colors.borderColor(enabled, isError, focused)
            val effectsToken = MotionToken.FastEffects
            val effectsSpec = MotionSpecs.specFor(effectsToken, composer)
            val colorState: ValueState
            // Enabled fields animate color changes with the FastEffects spec; disabled fields
            // switch to the new color at once. The distinct group keys keep the two branches
            // apart, so toggling enabled swaps groups rather than reusing one.
            if (enabled) {
                composer.startGroup(-1674507999)
                colorState = ColorAnimations.animate(borderColor, effectsSpec, null, composer, 0, 12)
                composer.endGroup(false)
            } else {
                composer.startGroup(-1674427244)
                colorState = StateHelpers.rememberUpdated(ColorValue(borderColor), composer)
                composer.endGroup(false)
            }
            // Width uses the FastSpatial spec, while both colors use FastEffects.
            val spatialSpec = MotionSpecs.specFor(MotionToken.FastSpatial, composer)
            val widthState: ValueState
            if (enabled) {
                composer.startGroup(-1674245832)
                // The target width follows focus, so with default widths the border animates from
                // 1.0 to 2.0 on gaining focus and back on losing it.
                widthState = FloatAnimations.animate(if (focused) focusedBorder else unfocusedBorder, spatialSpec, composer)
                composer.endGroup(false)
            } else {
                composer.startGroup(-1674063769)
                // Disabled fields use the unfocused width whatever the focus state, with no
                // animation.
                widthState = StateHelpers.rememberUpdated(WidthValue(unfocusedBorder), composer)
                composer.endGroup(false)
            }
            // The stroke is rebuilt from the current width and color values on each pass and kept
            // in a remembered state.
            val strokeState = StateHelpers.rememberUpdated(
                FieldBorders.stroke((widthState.value as WidthValue).value, (colorState.value as ColorValue).value),
                composer
            )
            // The order sets precedence: a disabled field shows the disabled color even when in
            // error or focused, and error wins over focus. Unlike the border, the container color
            // animates in both enabled and disabled states.
            val containerState = ColorAnimations.animate(
                if (!enabled) colors.disabledContainerColor
                else if (isError) colors.errorContainerColor
                else if (focused) colors.focusedContainerColor
                else colors.unfocusedContainerColor,
                MotionSpecs.specFor(effectsToken, composer), null, composer, 0, 12
            )
            val stroke = strokeState.value as StrokeSpec
            val strokeWidth = stroke.width
            val brush = stroke.brush
            val borderedModifier = currentModifier.then(BorderElement(strokeWidth, brush, shape))
            // A getter reference to the animated state, not its current value, is handed to the
            // draw action.
            val containerColor = ColorProvider(containerState::value)
            // The border is added to the modifier first, then the container shape is drawn behind
            // it, on an empty box that has no content of its own.
            EmptyBox.show(ModifierDraw.behind(borderedModifier, ShapeDrawAction(shape, containerColor, 22)), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        // When a scope is returned, its block re-runs this method with the same arguments and bit
        // 0 set in changed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Captures the resolved modifier and widths, so a restart reuses the values the
            // defaults step chose.
            scope.block = { restartComposer, _ ->
                fieldContainer(
                    enabled, isError, interactionSource, currentModifier, colors, shape,
                    focusedBorder, unfocusedBorder, restartComposer, changed or 1, defaults
                )
            }
        }
    }

    /**
     * Wraps innerField with label, placeholder, icon, suffix and supporting slots through
     * FieldDecoration.layout in the Outlined style. Change bits span two ints because the
     * parameters need more fields than one int holds: dirty covers value through leading, and
     * slotDirty covers trailing onward.
     */
    fun decorationBox(
        value: String,
        innerField: ComposableSlot,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransform: TextTransform,
        interactionSource: InteractionEvents,
        isError: Boolean,
        label: ComposableSlot?,
        placeholder: ComposableSlot?,
        leading: ComposableSlot?,
        trailing: ComposableSlot?,
        suffix: ComposableSlot?,
        supporting: ComposableSlot?,
        colors: FieldColors,
        padding: PaddingSpec,
        container: ContainerSlot,
        composer: ComposeRecorder,
        changed: Int
    ) {
        composer.startRestartGroup(-1732281618)
        var dirty: Int
        // Each parameter is compared only when the caller passed no bits for its field; fields
        // already set in changed are taken as given.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedObject(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedObject(visualTransform)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedObject(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(isError)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(leading)) 536870912 else 268435456)
        }
        // The second int fills its fields unconditionally, with the fixed bits 0x10000 and
        // 0xd80000 set without comparing any argument.
        val slotDirty = 0xd80000 or (if (composer.changedInstance(trailing)) 4 else 2) or
            (if (composer.changedInstance(null)) 32 else 16) or
            (if (composer.changedInstance(suffix)) 256 else 128) or
            (if (!composer.changedInstance(supporting)) 1024 else 2048) or
            (if (composer.changedObject(colors)) 16384 else 8192) or 0x10000
        val paddingUsed: PaddingSpec
        // The body runs when either int differs from its compared pattern or bit 0 of dirty marks
        // a restart, as shouldExecute decides.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (slotDirty and 0x492493) != 4793490)) {
            composer.startDefaults()
            val slotFlags: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                // Both branches clear bits 16-18 of the second int, so the same slot flags reach
                // the layout whether or not defaults were skipped; padding has no default and
                // passes through.
                slotFlags = slotDirty and 0x70000.inv()
                paddingUsed = padding
            } else {
                paddingUsed = padding
                slotFlags = slotDirty and 0x70000.inv()
            }
            composer.endDefaults()
            // Recomputes the transformed text only when value's field reads 4 or visualTransform's
            // reads 16384, the changed states; otherwise the remembered result is reused.
            val invalid = (if ((dirty and 0xe000) == 16384) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
            var remembered = composer.rememberedValue()
            // RememberSentinel.EMPTY marks that nothing is stored yet, so the transform always
            // runs on the first pass.
            if (invalid != 0 || remembered === RememberSentinel.EMPTY) {
                remembered = visualTransform.transform(TextValue(value))
                composer.updateRememberedValue(remembered)
            }
            // Only the raw text of the transform result is passed on.
            val displayText = (remembered as TransformResult).text.raw
            // A fresh FieldLayoutState is created on every run of the body, not remembered.
            val layoutState = FieldLayoutState()
            val labelSlot: ContainerSlot?
            if (label == null) {
                composer.startGroup(1927058812)
                composer.endGroup(false)
                labelSlot = null
            } else {
                composer.startGroup(1927058813)
                labelSlot = SlotFactory.rememberSlot(-1459717586, SlotAdapter(label, 1), composer)
                composer.endGroup(false)
            }
            // Change flags forwarded to the layout call.
            val dirtyShr9 = dirty shr 9
            val slotShl21 = slotFlags shl 21
            // Each term moves one parameter's 3-bit field to where the layout expects it.
            // innerField's bits 4-6 shift left 3 into 7-9. Placeholder's 25-27 and leading's 28-30
            // shift right 9 into 16-18 and 19-21. Trailing, the second slot and suffix shift left
            // 21 into 22-30. The constant 6 fills the lowest field.
            val layoutFlags = ((dirty shl 3) and 0x380) or 6 or (dirtyShr9 and 0x70000) or (dirtyShr9 and 0x380000) or
                (slotShl21 and 0x1c00000) or (slotShl21 and 0xe000000) or (slotShl21 and 0x70000000)
            // In the second layout int, supporting moves to bits 1-3, singleLine to 4-6, enabled
            // stays at 7-9, isError goes to 10-12, interactionSource to 13-15 and colors to 19-21.
            // For example, a changed isError sets 1048576, which shifted right 9 is 2048, inside
            // 0x1c00.
            val layoutFlags2 = (dirty and 0x380) or (((slotFlags shr 9) and 0xe) or ((dirty shr 6) and 0x70)) or
                (dirtyShr9 and 0x1c00) or ((dirty shr 3) and 0xe000) or ((slotFlags shl 6) and 0x380000) or 0xc00000
            FieldDecoration.layout(
                FieldStyle.Outlined, displayText, innerField, layoutState, labelSlot, placeholder, leading, trailing,
                suffix, supporting, singleLine, enabled, isError, interactionSource, paddingUsed, colors, container,
                composer, layoutFlags, layoutFlags2
            )
        } else {
            // On a skipped pass, padding is taken as passed so the restart block still has a value
            // to capture.
            composer.skipToGroupEnd()
            paddingUsed = padding
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Re-invokes with the padding actually used and bit 0 set in changed, marking a
            // restart.
            scope.block = { restartComposer, _ ->
                decorationBox(
                    value, innerField, enabled, singleLine, visualTransform, interactionSource, isError, label,
                    placeholder, leading, trailing, suffix, supporting, colors, paddingUsed, container,
                    restartComposer, changed or 1
                )
            }
        }
    }

    /**
     * Always left-to-right, from the shared companion constant.
     */
    override fun getLayoutDirection(): LayoutDir = LAYOUT_DIRECTION

    /**
     * Removes the given hashes from one source's stored set; the lock is on this instance, so
     * calls on different instances do not exclude each other.
     */
    @Synchronized
    fun clearPendingDeletes(source: String, hashes: Collection<String>) {
        if (hashes.isEmpty()) {
            return
        }
        // Without preferences nothing is removed and nothing is logged.
        val prefs = preferences ?: return
        val current = loadPendingDeletes(source)
        // Set difference: stored {a, b} minus {b, c} gives {a}; hashes that were not stored are
        // ignored.
        val updated = current - hashes.toSet()
        // Writes only when something was removed; apply updates memory at once and saves to disk
        // in the background.
        if (updated != current) {
            prefs.edit().putStringSet("pending_delete_" + source, updated).apply()
        }
    }

    /**
     * kind picks where the handler is attached, and handler must be a HookHandler or the cast
     * throws. Kinds 1, 2, 24, 25 and 26 attach an interceptor to a pipeline phase, with the last
     * constructor number telling variants of the same interceptor class apart. Every other kind
     * adds an entry to the plugin state's handler list.
     */
    override fun install(client: PipelineClient, handler: HandlerFunction) {
        when (kind.toInt()) {
            1 -> {
                val interceptor = handler as HookHandler
                client.sendPipeline.intercept(PipelinePhases.SEND_STATE, HookInterceptor(interceptor, null, 0))
            }
            2 -> {
                val interceptor = handler as HookHandler
                // A new phase object is built and inserted relative to REQUEST_STATE on every
                // install of this kind.
                val phase = NamedPhase("ObservableContent", 4)
                val pipeline = client.requestPipeline
                pipeline.insertPhase(PipelinePhases.REQUEST_STATE, phase)
                pipeline.intercept(phase, RequestHookInterceptor(interceptor, null, 0))
            }
            24 -> {
                val interceptor = handler as HookHandler
                client.receivePipeline.intercept(PipelinePhases.RECEIVE_STATE, HookInterceptor(interceptor, null, 1))
            }
            25 -> {
                val interceptor = handler as HookHandler
                client.requestPipeline.intercept(PipelinePhases.REQUEST_STATE, RequestHookInterceptor(interceptor, null, 1))
            }
            26 -> {
                val interceptor = handler as HookHandler
                // Same pattern on the send pipeline, with the new phase placed relative to
                // SEND_BASE.
                val phase = NamedPhase("AfterState", 4)
                val pipeline = client.sendPipeline
                pipeline.insertPhase(PipelinePhases.SEND_BASE, phase)
                pipeline.intercept(phase, HookInterceptor(interceptor, null, 2))
            }
            else -> {
                val interceptor = handler as HookHandler
                // Looks up this client's plugin state by key; the entry keeps the client alongside
                // the handler.
                val state = PluginLookup.plugin(client, HookPluginState.KEY) as HookPluginState
                val entry = HookEntry(interceptor, client, null)
                state.handlers.add(entry)
            }
        }
    }

    suspend fun cachedCoordinates(): Coordinates? {
        return try {
            val location: Location? = null
            if (location != null) {
                Coordinates(location.latitude, location.longitude)
            } else {
                null
            }
        } catch (e: CancellationException) {
            // CancellationException is rethrown so coroutine cancellation still propagates, while
            // any other exception becomes null.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    suspend fun cachedLocation(): Location? {
        return try {
            val location: Location? = null
            location
        } catch (e: CancellationException) {
            // Same split as above: cancellation propagates, and other exceptions become null.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    suspend fun currentCoordinates(context: Context): Coordinates? {
        // Runs the request on Dispatchers.IO; null comes back when no provider is chosen or the
        // system reports no location.
        val location = withContext(Dispatchers.IO) { requestLocation(context, LocationAccuracy.FINE) }
        if (location != null) {
            return Coordinates(location.latitude, location.longitude)
        }
        return null
    }

    suspend fun currentCoordinatesWithAge(context: Context): Pair<Coordinates, Long>? {
        val location = withContext(Dispatchers.IO) { requestLocation(context, LocationAccuracy.FINE) }
            ?: return null
        // Both values count from boot, so the age is unaffected by wall-clock changes; e.g. now
        // 5,000,000,000 ns and a fix at 3,500,000,000 ns gives 1500 ms.
        val ageMillis = (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000L
        val coordinates = Coordinates(location.latitude, location.longitude)
        return Pair(coordinates, ageMillis)
    }

    /**
     * Adds and removes hashes for one source under this instance's lock, writing only when the set
     * actually changes.
     */
    @Synchronized
    fun updatePendingDeletes(source: String, added: Collection<String>, removed: Collection<String>) {
        if (added.isEmpty() && removed.isEmpty()) {
            return
        }
        val prefs = preferences
        if (prefs == null) {
            // A warning is logged only when additions would be lost; removals dropped for lack of
            // preferences pass silently.
            if (!added.isEmpty()) {
                Log.w("PendingDeletes", "not initialised; " + added.size + " " + source + " delete(s) not recorded")
            }
            return
        }
        val current = loadPendingDeletes(source)
        // Removal is applied after the union, so a hash in both lists ends up absent: stored {a},
        // added {b, c}, removed {c} gives {a, b}.
        val updated = (current + added) - removed.toSet()
        if (updated != current) {
            prefs.edit().putStringSet("pending_delete_" + source, updated).apply()
        }
    }

    companion object {
        /**
         * Shared by every instance. Until it is assigned, pending-delete reads return an empty set
         * and writes return early; Volatile makes the assignment visible to other threads.
         */
        @Volatile
        @JvmField
        var preferences: SharedPreferences? = null

        /**
         * Each instance constant differs only in kind; kinds with no install case fall into its
         * plugin-state branch.
         */
        @JvmField val SEND_HOOK = ComposeSetters(1)
        @JvmField val OBSERVABLE_CONTENT_HOOK = ComposeSetters(2)
        @JvmField val VARIANT_3 = ComposeSetters(3)
        @JvmField val VARIANT_4 = ComposeSetters(4)
        @JvmField val EMPTY_VALUE_HOLDER = ValueHolder(null)
        @JvmField val VARIANT_5 = ComposeSetters(5)
        @JvmField val TYPED_MARKER = TypedMarker(28)
        @JvmField val INDEXED_MARKER_12 = IndexedMarker(12)
        @JvmField val INDEXED_MARKER_13 = IndexedMarker(13)
        @JvmField val INDEXED_MARKER_14 = IndexedMarker(14)
        @JvmField val INDEXED_MARKER_15 = IndexedMarker(15)
        @JvmField val FLAG_MARKER = FlagMarker(1)
        @JvmField val ORDINAL_MARKER_0 = OrdinalMarker(0)
        @JvmField val ORDINAL_MARKER_1 = OrdinalMarker(1)
        @JvmField val ORDINAL_MARKER_2 = OrdinalMarker(2)
        @JvmField val VARIANT_7 = ComposeSetters(7)
        @JvmField val VARIANT_9 = ComposeSetters(9)
        @JvmField val VARIANT_10 = ComposeSetters(10)
        @JvmField val VARIANT_11 = ComposeSetters(11)
        @JvmField val LAYOUT_DIRECTION = LayoutDir.Ltr
        @JvmField val UNIT_DENSITY = FixedDensity(1.0f, 1.0f)
        @JvmField val VARIANT_12 = ComposeSetters(12)
        @JvmField val VARIANT_13 = ComposeSetters(13)
        @JvmField val VARIANT_14 = ComposeSetters(14)
        @JvmField val VARIANT_15 = ComposeSetters(15)
        @JvmField val VARIANT_17 = ComposeSetters(17)
        @JvmField val VARIANT_18 = ComposeSetters(18)
        @JvmField val VARIANT_19 = ComposeSetters(19)
        @JvmField val VARIANT_20 = ComposeSetters(20)
        @JvmField val PENDING_DELETES = ComposeSetters(21)
        @JvmField val VARIANT_22 = ComposeSetters(22)
        @JvmField val VARIANT_23 = ComposeSetters(23)
        @JvmField val RECEIVE_HOOK = ComposeSetters(24)
        @JvmField val REQUEST_HOOK = ComposeSetters(25)
        @JvmField val AFTER_STATE_HOOK = ComposeSetters(26)
        @JvmField val VARIANT_27 = ComposeSetters(27)
        @JvmField val VARIANT_28 = ComposeSetters(28)
        @JvmField val VARIANT_29 = ComposeSetters(29)

        @JvmStatic
        fun resolveStyle(idx: Int, composer: ComposeRecorder): FieldColors {
            // Reads the color host from the composer locals and returns that host's cached or
            // newly built field colors.
            return rememberStyle(composer.consume(ColorHostLocals.LocalColorHost) as ColorHost, composer)
        }

        @JvmStatic
        fun createController(serializer: ValueSerializer, fileProducer: FileProducer): StoreController {
            // Each call creates its own IO scope with a job from JobFactory, plus file storage and
            // a single store task, all handed to the controller.
            val scope = CoroutineScope(Dispatchers.IO + JobFactory.newJob())
            val storage = FileStorage(serializer, fileProducer)
            val callback = StoreCallback(9)
            val tasks = listOf(StoreTask(emptyList<Any>(), null, 19))
            return StoreController(storage, tasks, callback, scope)
        }

        @JvmStatic
        fun currentHost(composer: ComposeRecorder): ColorHost =
            composer.consume(ColorHostLocals.LocalColorHost) as ColorHost

        @JvmStatic
        fun rememberStyle(host: ColorHost, composer: ComposeRecorder): FieldColors {
            // Field colors are cached on the host, so the full set is built once per host. When a
            // cached set exists, its selection colors are checked against the current local on
            // each call; if they differ, a copy with the new ones replaces the cache.
            var cached = host.cachedFieldColors
            if (cached == null) {
                // An empty group with its own key keeps the group structure matching in both
                // branches.
                composer.startGroup(390452338)
                composer.endGroup(false)
            } else {
                composer.startGroup(390452339)
                val selection = composer.consume(SelectionColorLocals.LocalSelectionColors) as SelectionColorSet
                if (cached.selectionColors != selection) {
                    cached = FieldColors.withSelectionColors(cached, selection)
                    host.cachedFieldColors = cached
                }
                composer.endGroup(false)
            }
            if (cached == null) {
                composer.startGroup(-1788321191)
                // Disabled text, icons, labels, supporting, prefix and suffix use their color at
                // alpha 0.38, and the disabled indicator uses 0.12; all four container colors are
                // transparent. The placeholder group repeats INPUT_PLACEHOLDER, with DISABLED_TEXT
                // at 0.38 in the third slot, following the focused, unfocused, disabled, error
                // order of the label colors.
                val colors = FieldColors(
                    ColorHostLocals.colorFor(host, FieldColorTokens.FOCUSED_TEXT),
                    ColorHostLocals.colorFor(host, FieldColorTokens.UNFOCUSED_TEXT),
                    ColorValue.withAlpha(0.38f, ColorHostLocals.colorFor(host, FieldColorTokens.DISABLED_TEXT)),
                    ColorHostLocals.colorFor(host, FieldColorTokens.ERROR_TEXT),
                    ColorValue.TRANSPARENT,
                    ColorValue.TRANSPARENT,
                    ColorValue.TRANSPARENT,
                    ColorValue.TRANSPARENT,
                    ColorHostLocals.colorFor(host, FieldColorTokens.CURSOR),
                    ColorHostLocals.colorFor(host, FieldColorTokens.ERROR_CURSOR),
                    composer.consume(SelectionColorLocals.LocalSelectionColors) as SelectionColorSet,
                    ColorHostLocals.colorFor(host, FieldColorTokens.FOCUSED_INDICATOR),
                    ColorHostLocals.colorFor(host, FieldColorTokens.UNFOCUSED_INDICATOR),
                    ColorValue.withAlpha(0.12f, ColorHostLocals.colorFor(host, FieldColorTokens.DISABLED_INDICATOR)),
                    ColorHostLocals.colorFor(host, FieldColorTokens.ERROR_INDICATOR),
                    ColorHostLocals.colorFor(host, FieldColorTokens.FOCUSED_LEADING_ICON),
                    ColorHostLocals.colorFor(host, FieldColorTokens.UNFOCUSED_LEADING_ICON),
                    ColorValue.withAlpha(0.38f, ColorHostLocals.colorFor(host, FieldColorTokens.DISABLED_LEADING_ICON)),
                    ColorHostLocals.colorFor(host, FieldColorTokens.ERROR_LEADING_ICON),
                    ColorHostLocals.colorFor(host, FieldColorTokens.FOCUSED_TRAILING_ICON),
                    ColorHostLocals.colorFor(host, FieldColorTokens.UNFOCUSED_TRAILING_ICON),
                    ColorValue.withAlpha(0.38f, ColorHostLocals.colorFor(host, FieldColorTokens.DISABLED_TRAILING_ICON)),
                    ColorHostLocals.colorFor(host, FieldColorTokens.ERROR_TRAILING_ICON),
                    ColorHostLocals.colorFor(host, FieldColorTokens.FOCUSED_LABEL),
                    ColorHostLocals.colorFor(host, FieldColorTokens.UNFOCUSED_LABEL),
                    ColorValue.withAlpha(0.38f, ColorHostLocals.colorFor(host, FieldColorTokens.DISABLED_LABEL)),
                    ColorHostLocals.colorFor(host, FieldColorTokens.ERROR_LABEL),
                    ColorHostLocals.colorFor(host, FieldColorTokens.INPUT_PLACEHOLDER),
                    ColorHostLocals.colorFor(host, FieldColorTokens.INPUT_PLACEHOLDER),
                    ColorValue.withAlpha(0.38f, ColorHostLocals.colorFor(host, FieldColorTokens.DISABLED_TEXT)),
                    ColorHostLocals.colorFor(host, FieldColorTokens.INPUT_PLACEHOLDER),
                    ColorHostLocals.colorFor(host, FieldColorTokens.FOCUSED_SUPPORTING),
                    ColorHostLocals.colorFor(host, FieldColorTokens.UNFOCUSED_SUPPORTING),
                    ColorValue.withAlpha(0.38f, ColorHostLocals.colorFor(host, FieldColorTokens.DISABLED_SUPPORTING)),
                    ColorHostLocals.colorFor(host, FieldColorTokens.ERROR_SUPPORTING),
                    ColorHostLocals.colorFor(host, FieldColorTokens.INPUT_PREFIX),
                    ColorHostLocals.colorFor(host, FieldColorTokens.INPUT_PREFIX),
                    ColorValue.withAlpha(0.38f, ColorHostLocals.colorFor(host, FieldColorTokens.INPUT_PREFIX)),
                    ColorHostLocals.colorFor(host, FieldColorTokens.INPUT_PREFIX),
                    ColorHostLocals.colorFor(host, FieldColorTokens.INPUT_SUFFIX),
                    ColorHostLocals.colorFor(host, FieldColorTokens.INPUT_SUFFIX),
                    ColorValue.withAlpha(0.38f, ColorHostLocals.colorFor(host, FieldColorTokens.INPUT_SUFFIX)),
                    ColorHostLocals.colorFor(host, FieldColorTokens.INPUT_SUFFIX)
                )
                // Stored before returning, so later calls for this host take the cached branch.
                host.cachedFieldColors = colors
                composer.endGroup(false)
                return colors
            }
            composer.startGroup(-1788515437)
            composer.endGroup(false)
            return cached
        }

        @JvmStatic
        fun currentColors(composer: ComposeRecorder): ThemeColors =
            composer.consume(ThemeColorLocals.LocalThemeColors) as ThemeColors

        @JvmStatic
        fun currentTypography(composer: ComposeRecorder): ThemeTypography =
            composer.consume(ThemeTypographyLocals.LocalThemeTypography) as ThemeTypography

        @JvmStatic
        fun recordPendingDelete(source: String, hashes: Collection<String>) {
            // Routes through the PENDING_DELETES instance, so recordings share that instance's
            // lock.
            PENDING_DELETES.updatePendingDeletes(source, hashes, emptyList())
        }

        @JvmStatic
        fun loadPendingDeletes(source: String): Set<String> {
            val prefs = preferences
            if (prefs != null) {
                val stored = prefs.getStringSet("pending_delete_" + source, null)
                if (stored != null) {
                    // Copies so callers never hold the set object returned by SharedPreferences.
                    return stored.toSet()
                }
            }
            return emptySet()
        }

        @JvmStatic
        suspend fun requestLocation(context: Context, accuracy: LocationAccuracy): Location? {
            // Picks one enabled provider and suspends for a single current fix from it.
            val locationManager = context.getSystemService(LocationManager::class.java)
            if (locationManager != null) {
                // Only enabled providers are listed; a failure to list counts as none, which leads
                // to a null result.
                val allProviders = runCatching { locationManager.getProviders(true) }.getOrDefault(emptyList())
                // Preference order: fused on Android S and later, then network, then gps only for
                // FINE accuracy. For example, on a device with only gps enabled, FINE picks gps
                // while any other accuracy returns null.
                val providerToUse: String? = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && "fused" in allProviders -> "fused"
                    "network" in allProviders -> "network"
                    accuracy == LocationAccuracy.FINE && "gps" in allProviders -> "gps"
                    else -> null
                }
                if (providerToUse != null) {
                    return suspendCancellableCoroutine { continuation ->
                        val cancellationSignal = CancellationSignal()
                        // Cancelling the coroutine cancels the system request through the signal.
                        continuation.invokeOnCancellation { cancellationSignal.cancel() }
                        try {
                            // The callback runs on the main executor and resumes with whatever
                            // location the system gives, which may be null.
                            locationManager.getCurrentLocation(
                                providerToUse,
                                cancellationSignal,
                                context.mainExecutor
                            ) { location -> continuation.resume(location) }
                        } catch (e: Exception) {
                            // A throwing request resumes with null, but only while the coroutine
                            // is still active.
                            if (continuation.isActive) {
                                continuation.resume(null)
                            }
                        }
                    }
                }
            }
            return null
        }
    }
}
