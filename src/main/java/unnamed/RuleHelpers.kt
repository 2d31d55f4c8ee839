package unnamed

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

object RuleHelpers {

    @JvmField
    var listAltIcon: VectorIcon? = null

    @JvmField
    var reflectClass: Class<*>? = null

    @JvmField
    var reflectMethod: Method? = null

    @JvmField
    var cachedIcon: VectorIcon? = null

    @JvmField
    var musicNoteIcon: VectorIcon? = null

    @JvmField
    var spareIcon: VectorIcon? = null

    @JvmField
    var reserveIcon: VectorIcon? = null

    @JvmField
    var pinDropIcon: VectorIcon? = null

    /**
     * Counted trigger check. Any content other than checklists, task lists, logs and timers never
     * triggers.
     */
    fun isTriggered(content: ContentBase, entry: TaskResult, time: Long, zone: DefaultZone): Boolean {
        val period = entry.period
        val condition = entry.condition
        val threshold = entry.threshold
        if (content is ChecklistContent) {
            // A checklist triggers only for REACHES, once checkedCount reaches the threshold. The
            // period is ignored.
            if (condition != TaskStatus.REACHES || !(content.checkedCount() >= threshold)) return false
        } else if (content is TaskListContent) {
            if (condition != TaskStatus.REACHES) return false
            // Only completions at or after the start of the entry's period are counted.
            val count = content.completions.count { (it as TaskItem).completedAt >= periodStart(period, time, zone) }
            if (!(count >= threshold)) return false
        } else if (content is LogContent) {
            // Conditions are matched by ordinal. 0, 1 and 5 never trigger a log. 2 sums values
            // from the period start onward. 3 and 4 compare the latest value against the threshold
            // as at least and at most.
            when (condition.ordinal) {
                0, 1 -> return false
                2 -> if (!(content.totalBetween(periodStart(period, time, zone), Long.MAX_VALUE) >= threshold)) return false
                3 -> {
                    val latest = content.latestValue()
                    // A log with no values never meets ordinals 3 or 4.
                    if (latest == null || !(latest.toDouble() >= threshold)) return false
                }
                4 -> {
                    val latest = content.latestValue()
                    if (latest == null || !(latest.toDouble() <= threshold)) return false
                }
                5 -> return false
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (content is SessionContent) {
            // A timer meets ordinal 0 only when ended and ordinal 5 only while running.
            when (condition.ordinal) {
                0 -> if (content.stateAt(time) != RunState.ENDED) return false
                1, 2, 3, 4 -> return false
                5 -> if (content.stateAt(time) != RunState.RUNNING) return false
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Inverts a 4x4 matrix into fs2 using 2x2 sub-determinants. It returns false and leaves fs2
     * untouched when either array is shorter than 16 or the determinant is exactly 0. Only the
     * first 16 elements are used. All inputs are read into locals before any write, so fs2 may be
     * the same array as fs.
     */
    fun invertMatrix(fs: FloatArray, fs2: FloatArray): Boolean {
        if (fs.size >= 16 && fs2.size >= 16) {
            val f = fs[0]
            val f1 = fs[1]
            val f2 = fs[2]
            val f3 = fs[3]
            val f4 = fs[4]
            val f5 = fs[5]
            val f6 = fs[6]
            val f7 = fs[7]
            val f8 = fs[8]
            val f9 = fs[9]
            val f10 = fs[10]
            val f11 = fs[11]
            val f12 = fs[12]
            val f13 = fs[13]
            val f15 = fs[14]
            val f16 = fs[15]
            // f17 to f22 are the 2x2 minors of elements 0 to 7, and f23 to f28 are the minors of
            // elements 8 to 15. Each output element reuses them instead of recomputing 3x3
            // cofactors.
            val f17 = f * f5 - f1 * f4
            val f18 = f * f6 - f2 * f4
            val f19 = f * f7 - f3 * f4
            val f20 = f1 * f6 - f2 * f5
            val f21 = f1 * f7 - f3 * f5
            val f22 = f2 * f7 - f3 * f6
            val f23 = f8 * f13 - f9 * f12
            val f24 = f8 * f15 - f10 * f12
            val f25 = f8 * f16 - f11 * f12
            val f26 = f9 * f15 - f10 * f13
            val f27 = f9 * f16 - f11 * f13
            val f28 = f10 * f16 - f11 * f15
            // f29 is the full determinant built from the paired minors. For the identity matrix it
            // is 1, so f30 is 1 and fs2 comes out as the identity.
            val f29 = f22 * f23 + (f20 * f25 + (f19 * f26 + (f17 * f28 - f18 * f27)) - f21 * f24)
            // A determinant that is merely tiny is still inverted. Only exact 0.0 is rejected.
            if (f29 != 0.0f) {
                val f30 = 1.0f / f29
                fs2[0] = (f7 * f26 + (f5 * f28 - f6 * f27)) * f30
                fs2[1] = (f2 * f27 + -f1 * f28 - f3 * f26) * f30
                fs2[2] = (f16 * f20 + (f13 * f22 - f15 * f21)) * f30
                fs2[3] = (f10 * f21 + -f9 * f22 - f11 * f20) * f30
                val f31 = -f4
                fs2[4] = (f6 * f25 + f31 * f28 - f7 * f24) * f30
                fs2[5] = (f3 * f24 + (f28 * f - f2 * f25)) * f30
                val f32 = -f12
                fs2[6] = (f15 * f19 + f32 * f22 - f16 * f18) * f30
                fs2[7] = (f11 * f18 + (f22 * f8 - f10 * f19)) * f30
                fs2[8] = (f7 * f23 + (f4 * f27 - f5 * f25)) * f30
                fs2[9] = (f25 * f1 + -f * f27 - f3 * f23) * f30
                fs2[10] = (f16 * f17 + (f12 * f21 - f13 * f19)) * f30
                fs2[11] = (f19 * f9 + -f8 * f21 - f11 * f17) * f30
                fs2[12] = (f5 * f24 + f31 * f26 - f6 * f23) * f30
                fs2[13] = (f2 * f23 + (f * f26 - f1 * f24)) * f30
                fs2[14] = (f13 * f18 + f32 * f20 - f15 * f17) * f30
                fs2[15] = (f10 * f17 + (f8 * f20 - f9 * f18)) * f30
            }
            return !(f29 == 0.0f)
        }
        return false
    }

    /**
     * The comparison is exact, with no tolerance. -0.0f still matches 0.0f, and elements past
     * index 15 are ignored.
     */
    fun isIdentityMatrix(fs: FloatArray): Boolean {
        if (fs.size < 16) {
            return false
        }
        return fs[0] == 1.0f &&
            fs[1] == 0.0f &&
            fs[2] == 0.0f &&
            fs[3] == 0.0f &&
            fs[4] == 0.0f &&
            fs[5] == 1.0f &&
            fs[6] == 0.0f &&
            fs[7] == 0.0f &&
            fs[8] == 0.0f &&
            fs[9] == 0.0f &&
            fs[10] == 1.0f &&
            fs[11] == 0.0f &&
            fs[12] == 0.0f &&
            fs[13] == 0.0f &&
            fs[14] == 0.0f &&
            fs[15] == 1.0f
    }

    /**
     * Blocks the calling thread until the read finishes. A failure marks the key unreadable before
     * the exception is rethrown.
     */
    fun guardedRead(store: DataStoreHost<Any?>, key: String): Any? {
        try {
            val task = StoreReadTask(store, null, 2.toByte())
            return RuntimeUtils.blockingRun(EmptyCoroutineContext, task)
        } catch (e: Exception) {
            Log.e("GuardedWrite", "loading $key failed; flagging it unreadable", e)
            UnreadableStores.markUnreadable(key)
            throw e
        }
    }

    fun mapRuleEntries(content: ContentBase, mapper: (Any?) -> Any?): ContentBase {
        var list: List<TaskResult>? = entriesOf(content)
        // Content without entries is returned as the same instance, unmapped.
        if (list!!.isEmpty()) {
            list = null
        }
        if (list != null) {
            val mapped = list.map { entry ->
                TaskResult.copy(entry, entry.items.map { mapper(it) }, 14)
            }
            return withEntries(content, mapped)
        }
        return content
    }

    /**
     * Accumulates items. For a, b, c the results are a, then [a, b], then [a, b, c]. An ArrayList
     * in current is always treated as the accumulator and appended to in place.
     */
    fun fmtItems(current: Any?, item: Any?): Any? {
        if (current == null) {
            return item
        }
        if (current is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            (current as ArrayList<Any?>).add(item)
            return current
        }
        val list = ArrayList<Any?>(4)
        list.add(current)
        list.add(item)
        return list
    }

    fun populateAutofillStructure(
        structure: ViewStructure,
        node: ComposeNode,
        id: AutofillId,
        packageName: String,
        pendingWork: PendingWork,
    ) {
        var sensitiveData = true
        var autofillKind: KeyInfo? = null
        var editable = false
        var toggle: SwitchState? = null
        var editableText: AnnotatedText? = null
        var valueHolder: AutofillItem? = null
        var hints: TextList? = null
        var selected: Boolean? = null
        var role: AutofillType? = null
        var password = false
        var maxLength: Number? = null
        var contentData: Any? = null
        // The first pass reads only the node's own config. Its results are the autofill kind,
        // hints, value, editable text, focus, max length, password, sensitivity, role, selection,
        // toggle and the click/focus/setText actions.
        val config = node.semanticsConfig()
        if (config != null) {
            val props = config.props
            val keys = props.keys
            val values = props.values
            val metadata = props.metadata
            // The last group index is metadata.size - 2. With fewer than two metadata longs there
            // is nothing to scan and the whole first pass is skipped.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    // Each metadata long packs eight one-byte slot states, and byte k describes
                    // entry group * 8 + k. The test below skips a whole group only when every byte
                    // has its high bit set and its low bit clear, so no slot in it is occupied.
                    var word = metadata[group]
                    // a metadata byte below 0x80 marks an occupied slot
                    if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                        // The last group scans 7 slots and every other group scans 8. With group
                        // == lastGroup, (0).inv() ushr 31 is 1, giving 7; with group < lastGroup
                        // the inverted difference is non-negative, so ushr 31 gives 0 and the
                        // count is 8.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                // Worked index: group 2, slot 5 gives (2 shl 3) + 5 = 21 in keys
                                // and values.
                                val index = (group shl 3) + slot
                                val key = keys[index] as SemanticsKey
                                val value = values[index]
                                if (key == ComposeSetters.autofillKind) {
                                    autofillKind = value as KeyInfo
                                } else if (key == ComposeSetters.contentDescription) {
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
                                    password = true
                                } else if (key == ComposeSetters.sensitiveData) {
                                    sensitiveData = value as Boolean
                                } else if (key == ComposeSetters.role) {
                                    role = value as AutofillType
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
                                    editable = true
                                }
                                // The content data type key is read only on API 34 and up.
                                if (Build.VERSION.SDK_INT >= 34 && key == ExtraSemantics.contentDataType) {
                                    contentData = value
                                }
                            }
                            // This shifts the next slot byte into the low 8 bits. Only (word and
                            // 0xff) is ever tested, so the sign bits the arithmetic shift brings
                            // in never matter.
                            word = word shr 8
                        }
                        // Only the last group has fewer than 8 slots, so this ends the scan after
                        // the last group even when it had occupied slots.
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
        var merged = node.semanticsConfig()
        // Descendants are folded in only when this node merges descendants and is not clearing.
        // mergeFrom is applied to the result of copy().
        if (merged != null && merged.mergeDescendants && !merged.clearing) {
            merged = merged.copy()
            val stack = ComposeCollector(((node.children() as ChildList).vector as GrowableArray).size)
            stack.pushAll(node.children())
            // The stack pops from the end, so the walk is depth-first.
            while (stack.isNotEmpty()) {
                val child = stack.removeAt(stack.size - 1) as ComposeNode
                val childConfig = child.semanticsConfig()
                // A child that merges its own descendants is left out, and so is its subtree. A
                // clearing child is merged itself, but its children are not pushed.
                if (childConfig != null && !childConfig.mergeDescendants) {
                    merged.mergeFrom(childConfig)
                    if (!childConfig.clearing) {
                        stack.pushAll(child.children())
                    }
                }
            }
        }
        var textList: List<*>? = null
        // The second pass reads the merged config, but only for disabled and text. So a
        // descendant's text or disabled flag shows on this node, while every other property comes
        // from the node alone.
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
        var semanticsId: Int? = node.semanticsId
        // A node with no owner reports -1 as its id to both setAutofillId and setId.
        if (node.owner() == null) {
            semanticsId = null
        }
        val intValue = semanticsId ?: -1
        structure.setAutofillId(id, intValue)
        structure.setId(intValue, packageName, null, null)
        // An explicit autofill kind wins over an editable text field, and that wins over a toggle.
        // 1 and 2 are the platform's text and toggle autofill types. With none of these, no type
        // is set.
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
        if (editableText != null) {
            structure.setAutofillValue(AutofillValue.forText(TextHelpers.autofillText(editableText.text)))
        }
        // When both editable text and an explicit autofill value are present, the explicit value
        // is set last.
        if (valueHolder != null) {
            structure.setAutofillValue(valueHolder.value)
        }
        if (hints != null) {
            val hintArray = HintMapper.toHints(hints)
            if (hintArray != null) {
                structure.setAutofillHints(hintArray)
            }
        }
        val nodeId = node.semanticsId
        val boundsNode = pendingWork.nodes.get(nodeId) as ComposeNode?
        if (boundsNode != null && boundsNode.layoutState != -4) {
            val table = pendingWork.bounds
            val slot = pendingWork.slotOf(boundsNode)
            val data = table.data as LongArray
            val topLeft = data[slot]
            val bottomRight = data[slot + 1]
            // Each bound long packs x in its high 32 bits and y in its low 32 bits. Worked
            // example: topLeft (10 shl 32) or 20 and bottomRight (110 shl 32) or 70 give left 10,
            // top 20, width 100, height 50, with scroll 0, 0.
            val left = (topLeft shr 32).toInt()
            val top = topLeft.toInt()
            structure.setDimens(left, top, 0, 0, (bottomRight shr 32).toInt() - left, bottomRight.toInt() - top)
        }
        if (selected != null) {
            structure.setSelected(selected)
        }
        // A toggle state takes precedence for checkable and checked. Without one, a selected flag
        // makes the node checkable unless the role value is 4.
        if (toggle != null) {
            structure.setCheckable(true)
            structure.setChecked(toggle == SwitchState.On)
        } else if (selected != null && (role == null || role.value != 4)) {
            structure.setCheckable(true)
            structure.setChecked(selected)
        }
        val passwordHint = HintMapper.toHints(CodecNames.password).first()
        val hintArray = if (hints != null) HintMapper.toHints(hints) else null
        val passwordHinted = hintArray != null && hintArray.indexOf(passwordHint) >= 0
        val sensitive = password || passwordHinted
        // sensitiveData starts out true, so the data counts as sensitive unless the config sets it
        // to false. Even then a password flag or a password hint keeps it sensitive.
        structure.setDataIsSensitive(sensitive || sensitiveData)
        // 0 and 4 are View.VISIBLE and View.INVISIBLE.
        structure.setVisibility(if (!node.nodeChain.outerCoordinator.isTransparent()) 0 else 4)
        if (textList != null) {
            val size = textList.size
            // Every line gets a trailing newline, so ["a", "b"] becomes "a\nb\n".
            var joined = ""
            for (i in 0 until size) {
                val line = (textList[i] as AnnotatedText).text
                joined = joined + line + "\n"
            }
            structure.setText(joined)
            structure.setClassName("android.widget.TextView")
        }
        // The class name is set in a fixed order: TextView for text, then the role's class for a
        // node with no children, then EditText for an editable node. The last call wins.
        if ((node.children() as ChildList).isEmpty() && role != null) {
            val className = PlatformBits.roleClassName(role.value)
            if (className != null) {
                structure.setClassName(className)
            }
        }
        if (editable) {
            structure.setClassName("android.widget.EditText")
            if (maxLength != null) {
                structure.setMaxTextLength(maxLength.toInt())
            }
            if (sensitive) {
                // 129 is TYPE_CLASS_TEXT (1) or TYPE_TEXT_VARIATION_PASSWORD (128).
                structure.setInputType(129)
            }
        }
        // The hook runs only on API 35 and up, and only when a content data type was found.
        if (Build.VERSION.SDK_INT >= 35 && contentData != null) {
            MiscHooks.onContentDataType()
        }
    }

    /**
     * Closes groups until index lies strictly inside the current parent group, or until both are
     * the root group 0.
     */
    fun skipToIndex(writer: StepContext, applier: NodeApplier, index: Int) {
        while (true) {
            val parent = writer.parentGroup
            if (index > parent && index < writer.parentGroupEnd || parent == 0 && index == 0) {
                return
            }
            writer.skipToGroupEnd()
            // An up() on the applier is issued only for node groups, so the applier's position
            // matches the writer's group depth.
            if (writer.isNode(writer.parentGroup)) {
                applier.up()
            }
            writer.endGroup()
        }
    }

    /**
     * Registration failures are logged and swallowed. Below API 33 the two-argument overload is
     * used.
     */
    fun registerReceiverSafely(context: Context, filter: IntentFilter) {
        val receiver = ScreenReceiver(0.toByte())
        val failure = runCatching {
            // flag 4 keeps the receiver unexported
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, 4)
            } else {
                context.registerReceiver(receiver, filter)
            }
        }.exceptionOrNull()
        if (failure != null) {
            Log.e("PackageChangeMonitor", "receiver registration failed", failure)
        }
    }

    /**
     * This shifts the caller's changed bits 4 to 6 up to bits 10 to 12 and always sets 0x180
     * before delegating. Worked example: changed 0x30 becomes 0xC00 or 0x180 = 0xD80. The vararg
     * array is copied first, so the stored inputs do not share the caller's array.
     */
    fun rememberSaved(inputs: Array<Any?>, init: () -> Any?, mq: UiComposer, changed: Int): Any? =
        rememberSavedKeyed(
            Arrays.copyOf(inputs, inputs.size),
            ComposeOps.defaultSaver,
            init,
            mq,
            ((changed shl 6) and 0x1c00) or 0x180,
        )

    /**
     * Remembers a value that can be restored through the save registry, keyed by the composition
     * position. A new value is produced when the inputs change or the stored value is null.
     */
    fun rememberSavedKeyed(inputs: Array<Any?>, saver: StateSaver, init: () -> Any?, mq: UiComposer, changed: Int): Any? {
        // The key is the compound key hash in base 36, so the same call site at the same position
        // restores the same entry.
        val key = mq.compoundKeyHash.toString(36)
        val registry = mq.consume(SaveRegistryLocal.local) as SaveRegistry?
        var remembered = mq.rememberedValue()
        var result: Any? = null
        val empty = ComposerDefaults.EMPTY
        if (remembered == empty) {
            // A value restored from the registry wins over init(). init() runs only when nothing
            // was restored or the saver restores null.
            val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
            val initial = restored ?: init()
            val created = SaveableHolder(saver, registry, key, initial, inputs)
            mq.updateRememberedValue(created)
            remembered = created
        }
        val holder = remembered as SaveableHolder
        // Inputs are compared element by element. Any difference drops the stored value, and
        // init() runs again below.
        if (Arrays.equals(inputs, holder.inputs)) {
            result = holder.value
        }
        // A stored null is treated as missing, so init() is called again on every pass while the
        // value stays null.
        if (result == null) {
            result = init()
        }
        // The update effect is recreated when the holder, the saver (depending on its changed
        // bits), the registry, the key, the result or the inputs change. Otherwise the effect
        // remembered earlier is reused.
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

    /**
     * Same delegation, but the shift is 3 bits because the saver takes a parameter slot here. Bits
     * 7 to 9 move to bits 10 to 12.
     */
    fun rememberSavedWithSaver(inputs: Array<Any?>, saver: StateSaver, init: () -> Any?, mq: UiComposer, changed: Int): Any? =
        rememberSavedKeyed(Arrays.copyOf(inputs, inputs.size), saver, init, mq, ((changed shl 3) and 0x1c00) or 0x180)

    fun triggerSearchText(condition: StyleNode): String {
        if (condition is OptionNode) {
            return condition.label
        }
        if (condition is PlaceQuery) {
            // Locale.ROOT keeps the lowercased search keywords the same on every device locale.
            return "near close to " + condition.category.name.lowercase(Locale.ROOT)
        }
        if (condition is LinkNode) {
            return condition.packageName
        }
        if (condition is NotificationCondition) {
            val appLabel = condition.appLabel
            // Null parts and a blank app label are left out, so no extra spaces or the word "null"
            // appear.
            return arrayOf(
                if (!appLabel.isBlank()) appLabel else null,
                condition.packageName,
                condition.matchText(),
                condition.channelName,
            ).filterNotNull().joinToString(" ")
        }
        if (condition is ResolvedNode) {
            return condition.conditions.joinToString(" ", transform = LabelTransforms(12.toByte()))
        }
        if (condition is RowNode) {
            return arrayOf(condition.start, condition.end).filterNotNull().joinToString(" ")
        }
        if (condition is BadgeNode) {
            val days = condition.days.joinToString(" ", transform = LabelTransforms(13.toByte()))
            return "weekday day of week $days " +
                arrayOf(condition.time, condition.endTime).filterNotNull().joinToString(" ")
        }
        if (condition is DateRuleCondition) {
            val mode = condition.mode.name.lowercase(Locale.ROOT).replace('_', ' ')
            val weekday = condition.weekday?.name?.lowercase(Locale.ROOT)
            return "monthly month date rent bill every days $mode " + (weekday ?: "")
        }
        if (condition is GroupNode) {
            return arrayOf(condition.from, condition.until).filterNotNull().joinToString(" ")
        }
        if (condition is CheckTarget) {
            return condition.description
        }
        if (condition is CalendarCondition) {
            return condition.keyword ?: ""
        }
        if (condition is ContactEventCondition) {
            return "birthday anniversary " + (condition.personName ?: "")
        }
        if (condition is Arguments) {
            return "sun " + condition.phase.name.lowercase(Locale.ROOT) + " sunrise sunset daylight"
        }
        if (condition is InputNode) {
            return "alarm wake up"
        }
        if (condition is DeviceStateCondition) {
            val state = condition.state.name.lowercase(Locale.ROOT)
            return "device $state " + (condition.deviceName ?: "")
        }
        if (condition is TextNode) {
            val activity = condition.activity.name.lowercase(Locale.ROOT).replace('_', ' ')
            return "activity movement $activity walking running still driving cycling vehicle train boat ferry"
        }
        if (condition is DividerNode) {
            val measure = condition.measure.name.lowercase(Locale.ROOT)
            val scope = condition.scope.name.lowercase(Locale.ROOT)
            val appLabel = condition.appLabel ?: ""
            val category = condition.category?.name?.lowercase(Locale.ROOT) ?: ""
            return "usage screen time $measure $scope $appLabel $category"
        }
        if (condition is ButtonNode) {
            val period = condition.period.name.lowercase(Locale.ROOT)
            val appLabel = condition.appLabel ?: ""
            val category = condition.category?.name?.lowercase(Locale.ROOT) ?: ""
            return "unused dormant $period $appLabel $category"
        }
        if (condition is GateStateData) {
            return "done ticked still open not yet after once " + condition.state.name.lowercase(Locale.ROOT)
        }
        if (condition is HeaderNode) {
            return "unlock pickup first pick up morning wake phone"
        }
        if (condition is FooterNode) {
            return "haven't been unused visit ${condition.place.name}"
        }
        if (condition is WrapperNode) {
            val inner = condition.inner
            // A wrapper's text includes its inner condition's text, found recursively.
            val innerText = if (inner != null) triggerSearchText(inner) else null
            return "gate repeat repeating again until done once ${condition.gateName} " + (innerText ?: "")
        }
        // Composite and structural conditions add no search text of their own.
        if (condition is AllOfNode || condition is AnyOfNode || condition is NotNode ||
            condition is ContainsNode || condition is MatchNode || condition is ScreenOpenCondition ||
            condition is LeafNode
        ) {
            return ""
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Builds the search keywords for a piece of content. Any unlisted type throws.
     */
    fun ruleSearchText(content: ContentBase): String = when (content) {
        is AgentResultContent -> "web ${content.query}"
        is AgenticContent -> "web watch " + (content.title ?: "")
        is ContactEventContent -> "birthday anniversary people " + (content.personName ?: "")
        is AppReference -> content.label
        is WebsiteLink -> "website web " + listOf(content.title, content.url).joinToString(" ")
        is TextContent -> content.text
        is TaskContent -> "task todo ${content.text}"
        is ChecklistContent ->
            "checklist list shopping ${content.title} " +
                content.items.joinToString(" ", transform = LabelTransforms(6.toByte()))

        is TaskListContent ->
            "task list tasks todo inbox ${content.title} " +
                content.tasks.joinToString(" ", transform = LabelTransforms(7.toByte()))

        is NoteItem -> "note notes ${content.title} ${content.body}"
        is ImageContent -> "image picture photo qr barcode " + content.caption
        is LogContent -> {
            val kind = content.kind.name.lowercase(Locale.ROOT)
            val records = content.records.joinToString(" ", transform = LabelTransforms(8.toByte()))
            "log journal diary tracker $kind ${content.name} ${content.detail} $records"
        }

        is AddContentRequest -> "add capture input ${content.kind.name.lowercase(Locale.ROOT)} ${content.title}"
        is SessionContent -> "timer session countdown stopwatch focus pomodoro ${content.name}"
        is WidgetState -> "${content.label} ${content.provider}"
        is WebsitePreviewContent -> arrayOf(content.title, content.url).filterNotNull().joinToString(" ")
        is KeyReference -> "${content.front} ${content.back}"
        is ResultState -> {
            val place = content.place
            "weather " + (if (place != null) placeSearchText(place) else "")
        }

        is NavigationTimeContent -> {
            val destination = content.destination
            "navigation ${placeSearchText(content.origin)} " +
                (if (destination != null) placeSearchText(destination) else "")
        }

        is ShowCalendarContent -> "calendar events agenda schedule"
        is ContactContent -> "contact ${content.name}"
        is SunTimesContent -> "sun times sunrise sunset"
        is CountdownContent -> "countdown days until deadline ${content.title}"
        is Snapshot -> "saved spot place hotel parked car parking where did I park ${content.name}"
        is NowPlayingContent -> "media now playing music controls"
        is UsageDashboardContent -> "usage screen time dashboard " + content.period.name.lowercase(Locale.ROOT)
        is ModeContent ->
            "mode focus ${content.name} " +
                content.members.joinToString(" ", transform = LabelTransforms(9.toByte()))

        is MarkdownDocument -> "scan document ocr ${content.title}"
        else -> throw NoWhenBranchMatchedException()
    }

    fun placeSearchText(place: PlaceInfo): String =
        arrayOf(place.label, place.locality, place.address).filterNotNull().joinToString(" ")

    fun describeTriggerPhrase(condition: StyleNode): String {
        when (condition) {
            is RowNode -> {
                val end = condition.end
                val start = condition.start
                if (end != null) {
                    // Worked example: start 9:00 and end 10:00 give "9:00–10:00" with an en dash.
                    // Without an end the result is "at 9:00".
                    return "$start\u2013$end"
                }
                return "at $start"
            }

            is BadgeNode -> {
                val time = condition.time ?: return "on certain days"
                return "on certain days at $time"
            }

            is DateRuleCondition -> return when (condition.mode.ordinal) {
                0 -> "on day ${condition.dayOfMonth} of the month"
                1 -> "on the last day of the month"
                2 -> "every ${condition.intervalDays} days"
                3 -> "on a ${condition.weekday?.name?.lowercase(Locale.ROOT)} of the month"
                else -> throw NoWhenBranchMatchedException()
            }

            is GroupNode -> return "at a set time"
            is OptionNode -> {
                val label = condition.label
                return "at " + (if (!label.isBlank()) label else "a place")
            }

            is PlaceQuery -> return "near a " + condition.category.name.lowercase(Locale.ROOT).replace('_', ' ')
            is LinkNode -> return "when an app opens"
            is NotificationCondition -> return "on a notification"
            is ResolvedNode -> return "on the weather"
            is ContainsNode -> return "after a timer"
            is MatchNode -> return "while a latch is held"
            is WrapperNode -> {
                val inner = condition.inner
                if (inner != null) {
                    return describeTriggerPhrase(inner) + ", until done"
                }
                return "until done"
            }

            is AllOfNode -> {
                // Parts with a repeat gate are not named. They only add ", until done".
                val gated = ArrayList<Any?>()
                val plain = ArrayList<Any?>()
                for (part in condition.parts) {
                    if (SharedKit.repeatGateOf(part as StyleNode) != null) {
                        gated.add(part)
                        continue
                    }
                    plain.add(part)
                }
                val size = plain.size
                // One or two plain parts are named and joined with " and ". Zero or three or more
                // give the generic phrase.
                val body = if (size in 1..2) {
                    plain.joinToString(" and ", transform = LabelTransforms(10.toByte()))
                } else {
                    "when several things match"
                }
                if (gated.isEmpty()) {
                    return body
                }
                return "$body, until done"
            }

            is AnyOfNode -> {
                // Only exactly two options are named. Any other count gives the generic phrase.
                if (condition.options.size == 2) {
                    return condition.options.joinToString(" or ", transform = LabelTransforms(11.toByte()))
                }
                return "when any of a few match"
            }

            is NotNode -> {
                if (SharedKit.tickGateOf(condition) != null) {
                    return "after a gate is ticked off"
                }
                return "unless something"
            }

            is ScreenOpenCondition -> return "while the screen is open"
            is LeafNode -> return "for a flashcard"
            is CheckTarget -> return "when the web says so"
            is CalendarCondition -> return "on a calendar event"
            is ContactEventCondition -> {
                val name = condition.personName
                val occasion = condition.occasion.name.lowercase(Locale.ROOT)
                if (name != null) {
                    // The occasion name "any" becomes "birthday or anniversary", and other names
                    // pass through unchanged.
                    return "around $name's " + occasion.replace("any", "birthday or anniversary", false)
                }
                return "around a " + occasion.replace("any", "birthday or anniversary", false)
            }

            is Arguments -> return when (condition.phase.ordinal) {
                0 -> "around sunrise"
                1 -> "around sunset"
                2 -> "while it's daylight"
                3 -> "while it's dark"
                else -> throw NoWhenBranchMatchedException()
            }

            is InputNode -> return "before your alarm"
            is DeviceStateCondition -> return when (condition.state.ordinal) {
                0 -> "while charging"
                1 -> "on low battery"
                2 -> "on Wi-Fi"
                3 -> "on Bluetooth"
                4 -> "with headphones"
                5 -> "with a speaker"
                6 -> "while on Do Not Disturb"
                7 -> "while media plays"
                8 -> "during a call"
                else -> throw NoWhenBranchMatchedException()
            }

            is DividerNode -> return "on app usage"
            is ButtonNode -> return "when an app goes unused"
            is GateStateData -> return when (condition.state.ordinal) {
                0 -> "while a card is still to do"
                1 -> "once a card is done"
                else -> throw NoWhenBranchMatchedException()
            }

            is HeaderNode -> {
                // A null unlock number gives the generic phrase. 1 reads as "first", and 3 gives
                // "after unlock #3 of the day".
                val unlockNumber = condition.unlockNumber ?: return "after you unlock the phone"
                if (unlockNumber == 1) {
                    return "after the first unlock of the day"
                }
                return "after unlock #$unlockNumber of the day"
            }

            is FooterNode -> {
                val label = condition.place.name
                val shown = if (!label.isBlank()) label else "a place"
                return "when you haven't been to $shown in ${condition.days} days"
            }

            is TextNode -> return when (condition.activity.ordinal) {
                0 -> "while still"
                1 -> "while walking"
                2 -> "while running"
                3 -> "while cycling"
                4 -> "while in a vehicle"
                5 -> "while on foot"
                6 -> "while on a train"
                7 -> "while on a boat"
                else -> throw NoWhenBranchMatchedException()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun ruleDisplayName(content: ContentBase): String = when (content) {
        is AgentResultContent -> content.title ?: "a web answer"
        is AgenticContent -> content.title ?: "a web watch"
        is ContactEventContent -> content.personName ?: "whose day it is"
        is AppReference -> "an app"
        is WebsiteLink -> content.displayName()
        is TextContent -> {
            // The text is cut to 40 characters and trimmed, and "…" is added only when it was
            // longer. Trimming after the cut removes trailing spaces before the ellipsis.
            val text = content.text
            "\u201c" + text.take(40).trim() + (if (text.length > 40) "\u2026" else "") + "\u201d"
        }

        is TaskContent -> {
            val text = content.text
            "a task: \u201c" + text.take(40).trim() + (if (text.length > 40) "\u2026" else "") + "\u201d"
        }

        is ChecklistContent -> if (content.title.isBlank()) "a checklist" else content.title
        is TaskListContent -> if (content.title.isBlank()) "a task list" else content.title
        is NoteItem -> if (content.title.isBlank()) "a note" else content.title
        is ImageContent -> if (content.caption.isBlank()) "a picture" else content.caption
        is LogContent -> content.name
        is SessionContent -> content.name
        is AddContentRequest -> if (content.title.isBlank()) "an add box" else content.title
        is WidgetState -> if (content.label.isBlank()) "a widget" else content.label
        is WebsitePreviewContent -> content.title?.takeIf { !it.isBlank() } ?: "a web page"
        is KeyReference -> "a flashcard"
        is ResultState -> "the weather"
        is NavigationTimeContent -> "travel time"
        is ShowCalendarContent -> "your calendar"
        is ContactContent -> content.name
        is SunTimesContent -> "sun times"
        is CountdownContent -> "days until ${content.title}"
        is Snapshot -> {
            if (content.name.isBlank()) {
                if (content.source == AutoSaveMode.DRIVE_ENDS) "where you parked" else "a saved spot"
            } else {
                content.name
            }
        }

        is NowPlayingContent -> "media controls"
        is UsageDashboardContent -> "your screen time"
        is ModeContent -> content.name
        is MarkdownDocument -> content.title
        else -> throw NoWhenBranchMatchedException()
    }

    fun registerPackageReceivers(application: PlandoApplication) {
        val context = application.applicationContext
        val filter = IntentFilter()
        filter.addAction("android.intent.action.PACKAGE_ADDED")
        filter.addAction("android.intent.action.PACKAGE_REMOVED")
        filter.addAction("android.intent.action.PACKAGE_CHANGED")
        filter.addAction("android.intent.action.PACKAGE_REPLACED")
        // Package broadcasts carry a package: URI, and a filter with this scheme matches only
        // intents with that data.
        filter.addDataScheme("package")
        registerReceiverSafely(context, filter)
        // These actions carry no package URI. A separate filter without a data scheme is needed to
        // match them.
        val filter1 = IntentFilter()
        filter1.addAction("android.intent.action.LOCALE_CHANGED")
        filter1.addAction("android.intent.action.PACKAGES_SUSPENDED")
        filter1.addAction("android.intent.action.PACKAGES_UNSUSPENDED")
        filter1.addAction("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE")
        filter1.addAction("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")
        registerReceiverSafely(context, filter1)
    }

    /**
     * Period ordinal 0 starts at midnight today in the zone. Ordinal 1 starts at midnight six days
     * earlier.
     */
    fun periodStart(period: Ranking, time: Long, zone: DefaultZone): Long {
        val date = ZonedDateTimeFactory.toLocalDateTime(ZoneMath.fromEpochMillis(time), zone).date()
        return when (period.ordinal) {
            0 -> ZonedDateTimeFactory.startOfDay(date, zone).toEpochMillis()
            // today and the six days before it
            1 -> ZonedDateTimeFactory.startOfDay(DateArithmetic.plus(date, -6L, DayUnits.DAY), zone).toEpochMillis()
            // Every timestamp is at or after Long.MIN_VALUE, so this period counts all time.
            2 -> Long.MIN_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Compares the same entries on previous and updated content. It returns deduplicated items to
     * add and items to drop, and an item in both lists is only added.
     */
    fun computeRuleChanges(updated: ContentBase, previous: ContentBase): UpdateResult {
        // Both states are judged at the same instant and zone, so a period boundary cannot fall
        // between the two checks.
        val now = System.currentTimeMillis()
        val zone = PlatformBits.systemZone()
        val added = ArrayList<Any?>()
        val dropped = ArrayList<Any?>()
        for (entry in entriesOf(updated)) {
            val counted = hasValidCount(updated, entry)
            val condition = entry.condition
            val items = entry.items
            if (counted) {
                val wasMet = isTriggered(previous, entry, now, zone)
                val isMet = isTriggered(updated, entry, now, zone)
                // For the ENTRY_AT_LEAST and ENTRY_AT_MOST conditions, a newly logged record fires
                // again while the condition stays met. Other counted conditions fire only on the
                // change from not met to met.
                val newEntryLogged =
                    (condition == TaskStatus.ENTRY_AT_LEAST || condition == TaskStatus.ENTRY_AT_MOST) &&
                        isMet &&
                        changedSchedule(updated, previous)?.value != null
                if (isMet && (!wasMet || newEntryLogged)) {
                    added.addAll(items)
                }
                // Items are dropped only on the change from met to not met.
                if (wasMet && !isMet) {
                    dropped.addAll(items)
                }
                continue
            }
            // Entries that are not counted fire only for DONE, on completion.
            if (condition == TaskStatus.DONE) {
                if (updated is ChecklistContent) {
                    val old = previous as? ChecklistContent
                    // A checklist fires when it goes from not all checked to all checked.
                    if (old == null || old.isAllChecked() || !updated.isAllChecked()) {
                        continue
                    }
                } else if (updated is TaskListContent) {
                    val old = previous as? TaskListContent
                    // A task list fires when it goes from non-empty to empty.
                    if (old == null || old.tasks.isEmpty() || !updated.tasks.isEmpty()) {
                        continue
                    }
                } else if (updated !is LogContent || changedSchedule(updated, previous) == null) {
                    continue
                }
                added.addAll(items)
            }
        }
        // Converting to a Kotlin mutable set keeps the first-seen order of the added items.
        return UpdateResult(
            added.toMutableSet().toList(),
            (dropped.toSet() - added.toSet()).toList(),
        )
    }

    /**
     * Lists the conditions each content type offers. Log kind 2 adds the per-entry at-least and
     * at-most conditions.
     */
    fun completionEventsFor(content: ContentBase): List<TaskStatus> {
        if (content is TaskContent) {
            return listOf(TaskStatus.DONE, TaskStatus.REMOVED)
        }
        if (content is ChecklistContent || content is TaskListContent) {
            return listOf(TaskStatus.DONE, TaskStatus.REACHES)
        }
        if (content is LogContent) {
            return when (content.kind.ordinal) {
                0, 1 -> listOf(TaskStatus.DONE, TaskStatus.REACHES)
                2 -> listOf(TaskStatus.DONE, TaskStatus.REACHES, TaskStatus.ENTRY_AT_LEAST, TaskStatus.ENTRY_AT_MOST)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        if (content is SessionContent) {
            return listOf(TaskStatus.DONE, TaskStatus.RUNNING)
        }
        if (content is NoteItem || content is ImageContent || content is AddContentRequest || content is ModeContent ||
            content is AppReference || content is WebsiteLink || content is WidgetState || content is TextContent ||
            content is NavigationTimeContent || content is ResultState || content is WebsitePreviewContent ||
            content is KeyReference || content is AgentResultContent || content is AgenticContent ||
            content is ContactEventContent || content is ShowCalendarContent || content is ContactContent ||
            content is SunTimesContent || content is CountdownContent || content is Snapshot ||
            content is NowPlayingContent || content is UsageDashboardContent || content is MarkdownDocument
        ) {
            return emptyList()
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Only tasks, checklists, task lists, logs and timers carry entries. The listed others give an
     * empty list, and any other type throws.
     */
    fun entriesOf(content: ContentBase): List<TaskResult> {
        if (content is TaskContent) {
            return content.entries
        }
        if (content is ChecklistContent) {
            return content.entries
        }
        if (content is TaskListContent) {
            return content.entries
        }
        if (content is LogContent) {
            return content.entries
        }
        if (content is SessionContent) {
            return content.entries
        }
        if (content is NoteItem || content is ImageContent || content is AddContentRequest || content is ModeContent ||
            content is AppReference || content is WebsiteLink || content is WidgetState || content is TextContent ||
            content is NavigationTimeContent || content is ResultState || content is WebsitePreviewContent ||
            content is KeyReference || content is AgentResultContent || content is AgenticContent ||
            content is ContactEventContent || content is ShowCalendarContent || content is ContactContent ||
            content is SunTimesContent || content is CountdownContent || content is Snapshot ||
            content is NowPlayingContent || content is UsageDashboardContent || content is MarkdownDocument
        ) {
            return emptyList()
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Items from all entries are deduplicated in first-seen order.
     */
    fun collectEntryItems(content: ContentBase): List<Any?> =
        entriesOf(content).flatMap { it.items }.toMutableSet().toList()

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
        // Integer division happens before spacing is added. Sizes 100, 101 and 102 with spacing 8
        // give 303 / 3 + 8 = 109. No visible items gives 0 with no spacing.
        return total / items.size + info.spacing
    }

    /**
     * The newest entry goes first and only 20 are kept, so the oldest falls off.
     */
    fun recordProposal(state: ProposalState, proposal: PendingProposal, accepted: Boolean, time: Long): ProposalState =
        state.copy(
            history = (listOf(HistoryEntry(time, proposal.ruleId, proposal.text, accepted)) + state.history).take(20),
        )

    /**
     * Types without entries are returned unchanged, and any unlisted type throws.
     */
    fun withEntries(content: ContentBase, list: List<TaskResult>): ContentBase {
        if (content is TaskContent) {
            return TaskContent(content.text, list)
        }
        if (content is ChecklistContent) {
            return ChecklistContent.copy(content, null, list, 2)
        }
        if (content is TaskListContent) {
            return TaskListContent.copy(content, null, null, list, 6)
        }
        if (content is LogContent) {
            return LogContent(content.name, content.kind, content.unit, content.prompt, content.entries, list)
        }
        if (content is SessionContent) {
            return SessionContent.`copy$default`(content, null, null, null, null, list, 30)
        }
        if (content is NoteItem || content is ImageContent || content is AddContentRequest || content is ModeContent ||
            content is AppReference || content is WebsiteLink || content is WidgetState || content is TextContent ||
            content is NavigationTimeContent || content is ResultState || content is WebsitePreviewContent ||
            content is KeyReference || content is AgentResultContent || content is AgenticContent ||
            content is ContactEventContent || content is ShowCalendarContent || content is ContactContent ||
            content is SunTimesContent || content is CountdownContent || content is Snapshot ||
            content is NowPlayingContent || content is UsageDashboardContent || content is MarkdownDocument
        ) {
            return content
        }
        throw NoWhenBranchMatchedException()
    }

    fun placeCard(place: SavedPlace, onPrimary: () -> Unit, onSecondary: () -> Unit, mq: UiComposer, changed: Int) {
        mq.startRestartGroup(-909086622)
        val dirty = changed or (if (mq.changedInstance(place)) 4 else 2) or
            (if (mq.changedInstance(onPrimary)) 32 else 16) or
            (if (mq.changedInstance(onSecondary)) 256 else 128)
        // 0x93 masks bit 0 and the "unchanged" bit of each parameter (2, 16, 128). The body is
        // skipped only when the mask equals 0x92, meaning all three parameters are unchanged and
        // bit 0 is clear.
        if (mq.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            LayoutKit.card(
                null,
                null,
                (mq.consume(LocalShapesHolder.local) as AppShapes).cardShape,
                0L,
                Insets(14.0f, 14.0f, 14.0f, 14.0f),
                null,
                SharedKit.composableLambda(-1057730967, CardBody(place, onPrimary, onSecondary, 19.toByte()), mq),
                mq,
                1597440,
                43,
            )
        } else {
            mq.skipToGroupEnd()
        }
        val scope = mq.endRestartGroup()
        if (scope != null) {
            scope.block = CardRestarter(place, onPrimary, onSecondary, changed, 22.toByte())
        }
    }

    suspend fun guardedWrite(store: DataStoreHost<Any?>, key: String, value: Any?) {
        try {
            store.updateData(ValueReplacer(null, value))
            UnreadableStores.markPersisted(key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("GuardedWrite", "persisting $key failed; state kept in memory only", e)
            val state = UnreadableStores.state
            // A compare-and-set loop. When another update lands between the read and the swap, the
            // copy is rebuilt from the newer state, so the key is never lost.
            while (true) {
                val current = state.value as UnreadableState
                if (state.compareAndSet(current, current.copy(memoryOnlyKeys = current.memoryOnlyKeys + key))) {
                    break
                }
            }
        }
    }

    fun placePickerScreen(onClose: () -> Unit, mq: UiComposer, changed: Int) {
        mq.startRestartGroup(-568643222)
        val dirty = changed or (if (mq.changedInstance(onClose)) 4 else 2)
        // With one parameter the mask is 3. The body is skipped only when onClose is reported
        // unchanged (2) and bit 0 is clear.
        if (mq.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val places = FlowState.collect(PlaceRepository.places, mq)
            val closeChanged = (dirty and 0xe) == 4
            // Each rememberedValue call reads the next slot in order. The remember steps in this
            // body must keep the same order and count on every pass.
            var closeAction = mq.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (closeChanged || closeAction == empty) {
                closeAction = CloseAction(onClose, 12.toByte())
                mq.updateRememberedValue(closeAction)
            }
            @Suppress("UNCHECKED_CAST")
            SharedKit.backHandler(false, closeAction as () -> Unit, mq, 0, 1)
            val context = mq.consume(AndroidLocals.context) as Context
            var host = mq.rememberedValue()
            if (host == empty) {
                host = MessageHostState()
                mq.updateRememberedValue(host)
            }
            val hostState = host as MessageHostState
            var scopeValue = mq.rememberedValue()
            if (scopeValue == empty) {
                scopeValue = ComposeOps.rememberScope(mq)
                mq.updateRememberedValue(scopeValue)
            }
            val uiScope = scopeValue as UiScope
            val pickChanged = mq.changedInstance(uiScope) or mq.changedInstance(context)
            var pickHandler = mq.rememberedValue()
            if (pickChanged || pickHandler == empty) {
                pickHandler = PlacePickHandler(uiScope, hostState, context, 1.toByte())
                mq.updateRememberedValue(pickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onPick = pickHandler as (Any?) -> Any?
            val inputs = arrayOfNulls<Any>(0)
            var initialQuery = mq.rememberedValue()
            if (initialQuery == empty) {
                initialQuery = InitialQuery(23.toByte())
                mq.updateRememberedValue(initialQuery)
            }
            @Suppress("UNCHECKED_CAST")
            val query = rememberSaved(inputs, initialQuery as () -> Any?, mq, 48) as MutableUiState
            val allPlaces = places.value as List<*>
            val queryText = query.value as String
            val filterChanged = mq.changed(allPlaces) or mq.changed(queryText)
            var shown = mq.rememberedValue()
            // The filtered list is recomputed only when the places list or the query text changes.
            if (filterChanged || shown == empty) {
                val trimmed = (query.value as String).trim()
                // A blank or whitespace-only query shows every place. Any other query keeps places
                // whose label contains the trimmed text, ignoring case.
                if (trimmed.isBlank()) {
                    shown = places.value as List<*>
                } else {
                    val matches = ArrayList<Any?>()
                    shown = matches
                    for (candidate in places.value as List<*>) {
                        if ((candidate as SavedPlace).label().contains(trimmed, true)) {
                            matches.add(candidate)
                        }
                    }
                }
                mq.updateRememberedValue(shown)
            }
            val filtered = shown as List<*>
            PlatformBits.scaffold(
                null,
                SharedKit.composableLambda(1704435750, ScreenParts(onClose, 13.toByte()), mq),
                null,
                SharedKit.composableLambda(-1201237532, MessageHost(hostState, 1.toByte()), mq),
                null,
                0,
                0L,
                0L,
                null,
                SharedKit.composableLambda(356545787, PlaceList(places, query, filtered, onPick, 0.toByte()), mq),
                mq,
                805309488,
                501,
            )
        } else {
            mq.skipToGroupEnd()
        }
        val scope = mq.endRestartGroup()
        if (scope != null) {
            scope.block = ScreenParts(onClose, changed, 11.toByte())
        }
    }

    fun modeList(cards: List<*>, onSelect: (Any?) -> Any?, modifier: ComposeModifier, mq: UiComposer, changed: Int) {
        mq.startRestartGroup(-1375094277)
        val dirty = changed or (if (mq.changed(cards)) 4 else 2) or (if (mq.changedInstance(onSelect)) 32 else 16)
        if (mq.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val policy = ColumnLayouts.policy(SpacedBy(8.0f, MiscHooks(2.toByte())), UiConstants.start, mq, 6)
            val keyHash = mq.compoundKeyHash.hashCode()
            val locals = mq.currentLocalMap()
            val materialized = SharedOps.materialize(mq, modifier)
            mq.startReusableNode()
            if (mq.inserting) {
                mq.createNode(ComposeNode.FACTORY)
            } else {
                mq.useNode()
            }
            Updater.set(NodeSetters.measurePolicy, mq, policy)
            Updater.set(NodeSetters.localMap, mq, locals)
            Updater.set(NodeSetters.compositeKeyHash, mq, keyHash)
            Updater.completeUpdates(mq)
            val iterator = NodeOutlines.setModifierAndIterate(mq, materialized, NodeSetters.modifier, -1125200584, cards)
            while (iterator.hasNext()) {
                val card = iterator.next() as BoardCard
                val content = card.content
                val mode = content as? ModeContent
                if (mode != null) {
                    var source = mq.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (source == empty) {
                        source = NodeOutlines.rememberPressSource(mq)
                    }
                    val pressSource = source as PressSource
                    val fullWidth = Sizing.fillWidth(BaseModifier.instance, 1.0f)
                    val pressed = SharedOps.withIndication(fullWidth, PressScale(pressSource, 0.98f))
                    val shape = (mq.consume(LocalShapesHolder.local) as AppShapes).tileShape
                    val color = (mq.consume(ColorLocals.local) as AppColors).surface
                    val clickChanged = ((dirty and 0x70) == 32) or mq.changedInstance(card)
                    var onClick = mq.rememberedValue()
                    if (clickChanged || onClick == empty) {
                        onClick = CardClick(onSelect, card, 5.toByte())
                        mq.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    Surfaces.clickableSurface(
                        onClick as () -> Unit,
                        pressed,
                        false,
                        shape,
                        color,
                        0L,
                        0.0f,
                        null,
                        pressSource,
                        SharedKit.composableLambda(-738073111, ModeLabel(mode, 0.toByte()), mq),
                        mq,
                        805306368,
                        484,
                    )
                }
            }
            mq.endGroup(false)
            mq.endGroup(true)
        } else {
            mq.skipToGroupEnd()
        }
        val scope = mq.endRestartGroup()
        if (scope != null) {
            scope.block = ModeListRestarter(cards, onSelect, modifier, changed, 1.toByte())
        }
    }

    fun modeButton(mode: ModeContent, context: Context, onDone: () -> Unit, mq: UiComposer, changed: Int) {
        mq.startRestartGroup(-1277969777)
        var dirty: Int
        // When the caller sent no change bits for mode (bits 1 to 2 clear), bit 3 chooses between
        // an instance comparison and an equality comparison.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) mq.changed(mode) else mq.changedInstance(mode)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (mq.changedInstance(context)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (mq.changedInstance(onDone)) 256 else 128)
        }
        if (mq.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val launchChanged = mq.changedInstance(context) or ((dirty and 0x380) == 256)
            var onClick = mq.rememberedValue()
            if (launchChanged || onClick == ComposerDefaults.EMPTY) {
                onClick = ModeLauncher(context, onDone, 1.toByte())
                mq.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            Surfaces.clickableSurface(
                onClick as () -> Unit,
                Sizing.fillWidth(BaseModifier.instance, 1.0f),
                false,
                (mq.consume(LocalShapesHolder.local) as AppShapes).buttonShape,
                (mq.consume(ColorLocals.local) as AppColors).surface,
                0L,
                0.0f,
                null,
                null,
                SharedKit.composableLambda(-596642342, ModeLabel(mode, 1.toByte()), mq),
                mq,
                48,
                996,
            )
        } else {
            mq.skipToGroupEnd()
        }
        val scope = mq.endRestartGroup()
        if (scope != null) {
            scope.block = ModeButtonRestarter(mode, context, onDone, changed, 21.toByte())
        }
    }

    fun breathingDot(modifier: ComposeModifier, size: Float, mq: UiComposer, changed: Int) {
        var modifierArg = modifier
        var sizeArg = size
        mq.startRestartGroup(2048853659)
        val dirty = changed or 0x36
        if (mq.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // Alpha cycles between 0.35 and 1.0 on a 3500 ms linear tween that repeats without
            // end.
            val alpha = Transitions.animateFloat(
                Transitions.infiniteTransition("modeOn", mq, 0),
                0.35f,
                1.0f,
                RuntimeUtils.infiniteRepeat(RuntimeUtils.tween(3500, 2, Easings.linear), 4),
                "breathe",
                mq,
                29112,
                0,
            )
            val base = BaseModifier.instance
            val sized = Sizing.size(base, 9.0f)
            val alphaChanged = mq.changed(alpha)
            var layerBlock = mq.rememberedValue()
            if (alphaChanged || layerBlock == ComposerDefaults.EMPTY) {
                layerBlock = AlphaFromAnimation(alpha, 3.toByte())
                mq.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            BoxKit.box(
                ComposeOps.background(
                    LayerOps.layer(sized, layerBlock as (Any?) -> Unit),
                    (mq.consume(ColorLocals.local) as AppColors).accent,
                    CircleShapes.circle,
                ),
                mq,
                0,
            )
            modifierArg = base
            sizeArg = 9.0f
        } else {
            mq.skipToGroupEnd()
        }
        val scope = mq.endRestartGroup()
        if (scope != null) {
            scope.block = DotRestarter(modifierArg, sizeArg, changed)
        }
    }

    fun noMatches(query: String, modifier: ComposeModifier, mq: UiComposer, changed: Int) {
        mq.startRestartGroup(-2084090433)
        val dirty = changed or (if (mq.changed(query)) 4 else 2)
        if (mq.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val policy = ColumnLayouts.policy(Arrangements.center, UiConstants.centered, mq, 54)
            val keyHash = mq.compoundKeyHash.hashCode()
            val locals = mq.currentLocalMap()
            val materialized = SharedOps.materialize(mq, modifier)
            mq.startReusableNode()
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
            val titleStyle = (mq.consume(typography) as AppTypography).titleStyle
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
            val bodyStyle = (mq.consume(typography) as AppTypography).bodyStyle
            TextKit.text(
                subtitle, null, (mq.consume(colors) as AppColors).mutedText, null, 0L, null, null, 0L, null,
                TextAlignValue(3), 0L, 0, false, 0, 0, bodyStyle, mq, 0, 0, 130042,
            )
            mq.endGroup(true)
        } else {
            mq.skipToGroupEnd()
        }
        val scope = mq.endRestartGroup()
        if (scope != null) {
            scope.block = NoMatchesRestarter(query, modifier, changed, 2.toByte())
        }
    }

    /**
     * Returns the updated log's last record when it differs from the previous content's last
     * record. That includes the case where the previous content is not a log. Null means no new
     * record.
     */
    fun changedSchedule(updated: ContentBase, previous: ContentBase): LogRecord? {
        val log = updated as? LogContent
        if (log != null) {
            val latest = log.lastRecord()
            if (latest != null) {
                val old = previous as? LogContent
                if (latest != old?.lastRecord()) {
                    return latest
                }
            }
        }
        return null
    }

    /**
     * Each anchored group's first data slot is checked. A group with no data slots counts as
     * EMPTY, and only a RestartScope found there gets the new owner.
     */
    fun adoptScopes(writer: StepContext, anchors: List<*>, owner: CompositionHost) {
        if (!anchors.isEmpty()) {
            val size = anchors.size
            for (i in 0 until size) {
                val group = writer.anchorIndex(anchors[i] as SlotAnchor)
                val address = writer.groupAddress(group)
                val slot = writer.slotStart(writer.groups, address)
                // The group has at least one slot only when its slot start lies before the data
                // start of the following group.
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

    /**
     * Appends the JVM type descriptor. int[][] gives "[[I", and String gives "Ljava/lang/String;".
     * Nested classes keep the '$' from Class.name.
     */
    @Throws(IOException::class)
    fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
        var current = type
        while (current.isArray) {
            builder.append("[")
            current = current.componentType
        }
        if (current == java.lang.Void.TYPE) {
            builder.append("V")
            return
        }
        if (current == java.lang.Integer.TYPE) {
            builder.append("I")
            return
        }
        if (current == java.lang.Long.TYPE) {
            builder.append("J")
            return
        }
        if (current == java.lang.Short.TYPE) {
            builder.append("S")
            return
        }
        if (current == java.lang.Byte.TYPE) {
            builder.append("B")
            return
        }
        if (current == java.lang.Boolean.TYPE) {
            builder.append("Z")
            return
        }
        if (current == java.lang.Character.TYPE) {
            builder.append("C")
            return
        }
        if (current == java.lang.Float.TYPE) {
            builder.append("F")
            return
        }
        if (current == java.lang.Double.TYPE) {
            builder.append("D")
            return
        }
        builder.append("L")
        builder.append(current.name.replace('.', '/'))
        builder.append(";")
    }

    /**
     * Returns the node's alignment line position, or Int.MIN_VALUE when neither the node's own
     * result nor its child defines the line.
     */
    fun alignmentLinePosition(node: PlaceableNode, line: AlignLine): Int {
        val child = node.childNode()
        if (child == null) {
            InternalErrors.illegalState("Child of $node cannot be null when calculating alignment line")
        }
        // A line the node's own layout result already carries is returned directly. A stored null
        // falls through to Int.MIN_VALUE.
        if (node.layoutResult().alignmentLines().containsKey(line)) {
            val position = node.layoutResult().alignmentLines().get(line) as Int?
            if (position != null) {
                return position
            }
        } else {
            val position = child!!.alignmentPosition(line)
            if (position != Int.MIN_VALUE) {
                val placingForAlignment = node.placingForAlignment
                val shallowPlacing = node.shallowPlacing
                // The placing flags are set only for the replace() call and are restored right
                // after, so the shallow placement does not change how later passes see the node.
                child.placingForAlignment = true
                node.shallowPlacing = true
                node.replace()
                child.placingForAlignment = placingForAlignment
                node.shallowPlacing = shallowPlacing
                // The child's offset on the line's axis is added. A horizontal line takes the low
                // 32 bits (y) and a vertical one takes the high 32 bits (x). Worked example: a
                // child at y 12 with the line at 20 inside it gives 32.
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

    /**
     * Returns sorted item indices. These are every index from the smallest interval start to the
     * largest interval end (clamped to itemCount - 1), plus pinned items that fall outside that
     * range.
     */
    fun requiredItemIndices(provider: ItemProvider, pinnedHolder: PinnedItemsHolder, rangeHolder: IntervalHolder): IndexList {
        val pinned = StateReads.read(pinnedHolder.state).items
        val ranges = rangeHolder.intervals
        // When there are no intervals, first stays 1 and last becomes 0. The range loop then adds
        // nothing and every valid pinned index passes the outside-range test.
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
            // The range spans the gaps between intervals. Worked example: intervals 3..5 and 8..9
            // with 9 items give 3..8, so 6 and 7 are included and 9 is clamped away.
            last = Math.min(end, provider.itemCount() - 1)
        } else {
            last = 0
        }
        val pinnedCount = pinned.count()
        for (i in 0 until pinnedCount) {
            val item = pinned.get(i) as PinnedItem
            // A pinned item is located again by its key, so an item that moved keeps being found
            // at its new index.
            val index = LayoutKit.findIndexByKey(item.index, provider, item.key)
            // Pinned indices inside first..last are skipped because the range loop adds them.
            // Out-of-bounds results are dropped. Continuing the example, a pin at 1 yields [1, 3,
            // 4, 5, 6, 7, 8].
            if ((first > index || index > last) && index >= 0 && index < provider.itemCount()) {
                result.add(index)
            }
        }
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
        // Only the first size entries are sorted, because content can be longer than the list.
        Arrays.sort(result.content, 0, size)
        return result
    }

    fun newTriggerState(): MutableUiState = SimpleMutableState(Unit, UiConstants.neverEqual)

    fun contentLength(message: HttpMessage): Long? {
        val value = message.headers().get("Content-Length")
        if (value != null) {
            // A header that is not a valid long gives null, the same as a missing header.
            return value.toLongOrNull()
        }
        return null
    }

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

    fun setContentType(request: RequestBuilder, type: MediaType) {
        val headers = request.headers
        val value = type.toString()
        // Validation runs before the old values are cleared. If it throws, the existing
        // Content-Type stays.
        headers.validateValue(value)
        val values = headers.valuesFor("Content-Type")
        values.clear()
        values.add(value)
    }

    /**
     * Any failure, including errors thrown while decoding, yields null.
     */
    fun decodeImage(context: Context, uri: Uri, i: Int): Bitmap? = runCatching {
        val source = ImageDecoder.createSource(context.contentResolver, uri)
        ImageDecoder.decodeBitmap(source, ImageSizeLimiter(i))
    }.getOrNull()

    /**
     * Timers always count. Checklists, task lists and logs count only when the entry has a
     * threshold, and all other content never does.
     */
    fun hasValidCount(content: ContentBase, entry: TaskResult): Boolean {
        if (content is SessionContent) {
            return true
        }
        if (content !is ChecklistContent && content !is TaskListContent && content !is LogContent) {
            return false
        }
        return entry.hasThreshold()
    }

    /**
     * Outcome 0 selects DONE entries and outcome 1 selects REMOVED. Items are deduplicated in
     * first-seen order.
     */
    fun collectItemsByOutcome(content: ContentBase, outcome: OutcomeKind): List<Any?> {
        val condition = when (outcome.ordinal) {
            0 -> TaskStatus.DONE
            1 -> TaskStatus.REMOVED
            else -> throw NoWhenBranchMatchedException()
        }
        return entriesOf(content).filter { it.condition == condition }.flatMap { it.items }.toMutableSet().toList()
    }

    fun unsaveableMessage(value: Any?): String =
        "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

    fun javaClassOf(kClass: KClass<*>): Class<*> = (kClass as ClassBasedDeclarationContainer).jClass

    /**
     * Primitive classes map to their boxed types, so int gives Integer. Other classes are returned
     * as they are.
     */
    fun javaObjectClassOf(kClass: KClass<*>): Class<*> {
        val type = (kClass as ClassBasedDeclarationContainer).jClass
        if (type.isPrimitive) {
            when (type.name) {
                "double" -> return java.lang.Double::class.java
                "int" -> return java.lang.Integer::class.java
                "byte" -> return java.lang.Byte::class.java
                "char" -> return java.lang.Character::class.java
                "long" -> return java.lang.Long::class.java
                "void" -> return java.lang.Void::class.java
                "boolean" -> return java.lang.Boolean::class.java
                "float" -> return java.lang.Float::class.java
                "short" -> return java.lang.Short::class.java
                else -> {}
            }
        }
        return type
    }

    /**
     * The icon is built on first use and cached in the field. Later calls return the cached
     * instance.
     */
    fun listAltIcon(): VectorIcon {
        val cached = listAltIcon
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
        return builder.build().also { listAltIcon = it }
    }

    fun musicNoteIcon(): VectorIcon {
        val cached = musicNoteIcon
        if (cached != null) {
            return cached
        }
        val builder = IconBuilder("Filled.MusicNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValues.black)
        val path = IconPathBuilder(2.toByte())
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
        return builder.build().also { musicNoteIcon = it }
    }

    fun pinDropIcon(): VectorIcon {
        val cached = pinDropIcon
        if (cached != null) {
            return cached
        }
        val builder = IconBuilder("Filled.PinDrop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValues.black)
        val path = IconPathBuilder(2.toByte())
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
        return builder.build().also { pinDropIcon = it }
    }

    fun handlePackageChange(intent: Intent?) {
        val packageName: String? = intent?.data?.schemeSpecificPart
        // An intent with no package data clears the whole cache, while a named package evicts only
        // its own entry.
        if (packageName != null) {
            PackageStores.cache.remove(packageName)
        } else {
            PackageStores.cache.clear()
        }
        if (packageName != null) {
            PackageLabelStores.cache.remove(packageName)
        } else {
            PackageLabelStores.cache.clear()
        }
        // Providers are removed only for a real removal, not when REPLACING marks an update of the
        // same package.
        val replacing = intent != null && intent.getBooleanExtra("android.intent.extra.REPLACING", false)
        if (packageName != null &&
            (intent?.action) == "android.intent.action.PACKAGE_REMOVED" &&
            !replacing
        ) {
            val providers = ProviderStore.providers
            if ((providers.value as Map<*, *>).containsKey(packageName)) {
                @Suppress("UNCHECKED_CAST")
                val remaining = (providers.value as Map<Any?, Any?>) - packageName
                providers.replace(null, remaining)
                ProviderStore.save()
            }
        }
        AppWidgetProviderCache.instance.invalidate()
        // A change the installed-apps cache refuses is logged and dropped, not retried.
        if (!InstalledAppsCache.instance.offerChange(packageName)) {
            Log.w("InstalledApps", "dropped change for $packageName")
        }
    }
}
