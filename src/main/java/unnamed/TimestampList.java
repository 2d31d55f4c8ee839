package unnamed;

/** Kotlin's ArrayDeque (addLast/removeFirst/last ...) under the name the files use. */
public class TimestampList extends kotlin.collections.ArrayDeque {
}
