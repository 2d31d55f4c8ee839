/*
 * Works on trees of StyleNode whose inner kinds are AllOfNode, AnyOfNode, NotNode, MatchNode and
 * WrapperNode, with LeafNodes carrying ids at the bottom. mapLeaves rebuilds a tree with
 * transformed leaves, collectLeaves flattens a tree to its leaves, and buildMatches uses that flat
 * list to join a ConditionRequest's entries to leaves by id. The two walkers list the same node
 * kinds, and a kind missing from both reaches ComposeFallback.throwMissingBranch. normalize is a
 * separate string helper that lowercases text and collapses whitespace.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class ContentTreeKt
{
    /**
     * Matches a run of one or more whitespace characters; normalize turns each run into a single
     * space.
     */
    public static final PatternMatcher WHITESPACE_REGEX = new PatternMatcher("\\s+");

    /**
     * Rebuilds the tree bottom-up, replacing each LeafNode with the transformer's result and
     * rebuilding inner nodes through their copy methods. Composites get fresh child lists in the
     * same order. Example: AllOf(Leaf a, Not(Leaf b)) becomes AllOf(f(a), Not(f(b))).
     */
    public static final StyleNode mapLeaves(StyleNode armature, Transformer transformer)
    {
        // getClass() works as a null check: a null armature throws NullPointerException before any
        // branch.
        armature.getClass();
        // The transformer must return an StyleNode, or the cast fails.
        if ((armature instanceof LeafNode))
            return (StyleNode)transformer.map(armature);
        if ((armature instanceof AllOfNode))
        {
            AllOfNode allOfNode = (AllOfNode)armature;
            Iterable children = allOfNode.children;
            // The capacity is only a hint; the ArrayList still grows if more children arrive.
            ArrayList mapped = new ArrayList(CollectionUtils2.collectionSizeOrDefault(children, 10));
            for (StyleNode child : (Iterable<StyleNode>)children)
                mapped.add(mapLeaves(child, transformer));
            return AllOfNode.copy(allOfNode, mapped);
        }
        if ((armature instanceof AnyOfNode))
        {
            AnyOfNode anyOfNode = (AnyOfNode)armature;
            Iterable children = anyOfNode.children;
            ArrayList mapped = new ArrayList(CollectionUtils2.collectionSizeOrDefault(children, 10));
            for (StyleNode child : (Iterable<StyleNode>)children)
                mapped.add(mapLeaves(child, transformer));
            return AnyOfNode.copy(anyOfNode, mapped);
        }
        if ((armature instanceof NotNode))
        {
            NotNode notNode = (NotNode)armature;
            return NotNode.copy(notNode, mapLeaves(notNode.child, transformer));
        }
        if ((armature instanceof MatchNode))
        {
            MatchNode namedNode = (MatchNode)armature;
            return MatchNode.copy(namedNode, null, mapLeaves(namedNode.child, transformer), 13);
        }
        if ((armature instanceof WrapperNode))
        {
            WrapperNode wrapper = (WrapperNode)armature;
            StyleNode child = wrapper.child;
            StyleNode mapped = null;
            // A wrapper with no child keeps null instead of failing; only a present child is
            // mapped.
            if (child != null)
                mapped = mapLeaves(child, transformer);
            return WrapperNode.copy(wrapper, null, null, mapped, null, 27);
        }

        // Nodes without children are kept as they are
        if ((armature instanceof TextNode) || (armature instanceof CheckTarget) || (armature instanceof LinkNode) || (armature instanceof ButtonNode) || (armature instanceof GateStateData) || (armature instanceof HeaderNode) || (armature instanceof FooterNode) || (armature instanceof DividerNode) || (armature instanceof NotificationCondition) || (armature instanceof ContactEventCondition) || (armature instanceof BadgeNode) || (armature instanceof DateRuleCondition) || (armature instanceof DeviceStateCondition) || (armature instanceof PlaceQuery) || (armature instanceof InputNode) || (armature instanceof ScreenOpenCondition) || (armature instanceof OptionNode) || (armature instanceof CalendarCondition) || (armature instanceof RowNode) || (armature instanceof Arguments) || (armature instanceof GroupNode) || (armature instanceof ContainsNode))
            return armature;
        // ResolvedNode is also returned as it is, outside the childless list.
        if ((armature instanceof ResolvedNode))
            return armature;
        // An StyleNode subtype covered by no branch ends up here, so new subtypes must be added
        // above.
        ComposeFallback.throwMissingBranch();
        // Reached only if throwMissingBranch returns, in which case the caller gets null.
        return null;
    }

    /**
     * Lowercases with Locale.ROOT, so the result does not change with the device locale, then
     * turns each whitespace run into one space. Example: "Big\tRed   Car" yields "big red car".
     */
    public static final String normalize(String value)
    {
        String lowerCase = StringUtils.trim(value).toString().toLowerCase(Locale.ROOT);
        return WHITESPACE_REGEX.replace(lowerCase, " ");
    }

    /**
     * Pairs each request entry that converts to a KeyReference with the leaf of request.root that
     * has the same id. Leaves are indexed by id first, and when two leaves share an id the later
     * one wins. The result follows entry order and drops any entry that is not a KeyReference or
     * whose id has no leaf. Example: leaves x and y with entries referring to y, z and x give [(y,
     * leaf y), (x, leaf x)].
     */
    public static final ArrayList<Pair> buildMatches(ConditionRequest request)
    {
        StyleNode root = request.root;
        Iterable leaves;
        if (root != null)
            leaves = collectLeaves(root);
        else
            leaves = null;
        // A null root gives no leaves, so every entry is dropped and the result is empty.
        if (leaves == null)
            leaves = EmptyList.INSTANCE;
        int cap = MathUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(leaves, 10));
        if (cap < 16)
            cap = 16;
        LinkedHashMap map = new LinkedHashMap(cap);
        for (Object leaf : leaves)
            map.put(((LeafNode)leaf).id, leaf);
        Iterable entries = request.entries;
        ArrayList<Pair> list = new ArrayList<>();
        for (Entry entry : (Iterable<Entry>)entries)
        {
            Node node = ParkingIconCache.toNode(entry);
            KeyReference keyReference = null;
            if ((node instanceof KeyReference))
                keyReference = (KeyReference)node;
            Pair pair = null;
            if (keyReference != null)
            {
                LeafNode leaf = (LeafNode)map.get(keyReference.id);
                if (leaf != null)
                    pair = new Pair(keyReference, leaf);
            }
            if (pair != null)
                list.add(pair);
        }
        return list;
    }

    /**
     * Returns the LeafNodes in depth-first, left-to-right order. A lone leaf gives a one-element
     * list, while childless kinds and a wrapper without a child give an empty list. Duplicates are
     * kept, so a leaf object placed twice in the tree appears twice.
     */
    public static final List collectLeaves(StyleNode armature)
    {
        // Null check: a null armature throws NullPointerException.
        armature.getClass();
        if ((armature instanceof LeafNode))
            return ArrayUtil.listOf(armature);
        if ((armature instanceof AllOfNode))
        {
            Iterable children = ((AllOfNode)armature).children;
            ArrayList leaves = new ArrayList();
            for (StyleNode child : (Iterable<StyleNode>)children)
                CollectionOps.addAll(leaves, collectLeaves(child));
            return leaves;
        }
        if ((armature instanceof AnyOfNode))
        {
            Iterable children = ((AnyOfNode)armature).children;
            ArrayList leaves = new ArrayList();
            for (StyleNode child : (Iterable<StyleNode>)children)
                CollectionOps.addAll(leaves, collectLeaves(child));
            return leaves;
        }
        if ((armature instanceof NotNode))
            return collectLeaves(((NotNode)armature).child);
        if ((armature instanceof MatchNode))
            return collectLeaves(((MatchNode)armature).child);
        if ((armature instanceof WrapperNode))
        {
            WrapperNode wrapper = (WrapperNode)armature;
            List mapped = null;
            StyleNode child = wrapper.child;
            if (child != null)
                mapped = collectLeaves(child);
            // A wrapper with a null child falls through to the empty list at the end.
            if (mapped != null)
                return mapped;
        }
        else if ((!(armature instanceof TextNode)) && (!(armature instanceof CheckTarget)) && (!(armature instanceof LinkNode)) && (!(armature instanceof ButtonNode)) && (!(armature instanceof GateStateData)) && (!(armature instanceof HeaderNode)) && (!(armature instanceof FooterNode)) && (!(armature instanceof DividerNode)) && (!(armature instanceof NotificationCondition)) && (!(armature instanceof ContactEventCondition)) && (!(armature instanceof BadgeNode)) && (!(armature instanceof DateRuleCondition)) && (!(armature instanceof DeviceStateCondition)) && (!(armature instanceof PlaceQuery)) && (!(armature instanceof InputNode)) && (!(armature instanceof ScreenOpenCondition)) && (!(armature instanceof OptionNode)) && (!(armature instanceof CalendarCondition)) && (!(armature instanceof RowNode)) && (!(armature instanceof Arguments)) && (!(armature instanceof GroupNode)) && (!(armature instanceof ContainsNode)) && (!(armature instanceof ResolvedNode)))
        {
            // Any node kind missing from this list fails here, so new StyleNode subtypes need
            // adding both here and in mapLeaves.
            ComposeFallback.throwMissingBranch();
            return null;
        }
        return EmptyList.INSTANCE;
    }
}
