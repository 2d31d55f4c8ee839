package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Static helpers of kotlinx.coroutines (flows and scopes) under the names the files call. */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static StateFlow asStateFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static StateFlow readOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static StateFlow asReadOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    /** A step's condition tree with node added: the node itself when there is none, else under the root's all-of group. */
    public static StyleNode appendStyle(StyleNode root, StyleNode node) {
        if (root == null) {
            return node;
        }
        if (root instanceof AllOfNode) {
            java.util.ArrayList children = new java.util.ArrayList(((AllOfNode) root).children);
            children.add(node);
            return new AllOfNode(((AllOfNode) root).id, children);
        }
        return new AllOfNode(FragmentStateUtil.randomUuid(), java.util.List.of(root, node));
    }

    /** CoroutineScope.isActive. */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope newScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** coroutineScope { block } (also under the name coroutineScopeOf). */
    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object coroutineScopeOf(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** CoroutineContext.ensureActive(). */
    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** ProducerScope.awaitClose(block). */
    public static Object awaitClose(kotlinx.coroutines.channels.ProducerScope scope, kotlin.jvm.functions.Function0 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(scope, block, continuation);
    }

    /** CompletableDeferred() without a parent. */
    public static kotlinx.coroutines.CompletableDeferred newCompletable() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** Job.Key (the context key of a coroutine's Job). */
    public static final CoroutineContext.Key JOB = kotlinx.coroutines.Job.Key;

    /** Channel(capacity) with the default SUSPEND overflow. */
    public static kotlinx.coroutines.channels.Channel newChannel(int capacity) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /** Flow.collect(collector) called with the caller's own continuation. */
    public static Object collect(Flow flow, kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }

    /** Material Filled icons for the condition and content rows (ComposeUiUtils). */
    public static IconResource taskIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.TaskAltKt.getTaskAlt(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource treeIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AccountTreeKt.getAccountTree(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource gateStateIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The condition picker's icon for waiting on a ticked-off gate (GateState's). */
    public static IconResource checkIcon() {
        return gateStateIcon();
    }

    /** Modifier.size(64.dp)-like sizing then clip(shape): the document's image thumbnail. */
    public static <T extends androidx.compose.ui.Modifier> T of(androidx.compose.ui.Modifier modifier, Object shape) {
        return UiModifiers.wrap(androidx.compose.ui.draw.ClipKt.clip(UiModifiers.unwrap(modifier), (androidx.compose.ui.graphics.Shape) shape));
    }

    /** The plan actions' remove icon (ScreenRenderer kind 3). */
    public static IconResource getRemoveIcon() {
        return IconResource.of(androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** A card's title over its line (ContentLambda6 kind 15 restarts it). */
    public static void renderItem(CardData card, ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-540812475);
        ContentKindPiecesKt.CardRow(card, modifier, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda6(card, modifier, (byte) 15);
        }
    }

    /** An OK button running onClick, drawn through the layer block (ContentLambda6 kind 24 restarts it). */
    public static void renderAction(Action onClick, ValueMapper layer, Composer composer, int changed) {
        composer.startRestartGroup(1904287319);
        ContentKindPiecesKt.LayeredActionButton(onClick, layer, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda6(onClick, layer, (byte) 24);
        }
    }

    /** A condition picked for a tick-off joined to the one already set (CapturingFunction kind 1): both must hold. */
    public static StyleNode select(StyleNode current, StyleNode incoming) {
        return current == null ? incoming : new AllOfNode(FragmentStateUtil.randomUuid(), java.util.Arrays.asList(current, incoming));
    }

    /** A label row with a clear button (NamedLambda kind 1 restarts it; RestartBlockPieces.LabeledRow). */
    public static void labeledRow(String label, Transformer format, Action onClick, Action onClear, ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1553457313);
        RestartBlockPieces.LabeledRow(label, format, onClick, onClear, modifier, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NamedLambda(label, format, onClick, onClear, modifier, changed);
        }
    }
}
