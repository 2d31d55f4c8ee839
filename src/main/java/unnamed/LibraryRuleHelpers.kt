/*
 * Gathers standalone helpers that work on Compose runtime, UI, foundation and HTTP header objects,
 * plus three vector icon factories. The autofill helper reads a node's own semantics properties
 * first, then a copy of its config merged with descendants, and only then writes into the platform
 * ViewStructure, adding bounds looked up in the pending-work table. The two rememberSaved wrappers
 * copy their inputs and reshape the changed flags before delegating to rememberSavedKeyed.
 * rememberSavedKeyed keeps a SaveableHolder and a HolderUpdate in the composer's remembered slots
 * and registers the update as a side effect. Each icon factory stores its built icon in a
 * RuleHelpers field and returns that cached value on later calls, so the path is built only while
 * the field is null.
 */
package unnamed
import androidx.compose.foundation.content.MediaType
import androidx.compose.ui.semantics.Role

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.util.Log
import unnamed.Log as LogContent
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import com.example.plando.application.PlandoApplication
import com.sepamo.app.R
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

private typealias SemanticsKey = androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>

/**
 * Library internals moved out of RuleHelpersUi verbatim: compose-ui's autofill structure, the slot writer's skip and
 * scope adoption, rememberSaveable, foundation's lazy-list average item size and pinned/beyond-bounds item indices,
 * alignment-line positions over the internal node chain, a never-equal trigger state, ktor's content length/type
 * header helpers and material-icons builders (ListAlt, MusicNote, PinDrop; the build uses the real icons). Out of the
 * build: they read those libraries' internal classes.
 */
object LibraryRuleHelpers {
    // Scans first and writes later: the locals below start as "not seen" and are filled during the
    // scans, so that results depending on several keys (autofill type, checkable, sensitivity,
    // class name) can be combined after both scans finish.
    fun populateAutofillStructure(
        structure: ViewStructure,
        node: ComposeNode,
        id: AutofillId,
        packageName: String,
        pendingWork: PendingWork,
    ) {
        // Starts true, so the node is reported as sensitive unless a sensitiveData key with value
        // false is found.
        var sensitiveData = true
        var autofillKind: KeyInfo? = null
        var editable = false
        var toggle: SwitchState? = null
        var editableText: AnnotatedText? = null
        var valueHolder: AutofillItem? = null
        var hints: TextList? = null
        var selected: Boolean? = null
        var role: Role? = null
        var password = false
        var maxLength: Number? = null
        var contentData: Any? = null
        // First pass reads only the node's own config, not merged children.
        val config = node.semanticsConfig()
        if (config != null) {
            val props = config.props
            val keys = props.keys
            val values = props.values
            val metadata = props.metadata
            // Metadata holds one long per group of eight slots, one byte per slot; a metadata
            // array shorter than two words gives a negative lastGroup and no scan.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    // a metadata byte below 0x80 marks an occupied slot
                    if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 for each group before lastGroup and 7 at lastGroup: with
                        // lastGroup 2, group 0 gives (-2).inv() = 1, ushr 31 = 0, so 8; group 2
                        // gives 0.inv() = -1, ushr 31 = 1, so 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                // Slot index is group times eight plus slot, so group 2, slot 3
                                // gives 19; the same index reads both keys and values.
                                val index = (group shl 3) + slot
                                val key = keys[index] as SemanticsKey
                                val value = values[index]
                                // Some branches write straight to the structure (description,
                                // focus, click, long click, focusable); the others record a value
                                // for use after the scans.
                                if (key == ComposeSetters.autofillKind) {
                                    autofillKind = value as KeyInfo
                                } else if (key == ComposeSetters.contentDescription) {
                                    // Only the first description in the list is used; an empty
                                    // list leaves the structure's description unset.
                                    val description = (value as List<*>).firstOrNull() as String?
                                    if (description != null) {
                                        structure.setContentDescription(description)
                                    }
                                } else if (key == ComposeSetters.contentHints) {
                                    hints = value as TextList
                                } else if (key == ComposeSetters.autofillValue) {
                                    valueHolder = value as AutofillItem
                                } else if (key == ComposeSetters.editableText) {
                                    editableText = value as AnnotatedText
                                } else if (key == ComposeSetters.focused) {
                                    structure.setFocused(value as Boolean)
                                } else if (key == ComposeSetters.maxTextLength) {
                                    maxLength = value as Int
                                } else if (key == ComposeSetters.password) {
                                    // The presence of the password key alone marks the node; its
                                    // value is not read.
                                    password = true
                                } else if (key == ComposeSetters.sensitiveData) {
                                    sensitiveData = value as Boolean
                                } else if (key == ComposeSetters.role) {
                                    role = value as Role
                                } else if (key == ComposeSetters.selected) {
                                    selected = value as Boolean
                                } else if (key == ComposeSetters.toggleState) {
                                    toggle = value as SwitchState
                                } else if (key == ComposeActions.onClick) {
                                    structure.setClickable(true)
                                } else if (key == ComposeActions.onLongClick) {
                                    structure.setLongClickable(true)
                                } else if (key == ComposeActions.requestFocus) {
                                    structure.setFocusable(true)
                                } else if (key == ComposeActions.setText) {
                                    // The presence of setText marks the node editable, which later
                                    // selects autofill type 1 and the EditText class name.
                                    editable = true
                                }
                                // Outside the else-if chain and gated on API 34 or higher; the
                                // value is only kept here and acted on later for API 35 or higher.
                                if (Build.VERSION.SDK_INT >= 34 && key == ExtraSemantics.contentDataType) {
                                    contentData = value
                                }
                            }
                            // Moves the next slot's byte into the low position that the check
                            // above tests.
                            word = word shr 8
                        }
                        // Only lastGroup has fewer than eight slots, so leaving here ends the
                        // scan.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
        // Second pass: when the node merges descendants and does not clear them, mergeFrom is
        // applied to a copy of its config.
        var merged = node.semanticsConfig()
        if (merged != null && merged.mergeDescendants && !merged.clearing) {
            merged = merged.copy()
            // Explicit stack sized from the child count; popping from the end visits the last
            // pushed child first.
            val stack = ComposeCollector(((node.children() as ChildList).vector as GrowableArray).size)
            stack.pushAll(node.children())
            while (stack.isNotEmpty()) {
                val child = stack.removeAt(stack.size - 1) as ComposeNode
                val childConfig = child.semanticsConfig()
                // A child with no config, or one that merges its own descendants, is skipped along
                // with its subtree; a clearing child is merged, but its children are not pushed.
                if (childConfig != null && !childConfig.mergeDescendants) {
                    merged.mergeFrom(childConfig)
                    if (!childConfig.clearing) {
                        stack.pushAll(child.children())
                    }
                }
            }
        }
        // Only disabled and text are read from the merged config, so a disabled or text-bearing
        // descendant affects this node.
        var textList: List<*>? = null
        if (merged != null) {
            val props = merged.props
            val keys = props.keys
            val values = props.values
            val metadata = props.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index] as SemanticsKey
                                val value = values[index]
                                // The presence of the disabled key disables the node regardless of
                                // its value.
                                if (key == ComposeSetters.disabled) {
                                    structure.setEnabled(false)
                                } else if (key == ComposeSetters.text) {
                                    textList = value as List<*>
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
        // A node without an owner reports -1 as its id.
        var semanticsId: Int? = node.semanticsId
        if (node.owner() == null) {
            semanticsId = null
        }
        val intValue = semanticsId ?: -1
        // The same id is passed to both setAutofillId and setId.
        structure.setAutofillId(id, intValue)
        structure.setId(intValue, packageName, null, null)
        // Order of precedence: an explicit autofill kind, then editable (1), then a toggle (2);
        // with none of these, the type is left unset.
        val autofillType: Number? = if (autofillKind != null) {
            autofillKind.code.toInt()
        } else if (editable) {
            1
        } else if (toggle != null) {
            2
        } else {
            null
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.toInt())
        }
        // When both editableText and valueHolder are present, the second call is made last, so the
        // explicit autofill value is what the structure keeps.
        if (editableText != null) {
            structure.setAutofillValue(AutofillValue.forText(TextHelpers.autofillText(editableText.text)))
        }
        if (valueHolder != null) {
            structure.setAutofillValue(valueHolder.value)
        }
        if (hints != null) {
            // toHints may return null, and then no hints are set.
            val hintArray = HintMapper.toHints(hints)
            if (hintArray != null) {
                structure.setAutofillHints(hintArray)
            }
        }
        val nodeId = node.semanticsId
        // The node's slot holds two longs, top-left and bottom-right, each with x in the high 32
        // bits and y in the low 32 bits. With top-left (10 shl 32) or 20 and bottom-right (110 shl
        // 32) or 70, the dimens are left 10, top 20, width 100, height 50.
        val boundsNode = pendingWork.nodes.get(nodeId) as ComposeNode?
        if (boundsNode != null && boundsNode.layoutState != -4) {
            val table = pendingWork.bounds
            val slot = pendingWork.slotOf(boundsNode)
            val data = table.data as LongArray
            val topLeft = data[slot]
            val bottomRight = data[slot + 1]
            val left = (topLeft shr 32).toInt()
            val top = topLeft.toInt()
            structure.setDimens(left, top, 0, 0, (bottomRight shr 32).toInt() - left, bottomRight.toInt() - top)
        }
        if (selected != null) {
            structure.setSelected(selected)
        }
        // A toggle state takes precedence for checkable and checked. Without one, a selected flag
        // makes the node checkable unless the role is a tab.
        if (toggle != null) {
            structure.setCheckable(true)
            structure.setChecked(toggle == SwitchState.On)
        } else if (selected != null && (role == null || role != Role.Tab)) {
            structure.setCheckable(true)
            structure.setChecked(selected)
        }
        // The node counts as sensitive when it has the password key or when its mapped hints
        // contain the hint that CodecNames.password maps to. sensitiveData can add sensitivity but
        // not remove it.
        val passwordHint = HintMapper.toHints(CodecNames.password).first()
        val hintArray = if (hints != null) HintMapper.toHints(hints) else null
        val passwordHinted = hintArray != null && hintArray.indexOf(passwordHint) >= 0
        val sensitive = password || passwordHinted
        structure.setDataIsSensitive(sensitive || sensitiveData)
        structure.setVisibility(if (!node.nodeChain.outerCoordinator.isTransparent()) 0 else 4)
        // Each entry gets a trailing newline, so texts "a" and "b" give "a\nb\n". The TextView
        // class set here can be overridden by the role and EditText steps below, because they run
        // later.
        if (textList != null) {
            val size = textList.size
            var joined = ""
            for (i in 0 until size) {
                val line = (textList[i] as AnnotatedText).text
                joined = joined + line + "\n"
            }
            structure.setText(joined)
            structure.setClassName("android.widget.TextView")
        }
        // The role class applies only to nodes with no children.
        if ((node.children() as ChildList).isEmpty() && role != null) {
            val className = PlatformBits.roleClassName(role)
            if (className != null) {
                structure.setClassName(className)
            }
        }
        // Written last, so EditText overrides both TextView and any role class.
        if (editable) {
            structure.setClassName("android.widget.EditText")
            if (maxLength != null) {
                structure.setMaxTextLength(maxLength.toInt())
            }
            // This input type is set only for editable nodes made sensitive by the password key or
            // hint, not by sensitiveData alone.
            if (sensitive) {
                structure.setInputType(129)
            }
        }
        // contentData is acted on only on API 35 or higher, although it is recorded from API 34.
        if (Build.VERSION.SDK_INT >= 35 && contentData != null) {
            MiscHooks.onContentDataType()
        }
    }

    // Closes groups on the writer until index lies strictly inside the current parent group, or
    // both the parent and the index are 0. In each step the applier moves up when the closed group
    // is a node group, so the writer and the applier stay at the same depth.
    fun skipToIndex(writer: StepContext, applier: NodeApplier, index: Int) {
        while (true) {
            val parent = writer.parentGroup
            // With parent 5 and parentGroupEnd 12, index 8 returns at once, while index 12 or 5
            // closes the parent and checks again.
            if (index > parent && index < writer.parentGroupEnd || parent == 0 && index == 0) {
                return
            }
            writer.skipToGroupEnd()
            // Checked before endGroup, while parentGroup still names the group being closed.
            if (writer.isNode(writer.parentGroup)) {
                applier.up()
            }
            writer.endGroup()
        }
    }

    // Moves bits 4 to 6 of changed into bits 10 to 12 and adds 0x180: changed 0x10 gives 0x400
    // masked to 0x400, then 0x580. The saver is the default one.
    fun rememberSaved(inputs: Array<Any?>, init: () -> Any?, mq: UiComposer, changed: Int): Any? =
        rememberSavedKeyed(
            Arrays.copyOf(inputs, inputs.size),
            ComposeOps.defaultSaver,
            init,
            mq,
            ((changed shl 6) and 0x1c00) or 0x180,
        )

    fun rememberSavedKeyed(inputs: Array<Any?>, saver: StateSaver, init: () -> Any?, mq: UiComposer, changed: Int): Any? {
        // The compound key hash in base 36 is used to restore from the registry, is stored in the
        // holder and is itself checked for change.
        val key = mq.compoundKeyHash.toString(36)
        val registry = mq.consume(SaveRegistryLocal.local) as SaveRegistry?
        var remembered = mq.rememberedValue()
        var result: Any? = null
        val empty = ComposerDefaults.EMPTY
        // On first composition the slot is EMPTY: a value restored from the registry through the
        // saver wins, otherwise init() supplies one, and the new holder is stored for later
        // compositions.
        if (remembered == empty) {
            val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
            val initial = restored ?: init()
            val created = SaveableHolder(saver, registry, key, initial, inputs)
            mq.updateRememberedValue(created)
            remembered = created
        }
        val holder = remembered as SaveableHolder
        // The held value is reused only when the inputs match element by element; on a mismatch,
        // or when the held value is null, init() runs again.
        if (Arrays.equals(inputs, holder.inputs)) {
            result = holder.value
        }
        if (result == null) {
            result = init()
        }
        // Non-short-circuit or, so every changed check runs even after one returns true. Both
        // wrappers pass zero in bits 4 to 6, which gives 0x30 after the XOR, above 32, so the
        // composer is asked about the saver; 0x20 in those bits counts it as changed directly, and
        // 0x10 skips it.
        val invalid = mq.changedInstance(holder) or
            (((changed and 0x70) xor 0x30) > 32 && mq.changedInstance(saver) || (changed and 0x30) == 32) or
            mq.changedInstance(registry) or mq.changed(key) or mq.changedInstance(result) or mq.changedInstance(inputs)
        var effect = mq.rememberedValue()
        val value: Any?
        if (!invalid && effect != empty) {
            value = result
        } else {
            value = result
            val update = HolderUpdate(holder, saver, registry, key, value, inputs, 6.toByte())
            mq.updateRememberedValue(update)
            effect = update
        }
        @Suppress("UNCHECKED_CAST")
        ComposeOps.sideEffect(effect as () -> Unit, mq)
        return value
    }

    // Shifts by 3 instead of 6, moving bits 7 to 9 into bits 10 to 12: changed 0x80 gives 0x400,
    // then 0x580.
    fun rememberSavedWithSaver(inputs: Array<Any?>, saver: StateSaver, init: () -> Any?, mq: UiComposer, changed: Int): Any? =
        rememberSavedKeyed(Arrays.copyOf(inputs, inputs.size), saver, init, mq, ((changed shl 3) and 0x1c00) or 0x180)

    // Integer mean of the visible item sizes plus spacing: sizes 100, 100 and 101 with spacing 8
    // give 301 / 3 = 100, then 108. No visible items gives 0, without spacing.
    fun averageItemSize(info: ListLayoutInfo): Int {
        val items = info.visibleItems
        if (items.isEmpty()) {
            return 0
        }
        val size = items.size
        var total = 0
        for (i in 0 until size) {
            total += (items[i] as VisibleItemInfo).size
        }
        return total / items.size + info.spacing
    }

    // For each anchor, reads the first data slot of its group and, when that slot holds a
    // RestartScope, sets its owner to the given host.
    fun adoptScopes(writer: StepContext, anchors: List<*>, owner: CompositionHost) {
        if (!anchors.isEmpty()) {
            val size = anchors.size
            for (i in 0 until size) {
                val group = writer.anchorIndex(anchors[i] as SlotAnchor)
                val address = writer.groupAddress(group)
                val slot = writer.slotStart(writer.groups, address)
                // A group whose slot start is not below the next group's data start has no data,
                // so it yields EMPTY and is skipped.
                val value: Any? = if (slot < writer.dataStart(writer.groups, writer.groupAddress(group + 1))) {
                    writer.slots[writer.dataAddress(slot)]
                } else {
                    ComposerDefaults.EMPTY
                }
                val scope = value as? RestartScope
                if (scope != null) {
                    scope.owner = owner
                }
            }
        }
    }

    // Returns the line's position in this node: the node's own measured value if present, else the
    // child's position shifted by the child's placement, else Int.MIN_VALUE.
    fun alignmentLinePosition(node: PlaceableNode, line: AlignLine): Int {
        val child = node.childNode()
        if (child == null) {
            InternalErrors.illegalState("Child of $node cannot be null when calculating alignment line")
        }
        // A null entry for a line the node has measured falls through to Int.MIN_VALUE without
        // consulting the child.
        if (node.layoutResult().alignmentLines().containsKey(line)) {
            val position = node.layoutResult().alignmentLines().get(line) as Int?
            if (position != null) {
                return position
            }
        } else {
            val position = child!!.alignmentPosition(line)
            if (position != Int.MIN_VALUE) {
                // Both flags are saved, set to true around replace() and then restored, so the
                // prior state survives this extra placement.
                val placingForAlignment = node.placingForAlignment
                val shallowPlacing = node.shallowPlacing
                child.placingForAlignment = true
                node.shallowPlacing = true
                node.replace()
                child.placingForAlignment = placingForAlignment
                node.shallowPlacing = shallowPlacing
                // The packed position holds x in the high 32 bits and y in the low 32 bits. A
                // horizontal line adds y and a vertical one adds x, so a child at (30, 40) with a
                // horizontal line at 12 gives 52.
                return position + (
                    if (line is HorizontalAlignLine) {
                        child.packedPosition() and 0xffffffffL
                    } else {
                        child.packedPosition() shr 32
                    }
                    ).toInt()
            }
        }
        return Int.MIN_VALUE
    }

    // Builds a sorted index list: every index from the smallest interval start to the largest
    // interval end, capped at itemCount - 1, plus pinned items outside that range.
    fun requiredItemIndices(provider: ItemProvider, pinnedHolder: PinnedItemsHolder, rangeHolder: IntervalHolder): IndexList {
        val pinned = StateReads.read(pinnedHolder.state).items
        val ranges = rangeHolder.intervals
        // With no intervals, first stays 1 and last becomes 0. The range loop then adds nothing,
        // and every valid pinned index passes the outside-range test.
        var first = 1
        if (ranges.size == 0 && pinned.isEmpty()) {
            return IndexLists.EMPTY
        }
        val result = IndexList()
        val last: Int
        if (rangeHolder.intervals.size != 0) {
            val count = ranges.size
            if (count == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val content = ranges.content
            // Intervals starting at 3 and 10 and ending at 7 and 12, with 11 items, give first 3
            // and last min(12, 10) = 10.
            first = (content[0] as IndexInterval).start
            for (i in 0 until count) {
                val start = (content[i] as IndexInterval).start
                if (start < first) {
                    first = start
                }
            }
            if (first < 0) {
                Checks.fail("negative minIndex")
            }
            val count2 = ranges.size
            if (count2 == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val content2 = ranges.content
            var end = (content2[0] as IndexInterval).end
            for (i in 0 until count2) {
                val candidate = (content2[i] as IndexInterval).end
                if (candidate > end) {
                    end = candidate
                }
            }
            last = Math.min(end, provider.itemCount() - 1)
        } else {
            last = 0
        }
        val pinnedCount = pinned.count()
        for (i in 0 until pinnedCount) {
            val item = pinned.get(i) as PinnedItem
            // A resolved index inside first..last is skipped because the range loop adds it, so no
            // index is added twice; an index outside 0 until itemCount is dropped.
            val index = LayoutKit.findIndexByKey(item.index, provider, item.key)
            if ((first > index || index > last) && index >= 0 && index < provider.itemCount()) {
                result.add(index)
            }
        }
        // Inclusive range; when last is below first (for example, no items gives last -1), nothing
        // is added.
        if (first <= last) {
            while (true) {
                result.add(first)
                if (first == last) {
                    break
                }
                first++
            }
        }
        val size = result.size
        if (size == 0) {
            return result
        }
        // Sorts only the used prefix of the backing array.
        Arrays.sort(result.content, 0, size)
        return result
    }

    // The stored value is Unit, so any use of this state rests on its policy,
    // UiConstants.neverEqual, rather than on its value.
    fun newTriggerState(): MutableUiState = SimpleMutableState(Unit, UiConstants.neverEqual)

    // A missing header, or one that does not parse as a Long, gives null.
    fun contentLength(message: HttpMessage): Long? {
        val value = message.headers().get("Content-Length")
        if (value != null) {
            return value.toLongOrNull()
        }
        return null
    }

    // A missing header gives null; parsing of a present value is left to
    // SharedOps.parseContentType.
    fun responseContentType(message: HttpMessage): MediaType? {
        val value = message.headers().get("Content-Type")
        if (value != null) {
            return SharedOps.parseContentType(value)
        }
        return null
    }

    fun requestContentType(request: RequestBuilder): MediaType? {
        val value = request.headers.get("Content-Type")
        if (value != null) {
            return SharedOps.parseContentType(value)
        }
        return null
    }

    // Validation runs before clearing, so if it throws, the old values stay; otherwise exactly one
    // Content-Type value remains.
    fun setContentType(request: RequestBuilder, type: MediaType) {
        val headers = request.headers
        val value = type.toString()
        headers.validateValue(value)
        val values = headers.valuesFor("Content-Type")
        values.clear()
        values.add(value)
    }

    // Built on the first call while the cached field is null, then stored and returned from cache.
    fun listAltIcon(): VectorIcon {
        val cached = RuleHelpers.listAltIcon
        if (cached != null) {
            return cached
        }
        val builder = IconBuilder("AutoMirrored.Filled.ListAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val fill = SolidFill(ColorValues.black)
        val path = IconPathBuilder(2.toByte())
        path.moveTo(19.0f, 5.0f)
        path.verticalLineToRelative(14.0f)
        path.lineTo(5.0f, 19.0f)
        path.lineTo(5.0f, 5.0f)
        path.horizontalLineToRelative(14.0f)
        val nodes = path.nodes
        // This relative move is appended directly to the node list rather than through the
        // builder, and drawing then continues from it, so the list passed to addPath includes it.
        nodes.add(RelativeMove(1.1f, -2.0f))
        path.lineTo(3.9f, 3.0f)
        path.curveToRelative(-0.5f, 0.0f, -0.9f, 0.4f, -0.9f, 0.9f)
        path.verticalLineToRelative(16.2f)
        path.curveToRelative(0.0f, 0.4f, 0.4f, 0.9f, 0.9f, 0.9f)
        path.horizontalLineToRelative(16.2f)
        path.curveToRelative(0.4f, 0.0f, 0.9f, -0.5f, 0.9f, -0.9f)
        path.lineTo(21.0f, 3.9f)
        path.curveToRelative(0.0f, -0.5f, -0.5f, -0.9f, -0.9f, -0.9f)
        path.close()
        // Three 6-by-2 bars at x 11 and, below, three 2-by-2 squares at x 7, both on rows at y 7,
        // 11 and 15.
        path.moveTo(11.0f, 7.0f)
        path.horizontalLineToRelative(6.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(-6.0f)
        path.lineTo(11.0f, 7.0f)
        path.close()
        path.moveTo(11.0f, 11.0f)
        path.horizontalLineToRelative(6.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(-6.0f)
        path.verticalLineToRelative(-2.0f)
        path.close()
        path.moveTo(11.0f, 15.0f)
        path.horizontalLineToRelative(6.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(-6.0f)
        path.close()
        path.moveTo(7.0f, 7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.lineTo(7.0f, 9.0f)
        path.close()
        path.moveTo(7.0f, 11.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.lineTo(7.0f, 13.0f)
        path.close()
        path.moveTo(7.0f, 15.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.lineTo(7.0f, 17.0f)
        path.close()
        IconBuilder.addPath(builder, nodes, 0, fill, 1.0f, 2, 1.0f)
        return builder.build().also { RuleHelpers.listAltIcon = it }
    }

    // Same caching as listAltIcon, using the musicNoteIcon field.
    fun musicNoteIcon(): VectorIcon {
        val cached = RuleHelpers.musicNoteIcon
        if (cached != null) {
            return cached
        }
        val builder = IconBuilder("Filled.MusicNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValues.black)
        val path = IconPathBuilder(2.toByte())
        // Stem from (12, 3) down to y 13.55, a head spanning x 6 to 14 and y 13 to 21, then a flag
        // 4 wide from y 7 up to 3 before closing back at (12, 3).
        path.moveTo(12.0f, 3.0f)
        path.verticalLineToRelative(10.55f)
        path.curveToRelative(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f)
        path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
        path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
        path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
        path.verticalLineTo(7.0f)
        path.horizontalLineToRelative(4.0f)
        path.verticalLineTo(3.0f)
        path.horizontalLineToRelative(-6.0f)
        path.close()
        IconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
        return builder.build().also { RuleHelpers.musicNoteIcon = it }
    }

    // Same caching as listAltIcon, using the pinDropIcon field.
    fun pinDropIcon(): VectorIcon {
        val cached = RuleHelpers.pinDropIcon
        if (cached != null) {
            return cached
        }
        val builder = IconBuilder("Filled.PinDrop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValues.black)
        val path = IconPathBuilder(2.toByte())
        // A teardrop from y 2 to 19 centred on x 12, then a 4-wide hole centred at (12, 8), then a
        // 14-by-2 base bar from (5, 20), all in one path.
        path.moveTo(18.0f, 8.0f)
        path.curveToRelative(0.0f, -3.31f, -2.69f, -6.0f, -6.0f, -6.0f)
        path.reflectiveCurveTo(6.0f, 4.69f, 6.0f, 8.0f)
        path.curveToRelative(0.0f, 4.5f, 6.0f, 11.0f, 6.0f, 11.0f)
        path.reflectiveCurveToRelative(6.0f, -6.5f, 6.0f, -11.0f)
        path.close()
        path.moveTo(10.0f, 8.0f)
        path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
        path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
        path.reflectiveCurveToRelative(-0.89f, 2.0f, -2.0f, 2.0f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
        path.close()
        path.moveTo(5.0f, 20.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(14.0f)
        path.verticalLineToRelative(-2.0f)
        path.lineTo(5.0f, 20.0f)
        path.close()
        IconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
        return builder.build().also { RuleHelpers.pinDropIcon = it }
    }
}
