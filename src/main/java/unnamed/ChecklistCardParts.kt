@file:JvmName("ChecklistCardParts")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import com.sepamo.app.R

/*
 * The names ConditionUtil.kt's ChecklistCard calls: the library values under their R8 names, and the card's own
 * lambdas (its adding state, the row toggle, the new item's submit, the add and cancel actions, its restart).
 */

/** HapticFeedback under its R8 name. */
typealias ru1 = HapticFeedback

/** LocalHapticFeedback under its R8 holder name. */
object sj0 {
    @JvmField
    val l = LocalHapticFeedback
}

/** Role by its value: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
fun x04(value: Int): Role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]

/** The Role of [value] boxed, for Java callers of clickable (Util.shareItemRow's `new x04(1)`). */
fun roleBox(value: Int): Any = x04(value)

/** TextDecoration.LineThrough under its R8 holder name. */
object vq4 {
    @JvmField
    val d = TextDecoration.LineThrough
}

/** Alignment.End under its R8 holder name. */
object c90 {
    @JvmField
    val b: Alignment.Horizontal = Alignment.End

    /** A deck card's container colour when it is not highlighted: the colour scheme's surfaceContainerHighest (a card's own). */
    @JvmStatic
    fun e(composer: Any?): Long = ((composer as mq1).j(lf0.a) as jf0).surfaceContainerHighest
}

/** Modifier.toggleable(value, enabled, role, onValueChange); mask bit 2 leaves enabled at its default, true. */
object w10 {
    @JvmStatic
    fun w(value: Boolean, enabled: Boolean, role: Role?, onValueChange: (Any?) -> Any?, mask: Int): Modifier =
        Modifier.toggleable(value, enabled = mask and 2 != 0 || enabled, role = role) { onValueChange(it) }
}

/** animateFloatAsState(target, spec, label) under its R8 holder name (Animations.animateFloat). */
object `in` {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(target: Float, spec: Any?, label: String, composer: Any?, changed: Int, defaults: Int): AnimatedState<*> =
        Animations.animateFloat(target, spec as AnimationSpec<Float>, label, composer as androidx.compose.runtime.Composer, changed, defaults)
}

/** animateColorAsState(target, spec, label) for Animations.animateColor (Color as its packed value). */
@Composable
@Suppress("UNCHECKED_CAST")
fun animateColorState(target: Long, spec: Any?, label: String): State<Color> =
    animateColorAsState(Color(target.toULong()), spec as AnimationSpec<Color>, label)

/** The checklist's add button content: the add icon and the new item's label. */
val checklistAddContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Add, null)
    Text(" " + stringResource(R.string.acontent_checklist_item_ph))
}

/** The checklist's "Clear done" button: a haptic tick, then onClearDone. */
@Composable
fun ClearDoneButton(haptics: HapticFeedback, onClearDone: Function0<*>?) {
    TextButton({
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        onClearDone?.invoke()
    }) { Text(stringResource(R.string.tasklist_clear_done)) }
}

/** Kind 0: the adding state's initial value (remembered per checklist). */
class vb0(private val kind: Byte, private val value: Boolean) : () -> Any? {
    override fun invoke(): Any? = StateFactory.mutableStateOf(value)
}

/** Kind 5: the effect that puts the adding state back to initiallyAdding when that changes. */
@Suppress("UNCHECKED_CAST")
class i6(private val value: Boolean, private val state: v03, private val continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (state as MutableState<Any?>).value = value
        return Unit
    }
}

/** Kind 4: a checklist row's toggle: a haptic tick, then onToggle(index, checked). */
class z3(private val haptics: HapticFeedback, private val onToggle: (Int, Boolean) -> Unit, private val index: Int, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        haptics.performHapticFeedback(if (checked == true) HapticFeedbackType.ToggleOn else HapticFeedbackType.ToggleOff)
        onToggle(index, checked as Boolean)
        return Unit
    }
}

/**
 * Kind 1: the new item's submit: the input closes and the text goes to onAddItem. Kind 0: the timed dismiss's seconds
 * field of a step's overlay (AppStepActions.DismissPicker): keeps the text and, while it reads a number, dismisses after
 * that many seconds.
 */
@Suppress("UNCHECKED_CAST")
class s5 private constructor(private val first: Any?, private val second: Any?, private val kind: Byte) : cp1 {
    constructor(onAddItem: (String) -> Unit, adding: v03, kind: Byte) : this(onAddItem as Any?, adding, kind)

    constructor(seconds: v03, onDismissChange: cp1, kind: Byte) : this(seconds as Any?, onDismissChange, kind)

    override fun f(text: Any?): Any? {
        if (kind.toInt() == 0) {
            (first as MutableState<Any?>).value = text as String
            text.trim().toLongOrNull()?.let { (second as cp1).f(TimedDuration(it * 1000L)) }
            return Unit
        }
        (second as MutableState<Any?>).value = false
        (first as (String) -> Unit)(text as String)
        return Unit
    }
}

/** Kinds 26 (cancel: adding off) and 27 (add: adding on) over the checklist's adding state. */
@Suppress("UNCHECKED_CAST")
class ea(private val state: v03, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        (state as MutableState<Any?>).value = kind == 27.toByte()
        return Unit
    }
}

/** ChecklistCard's restart block. */
class sb0(
    private val checklist: ChecklistContent, private val onToggle: ((Int, Boolean) -> Unit)?, private val onClearDone: (() -> Unit)?,
    private val modifier: qx2?, private val onAddItem: ((String) -> Unit)?, private val onHeaderClick: (() -> Unit)?,
    private val initiallyAdding: Boolean, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChecklistCard(checklist, onToggle, onClearDone, modifier, onAddItem, onHeaderClick, initiallyAdding,
            Composer.of(composer as androidx.compose.runtime.Composer), changed or 1)
        return Unit
    }
}
