/*
 * Gives Java callers one object for a compiled pattern, with each method forwarding to the wrapped
 * Kotlin Regex. The static helpers take the matcher first and always search from index 0.
 */
package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/** Kotlin's Regex under the name the files use (members in the files' argument order). */
public final class PatternMatcher {
    public final Regex regex;
    public final java.util.regex.Pattern pattern;

    public PatternMatcher(String pattern) {
        this.regex = new Regex(pattern);
        // Taken from the Regex, so it carries the same pattern and options as regex.
        this.pattern = regex.toPattern();
    }

    public PatternMatcher(String pattern, RegexOption option) {
        this.regex = new Regex(pattern, option);
        this.pattern = regex.toPattern();
    }

    /**
     * The replacement string is not literal: Kotlin expands group references such as $1 in it, and
     * a backslash escapes the next character.
     */
    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** Each match reaches the transform as its MatchResult. */
    public String replace(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        // transform must return a CharSequence for each match; any other result fails the cast
        // with ClassCastException.
        return regex.replace(input, match -> (CharSequence) transform.invoke(match));
    }

    public boolean matches(CharSequence input) {
        // True only when the whole input matches; containsMatchIn below accepts a match anywhere
        // in it.
        return regex.matches(input);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /**
     * Returns null when no match starts at or after startIndex.
     */
    public MatchResult find(CharSequence input, int startIndex) {
        return regex.find(input, startIndex);
    }

    public Sequence findAll(CharSequence input, int startIndex) {
        return regex.findAll(input, startIndex);
    }

    /**
     * limit comes first here, the reverse of Regex.split; a limit of 0 means no limit.
     */
    public List split(int limit, CharSequence input) {
        return regex.split(input, limit);
    }

    public String replaceAll(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public String replaceMatches(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        return replace(input, transform);
    }

    public static MatchResult find(PatternMatcher matcher, CharSequence input) {
        return matcher.regex.find(input, 0);
    }

    public static Sequence findAll(PatternMatcher matcher, CharSequence input) {
        return matcher.regex.findAll(input, 0);
    }

    public static MatchResult matchIn(PatternMatcher matcher, CharSequence input) {
        // Same call as find(matcher, input); both return null when nothing matches.
        return matcher.regex.find(input, 0);
    }

    @Override
    public String toString() {
        // Returns the pattern text.
        return regex.toString();
    }

    /** replace under the name ComposableBlock's document text calls it by. */
    public String format(CharSequence input, String replacement) {
        return replace(input, replacement);
    }
}
