package unnamed

import android.content.Context
import com.sepamo.app.R

/*
 * Moved verbatim out of AppConditionUtil.kt (which is in the build): the condition card and its surface, the chip flow
 * row and the icon button. They read restart lambdas that no file holds (x7, ip, fc, ec, lc, ua1, iu0 kind 13), and nothing builds them. Left out of the
 * build (see the README).
 */

/**
 * Flow row of chips, one per item. Empty items render nothing.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ChipFlowRow(items: Collection<*>, modifier: qx2?, composer: mq1, changed: Int) {
    composer.b0(1559685956)
    val dirty = (if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(items) else composer.h(items)) 4 else 2) or changed
    } else {
        changed
    }) or 0x30
    val usedModifier: qx2?
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        // The early return stores its own restart lambda, x7, before leaving.
        if (items.isEmpty()) {
            val scope = composer.t()
            if (scope != null) {
                scope.d = x7(changed, items)
            }
            return
        }
        val onAction = composer.j(o80.a) as (Any?) -> Unit
        val spacing = qv(8.0f, hk(2.toByte()))
        val runSpacing = qv(4.0f, hk(2.toByte()))
        val content = kj.G(-1515021975, c9(items, onAction, 6.toByte()), composer)
        usedModifier = nx2.a
        zg.j(usedModifier, spacing, runSpacing, null, 0, 0, content, composer, ((dirty shr 3) and 0xe) or 0x1801b0, 56)
    } else {
        composer.U()
        usedModifier = modifier
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ip(items, usedModifier, changed, 3.toByte())
    }
}

@Suppress("FunctionName")
fun IconLabelButton(changed: Int, onClick: () -> Unit, composer: mq1, icon: e32, label: String) {
    composer.b0(-1501576470)
    // Each argument has a 3-bit slot in dirty starting at bit 1: icon at 2/4, label at 16/32,
    // onClick at 128/256. The lower value marks the argument as unchanged and the higher one as
    // changed.
    val dirty = (if (composer.f(icon)) 4 else 2) or changed or (if (composer.f(label)) 32 else 16) or
        (if (composer.h(onClick)) 256 else 128)
    // 0x93 keeps bit 0 and the unchanged bit of each slot. A result of 146 (2 + 16 + 128) means
    // every argument is unchanged and no run was forced, so the body is skipped.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        ei.J(
            onClick, null, false, null, null, kj.G(255146504, ec(icon, label, 2.toByte()), composer), composer,
            ((dirty shr 6) and 0xe) or 0x180000, 62
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = fc(icon, label, onClick, changed, 2.toByte())
    }
}

/**
 * Card for one top-level condition. It gathers the capabilities every child needs and passes the
 * first one not yet granted to ConditionSurface, together with onResolve.
 */
@Suppress("FunctionName")
fun ConditionCard(condition: Condition, onResolve: () -> Unit, onClick: ((Condition) -> Unit)?, composer: mq1, changed: Int) {
    composer.b0(277313545)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(condition) else composer.h(condition)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onResolve)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.j(fi.b) as Context
        composer.j(o80.b)
        val children = condition.childList()
        // LinkedHashSet drops duplicates across children and keeps first-seen order, so the
        // missing capability it reports is stable.
        val required = LinkedHashSet<Any?>()
        val childIterator = children.listIterator(0)
        while (childIterator.hasNext()) {
            bf0.l0(required, ts1.B(childIterator.next() as Condition))
        }
        // First capability still missing, if any
        var missing: Any? = null
        val capabilityIterator = required.iterator()
        while (capabilityIterator.hasNext()) {
            val candidate = capabilityIterator.next()
            if (!(candidate as Capability).isGranted(context)) {
                missing = candidate
                break
            }
        }
        val missingCapability = missing as Capability?
        val cardModifier = yd4.e(nx2.a, 1.0f)
        var cardClick: (() -> Unit)? = null
        if (onClick == null) {
            composer.a0(-2068327881)
        } else {
            composer.a0(-2068327880)
            val clickChanged = composer.f(onClick)
            val invalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(condition)) or clickChanged
            var remembered = composer.O()
            if (invalid || remembered == xi0.a) {
                remembered = ik0(onClick, condition, 1.toByte())
                composer.j0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            cardClick = remembered as () -> Unit
        }
        composer.p(false)
        // Composite conditions get h12.q alignment and leaves get h12.r.
        ConditionSurface(
            onResolve, cardModifier, cardClick, missingCapability,
            if (isCompositeCondition(condition)) h12.q else h12.r,
            kj.G(2108376319, c9(condition, onClick, 8.toByte()), composer), composer,
            ((dirty shr 3) and 0xe) or 0x30030, 0
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = i5(condition, onResolve, onClick, changed, 11.toByte())
    }
}

@Suppress("FunctionName", "UNCHECKED_CAST")
fun ConditionSurface(
    onResolve: () -> Unit,
    modifier: qx2,
    onClick: (() -> Unit)?,
    missing: Capability?,
    alignment: c00?,
    content: eh0,
    composer: mq1,
    changed: Int,
    defaults: Int,
) {
    var click = onClick
    composer.b0(675464827)
    var dirty = if ((changed and 6) == 0) (if (composer.h(onResolve)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // missing is tracked by its ordinal, with -1 for none, so a change of missing capability
        // counts as a change.
        dirty = dirty or (if (composer.d(if (missing == null) -1 else missing.ordinal)) 2048 else 1024)
    }
    // Bit 0x10 of defaults means alignment was omitted, and it becomes h12.r.
    val alignmentDefault = defaults and 0x10
    var usedAlignment = alignment
    if (alignmentDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(alignment)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(content)) 131072 else 65536)
    }
    if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (alignmentDefault != 0) {
            usedAlignment = h12.r
        }
        // With onClick null, a remembered no-op from iu0 is passed so jm4.c always receives a
        // function, and enabled is false.
        if (onClick == null) {
            composer.a0(851219717)
            var noop = composer.O()
            if (noop == xi0.a) {
                noop = iu0(13.toByte())
                composer.j0(noop)
            }
            click = noop as () -> Unit
            composer.p(false)
        } else {
            composer.a0(581647719)
            composer.p(false)
        }
        val enabled = onClick != null
        jm4.c(
            click, modifier, enabled, (composer.j(ec4.a) as dc4).c, (composer.j(lf0.a) as jf0).F, 0L, 0.0f, null, null,
            kj.G(830011014, lc(usedAlignment, content, missing, onResolve), composer), composer, dirty and 0x70, 992
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ua1(onResolve, modifier, onClick, missing, usedAlignment, content, changed, defaults)
    }
}
