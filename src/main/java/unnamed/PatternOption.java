package unnamed;

import kotlin.text.RegexOption;

/** Kotlin's RegexOption values under the name the plan parser uses. */
public final class PatternOption {
    public static final RegexOption IGNORE_CASE = RegexOption.IGNORE_CASE;

    private PatternOption() {
    }
}
