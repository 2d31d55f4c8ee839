package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A picked count of the count chips (null: none picked, the first choice shows as picked). No first-commit
 * list names the counts: choices is a pick.
 */
public final class SortOption {
    public static final List<Integer> choices = Arrays.asList(3, 5, 10);
    public final Integer value;

    public SortOption(Integer value) {
        this.value = value;
    }
}
