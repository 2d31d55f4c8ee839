/*
 * Wraps the Compose runtime's composer so Java code can drive it, forwarding each call to the real
 * composer held in real. Calls that start, end or skip groups, nodes or providers run sync
 * afterwards, which copies the real composer's inserting flag and composite key hash into the
 * public mirror fields. Calls that only read or write slots, such as rememberedValue or changed,
 * forward without sync. of keeps one wrapper per real composer in a weak cache under a lock and
 * refreshes its fields on each lookup. The short-named methods at the end forward to the real
 * members, some with their arguments reordered.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Thin alias of androidx.compose.runtime.Composer: hands every call on to the real composer, under
 * its real names and under the other names the files use. UiComposer, ComposerImpl, ComposeComposer,
 * ComposerScope, ComposerHandle and mq1 are the same object (see {@link #of}).
 */
public class Composer implements androidx.compose.runtime.Composer {
    /**
     * Keys are held weakly and values are wrapped in WeakReference, because a wrapper holds its
     * real composer strongly and a strong value would keep its own key from being collected.
     */
    private static final Map<androidx.compose.runtime.Composer, WeakReference<mq1>> WRAPPERS = new WeakHashMap<>();

    /**
     * Each forwarded call goes to this instance; it is fixed at construction.
     */
    public final androidx.compose.runtime.Composer real;
    /** Kept equal to the real composer's inserting and composite key hash. */
    public boolean inserting, S;
    /**
     * sync sets all eight fields to the same long from getCompositeKeyHashCode. They hold that
     * value only as of the last call that synced, so a field read after a slot-only call still
     * shows the last group or node call's value.
     */
    public long compoundKeyHash, compositeKeyHash, compoundHash, currentCompoundKeyHash, compoundKey,
            keyHash, compositionId, T;
    /** The coroutine context of the composition's effects (applyCoroutineContext). */
    public final CoroutineContext R;

    /**
     * R is read once here and never refreshed by sync. The closing sync makes the mirror fields
     * valid before the first forwarded call.
     */
    Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        R = real.getApplyCoroutineContext();
        sync();
    }

    /** The composer the Java composables take, for a composer handed over by the real runtime. */
    public static mq1 of(androidx.compose.runtime.Composer composer) {
        // An mq1 passed in is returned as is, so an existing wrapper never gets wrapped a second
        // time.
        if (composer instanceof mq1) return (mq1) composer;
        mq1 wrapper;
        // WeakHashMap is not thread-safe, so both the lookup and the insert happen under the map's
        // own lock.
        synchronized (WRAPPERS) {
            WeakReference<mq1> ref = WRAPPERS.get(composer);
            // A wrapper already collected leaves an empty reference, and that case is treated like
            // a missing entry.
            wrapper = ref == null ? null : ref.get();
            // The assignment inside the put both builds the new wrapper and keeps it in wrapper
            // for the return.
            if (wrapper == null) WRAPPERS.put(composer, new WeakReference<>(wrapper = new mq1(composer)));
        }
        // Runs outside the lock on every lookup, including a cache hit, because a cached wrapper's
        // fields may lag behind whatever the runtime did since its last call.
        wrapper.sync();
        return wrapper;
    }

    final void sync() {
        // S always mirrors the same flag as inserting.
        inserting = S = real.getInserting();
        // getCompositeKeyHashCode returns a long; the int from getCompoundKeyHash is not what
        // these fields hold.
        compoundKeyHash = compositeKeyHash = compoundHash = currentCompoundKeyHash = compoundKey = keyHash =
                compositionId = T = real.getCompositeKeyHashCode();
    }

    // Real members.
    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    /**
     * Each group, node and provider start or end forwards first and syncs after, so the mirror
     * fields describe the position the call just moved to.
     */
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    /**
     * Returns this object cast to mq1, so it holds only when this composer was built as an mq1, as
     * of does. A Composer of another kind throws ClassCastException here.
     */
    @Override public mq1 startRestartGroup(int key) { real.startRestartGroup(key); sync(); return (mq1) this; }
    @Override public ComposerEffect endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // A null scope from the runtime passes through as null instead of being wrapped, so
        // callers must check before attaching an update scope.
        return scope == null ? null : new ComposerEffect(scope);
    }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    /**
     * The source-information calls, like the reuse toggles below, do not call sync.
     */
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    /**
     * apply, remember and the changed checks forward without sync because they do not move to
     * another group or node.
     */
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, kotlin.Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    /**
     * Java resolves each primitive argument to its own overload, so the runtime gets the unboxed
     * value instead of going through changed(Object).
     */
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    /**
     * The real member takes parametersChanged first; the flag-first aliases further down swap the
     * arguments into this order.
     */
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return real.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> effect) { real.recordSideEffect(effect); }
    /**
     * The runtime's map is handed to ComputeScope.of before it is returned.
     */
    @Override public LocalValueMap getCurrentCompositionLocalMap() { return ComputeScope.of(real.getCurrentCompositionLocalMap()); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<kotlin.Unit> action) { return real.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }

    /** The changed flags a restart block passes on (RecomposeScopeImplKt.updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        // Forwards the flags unchanged to the runtime's own updateChangedFlags.
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // The same members under the other names the files use.
    /** Ends the current group: a node group when isNode, else a replace group. */
    public void end(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    /**
     * These aliases all branch on isNode whatever their name says: endNode(false) ends a replace
     * group and endReplaceGroup(true) ends a node.
     */
    public void endGroup(boolean isNode) { end(isNode); }
    public void endReplaceGroup(boolean isNode) { end(isNode); }
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
    public void endNode(boolean isNode) { end(isNode); }
    public void p(boolean isNode) { end(isNode); }
    /**
     * Unlike endGroup(boolean), the no-argument form ends a restart group and returns its effect
     * or null.
     */
    public ComposerEffect endGroup() { return endRestartGroup(); }
    public ComposerEffect t() { return endRestartGroup(); }
    /**
     * startGroup and a0 open a replace group, not a restart or movable one.
     */
    public void startGroup(int key) { startReplaceGroup(key); }
    public void a0(int key) { startReplaceGroup(key); }
    /**
     * b0 returns the same mq1 object that startRestartGroup returns.
     */
    public mq1 b0(int key) { return startRestartGroup(key); }
    public void Y(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    /**
     * O, G and remembered all read the current remembered slot; j0, k0, remember and
     * updateRemembered write it.
     */
    public Object O() { return rememberedValue(); }
    public Object G() { return rememberedValue(); }
    public Object remembered() { return rememberedValue(); }
    public void j0(Object value) { updateRememberedValue(value); }
    public void k0(Object value) { updateRememberedValue(value); }
    public void remember(Object value) { updateRememberedValue(value); }
    public void updateRemembered(Object value) { updateRememberedValue(value); }
    /**
     * f compares by equality through changed(Object), while h compares by identity through
     * changedInstance.
     */
    public boolean f(Object value) { return changed(value); }
    public boolean changedValue(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    /**
     * d and changedInt reach the int overload of changed, and g, changedBoolean and changedFlag
     * reach the boolean one.
     */
    public boolean d(int value) { return changed(value); }
    public boolean changedInt(int value) { return changed(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedFlag(boolean value) { return changed(value); }
    /**
     * c takes a float and e a long; the matching primitive overload is chosen at compile time.
     */
    public boolean c(float value) { return changed(value); }
    public boolean changedFloat(float value) { return changed(value); }
    public boolean e(long value) { return changed(value); }
    public boolean changedLong(long value) { return changed(value); }
    /** shouldExecute with the flags first, as the R8 form of the files calls it. */
    public boolean R(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    /**
     * These names take the flags first and the boolean second; each swaps them before calling the
     * real shouldExecute.
     */
    public boolean shouldExecute(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldCompose(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldRun(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldUpdate(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldRender(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean skipOrStart(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    /**
     * U and skipGroup both skip to the end of the current group.
     */
    public void U() { skipToGroupEnd(); }
    /**
     * Returns the real composer's current recompose scope.
     */
    public RecomposeScope currentRecomposeScope() { return getRecomposeScope(); }
    public void skipGroup() { skipToGroupEnd(); }
    /**
     * j and read both look up the value of a composition local.
     */
    public <T> T j(CompositionLocal<T> key) { return consume(key); }
    public <T> T read(CompositionLocal<T> key) { return consume(key); }
    /**
     * Every name in this run returns the current composition-local map, whatever it says:
     * currentCoordinates and currentLayout give that map, not layout data.
     */
    public LocalValueMap l() { return getCurrentCompositionLocalMap(); }
    public LocalValueMap currentLocals() { return getCurrentCompositionLocalMap(); }
    public LocalValueMap currentLocalMap() { return getCurrentCompositionLocalMap(); }
    public LocalValueMap currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public LocalValueMap currentScope() { return getCurrentCompositionLocalMap(); }
    public LocalValueMap getCurrentScope() { return getCurrentCompositionLocalMap(); }
    public LocalValueMap currentLayout() { return getCurrentCompositionLocalMap(); }
    public LocalValueMap getScope() { return getCurrentCompositionLocalMap(); }
    public LocalValueMap currentCoordinates() { return getCurrentCompositionLocalMap(); }
    /**
     * Both d0 and startNodeGroup start a reusable node, not a plain startNode.
     */
    public void d0() { startReusableNode(); }
    public void startNodeGroup() { startReusableNode(); }
    /**
     * k creates a node from factory, through createNode.
     */
    public <T> void k(Function0<? extends T> factory) { createNode(factory); }
    /**
     * m0 and reuseNode reuse the existing node through useNode.
     */
    public void m0() { useNode(); }
    public void reuseNode() { useNode(); }
    /**
     * W opens the defaults group and q closes it.
     */
    public void W() { startDefaults(); }
    public void q() { endDefaults(); }
    /**
     * A and defaultsInvalid both report getDefaultsInvalid.
     */
    public boolean A() { return getDefaultsInvalid(); }
    public boolean defaultsInvalid() { return getDefaultsInvalid(); }
    /**
     * b takes the block before the value and swaps them back into apply's order.
     */
    public <V, T> void b(Function2<? super T, ? super V, kotlin.Unit> block, V value) { apply(value, block); }
}
