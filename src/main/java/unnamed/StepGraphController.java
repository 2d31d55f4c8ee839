/*
 * Keeps one shared graph of boolean step states for registered plan lines, and recomputes it as
 * clock-driven leaf conditions, outside reports and timers change. registerStep stores a line,
 * indexes which parent node depends on each child, computes the starting states bottom-up and
 * links the line's root node to a synthetic root key. stepChanged first re-applies the clock to
 * every leaf through applyNode, then stores the reported state. setStepState walks dependentsByKey
 * upward through propagateStep, which re-evaluates each composite node until the change reaches a
 * root key. A root key change updates stepStateFlow and applies the line's effect spans. All state
 * lives in static maps, and only the instance methods take the INSTANCE lock.
 */
package unnamed;
import com.example.plando.application.services.TimerHandle;
import com.example.plando.application.services.TimerService;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/** Evaluates plan step graphs against the clock and tracks which steps are active. */
public final class StepGraphController {
    /**
     * Set only while stepChanged applies the first report for an awaited step. While it is true,
     * match nodes start no timers, a wrapper with an unknown elapsed time turns off, and delayed
     * nodes reuse their recorded start times.
     */
    public static boolean forceRun;
    public static final StepGraphController INSTANCE = new StepGraphController();
    /**
     * Bound reference to TimerService.start, which takes a key, a delay and a no-argument callback
     * and returns the TimerHandle kept in timers.
     */
    public static final TimerStartReference timerStartFunction = new TimerStartReference(3, TimerService.INSTANCE,
            TimerService.class, "start",
            "start(Ljava/lang/String;JLkotlin/jvm/functions/Function0;)Lcom/example/plando/application/services/TimerHandle;",
            0, (byte) 2);
    /**
     * Start times per step id, read back when a delayed or match node's remaining wait is
     * recomputed.
     */
    public static ClockStore timeStore = new ConcurrentStringLongMap((byte) 1);
    /**
     * Called with a line's Context, and its result is used as the Long delay for InputNode leaves.
     */
    public static final StepFunction delayProvider = new StepFunction((byte) 4);
    /**
     * Called with the list of span uids that runSideEffects collects.
     */
    public static final StepFunction actionRunner = new StepFunction((byte) 5);
    /**
     * Applied with the line's context, a span, the source id and the new root state when a root
     * key changes.
     */
    public static final EffectApplier effectApplier = new EffectApplier((byte) 1);
    /**
     * Called once for each key that flushPendingKeys drains.
     */
    public static final StepFunction stepRunner = new StepFunction((byte) 6);
    /**
     * now() yields a Pair: the first item is read as a long time and the second as the
     * ReminderTime passed to group leaves.
     */
    public static final ClockSource clockSource = new ClockSource((byte) 24);
    /**
     * Step id to Boolean state. A missing id is read as false everywhere in this class.
     */
    public static final LinkedHashMap stepEnabled = new LinkedHashMap<>();
    /**
     * Child step id to the set of parent step ids (or root keys) that must be re-evaluated when
     * the child changes.
     */
    public static final LinkedHashMap dependentsByKey = new LinkedHashMap<>();
    /**
     * Line id to that line's root key, which has the form "step_<lineId>_root".
     */
    public static final LinkedHashMap stepIdByKey = new LinkedHashMap<>();
    /**
     * Line id to the StepRecord holding the line, its Context and the plan's source id.
     */
    public static final LinkedHashMap stepRecords = new LinkedHashMap<>();
    /**
     * Step id to its running timer handle. scheduleTimer keeps at most one handle per key.
     */
    public static final LinkedHashMap timers = new LinkedHashMap<>();
    /**
     * Wrapper step ids that turned active after their timeout; flushPendingKeys hands them to
     * stepRunner.
     */
    public static final LinkedHashSet pendingKeys = new LinkedHashSet<>();
    /**
     * Ids of external nodes registered without an initial state. While any of a line's nodes is
     * listed here, runSideEffects does nothing for that line.
     */
    public static final LinkedHashSet expiredKeys = new LinkedHashSet<>();
    /**
     * Set of line ids whose root key is currently true. It starts empty.
     */
    public static final MutableStateFlow stepStateFlow = MutableStateFlowFactory.create(EmptySetObject.INSTANCE);
    public static final StateFlow stepStateView = StateFlowFactory.asReadOnly(StepGraphController.stepStateFlow);

    /**
     * Starts a timer for key after delay milliseconds and replaces any timer already stored under
     * the same key.
     */
    public static void scheduleTimer(String key, long delay, Callback action) {
        Map timers = StepGraphController.timers;
        // Removing and cancelling the old handle first means a rescheduled step never has two live
        // timers.
        TimerHandle previous = (TimerHandle) timers.remove(key);
        if (previous != null) {
            previous.cancel();
        }
        // The callback receives handleRef, which is filled with the new handle only after
        // timerStartFunction returns.
        StateBox handleRef = new StateBox();
        Long boxedDelay = delay;
        TimerCallback callback = new TimerCallback(key, handleRef, action, (byte) 22);
        timers.put(key, (TimerHandle) (handleRef.value = timerStartFunction.invoke(key, boxedDelay, callback)));
    }

    /**
     * Adds every step id in the subtree to keys in depth-first pre-order. unregisterStep uses the
     * result to know which keys belong to a line.
     */
    public static void collectKeys(StyleNode node, LinkedHashSet keys) {
        keys.add(node.getStepId());
        if (node instanceof AllOfNode) {
            Iterator iterator = ((AllOfNode) node).children.iterator();
            while (iterator.hasNext()) {
                collectKeys((StyleNode) iterator.next(), keys);
            }
        } else if (node instanceof AnyOfNode) {
            Iterator iterator = ((AnyOfNode) node).children.iterator();
            while (iterator.hasNext()) {
                collectKeys((StyleNode) iterator.next(), keys);
            }
        } else {
            if (node instanceof NotNode) {
                collectKeys(((NotNode) node).child, keys);
                return;
            }
            if (node instanceof ContainsNode) {
                collectKeys(((ContainsNode) node).child, keys);
                return;
            }
            if (node instanceof MatchNode) {
                collectKeys(((MatchNode) node).child, keys);
                return;
            }
            // A wrapper with no child adds only its own id. Listed leaf types also stop the
            // descent, and any other node type fails.
            if (node instanceof WrapperNode) {
                StyleNode child = ((WrapperNode) node).child;
                if (child != null) {
                    collectKeys(child, keys);
                    return;
                }
            } else if (!(node instanceof GroupNode) && !(node instanceof BadgeNode)
                    && !(node instanceof DateRuleCondition) && !(node instanceof RowNode)
                    && !(node instanceof OptionNode) && !(node instanceof PlaceQuery) && !(node instanceof LinkNode)
                    && !(node instanceof NotificationCondition) && !(node instanceof ResolvedNode)
                    && !(node instanceof LeafNode) && !(node instanceof CheckTarget)
                    && !(node instanceof CalendarCondition) && !(node instanceof ContactEventCondition)
                    && !(node instanceof Arguments) && !(node instanceof InputNode)
                    && !(node instanceof DeviceStateCondition) && !(node instanceof TextNode)
                    && !(node instanceof DividerNode) && !(node instanceof ButtonNode)
                    && !(node instanceof GateStateData) && !(node instanceof HeaderNode)
                    && !(node instanceof FooterNode) && !(node instanceof ScreenOpenCondition)) {
                WhenBranches.fail();
            }
        }
    }

    /** Returns whether the delayed node is satisfied, scheduling a timer while its delay is still running. */
    public static boolean checkDelay(ContainsNode node, String sourceId, boolean restore) {
        StyleNode child = node.child;
        String stepId = node.stepId;
        String childId = child.getStepId();
        LinkedHashMap states = StepGraphController.stepEnabled;
        Boolean childState = (Boolean) states.get(childId);
        // A child with no recorded state counts as inactive.
        boolean childActive = childState != null ? childState.booleanValue() : false;
        Map timers = StepGraphController.timers;
        if (childActive) {
            // A delayed step that is already on stays on, and neither timers nor timeStore are
            // touched.
            if (!Equality.areEqual(states.get(stepId), Boolean.TRUE)) {
                // A pending timer means the wait is already running. The method returns false
                // without restarting it, so the original deadline holds.
                if (timers.containsKey(stepId)) {
                    return false;
                }
                long now = ((Number) ((Pair) clockSource.now()).getFirst()).longValue();
                Long storedStart;
                // With restore, a start recorded earlier is reused, so the wait continues across
                // re-registration. Otherwise the wait counts from now.
                if (restore) {
                    storedStart = timeStore.get(stepId);
                } else {
                    storedStart = null;
                }
                long start;
                if (storedStart != null) {
                    start = storedStart;
                } else {
                    start = now;
                }
                // The start is written back so that a later call with restore resumes from the
                // same point.
                timeStore.put(start, stepId);
                // Example: start 1000, delay 5000, now 3000 gives remaining 3000, so a timer is
                // set and the result is false. At now 7000, remaining is -1000 and the result is
                // true.
                long remaining = start + node.delay - now;
                if (remaining > 0L) {
                    scheduleTimer(stepId, remaining, new DelayCallback(node, sourceId, (byte) 28));
                    return false;
                }
            }
            return true;
        }
        // An inactive child ends any running wait, so a later activation must wait the full delay
        // again.
        TimerHandle handle = (TimerHandle) timers.remove(stepId);
        if (handle != null) {
            handle.cancel();
        }
        // Without restore, the recorded start is dropped as well. With restore it is kept, and
        // both paths report false.
        if (!restore) {
            timeStore.remove(stepId);
            return false;
        }
        return false;
    }

    /**
     * Depth-first pre-order search for the node whose step id equals stepId. It returns the first
     * match, or null when none is found.
     */
    public static StyleNode findNode(StyleNode node, String stepId) {
        if (Equality.areEqual(node.getStepId(), stepId)) {
            return node;
        }
        // Composite nodes try each child in order and move to the next child only when the search
        // in the previous one returned null.
        if (node instanceof AllOfNode) {
            Iterator iterator = ((AllOfNode) node).children.iterator();
            while (iterator.hasNext()) {
                StyleNode found = findNode((StyleNode) iterator.next(), stepId);
                if (found != null) {
                    return found;
                }
            }
        } else if (node instanceof AnyOfNode) {
            Iterator iterator = ((AnyOfNode) node).children.iterator();
            while (iterator.hasNext()) {
                StyleNode found = findNode((StyleNode) iterator.next(), stepId);
                if (found != null) {
                    return found;
                }
            }
        } else {
            if (node instanceof NotNode) {
                return findNode(((NotNode) node).child, stepId);
            }
            if (node instanceof ContainsNode) {
                return findNode(((ContainsNode) node).child, stepId);
            }
            if (node instanceof MatchNode) {
                return findNode(((MatchNode) node).child, stepId);
            }
            // A wrapper without a child, and every listed leaf type, falls through to the null
            // result. Unlisted node types fail.
            if (node instanceof WrapperNode) {
                StyleNode child = ((WrapperNode) node).child;
                if (child != null) {
                    return findNode(child, stepId);
                }
            } else if (!(node instanceof GroupNode) && !(node instanceof BadgeNode)
                    && !(node instanceof DateRuleCondition) && !(node instanceof RowNode)
                    && !(node instanceof OptionNode) && !(node instanceof PlaceQuery) && !(node instanceof LinkNode)
                    && !(node instanceof NotificationCondition) && !(node instanceof ScreenOpenCondition)
                    && !(node instanceof LeafNode) && !(node instanceof CheckTarget)
                    && !(node instanceof CalendarCondition) && !(node instanceof ContactEventCondition)
                    && !(node instanceof Arguments) && !(node instanceof InputNode)
                    && !(node instanceof DeviceStateCondition) && !(node instanceof TextNode)
                    && !(node instanceof DividerNode) && !(node instanceof ButtonNode)
                    && !(node instanceof GateStateData) && !(node instanceof HeaderNode)
                    && !(node instanceof FooterNode) && !(node instanceof ResolvedNode)) {
                WhenBranches.fail();
            }
        }
        return null;
    }

    /**
     * Runs stepRunner once for each pending wrapper key.
     */
    public static void flushPendingKeys() {
        Set pending = StepGraphController.pendingKeys;
        if (!pending.isEmpty()) {
            Iterable keys = CollectionUtils.toList(pending);
            // The set is cleared before the keys run, so keys queued while stepRunner works stay
            // pending until the next flush.
            pending.clear();
            for (String key : (Iterable<String>) keys) {
                stepRunner.invoke(key);
            }
        }
    }

    /** Registers every node with a default state and records which parent nodes depend on each child. */
    public static void indexDependencies(StyleNode node) {
        String stepId = node.getStepId();
        Boolean initial = Boolean.FALSE;
        // putIfAbsent keeps any state already stored, such as the initialStates that registerStep
        // writes first. New ids start false.
        stepEnabled.putIfAbsent(stepId, initial);
        boolean isAllOf = node instanceof AllOfNode;
        LinkedHashMap dependentsMap = StepGraphController.dependentsByKey;
        if (isAllOf) {
            AllOfNode allOf = (AllOfNode) node;
            // Example: an all-of node "a" with children "b" and "c" adds a to the dependents of
            // both b and c. Ids shared across lines collect several parents.
            for (StyleNode child : (List<StyleNode>) allOf.children) {
                String childId = child.getStepId();
                Object dependents = dependentsMap.get(childId);
                if (dependents == null) {
                    dependents = new LinkedHashSet<>();
                    dependentsMap.put(childId, dependents);
                }
                ((Set) dependents).add(allOf.stepId);
                indexDependencies(child);
            }
        } else if (node instanceof AnyOfNode) {
            AnyOfNode anyOf = (AnyOfNode) node;
            for (StyleNode child : (List<StyleNode>) anyOf.children) {
                String childId = child.getStepId();
                Object dependents = dependentsMap.get(childId);
                if (dependents == null) {
                    dependents = new LinkedHashSet<>();
                    dependentsMap.put(childId, dependents);
                }
                ((Set) dependents).add(anyOf.stepId);
                indexDependencies(child);
            }
        } else {
            if (node instanceof NotNode) {
                NotNode not = (NotNode) node;
                StyleNode child = not.child;
                String childId = child.getStepId();
                Object dependents = dependentsMap.get(childId);
                if (dependents == null) {
                    dependents = new LinkedHashSet<>();
                    dependentsMap.put(childId, dependents);
                }
                ((Set) dependents).add(not.stepId);
                indexDependencies(child);
                return;
            }
            if (node instanceof ContainsNode) {
                ContainsNode contains = (ContainsNode) node;
                StyleNode child = contains.child;
                String childId = child.getStepId();
                Object dependents = dependentsMap.get(childId);
                if (dependents == null) {
                    dependents = new LinkedHashSet<>();
                    dependentsMap.put(childId, dependents);
                }
                ((Set) dependents).add(contains.stepId);
                indexDependencies(child);
                return;
            }
            if (node instanceof MatchNode) {
                MatchNode match = (MatchNode) node;
                StyleNode child = match.child;
                String childId = child.getStepId();
                Object dependents = dependentsMap.get(childId);
                if (dependents == null) {
                    dependents = new LinkedHashSet<>();
                    dependentsMap.put(childId, dependents);
                }
                ((Set) dependents).add(match.stepId);
                indexDependencies(child);
                return;
            }
            if (node instanceof WrapperNode) {
                WrapperNode wrapper = (WrapperNode) node;
                StyleNode child = wrapper.child;
                // A wrapper without a child records no dependency and stops the descent.
                if (child != null) {
                    String childId = child.getStepId();
                    Object dependents = dependentsMap.get(childId);
                    if (dependents == null) {
                        dependents = new LinkedHashSet<>();
                        dependentsMap.put(childId, dependents);
                    }
                    ((Set) dependents).add(wrapper.stepId);
                    indexDependencies(child);
                    return;
                }
            } else if (!(node instanceof GroupNode) && !(node instanceof BadgeNode)
                    && !(node instanceof DateRuleCondition) && !(node instanceof RowNode)
                    && !(node instanceof OptionNode) && !(node instanceof PlaceQuery) && !(node instanceof LinkNode)
                    && !(node instanceof NotificationCondition) && !(node instanceof ResolvedNode)
                    && !(node instanceof LeafNode) && !(node instanceof CheckTarget)
                    && !(node instanceof CalendarCondition) && !(node instanceof ContactEventCondition)
                    && !(node instanceof Arguments) && !(node instanceof InputNode)
                    && !(node instanceof DeviceStateCondition) && !(node instanceof TextNode)
                    && !(node instanceof DividerNode) && !(node instanceof ButtonNode)
                    && !(node instanceof GateStateData) && !(node instanceof HeaderNode)
                    && !(node instanceof FooterNode) && !(node instanceof ScreenOpenCondition)) {
                // Listed leaf types have no children to index. Any other node type fails.
                WhenBranches.fail();
            }
        }
    }

    /**
     * ConditionScheduler.kt's names for this store: setState reports a leaf's value (stepChanged),
     * resetStep drops a line keeping the requested states (unregisterStep), evaluateStep runs the
     * line's side-effect pass after its leaves are applied (runSideEffects). suppressEvaluation is
     * the flag the scheduler raises while it applies a step's leaves; this store evaluates on each
     * change and does not read it.
     */
    public static boolean suppressEvaluation;

    public static void setState(String stepId, String sourceId, boolean active) {
        INSTANCE.stepChanged(stepId, sourceId, active);
    }

    public static Map<String, Object> resetStep(String lineId, Set<String> savedKeys) {
        return INSTANCE.unregisterStep(lineId, savedKeys);
    }

    public static void evaluateStep(String lineId) {
        INSTANCE.runSideEffects(lineId);
    }

    /** Stores a changed step state, re-evaluates its dependents and applies effects when a root step changes. */
    public static void setStepState(String stepId, String sourceId, boolean active) {
        // setStepState and propagateStep call each other. The recursion ends because a change
        // propagates only when the stored value actually differs.
        LinkedHashMap states = StepGraphController.stepEnabled;
        Boolean current = (Boolean) states.get(stepId);
        // Missing state counts as false, so setting an unknown step to false stores nothing and
        // propagates nothing.
        if ((current != null ? current.booleanValue() : false) != active) {
            states.put(stepId, active);
            Set dependents = (Set) dependentsByKey.get(stepId);
            if (dependents != null) {
                // Each parent is re-evaluated from a list built from the set, not from the live
                // set.
                Iterator iterator = CollectionUtils.toList((Iterable) dependents).iterator();
                while (iterator.hasNext()) {
                    propagateStep((String) iterator.next(), sourceId);
                }
            }
            // Linear search for the line whose root key is stepId. Only root keys reach the state
            // flow and effect code below.
            Iterator iterator = ((Iterable) StepGraphController.stepIdByKey.entrySet()).iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Equality.areEqual(((Map.Entry) match).getValue(), stepId));
            Map.Entry entry = (Map.Entry) match;
            if (entry != null) {
                String lineId = (String) entry.getKey();
                MutableStateFlow state = StepGraphController.stepStateFlow;
                // The line id is added to the published set when the root turns on and removed
                // when it turns off.
                LinkedHashSet updated = active ? SetOperations.plusElement((Set) state.getValue(), lineId)
                        : SetOperations.minusFirst((Set) state.getValue(), lineId);
                state.setValue(updated);
                StepRecord record = (StepRecord) stepRecords.get(lineId);
                if (record != null) {
                    Line line = (Line) record.line;
                    Context context = (Context) record.context;
                    for (Span span : (List<Span>) line.spans) {
                        // Spans of the first kind are skipped, spans of the second kind get
                        // effectApplier with the new state, and any other kind fails and ends the
                        // loop.
                        int ordinal = StepNodes.kindOf(span).ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                StepGraphController.effectApplier.apply(context, span, sourceId, active);
                                continue;
                            }
                            WhenBranches.fail();
                            return;
                        }
                    }
                    return;
                }
            }
            return;
        }
    }

    /** Re-evaluates the node with the given step id from the current states of its children. */
    public static void propagateStep(String stepId, String sourceId) {
        // Re-evaluation picks one of two paths. A root key is matched by scanning stepRecords
        // through stepIdByKey, and any other id is located by searching each line's tree.
        LinkedHashMap records = StepGraphController.stepRecords;
        Iterator iterator = ((Iterable) records.entrySet()).iterator();
        StyleNode found = null;
        Object match;
        Map.Entry entry;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            entry = (Map.Entry) match;
        } while (!Equality.areEqual(stepIdByKey.get(entry.getKey()), stepId));
        Map.Entry recordEntry = (Map.Entry) match;
        // Starts at true, so a root key whose line has no root node is set active.
        boolean active = true;
        LinkedHashMap states = StepGraphController.stepEnabled;
        if (recordEntry != null) {
            // The step is a line's root: it mirrors the state of the line's root node.
            StyleNode root = ((Line) ((StepRecord) recordEntry.getValue()).line).root;
            if (root != null) {
                Boolean rootState = (Boolean) states.get(root.getStepId());
                if (rootState != null) {
                    active = rootState;
                } else {
                    active = false;
                }
            }
            setStepState(stepId, sourceId, active);
            return;
        }
        // Lines are searched in registration order, and the first tree that contains stepId
        // supplies the node.
        for (StepRecord record : (Collection<StepRecord>) records.values()) {
            StyleNode root = ((Line) record.line).root;
            if (root == null) {
                continue;
            }
            StyleNode node = findNode(root, stepId);
            if (node != null) {
                found = node;
                break;
            }
        }
        if (found == null) {
            return;
        }
        evaluated: {
            if (found instanceof AllOfNode) {
                List children = ((AllOfNode) found).children;
                // An all-of node with no children stays true. Otherwise it is true only when every
                // child's state is true.
                if (children == null || !children.isEmpty()) {
                    Iterator childIterator = children.iterator();
                    Boolean childState;
                    do {
                        if (!childIterator.hasNext()) {
                            break evaluated;
                        }
                        childState = (Boolean) states.get(((StyleNode) childIterator.next()).getStepId());
                    } while (childState != null ? childState.booleanValue() : false);
                    // Reached when some child is false or missing.
                    active = false;
                }
            } else {
                inactive: {
                    if (found instanceof AnyOfNode) {
                        List children = ((AnyOfNode) found).children;
                        // An any-of node is true as soon as one child is true. With no children,
                        // or no child true, it falls through to false below.
                        if (children == null || !children.isEmpty()) {
                            Iterator childIterator = children.iterator();
                            Boolean childState;
                            do {
                                if (!childIterator.hasNext()) {
                                    break inactive;
                                }
                                childState = (Boolean) states.get(((StyleNode) childIterator.next()).getStepId());
                            } while (childState != null ? !childState.booleanValue() : true);
                            break evaluated;
                        }
                    } else if (found instanceof NotNode) {
                        // A not node is true when its child is false or has no state, and false
                        // when the child is true.
                        Boolean childState = (Boolean) states.get(((NotNode) found).child.getStepId());
                        if (childState != null ? !childState.booleanValue() : true) {
                            break evaluated;
                        }
                    } else {
                        if (found instanceof ContainsNode) {
                            // Delayed nodes keep recorded start times only while forceRun is set,
                            // because forceRun is passed as restore.
                            active = checkDelay((ContainsNode) found, sourceId, StepGraphController.forceRun);
                            break evaluated;
                        }
                        boolean isMatch = found instanceof MatchNode;
                        ClockSource clock = StepGraphController.clockSource;
                        if (isMatch) {
                            MatchNode matchNode = (MatchNode) found;
                            String matchId = matchNode.stepId;
                            Boolean childState = (Boolean) states.get(matchNode.child.getStepId());
                            boolean triggered;
                            if (childState != null) {
                                triggered = childState;
                            } else {
                                triggered = false;
                            }
                            // Mode ordinal 0 uses the child's state as the trigger and ordinal 1
                            // inverts it. Any other mode fails and leaves the state unchanged.
                            int ordinal = matchNode.mode.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    WhenBranches.fail();
                                    return;
                                }
                                if (!triggered) {
                                    triggered = true;
                                } else {
                                    triggered = false;
                                }
                            }
                            // A trigger outside forceRun records now as the start and arms a timer
                            // for the full delay, and the match step is set true meanwhile.
                            if (triggered && !StepGraphController.forceRun) {
                                StepGraphController.timeStore.put(
                                        ((Number) ((Pair) clock.now()).getFirst()).longValue(), matchId);
                                scheduleTimer(matchId, matchNode.delay, new DelayCallback(matchNode, sourceId, (byte) 27));
                                break evaluated;
                            }
                            // Without a new trigger, the match step keeps its current state. A
                            // missing state falls through to false.
                            Boolean matchState = (Boolean) states.get(matchId);
                            if (matchState != null) {
                                active = matchState;
                                break evaluated;
                            }
                        } else if (found instanceof WrapperNode) {
                            WrapperNode wrapper = (WrapperNode) found;
                            // A wrapper with no timeout is always true.
                            Long timeout = wrapper.timeout;
                            if (timeout == null) {
                                break evaluated;
                            }
                            long limit = timeout;
                            StyleNode child = wrapper.child;
                            if (child != null) {
                                Boolean childState = (Boolean) states.get(child.getStepId());
                                if (childState != null ? childState.booleanValue() : false) {
                                    Long elapsed = StepNodes.activeDuration(child,
                                            ((Number) ((Pair) clock.now()).getFirst()).longValue());
                                    // With a known elapsed time, the wrapper turns active only
                                    // once its child has been on since after the limit. With
                                    // limit 60000, elapsed 60000 stays false and 60001 turns true.
                                    // With no elapsed time, the wrapper is active unless forceRun
                                    // is set.
                                    if (elapsed == null ? StepGraphController.forceRun : elapsed.longValue() <= limit) {
                                        active = false;
                                    }
                                    if (active) {
                                        pendingKeys.add(wrapper.stepId);
                                    }
                                    break evaluated;
                                }
                            }
                        } else {
                            if (!(found instanceof GroupNode) && !(found instanceof BadgeNode)
                                    && !(found instanceof DateRuleCondition) && !(found instanceof RowNode)
                                    && !(found instanceof OptionNode) && !(found instanceof PlaceQuery)
                                    && !(found instanceof LinkNode) && !(found instanceof NotificationCondition)
                                    && !(found instanceof ScreenOpenCondition) && !(found instanceof LeafNode)
                                    && !(found instanceof CheckTarget) && !(found instanceof CalendarCondition)
                                    && !(found instanceof ContactEventCondition) && !(found instanceof Arguments)
                                    && !(found instanceof InputNode) && !(found instanceof DeviceStateCondition)
                                    && !(found instanceof TextNode) && !(found instanceof DividerNode)
                                    && !(found instanceof ButtonNode) && !(found instanceof GateStateData)
                                    && !(found instanceof HeaderNode) && !(found instanceof FooterNode)
                                    && !(found instanceof ResolvedNode)) {
                                // Unknown node types fail and return before any state is written.
                                WhenBranches.fail();
                                return;
                            }
                            // Leaf-type nodes keep whatever state was last stored for them, and a
                            // missing state becomes false below.
                            Boolean nodeState = (Boolean) states.get(found.getStepId());
                            if (nodeState != null) {
                                active = nodeState;
                                break evaluated;
                            }
                        }
                    }
                }
                // Shared false outcome for an any-of node with no true child, a not node over a
                // true child, a match node with no state, and a wrapper whose child is missing or
                // off.
                active = false;
            }
        }
        // Stores the result, which continues propagation upward only if the value changed.
        setStepState(stepId, sourceId, active);
    }

    /** Evaluates the leaf conditions below the node against the given time and context. */
    public static void applyNode(StyleNode node, long now, ReminderTime reminderTime, Context context, String sourceId) {
        // Walks down to the leaves and sets each one from time, reminder data or the line's
        // context. setStepState then pushes any change up the tree.
        if (node instanceof AllOfNode) {
            for (StyleNode child : (List<StyleNode>) ((AllOfNode) node).children) {
                applyNode(child, now, reminderTime, context, sourceId);
            }
        } else {
            if (node instanceof AnyOfNode) {
                Iterator iterator = ((AnyOfNode) node).children.iterator();
                while (iterator.hasNext()) {
                    applyNode((StyleNode) iterator.next(), now, reminderTime, context, sourceId);
                }
            } else {
                if (node instanceof NotNode) {
                    applyNode(((NotNode) node).child, now, reminderTime, context, sourceId);
                    return;
                }
                if (node instanceof ContainsNode) {
                    applyNode(((ContainsNode) node).child, now, reminderTime, context, sourceId);
                    return;
                }
                if (node instanceof MatchNode) {
                    applyNode(((MatchNode) node).child, now, reminderTime, context, sourceId);
                    return;
                }
                if (!(node instanceof WrapperNode)) {
                    if (node instanceof GroupNode) {
                        GroupNode group = (GroupNode) node;
                        // Group leaves are judged against the ReminderTime from the clock, not the
                        // numeric time.
                        setStepState(group.stepId, sourceId, group.isSatisfied(reminderTime));
                        return;
                    }
                    if (node instanceof BadgeNode) {
                        BadgeNode badge = (BadgeNode) node;
                        setStepState(badge.stepId, sourceId, badge.isSatisfied(now));
                        return;
                    }
                    if (node instanceof DateRuleCondition) {
                        DateRuleCondition rule = (DateRuleCondition) node;
                        // A date rule is active when findMatch returns anything for now.
                        setStepState(rule.stepId, sourceId, rule.findMatch(now) != null);
                        return;
                    }
                    if (node instanceof RowNode) {
                        RowNode row = (RowNode) node;
                        String rowId = row.stepId;
                        long start = row.getStart();
                        // Inclusive range: with start 100 and end 200, now 200 is active and now
                        // 201 is not.
                        setStepState(rowId, sourceId, now <= row.getEnd() && start <= now);
                        return;
                    }
                    if (node instanceof Arguments) {
                        Arguments arguments = (Arguments) node;
                        setStepState(arguments.stepId, sourceId, Arguments.isActive(arguments, now));
                        return;
                    }
                    if (node instanceof LeafNode) {
                        LeafNode leaf = (LeafNode) node;
                        String leafId = leaf.stepId;
                        Number notBefore = leaf.notBefore;
                        // A leaf without notBefore is always active. With notBefore 500, now 499
                        // is inactive and now 500 is active.
                        setStepState(leafId, sourceId, notBefore == null || now >= notBefore.longValue());
                        return;
                    }
                    if (node instanceof InputNode) {
                        // The delay comes from the context of the line that owns this node.
                        Long delay = (Long) delayProvider.invoke(context);
                        InputNode input = (InputNode) node;
                        setStepState(input.stepId, sourceId, input.isSatisfied(now, delay));
                        return;
                    }
                    // Listed outside-driven leaf types are left untouched, since their states
                    // change only through reported values. ScreenOpenCondition is also skipped,
                    // and unknown types fail.
                    if (!(node instanceof OptionNode) && !(node instanceof PlaceQuery) && !(node instanceof LinkNode)
                            && !(node instanceof NotificationCondition) && !(node instanceof ResolvedNode)
                            && !(node instanceof CheckTarget) && !(node instanceof CalendarCondition)
                            && !(node instanceof ContactEventCondition) && !(node instanceof DeviceStateCondition)
                            && !(node instanceof TextNode) && !(node instanceof DividerNode)
                            && !(node instanceof ButtonNode) && !(node instanceof GateStateData)
                            && !(node instanceof HeaderNode) && !(node instanceof FooterNode)) {
                        if (node instanceof ScreenOpenCondition) {
                            return;
                        }
                        WhenBranches.fail();
                    }
                    return;
                }
                // A wrapper forwards to its child when it has one, and does nothing otherwise.
                StyleNode child = ((WrapperNode) node).child;
                if (child != null) {
                    applyNode(child, now, reminderTime, context, sourceId);
                }
            }
        }
    }

    public static void applyAllNodes(long now, ReminderTime reminderTime) {
        // Each line is evaluated with its own Context and source id, iterating a list built from
        // the record values.
        for (StepRecord record : (List<StepRecord>) CollectionUtils.toList((Iterable) StepGraphController.stepRecords.values())) {
            Line line = (Line) record.line;
            Context context = (Context) record.context;
            String sourceId = (String) record.sourceId;
            StyleNode root = line.root;
            if (root != null) {
                applyNode(root, now, reminderTime, context, sourceId);
            }
        }
    }

    /** Computes the initial state of the node and all nodes below it. */
    public static void computeNodeState(StyleNode node, String sourceId) {
        // Computes the states of the children first, then derives this node's state from them, and
        // writes it directly without propagation.
        boolean isAllOf = node instanceof AllOfNode;
        boolean result = true;
        boolean fallback = false;
        LinkedHashMap states = StepGraphController.stepEnabled;
        if (isAllOf) {
            AllOfNode allOf = (AllOfNode) node;
            List children = allOf.children;
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                computeNodeState((StyleNode) iterator.next(), sourceId);
            }
            String stepId = allOf.stepId;
            // An all-of node with no children stores true. Otherwise it stores false as soon as a
            // child is false or missing.
            if (!children.isEmpty()) {
                Iterator childIterator = children.iterator();
                Boolean childState;
                do {
                    if (!childIterator.hasNext()) {
                        states.put(stepId, result);
                        return;
                    }
                    childState = (Boolean) states.get(((StyleNode) childIterator.next()).getStepId());
                } while (childState != null ? childState.booleanValue() : false);
                result = false;
            }
            states.put(stepId, result);
            return;
        }
        if (node instanceof AnyOfNode) {
            AnyOfNode anyOf = (AnyOfNode) node;
            List children = anyOf.children;
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                computeNodeState((StyleNode) iterator.next(), sourceId);
            }
            String stepId = anyOf.stepId;
            // An any-of node stores true when a child is true. It stores false when there are no
            // children or none is true.
            if (!children.isEmpty()) {
                Iterator childIterator = children.iterator();
                Boolean childState;
                do {
                    if (!childIterator.hasNext()) {
                        boolean none = false;
                        states.put(stepId, none);
                        return;
                    }
                    childState = (Boolean) states.get(((StyleNode) childIterator.next()).getStepId());
                } while (childState != null ? !childState.booleanValue() : true);
                states.put(stepId, result);
                return;
            }
            result = false;
            states.put(stepId, result);
            return;
        }
        if (node instanceof NotNode) {
            NotNode not = (NotNode) node;
            StyleNode child = not.child;
            computeNodeState(child, sourceId);
            String stepId = not.stepId;
            Boolean childState = (Boolean) states.get(child.getStepId());
            // A missing child state counts as false, so the not node stores true.
            states.put(stepId, !(childState != null ? childState.booleanValue() : fallback));
            return;
        }
        if (node instanceof ContainsNode) {
            ContainsNode contains = (ContainsNode) node;
            computeNodeState(contains.child, sourceId);
            // restore is true here, so a wait recorded before this registration keeps its original
            // start.
            states.put(contains.stepId, checkDelay(contains, sourceId, true));
            return;
        }
        boolean isMatch = node instanceof MatchNode;
        ClockSource clock = StepGraphController.clockSource;
        if (isMatch) {
            MatchNode match = (MatchNode) node;
            String stepId = match.stepId;
            computeNodeState(match.child, sourceId);
            // A match node is true only while a recorded wait is still running. Its timer is
            // re-armed for the time left.
            Long start = StepGraphController.timeStore.get(stepId);
            if (start != null) {
                // Example: start 1000, delay 5000, now 4000 gives remaining 2000, so a timer is
                // armed and the state is true.
                long remaining = start + match.delay - ((Number) ((Pair) clock.now()).getFirst()).longValue();
                if (remaining > 0L) {
                    scheduleTimer(stepId, remaining, new DelayCallback(match, sourceId, (byte) 27));
                } else {
                    // An elapsed wait discards its start time and stores false. With no start time
                    // recorded, the state is also false.
                    StepGraphController.timeStore.remove(stepId);
                    result = false;
                }
            } else {
                result = false;
            }
            states.put(stepId, result);
            return;
        }
        if (node instanceof WrapperNode) {
            WrapperNode wrapper = (WrapperNode) node;
            String stepId = wrapper.stepId;
            StyleNode child = wrapper.child;
            if (child != null) {
                computeNodeState(child, sourceId);
            }
            Long timeout = wrapper.timeout;
            // With a timeout, the wrapper is true only when its child has been on since after
            // the limit, and it is then also queued for stepRunner. A missing child or an unknown
            // elapsed time stores false. A wrapper without a timeout stores true.
            if (timeout != null) {
                long limit = timeout;
                long now = ((Number) ((Pair) clock.now()).getFirst()).longValue();
                if (child != null) {
                    Long elapsed = StepNodes.activeDuration(child, now);
                    if (elapsed != null && elapsed > limit) {
                        pendingKeys.add(stepId);
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            states.put(stepId, result);
            return;
        }
        // Leaf types store nothing here and keep the default from indexDependencies or the
        // registered initial state.
        if (!(node instanceof GroupNode) && !(node instanceof BadgeNode) && !(node instanceof DateRuleCondition)
                && !(node instanceof RowNode) && !(node instanceof OptionNode) && !(node instanceof PlaceQuery)
                && !(node instanceof LinkNode) && !(node instanceof NotificationCondition)
                && !(node instanceof ResolvedNode) && !(node instanceof LeafNode) && !(node instanceof CheckTarget)
                && !(node instanceof CalendarCondition) && !(node instanceof ContactEventCondition)
                && !(node instanceof Arguments) && !(node instanceof InputNode)
                && !(node instanceof DeviceStateCondition) && !(node instanceof TextNode)
                && !(node instanceof DividerNode) && !(node instanceof ButtonNode) && !(node instanceof GateStateData)
                && !(node instanceof HeaderNode) && !(node instanceof FooterNode)) {
            if (node instanceof ScreenOpenCondition) {
                return;
            }
            WhenBranches.fail();
        }
    }

    /** Runs the line's side-effecting spans unless its root step is active or a node still awaits a value. */
    public final synchronized void runSideEffects(String lineId) {
        // Nothing runs for an unknown line, a line with no root key, or a line with no root node.
        StepRecord record = (StepRecord) stepRecords.get(lineId);
        if (record == null) {
            return;
        }
        Line line = (Line) record.line;
        String rootKey = (String) stepIdByKey.get(lineId);
        if (rootKey == null) {
            return;
        }
        if (line.root != null && !Equality.areEqual(StepGraphController.stepEnabled.get(rootKey), Boolean.TRUE)) {
            NodeList nodes = line.root.collectNodes();
            // One node still awaiting its first report blocks the whole pass.
            if (nodes == null || !nodes.isEmpty()) {
                ListIterator iterator = nodes.listIterator(0);
                while (iterator.hasNext()) {
                    StyleNode node = (StyleNode) iterator.next();
                    if (expiredKeys.contains(node.getStepId())) {
                        return;
                    }
                }
            }
            // Only spans whose kind is SideEffecting are kept, in span order, and reduced to their
            // uids.
            Iterable spans = line.spans;
            ArrayList sideEffecting = new ArrayList<>();
            for (Object span : spans) {
                if (StepNodes.kindOf((Span) span) == ActionEffect.SideEffecting) {
                    sideEffecting.add(span);
                }
            }
            ArrayList uids = new ArrayList<>(CollectionUtils2.sizeOrDefault(sideEffecting, 10));
            for (Object span : sideEffecting) {
                uids.add(((Span) span).getUid());
            }
            // actionRunner is not called when there are no side-effecting spans.
            if (!uids.isEmpty()) {
                StepGraphController.actionRunner.invoke(uids);
            }
            return;
        }
    }

    public final synchronized void registerStep(Plan source, Line line, Context application, Map initialStates) {
        // Stored first because propagateStep and applyAllNodes locate the line through
        // stepRecords.
        stepRecords.put(line.id, new StepRecord(line, application, source.id));
        // Initial states are written before indexing, so indexDependencies keeps them instead of
        // defaulting them to false.
        for (Map.Entry entry : (Set<Map.Entry>) initialStates.entrySet()) {
            String key = (String) entry.getKey();
            Boolean value = (Boolean) entry.getValue();
            StepGraphController.stepEnabled.put(key, value);
        }
        StyleNode root = line.root;
        if (root != null) {
            indexDependencies(root);
        }
        StyleNode rootForNodes = line.root;
        Iterable nodes;
        if (rootForNodes != null) {
            nodes = rootForNodes.collectNodes();
        } else {
            nodes = null;
        }
        Iterable allNodes = nodes == null ? EmptyList.INSTANCE : nodes;
        ArrayList awaiting = new ArrayList<>();
        for (Object item : allNodes) {
            StyleNode node = (StyleNode) item;
            // External nodes with no supplied state are marked as awaiting, which blocks
            // runSideEffects until stepChanged receives their value.
            if (StepNodes.isExternal(node) && !initialStates.containsKey(node.getStepId())) {
                awaiting.add(item);
            }
        }
        for (Object item : awaiting) {
            StyleNode node = (StyleNode) item;
            expiredKeys.add(node.getStepId());
        }
        StyleNode rootForState = line.root;
        if (rootForState != null) {
            // Builds the starting states bottom-up without propagation. The root key below is then
            // derived from them.
            computeNodeState(rootForState, source.id);
        }
        // Example: line id "L1" gives root key "step_L1_root". It starts false, so an active root
        // node registers as a change.
        String rootKey = "step_" + line.id + "_root";
        StepGraphController.stepEnabled.put(rootKey, Boolean.FALSE);
        StyleNode rootForDependents = line.root;
        if (rootForDependents != null) {
            // The root key is added as a dependent of the root node, so later changes to the root
            // node reach the line's root key.
            LinkedHashMap dependentsMap = StepGraphController.dependentsByKey;
            String childId = rootForDependents.getStepId();
            Object dependents = dependentsMap.get(childId);
            if (dependents == null) {
                dependents = new LinkedHashSet<>();
                dependentsMap.put(childId, dependents);
            }
            ((Set) dependents).add(rootKey);
        }
        // Must be set before propagateStep, which recognises a root key only through this map.
        stepIdByKey.put(line.id, rootKey);
        // Copies the root node's state to the root key. If it becomes true, this updates
        // stepStateFlow and applies effects.
        propagateStep(rootKey, source.id);
        // Runs stepRunner for wrappers that turned active during computeNodeState.
        flushPendingKeys();
    }

    public final void stepChanged(String stepId, String sourceId, boolean active) {
        synchronized (this) {
            Pair now = (Pair) clockSource.now();
            // Every leaf is refreshed from the clock first, so the reported state is judged
            // against current time-based states.
            applyAllNodes(((Number) now.getFirst()).longValue(), (ReminderTime) now.getSecond());
            // The first report for an awaited step is applied under forceRun. The previous flag
            // value is restored even if propagation throws.
            if (expiredKeys.remove(stepId)) {
                synchronized (this) {
                    boolean previous = StepGraphController.forceRun;
                    StepGraphController.forceRun = true;
                    try {
                        setStepState(stepId, sourceId, active);
                    } finally {
                        StepGraphController.forceRun = previous;
                    }
                }
                // Finds each line whose tree contains the reported step, adding each line once,
                // and then lets those lines run their side effects now that the step is no longer
                // awaited.
                Iterable entries = (Iterable) stepRecords.entrySet();
                ArrayList affected = new ArrayList<>();
                for (Object item : entries) {
                    StyleNode root = ((Line) ((StepRecord) ((Map.Entry) item).getValue()).line).root;
                    Collection nodes;
                    if (root != null) {
                        nodes = root.collectNodes();
                    } else {
                        nodes = null;
                    }
                    if (nodes == null) {
                        nodes = EmptyList.INSTANCE;
                    }
                    if (nodes.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = nodes.iterator();
                    while (iterator.hasNext()) {
                        if (Equality.areEqual(((StyleNode) iterator.next()).getStepId(), stepId)) {
                            affected.add(item);
                            break;
                        }
                    }
                }
                for (Object item : affected) {
                    Map.Entry entry = (Map.Entry) item;
                    INSTANCE.runSideEffects((String) entry.getKey());
                }
            } else {
                // Ordinary reports go through normal propagation without forceRun or a side-effect
                // pass.
                setStepState(stepId, sourceId, active);
            }
            // Queued wrapper keys run after either path, while the lock is still held.
            flushPendingKeys();
        }
    }

    /** Removes a line and its nodes, returning the current states of the requested keys that belonged to it. */
    public final synchronized Map unregisterStep(String lineId, Set savedKeys) {
        // Removing the root-key mapping first makes an unknown or already removed line return an
        // empty map without further changes.
        String rootKey = (String) StepGraphController.stepIdByKey.remove(lineId);
        if (rootKey == null) {
            return EmptyMapObject.INSTANCE;
        }
        StepRecord record = (StepRecord) stepRecords.remove(lineId);
        MutableStateFlow state = StepGraphController.stepStateFlow;
        // The line leaves the published active set whether or not its record still exists.
        state.setValue(SetOperations.minusFirst((Set) state.getValue(), lineId));
        if (record == null) {
            StepGraphController.stepEnabled.remove(rootKey);
            return EmptyMapObject.INSTANCE;
        }
        Line line = (Line) record.line;
        LinkedHashSet nodeKeys = new LinkedHashSet<>();
        StyleNode root = line.root;
        if (root != null) {
            collectKeys(root, nodeKeys);
        }
        Iterable requested = (Iterable) savedKeys;
        ArrayList kept = new ArrayList<>();
        for (Object item : requested) {
            String key = (String) item;
            // A saved key must belong to this line's tree and must not be awaiting its first
            // value. Keys with no stored state are dropped below.
            if (nodeKeys.contains(key) && !expiredKeys.contains(key)) {
                kept.add(item);
            }
        }
        ArrayList pairs = new ArrayList<>();
        for (Object item : kept) {
            String key = (String) item;
            Boolean value = (Boolean) StepGraphController.stepEnabled.get(key);
            Pair pair;
            if (value != null) {
                pair = new Pair(key, value);
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // The result is built before any state is removed below, so it reflects the states at
        // removal time.
        Map result = EnumLookup.pairsToMap(pairs);
        // Awaiting marks, timers and states are removed for every key of the tree, and then for
        // the root key.
        expiredKeys.removeAll(nodeKeys);
        for (String key : (LinkedHashSet<String>) nodeKeys) {
            TimerHandle handle = (TimerHandle) timers.remove(key);
            if (handle != null) {
                handle.cancel();
            }
            StepGraphController.stepEnabled.remove(key);
        }
        StepGraphController.stepEnabled.remove(rootKey);
        for (String key : (LinkedHashSet<String>) nodeKeys) {
            dependentsByKey.remove(key);
        }
        // The line's root key and node keys are removed from every remaining dependents set. Sets
        // left empty are then deleted, so later lookups treat those ids as having no dependents.
        for (Set dependents : (Collection<Set>) dependentsByKey.values()) {
            dependents.remove(rootKey);
            dependents.removeAll(nodeKeys);
        }
        Iterable dependentEntries = (Iterable) dependentsByKey.entrySet();
        Iterator iterator = dependentEntries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((Set) entry.getValue()).isEmpty()) {
                iterator.remove();
            }
        }
        return result;
    }
}
