/*
 * Reads and updates Compose layout and modifier nodes, hooks completion handlers onto coroutine
 * jobs, and writes change-list slots relative to the top frame. It also converts a text-field
 * value into IME extracted text and hosts a preview composable over saved state. isNodeIdle walks
 * up the parent chain, and collectTargetNodes uses its answer to choose, for all children at once,
 * between lookahead and measure delegates. findNearestLayoutNode and observeReads work on the
 * modifier-node chain and on the owner's snapshot observer. rememberHandler and ShowPreview follow
 * the runtime's remember pattern: compare inputs, rebuild on change or when the slot is EMPTY, and
 * store the result.
 */
package unnamed;
import kotlinx.coroutines.JobSupport;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.Job;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Binder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.inputmethod.ExtractedText;

import com.sepamo.app.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import static unnamed.StepConditionRow.*;

/**
 * Copies of library internals that stood in ComposeUiUtils, moved here from it: compose-ui's LayoutNode and
 * Modifier.Node bookkeeping (isNodeIdle, refreshNode, findNearestLayoutNode, observeReads, collectTargetNodes, and the
 * base-class pair fetchState/handleEvent), kotlinx.coroutines' JobSupport and JobImpl (invokeOnJobCompletion, newJob),
 * foundation's text-field keyboard handler and its LazySaveableStateHolder provider (rememberHandler, ShowPreview),
 * ui's TextFieldValue.toExtractedText, the runtime's change-list operation arguments (setSlot, setSlots) and ktor's
 * TypeInfo argument (firstArgumentInfo). No public class stands for what they reach into, so this file stays out of
 * the build.
 */
public abstract class ComposeUiInternals {
    public static ValueHolder valueHolder;

    /**
     * Maps the layout-state ordinal to an answer: 1 and 3 give true, 0 and 2 give false, and 4
     * defers to the parent recursively. For example, a node in state 4 whose parent is in state 3
     * yields true. A node in state 4 with no parent goes to Check.fail, and false is returned only
     * if that call comes back.
     */
    public static final boolean isNodeIdle(ComposeDefaults node) {
        int ordinal = node.layoutDelegate.layoutState.ordinal();
        switch (ordinal) {
            case 0:
                return false;
            case 1:
            case 3:
                return true;
            case 2:
                return false;
            case 4:
                ComposeDefaults parent = node.getParent();
                if (parent != null) {
                    return isNodeIdle(parent);
                }
                Check.fail("no parent for idle node");
                return false;
            default:
                Preconditions.throwMissingBranch();
                return false;
        }
    }

    /**
     * Base default that throws an IllegalStateException with an empty message; only a subclass
     * override can supply a state.
     */
    public Object fetchState() {
        throw new IllegalStateException("");
    }

    /**
     * Base default that answers false for every event unless a subclass overrides it.
     */
    public boolean handleEvent(InputEvent event) {
        return false;
    }

    public static final void refreshNode(RefreshableNode node) {
        AppUiHelpersKt.requireNode(node).invalidate();
    }

    /**
     * An InternalJob gets the handler through its own internal registration. Any other Job gets an
     * adapter that calls jobSupport's invoke(Throwable), registered with the onCancelling flag
     * that jobSupport reports.
     */
    public static final CompletionHandle invokeOnJobCompletion(Job job, boolean invokeImmediately, JobSupport jobSupport) {
        if (job instanceof InternalJob) {
            return ((InternalJob) job).invokeOnCompletionInternal(invokeImmediately, jobSupport);
        }
        boolean onCancelling = jobSupport.isOnCancelling();
        return job.invokeOnCompletion(new ActionDispatcher2(1, jobSupport, JobSupport.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 15), onCancelling, invokeImmediately);
    }

    /**
     * The search starts at the head node's child and returns null at once when the aggregate kind
     * set shows no node below carries the mask bits. While walking, bit 2 is tested before the
     * mask, so a node carrying both stops the search with null. With mask 4, kinds 1 then 4 return
     * the second node; kinds 1, 2, 4 return null at the second.
     */
    public static final DelegatingNode findNearestLayoutNode(DefaultCallbacks layoutNode, int mask) {
        DelegatingNode modifierNode;
        if (((modifierNode = ((DelegatingNode) layoutNode).node.child) == null) || ((modifierNode.aggregateChildKindSet & mask) == 0)) {
            return null;
        }
        while (modifierNode != null) {
            int kindSet = modifierNode.kindSet;
            if ((kindSet & 2) != 0) {
                return null;
            }
            if ((kindSet & mask) != 0) {
                return modifierNode;
            }
            modifierNode = modifierNode.child;
        }
        return null;
    }

    public static final void observeReads(DelegatingNode modifierNode, Action function0) {
        // The scope is created only once per node, so every later call reuses it and its
        // observations.
        if (modifierNode.ownerScope == null) {
            modifierNode.ownerScope = new ObserverScope((LifecycleListener) modifierNode);
        }
        // requireOwner means the node must already be attached to an owner when this runs.
        OwnerSnapshotObserver snapshotObserver = ((OwnerView) AppUiHelpersKt.requireOwner(modifierNode)).getSnapshotObserver();
        snapshotObserver.observer.observeReads(modifierNode.ownerScope, ObserverScope.ON_READS_CHANGED, function0);
    }

    public static final KeyboardHandler rememberHandler(boolean enabled, boolean readOnly, Action function1, Composer composerImpl, int changedFlags) {
        TextStyleSpec style = (TextStyleSpec) composerImpl.consume(DefaultCodecs.defaultCodec);
        LayoutDirection localLayoutDirection = (LayoutDirection) composerImpl.consume(LocalNavigator.layoutDirection);

        // changedFlags holds three bits per parameter: enabled in 14, readOnly in 112 and
        // function1 in 896. When the masked bits XOR their static pattern exceed the threshold,
        // the composer is asked. Otherwise the value counts as changed only when the bits equal
        // the threshold exactly; for example, (changedFlags & 6) == 4 forces an update for enabled
        // without a composer call.
        boolean shouldUpdate = ((changedFlags & 896 ^ 384) > 256 && composerImpl.changed(function1)) ||
                (changedFlags & 384) == 256;

        shouldUpdate |= ((changedFlags & 14 ^ 6) > 4 && composerImpl.changedBoolean(enabled)) ||
                (changedFlags & 6) == 4;

        // Layout direction and style have no flag bits, so they are always compared. Because |=
        // does not short-circuit, each comparison runs on every pass in a fixed order.
        shouldUpdate |= composerImpl.changedInt(localLayoutDirection.ordinal());

        shouldUpdate |= composerImpl.changed(style);

        shouldUpdate |= ((changedFlags & 112 ^ 48) > 32 && composerImpl.changedBoolean(readOnly)) ||
                (changedFlags & 48) == 32;

        Object cached = composerImpl.rememberedValue();

        // A new handler is built when any input changed or nothing has been remembered yet;
        // otherwise the cached one is returned.
        if (shouldUpdate || cached == ComposerEmpty.EMPTY) {
            KeyboardHandler handler = new KeyboardHandler(function1, enabled, localLayoutDirection, readOnly, style);
            composerImpl.updateRememberedValue(handler);
            cached = handler;
        }

        return (KeyboardHandler) cached;
    }

    public static final void setSlot(IndexedTable indexedTable, int index, Object obj) {
        // The index is relative to the top frame. With slotsEnd 10, a top frame offset of 3 and
        // index 1, the value lands in slot 8. frameCount must be at least 1.
        indexedTable.slots[(indexedTable.slotsEnd - indexedTable.frames[indexedTable.frameCount - 1].offset) + index] = obj;
    }

    public static final void setSlots(IndexedTable table, int index, Object value, int index2, Object value2) {
        int slotsEnd = table.slotsEnd;
        Object[] array = table.slots;
        // The base is computed once and shared by both writes, using the same offset rule as
        // setSlot.
        int base = slotsEnd - table.frames[table.frameCount - 1].offset;
        array[index + base] = value;
        array[base + index2] = value2;
    }

    public static final ExtractedText toExtractedText(TextFieldValue value) {
        ExtractedText extractedText = new ExtractedText();
        String str = value.annotated.text;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        // startOffset 0 together with partialStartOffset -1 reports the whole text rather than a
        // changed range.
        extractedText.partialStartOffset = -1;
        long selection = TextRangeValues.selectionOf(value);
        extractedText.selectionStart = TextRanges.start(selection);
        extractedText.selectionEnd = TextRanges.end(selection);
        // Flag 1, ExtractedText.FLAG_SINGLE_LINE, is set only when the text contains no newline.
        extractedText.flags = !StringChecks.contains(value.annotated.text, '\n') ? 1 : 0;
        return extractedText;
    }

    public static JobImplementation newJob() {
        // A null parent gives a job that is not a child of any other job.
        return new JobImplementation(null);
    }

    public static final void ShowPreview(ComposableHost composableHost, Composer composer, int i) {
        composer.startRestartGroup(-709502251);
        // Bit 0 of i and the changed pattern decide whether the body runs; otherwise the group is
        // skipped whole.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Codec key = SharedPoolHolder.pool;
            PreviewPool pool = (PreviewPool) composer.consume(key);
            composer.startReplaceGroup(1967007413);
            Object[] inputs = new Object[0];
            Object changeTracker = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (changeTracker == empty) {
                changeTracker = new LibraryDefaults((byte) 15);
                composer.updateRememberedValue(changeTracker);
            }
            Action initializer = (Action) changeTracker;
            // The cache is restored through Cache.SAVER, and its initializer is remembered once so
            // the same instance is passed on every pass.
            Cache preloadedContent = (Cache) RuleHelpers.rememberSaved(inputs, Cache.SAVER, initializer, composer, 384);
            // The pool is reassigned on every composition, so a cache restored from saved state
            // still holds the currently provided pool.
            preloadedContent.pool = (PreviewPool) composer.consume(key);
            composer.end(false);

            Object[] checksum = {pool};
            NoOpFunction descriptor = new NoOpFunction((byte) 4);
            LibraryDispatchFunction key2 = new LibraryDispatchFunction(pool, preloadedContent, (byte) 10);
            TaggedHolder tagged = new TaggedHolder(descriptor, key2, (byte) 18);

            boolean keyChanged = composer.changedInstance(pool) | composer.changedInstance(preloadedContent);
            Object previewState = composer.rememberedValue();
            // The factory is rebuilt when either the pool or the cache instance changes, so the
            // saved state never pairs with stale inputs.
            if (keyChanged || previewState == empty) {
                previewState = new SwitchTask2(pool, preloadedContent, (byte) 22);
                composer.updateRememberedValue(previewState);
            }

            PreviewState previewScreenState = (PreviewState) RuleHelpers.rememberSaved(checksum, tagged, (Action) previewState, composer, 0);
            // The same key is provided again with the preview state, so the content reads that
            // state instead of the pool.
            DelayHelper.provide(key.provides(previewScreenState), BuildersKt.composableLambda(-412824043, new ComposeLambda4(composableHost, previewScreenState, (byte) 8), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateRecord t = composer.endRestartGroup();
        // A null scope means nothing read here needs a restart; otherwise the restart calls
        // ShowPreview again with the same host and flags.
        if (t != null) {
            t.updateScope = new ShowPreviewRestart(composableHost, i, (byte) 5);
        }
    }

    public static final TypeInfo firstArgumentInfo(TypeInfo info) {
        // Each getClass() call acts as a null check that throws NullPointerException; a star
        // projection, whose type is null, fails at the check after it.
        info.getClass();
        KType type = info.type;
        type.getClass();
        // Takes the first type argument, so List<String?> gives String's class, nullable true and
        // the String? type. A type with no arguments throws IndexOutOfBoundsException, and a
        // classifier that is not a KClass, such as a type parameter, throws ClassCastException.
        KType argumentType = ((KTypeProjection) type.getArguments().get(0)).getType();
        argumentType.getClass();
        KClassifier classifier = argumentType.getClassifier();
        classifier.getClass();
        KClass classRef = (KClass) classifier;
        boolean nullable = argumentType.isMarkedNullable();
        return new TypeInfo(classRef, nullable, argumentType);
    }

    public static final ArrayList collectTargetNodes(LayoutInfoSource nodeAccessor) {
        nodeAccessor.getClass();
        ComposeDefaults rootNode = ((NodeCoordinator) nodeAccessor).getLayoutNode();

        // Idleness is decided once for the root and applied to every child.
        boolean rootNodeIsIdle = isNodeIdle(rootNode);
        List children = rootNode.getChildren();

        NodeList nodeList = (NodeList) children;
        NodeVector vector = (NodeVector) nodeList.vector;
        ArrayList resultList = new ArrayList<>(vector.size);
        int size = vector.size;

        for (int i = 0; i < size; i++) {
            ComposeDefaults childNode = (ComposeDefaults) nodeList.get(i);
            // The result keeps child order and holds one entry per child: each child's lookahead
            // delegate when the root is idle, else its measure delegate.
            resultList.add(rootNodeIsIdle ? childNode.getLookaheadDelegate() : childNode.getMeasureDelegate());
        }

        return resultList;
    }
}
