/*
 * Builds small condition trees from window, all-of, any-of and not nodes and checks how they are
 * walked and edited. flatten is expected in pre-order (each parent before its children), while
 * transform visits in post-order (children before parent). replaceByName must return a new tree
 * and leave the original untouched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Editing a step's condition tree (StyleNode): flatten, findByName, replaceByName, transform. */
public class ConditionTreeTest {
    /**
     * Makes a time window from hour from to hour to, with minutes and seconds at zero;
     * window("night", 22, 6) runs across midnight.
     */
    private static GroupNode window(String id, int from, int to) {
        return new GroupNode(id, new ReminderTime(from, 0, 0, 0), new ReminderTime(to, 0, 0, 0));
    }

    private static List<String> ids(List nodes) {
        List<String> ids = new ArrayList<>();
        for (Object node : nodes) ids.add(((StyleNode) node).getId());
        return ids;
    }

    @Test
    public void replacesOnlyTheNamedNodeDeepInTheTree() {
        GroupNode night = window("night", 22, 6);
        StyleNode tree = new AllOfNode("all", Arrays.asList(window("morning", 8, 9), new NotNode(night, "not")));

        // Pre-order, left to right: "all", then its first child "morning", then "not" followed by
        // the child it wraps, "night".
        assertEquals(Arrays.asList("all", "morning", "not", "night"), ids(tree.flatten()));
        assertSame(night, tree.findByName("night"));

        // The replacement lambda ignores the node it receives and builds a fresh 23-to-5 window
        // under the same id.
        StyleNode edited = tree.replaceByName("night", node -> window("night", 23, 5));
        StyleNode expected = new AllOfNode("all", Arrays.asList(window("morning", 8, 9), new NotNode(window("night", 23, 5), "not")));
        // expected is built independently, so this check relies on value equality of the nodes
        // rather than identity.
        assertEquals(expected, edited);
        // The original tree is left as it was.
        assertSame(night, tree.findByName("night"));
    }

    @Test
    public void transformMapsChildrenBeforeTheirParent() {
        StyleNode tree = new AnyOfNode("any", Arrays.asList(new NotNode(window("a", 1, 2), "not"), window("b", 3, 4)));
        List<String> seen = new ArrayList<>();
        StyleNode same = tree.transform(node -> {
            seen.add(((StyleNode) node).getId());
            return node;
        });
        // Post-order: "a" comes before the "not" that wraps it, the sibling "b" follows, and the
        // root "any" is last.
        assertEquals(Arrays.asList("a", "not", "b", "any"), seen);
        // An identity mapping has to give back a tree equal to the input.
        assertEquals(tree, same);
    }
}
