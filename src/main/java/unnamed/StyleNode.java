/*
 * Forms a condition tree in which AllOfNode and AnyOfNode hold child lists, NotNode, ContainsNode
 * and MatchNode hold one child, and WrapperNode holds an optional one; every other subclass is
 * treated as a leaf. flatten walks the tree parent-first, and findByName searches in that order.
 * replaceByName rewrites top-down and stops at a match, while transform rewrites bottom-up. Both
 * rewriters rebuild composites through their copy methods, and the remaining methods are aliases
 * over these.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

// R8's Condition, which the sustained and group forms cast their conditions to (LambdaDispatcher, ConditionCards), is this class.
public abstract class StyleNode implements Condition {
    public abstract String getName();

    // Other names under which callers read the node's id.
    public final String getStepId() {
        return getName();
    }

    /**
     * Returns the same id as getName.
     */
    public final String getId() {
        return getName();
    }

    /** Replaces the node with the given id, as replaceByName does. */
    public final StyleNode update(String name, ValueMapper f) {
        return replaceByName(name, f);
    }

    /** This node and every node below it, as flatten gives them. */
    public final NodeList collectNodes() {
        return flatten();
    }

    /** The direct children: the list of an all-of or any-of node, else the single child, if any. */
    public final java.util.List children() {
        if (this instanceof AllOfNode) return ((AllOfNode) this).children;
        if (this instanceof AnyOfNode) return ((AnyOfNode) this).children;
        StyleNode child = this instanceof NotNode ? ((NotNode) this).child
                : this instanceof ContainsNode ? ((ContainsNode) this).child
                : this instanceof MatchNode ? ((MatchNode) this).child
                : this instanceof WrapperNode ? ((WrapperNode) this).child : null;
        return child == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(child);
    }

    /** The node's id, as the step mappers read it. */
    public final String name() {
        return getName();
    }

    /** The node's id, as PlannerCalendarLambda kind 13 compares them. */
    public final String id() {
        return getName();
    }

    /** findByName under the step mappers' name. */
    public final StyleNode find(String name) {
        return findByName(name);
    }

    /**
     * Takes the first match in flatten's parent-first order, so a parent wins over a same-named
     * descendant; null comes back when nothing matches. Each call rebuilds the whole flattened
     * list.
     */
    public final StyleNode findByName(String name) {
        ListIterator iterator = flatten().listIterator(0);
        while (iterator.hasNext()) {
            StyleNode node = (StyleNode) iterator.next();
            if (SharedUtils.areEqual(node.getName(), name)) {
                return node;
            }
        }
        return null;
    }

    /**
     * When this node's name matches, f replaces it whole and its subtree is not searched, so
     * matches nested inside a matched node stay untouched. Otherwise every branch is searched and
     * each outermost match is replaced. For example, AllOf[A named x, Not(B named x)] searched for
     * x gives AllOf[f(A), Not(f(B))].
     */
    public final StyleNode replaceByName(String name, ValueMapper f) {
        if (SharedUtils.areEqual(getName(), name)) {
            // The result of f is cast back to StyleNode, so f must return one.
            return (StyleNode) f.map(this);
        }
        if (this instanceof AllOfNode) {
            AllOfNode allOfNode = (AllOfNode) this;
            Iterable list = allOfNode.children;
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((StyleNode) it.next()).replaceByName(name, f));
            }
            return AllOfNode.copy(allOfNode, arrayList);
        }
        if (this instanceof AnyOfNode) {
            AnyOfNode anyOfNode = (AnyOfNode) this;
            Iterable list2 = anyOfNode.children;
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((StyleNode) it2.next()).replaceByName(name, f));
            }
            return AnyOfNode.copy(anyOfNode, arrayList2);
        }
        if (this instanceof NotNode) {
            NotNode notNode = (NotNode) this;
            return NotNode.copy(notNode, notNode.child.replaceByName(name, f));
        }
        if (this instanceof ContainsNode) {
            ContainsNode containsNode = (ContainsNode) this;
            return ContainsNode.copy(containsNode, null, containsNode.child.replaceByName(name, f), 5);
        }
        if (this instanceof MatchNode) {
            MatchNode matchNode = (MatchNode) this;
            return MatchNode.copy(matchNode, null, matchNode.child.replaceByName(name, f), 13);
        }
        if (this instanceof WrapperNode) {
            WrapperNode wrapperNode = (WrapperNode) this;
            StyleNode child = wrapperNode.child;
            // A missing wrapper child stays null; only a present child is searched.
            return WrapperNode.copy(wrapperNode, null, null, child != null ? child.replaceByName(name, f) : null, null, 27);
        }
        // Leaves that do not match come back as the same object.
        return this;
    }

    /**
     * f is applied to every node, leaves included, and each parent is rebuilt with its already
     * rewritten children before f sees it. f must return a StyleNode, or the cast below throws.
     */
    public final StyleNode transform(ValueMapper f) {
        StyleNode transformed = this;
        if (this instanceof AllOfNode) {
            AllOfNode allOfNode = (AllOfNode) this;
            Iterable list = allOfNode.children;
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((StyleNode) it.next()).transform(f));
            }
            transformed = AllOfNode.copy(allOfNode, arrayList);
        } else if (this instanceof AnyOfNode) {
            AnyOfNode anyOfNode = (AnyOfNode) this;
            Iterable list2 = anyOfNode.children;
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((StyleNode) it2.next()).transform(f));
            }
            transformed = AnyOfNode.copy(anyOfNode, arrayList2);
        } else if (this instanceof NotNode) {
            NotNode notNode = (NotNode) this;
            transformed = NotNode.copy(notNode, notNode.child.transform(f));
        } else if (this instanceof ContainsNode) {
            ContainsNode containsNode = (ContainsNode) this;
            transformed = ContainsNode.copy(containsNode, null, containsNode.child.transform(f), 5);
        } else if (this instanceof MatchNode) {
            MatchNode matchNode = (MatchNode) this;
            transformed = MatchNode.copy(matchNode, null, matchNode.child.transform(f), 13);
        } else if (this instanceof WrapperNode) {
            WrapperNode wrapperNode = (WrapperNode) this;
            StyleNode child = wrapperNode.child;
            // As in replaceByName, a null wrapper child stays null, while f still runs on the
            // wrapper itself.
            transformed = WrapperNode.copy(wrapperNode, null, null, child != null ? child.transform(f) : null, null, 27);
        }
        // children are mapped first, then the node itself
        return (StyleNode) f.map(transformed);
    }

    /**
     * Lists this node and all its descendants parent-first. AllOf[A, Not(B)] yields [AllOf, A,
     * Not, B], and a leaf yields a one-element list. Each level builds its own list and appends
     * the child lists in order.
     */
    public final NodeList flatten() {
        NodeList nodes = GeofenceTransitions.newList();
        nodes.add(this);
        if (this instanceof AllOfNode) {
            Iterator it = ((AllOfNode) this).children.iterator();
            while (it.hasNext()) {
                nodes.addAll(((StyleNode) it.next()).flatten());
            }
        } else if (this instanceof AnyOfNode) {
            Iterator it2 = ((AnyOfNode) this).children.iterator();
            while (it2.hasNext()) {
                nodes.addAll(((StyleNode) it2.next()).flatten());
            }
        } else if (this instanceof NotNode) {
            nodes.addAll(((NotNode) this).child.flatten());
        } else if (this instanceof ContainsNode) {
            nodes.addAll(((ContainsNode) this).child.flatten());
        } else if (this instanceof MatchNode) {
            nodes.addAll(((MatchNode) this).child.flatten());
        } else if (this instanceof WrapperNode) {
            StyleNode styleNode = ((WrapperNode) this).child;
            if (styleNode != null) {
                nodes.addAll(styleNode.flatten());
            }
        }
        return GeofenceTransitions.build(nodes);
    }
}
