/*
 * Tracks an editing session over task nodes built from earlier results, or over a single DONE node
 * with no result when there are none. register stores entries by id and attaches each id to the
 * active node, or to the last node when none is active. collectEntries resolves every attached
 * name plus extras back into entries, wrapping flagged ones in a NotNode. collectResults turns
 * each done node that has names into a new TaskResult.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ToolUseSession {

    public final TaskList nodes;
    public final StateMap entries; // entries keyed by their name
    public final StateMap flagged; // names whose entries are wrapped with a fresh id
    public final MutableState selectedEntry;
    public final MutableState activeNode;

    public List lastResult;

    /** nodes and activeNode under the names the editor's actions read. */
    public final TaskList steps;
    public final MutableState currentStep;
    /** The GateEditorPage showing, or null while none is. */
    public final MutableState state;

    public ToolUseSession(List results) {
        TaskList tasks = new TaskList();
        // An empty list still gets one node, so register's fallback to the last node has a node to
        // use.
        if (results.isEmpty()) {
            tasks.add(new TaskNode(null, TaskStatus.DONE));
        } else {
            // Each result becomes one node carrying that result and its status, in the same order.
            ArrayList mapped = new ArrayList(CollectionUtils2.sizeOrDefault(results, 10));
            for (Object obj : results) {
                TaskResult result = (TaskResult) obj;
                mapped.add(new TaskNode(result, result.status));
            }
            tasks.addAll(mapped);
        }
        this.nodes = tasks;
        this.entries = new StateMap();
        this.flagged = new StateMap();
        this.selectedEntry = UiUtilKt.newMutableState(null);
        this.activeNode = UiUtilKt.newMutableState(null);
        this.steps = tasks;
        this.currentStep = this.activeNode;
        this.state = UiUtilKt.newMutableState(null);
    }

    // Bits 2, 4 and 8 of the mask turn off storing the entry, flagging it and keeping the selection.
    public static void register(ToolUseSession session, WrapperNode entry, int mask) {
        // Worked cases: mask 0 stores, flags and keeps the selection; mask 6 only attaches the
        // name and keeps the selection; mask 8 stores and flags, then clears the selection.
        boolean store = (mask & 2) == 0;
        boolean flag = (mask & 4) == 0;
        boolean keepSelection = (mask & 8) == 0;
        // Entries are keyed by id, so registering another entry with the same id replaces the
        // stored one, and an earlier flag is never removed here.
        String entryName = entry.id;
        if (store) {
            session.entries.put(entryName, entry);
        }
        if (flag) {
            session.flagged.put(entryName, Boolean.TRUE);
        }
        TaskNode node = session.getActiveNode();
        // Falls back to the last node, which relies on nodes being non-empty, as the constructor
        // ensures at creation.
        if (node == null) {
            node = (TaskNode) CollectionUtils.last(session.nodes);
        }
        if (!node.names.contains(entryName)) {
            node.names.add(entryName);
        }
        if (!keepSelection) {
            session.setSelectedEntry(null);
        }
    }

    public final ArrayList collectEntries(List extraNames) {
        Iterable names = CollectionUtils.toList(CollectionUtils.toMutableSet(CollectionUtils.plus(allNames(), extraNames)));
        ArrayList wrappedSchemas = new ArrayList();
        for (Object obj : names) {
            String entryName = (String) obj;
            WrapperNode chosenSchema = (WrapperNode) this.entries.get(entryName);
            StyleNode wrappedSchema;
            // Names with no stored entry, e.g. after register with bit 2 set, are skipped. A
            // flagged entry gets a new NotNode with a fresh random id on every call, so two calls
            // return different wrappers.
            if (chosenSchema != null) {
                wrappedSchema = Intrinsics.areEqual(this.flagged.get(entryName), Boolean.TRUE)
                    ? new NotNode(chosenSchema, FragmentStateUtil.randomUuid())
                    : chosenSchema;
            } else {
                wrappedSchema = null;
            }
            if (wrappedSchema != null) {
                wrappedSchemas.add(wrappedSchema);
            }
        }
        return wrappedSchemas;
    }

    public final List allNames() {
        ArrayList collectedNames = new ArrayList();
        ListIterator iterator = this.nodes.listIterator();
        while (true) {
            ListIterator cursor = iterator;
            if (!cursor.hasNext()) {
                return CollectionUtils.toList(CollectionUtils.toMutableSet(collectedNames)); // distinct names across all nodes
            }
            CollectionOps.addAll(collectedNames, ((TaskNode) cursor.next()).names);
        }
    }

    public final TaskNode getActiveNode() {
        return (TaskNode) this.activeNode.getValue();
    }

    public final TaskNode getCurrent() {
        // Same as getActiveNode; null until a node is made active.
        return getActiveNode();
    }

    public final void setState(GateEditorPage page) {
        this.state.setValue(page);
    }

    public final ArrayList collectResults() {
        ArrayList results = new ArrayList();
        ListIterator iterator = this.nodes.listIterator();
        while (true) {
            ListIterator cursor = iterator;
            if (!cursor.hasNext()) {
                return results;
            }
            TaskNode node = (TaskNode) cursor.next();
            TaskList requestNames = node.names;
            TaskResult taskResult;
            // Only finished nodes that collected names produce a result.
            if (!requestNames.isEmpty() && (node.names.isEmpty() || node.isDone())) {
                List route = requestNames.real.toList();
                TaskStatus status = node.status();
                boolean hasScore = node.hasScore();
                // A node with no score, or a null score, reports 0.0.
                double score = 0.0;
                if (hasScore) {
                    Double value = node.score();
                    if (value != null) {
                        score = value;
                    }
                }
                Ranking ranking = node.ranking();
                taskResult = new TaskResult(route, status, score, ranking);
            } else {
                taskResult = null;
            }
            if (taskResult != null) {
                results.add(taskResult);
            }
        }
    }

    public final boolean isComplete() {
        TaskList nodes = this.nodes;
        // True when every node either has no names or is done. Example: a done node with names
        // plus a not-done node without names is complete, but adding a not-done node holding one
        // name makes it false.
        if (nodes.isEmpty()) {
            return true;
        }
        ListIterator iterator = nodes.listIterator();
        TaskNode node;
        do {
            ListIterator cursor = iterator;
            if (!cursor.hasNext()) {
                return true;
            }
            node = (TaskNode) cursor.next();
        } while (node.names.isEmpty() || node.isDone());
        return false;
    }

    public final void setSelectedEntry(Object entry) {
        this.selectedEntry.setValue(entry);
    }

    /** The tick rules as they stand (collectResults), whether they are complete (isComplete), and the rules' gates as a list. */
    public final java.util.ArrayList snapshot() {
        // Returns what collectResults returns, a fresh list on each call.
        return collectResults();
    }

    public final boolean isValid() {
        return isComplete();
    }

    /** The task form's items (ContentHelpers.itemsWithStatus) as the tick rules stand: their gate ids. */
    public final java.util.List currentItems() {
        // Concatenates each result's gateIds in node order, keeping duplicates across results.
        ArrayList items = new ArrayList();
        for (Object rule : collectResults()) {
            items.addAll(((TaskResult) rule).gateIds);
        }
        return items;
    }
}
