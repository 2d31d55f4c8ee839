/*
 * Describes a tree of named, indexed elements: each index has a key name, an expanded flag,
 * children and a child descriptor. hidden, loading and annotations default to false, false and
 * empty.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.List;

public interface Descriptor {
    default boolean isHidden() {
        return false;
    }

    boolean isExpanded(int index);

    int indexOfKey(String name);

    String getTitle();

    default boolean isLoading() {
        return false;
    }

    String getKeyName(int index);

    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    List getChildren(int index);

    Descriptor getChild(int index);

    HeaderSetter getKind();

    int getSize();

}
