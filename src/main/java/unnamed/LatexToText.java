/*
 * Turns LaTeX source into plain Unicode text, and that text into styled spans. toPlainText scans
 * the source once, recursing into braces and arguments, and rewrites commands through the static
 * lookup tables: fractions become a/b, roots take the square-root sign, and ^ or _ scripts become
 * Unicode super- or subscript characters when every character has one. Scripts that cannot be
 * mapped are wrapped in control-character groups (17 or 18 to open, 19 to close), and text-command
 * arguments in 20 ... 19, so later stages can find them. cleanText normalizes spacing everywhere
 * except inside 20 groups, and renderLatex turns 17 and 18 groups into superscriptStyle or
 * subscriptStyle spans and drops the other markers. addPlaceholder stores set-aside pieces in a
 * list by index, and renderWithArguments splices them back at placeholder matches and renders each
 * one through renderLatex.
 */
package unnamed;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.RegexOption;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All members are static, and the abstract class cannot be instantiated directly; every pattern
 * and table below is filled once by the static initializer.
 */
public abstract class LatexToText {

    public static final PatternMatcher spacedOperatorPattern;
    public static final Set smallIndexSet;
    public static final PatternMatcher dollarSplitPattern;
    public static final PatternMatcher placeholderFinder;
    public static final PatternMatcher escapePattern;
    public static final PatternMatcher sequencePattern;
    /**
     * Span style for groups opened by char 17, built in the static initializer with a raised
     * baseline offset of 0.42.
     */
    public static final Style2 superscriptStyle;
    /**
     * Span style for groups opened by char 18, built like superscriptStyle but with a lowered
     * baseline offset of -0.18.
     */
    public static final Style2 subscriptStyle;
    public static final PatternMatcher openBracePattern;
    public static final PatternMatcher closeBracePattern;
    public static final PatternMatcher bracedGroupPattern;
    public static final PatternMatcher commandArgPattern;
    public static final PatternMatcher spacePattern;
    public static final PatternMatcher newlinePattern;
    public static final PatternMatcher boldCommandPattern;
    public static final PatternMatcher italicCommandPattern;
    public static final PatternMatcher mathCommandPattern;
    public static final PatternMatcher fontCommandPattern;
    public static final PatternMatcher placeholderPattern;
    public static final PatternMatcher leftoverPattern;
    public static final PatternMatcher whitespacePattern;
    public static final PatternMatcher hyphenPattern;
    public static final PatternMatcher unicodeEscapePattern;
    /**
     * Command names that toPlainText reads as two-argument fractions, written as
     * numerator/denominator.
     */
    public static final Set fractionCommands;
    /**
     * Command names that toPlainText drops without reading an argument, so whatever follows them,
     * such as the delimiter after left or right, is copied as ordinary text.
     */
    public static final Set spacingCommands;
    /**
     * Command names whose single argument is converted and wrapped in a 20 ... 19 group, which
     * cleanText copies without spacing normalization.
     */
    public static final Set textCommands;
    /**
     * Maps a command name to the combining mark that toPlainText appends after the converted
     * argument.
     */
    public static final Map accentCommands;
    /**
     * Maps a command name to the replacement text toPlainText emits in its place.
     */
    public static final Map symbolCommands;
    /**
     * Lookup used by mapCharacters for ^ scripts; a script converts only if each of its characters
     * has an entry, so "x2" becomes "ˣ²" while a script containing 'q' does not convert.
     */
    public static final Map superscriptChars;
    /**
     * Lookup for _ scripts; it has fewer letters than superscriptChars, for example no 'b', so
     * "_b" falls back to a styled 18 ... 19 group.
     */
    public static final Map subscriptChars;

    /**
     * Stores the piece with its flag and returns a token built from the new entry's index (0 for
     * the first call, 1 for the second), which renderWithArguments later resolves back to this
     * list entry.
     */
    public static final String addPlaceholder(ArrayList arrayList, String str, boolean z) {
        arrayList.add(new MacroArgument(str, z));
        return FragmentStateUtil.concatIntWith(arrayList.size() - 1, "", "");
    }

    /**
     * Each pass runs on the previous pass's output, so the order bold, italic, font, math, hyphen
     * removal, then Unicode escapes decides which pattern sees which text; every rewriter shares
     * the same list and gets a different byte code.
     */
    public static final String applyReplacements(String str, ArrayList arrayList) {
        String s1 = boldCommandPattern.replaceMatches(str, new ExpressionRewriter(arrayList, (byte) 3));
        String s2 = italicCommandPattern.replaceMatches(s1, new ExpressionRewriter(arrayList, (byte) 4));
        String s3 = fontCommandPattern.replaceMatches(s2, new ExpressionRewriter(arrayList, (byte) 5));
        String s4 = mathCommandPattern.replaceMatches(s3, new ExpressionRewriter(arrayList, (byte) 6));
        String s5 = hyphenPattern.replace(s4, "");
        return unicodeEscapePattern.replaceMatches(s5, new ExpressionRewriter(arrayList, (byte) 7));
    }

    public static final String cleanText(String str) {
        // The input is trimmed before conversion, so leading and trailing spaces never reach
        // toPlainText.
        String plainText = toPlainText(StringChecks.trim(str).toString());
        // Fast path: with no 20 marker there is no text group to protect, so the whole string is
        // normalized at once.
        if (!StringChecks.containsChar(plainText, (char) 20)) {
            return StringChecks.trim(normalizeSpacing(plainText)).toString();
        }
        StringBuilder sb = new StringBuilder();
        // i scans the string and i2 marks the start of the run that has not yet been normalized
        // and appended.
        int i = 0;
        int i2 = 0;
        while (i < plainText.length()) {
            // text groups (\u0014 ... \u0013) are copied without spacing normalization
            if (plainText.charAt(i) == 20) {
                sb.append(normalizeSpacing(plainText.substring(i2, i)));
                // The second value is the index just past the 19 that closes this group; nested
                // 17, 18 and 20 openers are counted so an inner 19 does not end it early, and an
                // unclosed group runs to the end.
                int intValue = ((Number) readGroupEnd(i, plainText).getSecond()).intValue();
                // Copies from the 20 marker through its closing 19 inclusive, so the markers
                // survive for renderLatex, which drops them.
                sb.append(plainText, i, intValue);
                i = intValue;
                i2 = i;
            } else {
                i++;
            }
        }
        // Normalizes the text after the last group, or the whole string when the only marker sits
        // at the start.
        sb.append(normalizeSpacing(plainText.substring(i2)));
        return StringChecks.trim(sb.toString()).toString();
    }

    /** A set-aside LaTeX piece as plain text (ExpressionRewriter's name for cleanText). */
    public static final String convert(String str) {
        return cleanText(str);
    }

    /**
     * Returns null both for empty input and when any character lacks an entry, so callers read
     * null as "cannot map"; with superscriptChars, "x2" gives "ˣ²" and "xq" gives null.
     */
    public static final String mapCharacters(String str, Map map) {
        if (str.length() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            // The char is boxed to Character because the table keys are Character objects.
            Character ch = (Character) map.get(Character.valueOf(str.charAt(i)));
            if (ch == null) {
                return null;
            }
            sb.append(ch.charValue());
        }
        return sb.toString();
    }

    /**
     * Six replacements run innermost first: opening and closing brace patterns padded with spaces,
     * then braced groups and command arguments reduced to their first capture, then space and
     * newline runs collapsed; changing the order changes which text each pattern sees.
     */
    public static final String normalizeSpacing(String str) {
        String e = newlinePattern.replace(spacePattern.replace(commandArgPattern.replace(bracedGroupPattern.replace(closeBracePattern.replace(openBracePattern.replace(str, " $1 "), " $1 "), "$1"), "$1"), " "), "\n");
        return e;
    }

    /**
     * Returns the argument text and the index after it, skipping leading spaces first; past the
     * end it yields an empty argument at that index.
     */
    public static final Pair readArgument(int i, String str) {
        int i2 = skipSpaces(i, str);
        if (i2 >= str.length()) {
            return new Pair("", Integer.valueOf(i2));
        }
        // A braced argument yields its contents without the outer braces.
        if (str.charAt(i2) == '{') {
            return readBraceGroup(i2, str);
        }
        // A backslash followed by letters yields the whole command with its backslash, e.g.
        // "\alpha b" from 0 gives ("\alpha", 6); a backslash followed by another character yields
        // those two characters, or just the backslash when it is last.
        if (str.charAt(i2) == '\\') {
            int i3 = i2 + 1;
            if (i3 < str.length() && Character.isLetter(str.charAt(i3))) {
                while (i3 < str.length() && Character.isLetter(str.charAt(i3))) {
                    i3++;
                }
            } else {
                i3 = Math.min(i2 + 2, str.length());
            }
            return new Pair(str.substring(i2, i3), Integer.valueOf(i3));
        }
        // Any other character is a one-character argument, so in "^2x" reading from 1 gives ("2",
        // 2).
        return new Pair(String.valueOf(str.charAt(i2)), Integer.valueOf(i2 + 1));
    }

    /**
     * i must point at '{'; every '{' and '}' counts, including ones preceded by a backslash. For
     * "{a{b}c}d" from 0, depth goes 1, 2, 1, 0 and the result is ("a{b}c", 7).
     */
    public static final Pair readBraceGroup(int i, String str) {
        int depth = 0;
        for (int i2 = i; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            if (charAt != '{') {
                if (charAt == '}' && --depth == 0) {
                    return new Pair(str.substring(i + 1, i2), Integer.valueOf(i2 + 1));
                }
            } else {
                depth++;
            }
        }
        // An unclosed group yields everything after the opening brace and the string's length as
        // the next index.
        return new Pair(str.substring(i + 1), Integer.valueOf(str.length()));
    }

    // Reads a group opened by \u0011, \u0012 or \u0014 up to its matching \u0013.
    public static final Pair readGroupEnd(int i, String str) {
        // i must point at an opener. For chars 17,'a',18,'b',19,19,'c' from 0, depth reaches 0 at
        // index 5, giving the inner text 'a',18,'b',19 and next index 6, without the outer
        // markers.
        int depth = 0;
        for (int i2 = i; i2 < str.length(); i2++) {
            switch (str.charAt(i2)) {
                case 17:
                case 18:
                case 20:
                    depth++;
                    break;
                case 19:
                    if (--depth == 0) {
                        return new Pair(str.substring(i + 1, i2), Integer.valueOf(i2 + 1));
                    }
                    break;
                default:
                    break;
            }
        }
        return new Pair(str.substring(i + 1), Integer.valueOf(str.length()));
    }

    public static final void renderLatex(SpannableBuilder spannableBuilder, String str) {
        // i scans and i2 marks the start of plain text not yet appended.
        int i = 0;
        int i2 = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt == 17 || charAt == 18) {
                if (i > i2) {
                    spannableBuilder.appendText(str.substring(i2, i));
                }
                Pair readGroupEnd = readGroupEnd(i, str);
                String component1 = (String) readGroupEnd.getFirst();
                int intValue = ((Number) readGroupEnd.getSecond()).intValue();
                // Char 17 opens a superscript span and char 18 a subscript span.
                Style2 style = charAt == 17 ? superscriptStyle : subscriptStyle;
                int pushSpan = spannableBuilder.pushSpan(style);
                try {
                    // The group's inner text is rendered recursively, so a script inside a script
                    // gets both spans.
                    renderLatex(spannableBuilder, component1);
                } finally {
                    // Closing in finally keeps the span stack balanced even if the nested
                    // rendering throws.
                    spannableBuilder.closeSpansTo(pushSpan);
                }
                i = intValue;
                i2 = i;
            } else if (charAt == 19 || charAt == 20) {
                if (i > i2) {
                    spannableBuilder.appendText(str.substring(i2, i));
                }
                i2 = i + 1;
                i = i2;
            } else {
                i++;
            }
        }
        // Appends the trailing run after the last marker.
        if (i2 < str.length()) {
            spannableBuilder.appendText(str.substring(i2));
        }
    }

    public static final void renderWithArguments(SpannableBuilder spannableBuilder, String str, List list) {
        // With no stored arguments the template is appended as is, without searching for
        // placeholders.
        if (list.isEmpty()) {
            spannableBuilder.appendText(str);
            return;
        }
        Sequence matches = PatternMatcher.findAll(placeholderFinder, str);
        int i = 0;
        SequenceIterator it = new SequenceIterator(matches, (byte) 0);
        while (it.hasNext()) {
            MatchResult matchResult = (MatchResult) it.next();
            // Text between the previous match and this one is appended unchanged.
            if (matchResult.getRange().getFirst() > i) {
                spannableBuilder.appendText(str.substring(i, matchResult.getRange().getFirst()));
            }
            // Capture group 1 is parsed as the list index; getOrNull yields null for an index
            // outside the list, and that placeholder then produces no output.
            MacroArgument macroArgument = (MacroArgument) CollectionUtils.getOrNull(list, Integer.parseInt((String) ((List) matchResult.getGroupValues()).get(1)));
            if (macroArgument != null) {
                // The argument text goes through renderLatex, so its 17 and 18 groups become
                // styled spans.
                renderLatex(spannableBuilder, macroArgument.text);
            }
            // Resumes after the match's last character, since the range end is inclusive.
            i = matchResult.getRange().getLast() + 1;
        }
        if (i < str.length()) {
            spannableBuilder.appendText(str.substring(i));
        }
    }

    /**
     * Skips only the ' ' character, not tabs or newlines, and returns the string's length when
     * only spaces remain.
     */
    public static final int skipSpaces(int i, String str) {
        int i2 = i;
        while (i2 < str.length() && str.charAt(i2) == ' ') {
            i2++;
        }
        return i2;
    }

    /**
     * i points at the '^' or '_'; the argument after it is converted to plain text and mapped
     * character by character. "x^{2}" appends "²", and the returned index is just past the
     * argument.
     */
    public static final int appendScript(String str, int i, StringBuilder sb, boolean superscript) {
        Pair argument = readArgument(i + 1, str);
        String component1 = (String) argument.getFirst();
        int intValue = ((Number) argument.getSecond()).intValue();
        String plainText = toPlainText(component1);
        if (superscript && (plainText.equals("") || plainText.equals(""))) {
            sb.append('\u00b0');
            return intValue;
        }
        String mapped;
        if (superscript) {
            mapped = mapCharacters(plainText, superscriptChars);
        } else {
            mapped = mapCharacters(plainText, subscriptChars);
        }
        // The Unicode form is used only when every character mapped.
        if (mapped != null) {
            sb.append(mapped);
            return intValue;
        }
        // unmappable scripts are wrapped in \u0011 (super) or \u0012 (sub) ... \u0013 for styled rendering
        sb.append(superscript ? '\u0011' : '\u0012');
        // An empty subscript makes mapCharacters return null, so it produces an empty 18 ... 19
        // group.
        sb.append(plainText);
        sb.append('\u0013');
        return intValue;
    }

    /**
     * Scans left to right, recursing into braces and command arguments: '&' and '~' become spaces,
     * stray '}' is dropped, '{' groups are converted without their braces, and ^ or _ go through
     * appendScript.
     */
    public static final String toPlainText(String str) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt != '&') {
                char c = '\\';
                if (charAt == c) {
                    // A backslash followed by a non-letter is a two-character escape: "\ ", "\,"
                    // "\:" and "\;" give a space, "\!" gives nothing, "\\" gives a newline, and
                    // any other character is copied, so "\%" gives "%".
                    int i2 = i + 1;
                    if (i2 < str.length()) {
                        char charAt2 = str.charAt(i2);
                        if (!Character.isLetter(charAt2)) {
                            if (charAt2 == ' ') {
                                sb.append(' ');
                            } else if (charAt2 == '!') {
                                // negative space: nothing to append
                            } else if (charAt2 != ',') {
                                if (charAt2 == c) {
                                    sb.append('\n');
                                } else if (charAt2 == ':' || charAt2 == ';') {
                                    sb.append(' ');
                                } else {
                                    sb.append(charAt2);
                                }
                            } else {
                                sb.append(' ');
                            }
                            // When the backslash is the last character, i2 already equals the
                            // length, so the lone backslash adds nothing and the loop ends.
                            i2 = i + 2;
                        } else {
                            // The command name is the longest run of letters after the backslash.
                            int i4 = i2;
                            while (i4 < str.length() && Character.isLetter(str.charAt(i4))) {
                                i4++;
                            }
                            // Set when the command follows whitespace; only symbol commands use
                            // it, to keep the spaces after their name.
                            boolean z = false;
                            if (i > 0 && AppUiHelpersKt.isWhitespaceChar(str.charAt(i - 1))) {
                                z = true;
                            }
                            String substring = str.substring(i2, i4);
                            // By default the spaces after the name are consumed along with it.
                            int i5 = skipSpaces(i4, str);

                            if (spacingCommands.contains(substring)) {
                                i5 = i4;
                            } else if (substring.equals("begin") || substring.equals("end")) {
                                if (i5 < str.length() && str.charAt(i5) == '{') {
                                    i5 = ((Number) readBraceGroup(i5, str).getSecond()).intValue();
                                } else {
                                    i5 = i4;
                                }
                            } else if (fractionCommands.contains(substring)) {
                                Pair q3 = readArgument(i5, str);
                                String component12 = (String) q3.getFirst();
                                Pair q4 = readArgument(((Number) q3.getSecond()).intValue(), str);
                                String component13 = (String) q4.getFirst();
                                i5 = ((Number) q4.getSecond()).intValue();
                                String plainText = toPlainText(component12);
                                String plainText2 = toPlainText(component13);
                                // the fraction gets parentheses when a letter, digit, '(' or letter-like symbol follows
                                boolean wrap = true;
                                // This lookahead index only decides wrapping; i5 still points
                                // right after the second argument, so the spaces are kept.
                                int next = skipSpaces(i5, str);
                                Character nextChar = StringChecks.charAtOrNull(str, next);
                                if (nextChar != null) {
                                    char charAt3 = nextChar.charValue();
                                    if (charAt3 == c) {
                                        // Cuts the rest of the input to its leading letters to get
                                        // the next command's name; an unknown command prevents
                                        // wrapping, and a known one wraps only when its
                                        // replacement starts with a letter.
                                        String substring2 = str.substring(next + 1);
                                        int length = substring2.length();
                                        for (int k = 0; k < length; k++) {
                                            if (!Character.isLetter(substring2.charAt(k))) {
                                                substring2 = substring2.substring(0, k);
                                                break;
                                            }
                                        }
                                        String symbol = (String) symbolCommands.get(substring2);
                                        if (symbol != null) {
                                            Character first = StringChecks.firstCharOrNull(symbol);
                                            if (first == null || !Character.isLetter(first.charValue())) {
                                                wrap = false;
                                            }
                                        } else {
                                            wrap = false;
                                        }
                                    } else if (!Character.isLetterOrDigit(charAt3) && charAt3 != '(') {
                                        wrap = false;
                                    }
                                } else {
                                    wrap = false;
                                }
                                String wrapIfCompound = wrapIfCompound(plainText);
                                boolean complex = false;
                                // The denominator counts as complex when it holds at least one
                                // digit and at least one letter, so "2x" becomes "(2x)" even
                                // though wrapIfCompound alone might leave it bare.
                                for (int j = 0; j < plainText2.length(); j++) {
                                    if (Character.isDigit(plainText2.charAt(j))) {
                                        for (int k = 0; k < plainText2.length(); k++) {
                                            if (Character.isLetter(plainText2.charAt(k))) {
                                                complex = true;
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                                String denominator = complex ? ComposeSlotTable.concat("(", plainText2, ")") : wrapIfCompound(plainText2);
                                String result = ComposeSlotTable.concat(wrapIfCompound, "/", denominator);
                                if (wrap) {
                                    result = ComposeSlotTable.concat("(", result, ")");
                                }
                                sb.append(result);
                            } else if (substring.equals("sqrt")) {
                                // An optional [index] is converted and, when each character maps,
                                // raised with superscriptChars before the root sign, so
                                // "\sqrt[3]{x}" gives "³√x"; without a ']' the index text stays in
                                // place.
                                if (i5 < str.length() && str.charAt(i5) == '[') {
                                    int nextIdx = StringChecks.indexOfChar(str, ']', i5, 4);
                                    if (nextIdx > 0) {
                                        String indexStr = toPlainText(str.substring(i5 + 1, nextIdx));
                                        String upper = mapCharacters(indexStr, superscriptChars);
                                        if (upper != null) {
                                            indexStr = upper;
                                        }
                                        sb.append(indexStr);
                                        i5 = nextIdx + 1;
                                    }
                                }
                                Pair q6 = readArgument(i5, str);
                                String component16 = (String) q6.getFirst();
                                i5 = ((Number) q6.getSecond()).intValue();
                                // Appends the square-root sign (code 8730) before the radicand.
                                sb.append((char) 8730);
                                sb.append(wrapIfCompound(toPlainText(component16)));
                            } else if (substring.equals("binom") || substring.equals("dbinom")) {
                                Pair q7 = readArgument(i5, str);
                                String component17 = (String) q7.getFirst();
                                Pair q8 = readArgument(((Number) q7.getSecond()).intValue(), str);
                                String component18 = (String) q8.getFirst();
                                i5 = ((Number) q8.getSecond()).intValue();
                                // Both converted arguments are joined by ", " and followed by ')'.
                                sb.append("");
                                sb.append(toPlainText(component17));
                                sb.append(", ");
                                sb.append(toPlainText(component18));
                                sb.append(')');
                            } else if (textCommands.contains(substring)) {
                                Pair q9 = readArgument(i5, str);
                                String component19 = (String) q9.getFirst();
                                i5 = ((Number) q9.getSecond()).intValue();
                                // The 20 ... 19 markers let cleanText skip spacing normalization
                                // for this text and are later dropped by renderLatex.
                                sb.append((char) 20).append(toPlainText(component19)).append((char) 19);
                            } else if (accentCommands.containsKey(substring)) {
                                Pair q10 = readArgument(i5, str);
                                String component110 = (String) q10.getFirst();
                                i5 = ((Number) q10.getSecond()).intValue();
                                // The combining mark is appended after the whole converted
                                // argument, so for "\bar{ab}" it attaches to 'b' only.
                                String plainText5 = toPlainText(component110);
                                sb.append(plainText5);
                                sb.append(((Character) MapLookupBuilder.getValue(substring, accentCommands)).charValue());
                            } else if (symbolCommands.containsKey(substring)) {
                                sb.append((String) MapLookupBuilder.getValue(substring, symbolCommands));
                                // After whitespace, the spaces following the name are kept by
                                // resuming right after the name.
                                if (z) {
                                    i5 = i4;
                                }
                            } else {
                                // An unknown command is emitted as its bare name without the
                                // backslash, and the spaces after it are kept, so "\foo x" gives
                                // "foo x".
                                sb.append(substring);
                                i5 = i4;
                            }
                            i2 = i5;
                        }
                    }
                    i = i2;
                    continue;
                }
                // Braces group without output: the contents are converted recursively and the
                // braces dropped.
                if (charAt == '{') {
                    Pair q = readBraceGroup(i, str);
                    String component1 = (String) q.getFirst();
                    i = ((Number) q.getSecond()).intValue();
                    sb.append(toPlainText(component1));
                    continue;
                }
                if (charAt == '^') {
                    i = appendScript(str, i, sb, true);
                    continue;
                }
                if (charAt == '_') {
                    i = appendScript(str, i, sb, false);
                    continue;
                }
                // A '}' outside any group is dropped, and '~' becomes an ordinary space.
                if (charAt != '}') {
                    if (charAt != '~') {
                        sb.append(charAt);
                    } else {
                        sb.append(' ');
                    }
                }
            } else {
                sb.append(' ');
            }
            i++;
        }
        return sb.toString();
    }

    public static final String wrapIfCompound(String str) {
        // Empty and one-character strings are never wrapped.
        if (str.length() <= 1) {
            return str;
        }
        for (int i = 0; i < str.length(); i++) {
            // At the first character that passes the containsChar check, the string is
            // parenthesized unless it already starts with '(' and ends with ')'; for example
            // "(a)+(b)" is returned as is.
            if (StringChecks.containsChar("", str.charAt(i))) {
                return (NumberParser.startsWith(str, "(", false) && NumberParser.endsWith(str, ")", false)) ? str : ComposeSlotTable.concat("(", str, ")");
            }
        }
        return str;
    }

    static {
        // Only the first two patterns below are compiled with DOT_MATCHES_ALL.
        RegexOption dot = RegexOption.DOT_MATCHES_ALL;
        // Six alternatives are joined with '|', and every '@' in the result becomes an escaped
        // dollar sign before compiling.
        spacedOperatorPattern = new PatternMatcher(NumberParser.replaceText(CollectionUtils.joinToString(GeofenceTransitions.listOf(new String[]{"", "", "", "", "", ""}), "|", null, null, null, 62), "@", "\\$", false), dot);
        smallIndexSet = ArraysUtil.toSetOf(new Integer[]{0, 2});
        dollarSplitPattern = new PatternMatcher(NumberParser.replaceText("", "@", "\\$", false).concat(""), dot);
        placeholderFinder = new PatternMatcher("");
        escapePattern = new PatternMatcher("");
        sequencePattern = new PatternMatcher("");
        long sz = UiUtilKt.packFloatBits(0.75f, 8589934592L);
        // Only the size and the baseline shift are supplied; the other arguments are left as null
        // or 0.
        superscriptStyle = new Style2(0L, sz, null, null, null, null, null, 0L, BaselineOffset.of(0.42f), null, null, 0L, null, null, 65277);
        long sz2 = UiUtilKt.packFloatBits(0.75f, 8589934592L);
        subscriptStyle = new Style2(0L, sz2, null, null, null, null, null, 0L, BaselineOffset.of(-0.18f), null, null, 0L, null, null, 65277);
        openBracePattern = new PatternMatcher("");
        closeBracePattern = new PatternMatcher("");
        bracedGroupPattern = new PatternMatcher("");
        commandArgPattern = new PatternMatcher("");
        spacePattern = new PatternMatcher("");
        newlinePattern = new PatternMatcher("");
        boldCommandPattern = new PatternMatcher("");
        italicCommandPattern = new PatternMatcher("");
        mathCommandPattern = new PatternMatcher("");
        fontCommandPattern = new PatternMatcher("");
        // Matches an underscore followed by digits and captures the digits, so "_12" captures
        // "12".
        placeholderPattern = new PatternMatcher("_([0-9]+)");
        leftoverPattern = new PatternMatcher("");
        whitespacePattern = new PatternMatcher("");
        hyphenPattern = new PatternMatcher("");
        unicodeEscapePattern = new PatternMatcher("");
        fractionCommands = ArraysUtil.toSetOf(new String[]{"frac", "dfrac", "tfrac", "cfrac"});
        // The listed names cover sizing and delimiter commands as well as labels and numbering
        // switches; none of them reads an argument.
        spacingCommands = ArraysUtil.toSetOf(new String[]{"left", "right", "displaystyle", "textstyle", "scriptstyle", "limits", "nolimits", "", "", "bigg", "Bigg", "bigl", "bigr", "Bigl", "Bigr", "label", "notag", "nonumber"});
        textCommands = ArraysUtil.toSetOf(new String[]{"text", "textrm", "textbf", "textit", "textsf", "texttt", "mathrm", "mathbf", "mathit", "mathsf", "mathtt", "mathcal", "mathbb", "operatorname", "boxed", "mbox"});
        // Several names share one mark, such as bar and overline.
        accentCommands = MapLookupBuilder.mapOf(new Pair[]{new Pair("", '\u0302'), new Pair("widehat", '\u0302'), new Pair("bar", '\u0304'), new Pair("overline", '\u0304'), new Pair("vec", '\u20d7'), new Pair("tilde", '\u0303'), new Pair("dot", '\u0307'), new Pair("ddot", '\u0308')});
        // The dots commands, operators, arrows and Greek letters map to their replacement text;
        // pmod and bmod both become "mod", and quad and qquad become a space.
        symbolCommands = MapLookupBuilder.mapOf(new Pair[]{new Pair("alpha", ""), new Pair("beta", ""), new Pair("gamma", ""), new Pair("delta", ""), new Pair("epsilon", ""), new Pair("varepsilon", ""), new Pair("zeta", ""), new Pair("", ""), new Pair("theta", ""), new Pair("vartheta", ""), new Pair("iota", ""), new Pair("kappa", ""), new Pair("lambda", ""), new Pair("", ""), new Pair("", ""), new Pair("", ""), new Pair("", ""), new Pair("", ""), new Pair("sigma", ""), new Pair("", ""), new Pair("upsilon", ""), new Pair("", ""), new Pair("varphi", ""), new Pair("", ""), new Pair("", ""), new Pair("omega", ""), new Pair("Gamma", ""), new Pair("Delta", ""), new Pair("Theta", ""), new Pair("Lambda", ""), new Pair("", ""), new Pair("", ""), new Pair("Sigma", ""), new Pair("Upsilon", ""), new Pair("", ""), new Pair("", ""), new Pair("Omega", ""), new Pair("times", ""), new Pair("div", ""), new Pair("cdot", ""), new Pair("", ""), new Pair("", ""), new Pair("", ""), new Pair("star", ""), new Pair("circ", ""), new Pair("bullet", ""), new Pair("percent", "%"), new Pair("", ""), new Pair("", ""), new Pair("", ""), new Pair("", ""), new Pair("", ""), new Pair("", ""), new Pair("approx", ""), new Pair("equiv", ""), new Pair("sim", ""), new Pair("simeq", ""), new Pair("cong", ""), new Pair("propto", ""), new Pair("ll", ""), new Pair("gg", ""), new Pair("doteq", ""), new Pair("", ""), new Pair("notin", ""), new Pair("subset", ""), new Pair("subseteq", ""), new Pair("supset", ""), new Pair("supseteq", ""), new Pair("", ""), new Pair("cap", ""), new Pair("emptyset", ""), new Pair("varnothing", ""), new Pair("setminus", ""), new Pair("forall", ""), new Pair("exists", ""), new Pair("neg", ""), new Pair("land", ""), new Pair("", ""), new Pair("sum", ""), new Pair("prod", ""), new Pair("int", ""), new Pair("iint", ""), new Pair("oint", ""), new Pair("partial", ""), new Pair("nabla", ""), new Pair("infty", ""), new Pair("", ""), new Pair("", ""), new Pair("rightarrow", ""), new Pair("leftarrow", ""), new Pair("gets", ""), new Pair("Rightarrow", ""), new Pair("Leftarrow", ""), new Pair("leftrightarrow", ""), new Pair("Leftrightarrow", ""), new Pair("mapsto", ""), new Pair("implies", ""), new Pair("", ""), new Pair("uparrow", ""), new Pair("downarrow", ""), new Pair("mid", "|"), new Pair("vert", "|"), new Pair("lvert", "|"), new Pair("rvert", "|"), new Pair("nmid", ""), new Pair("Vert", ""), new Pair("lVert", ""), new Pair("rVert", ""), new Pair("langle", ""), new Pair("rangle", ""), new Pair("lfloor", ""), new Pair("rfloor", ""), new Pair("lceil", ""), new Pair("rceil", ""), new Pair("pmod", "mod"), new Pair("bmod", "mod"), new Pair("hbar", ""), new Pair("", ""), new Pair("aleph", ""), new Pair("oplus", ""), new Pair("otimes", ""), new Pair("odot", ""), new Pair("vdash", ""), new Pair("models", ""), new Pair("ldots", ""), new Pair("dots", ""), new Pair("cdots", ""), new Pair("vdots", ""), new Pair("ddots", ""), new Pair("degree", ""), new Pair("prime", ""), new Pair("angle", ""), new Pair("perp", ""), new Pair("parallel", ""), new Pair("therefore", ""), new Pair("because", ""), new Pair("checkmark", ""), new Pair("quad", " "), new Pair("qquad", " ")});
        superscriptChars = MapLookupBuilder.mapOf(new Pair[]{new Pair('0', '⁰'), new Pair('1', '¹'), new Pair('2', '²'), new Pair('3', '³'), new Pair('4', '⁴'), new Pair('5', '⁵'), new Pair('6', '⁶'), new Pair('7', '⁷'), new Pair('8', '⁸'), new Pair('9', '⁹'), new Pair('+', '⁺'), new Pair('-', '⁻'), new Pair('−', '⁻'), new Pair('=', '⁼'), new Pair('(', '⁽'), new Pair(')', '⁾'), new Pair('a', 'ᵃ'), new Pair('b', 'ᵇ'), new Pair('c', 'ᶜ'), new Pair('d', 'ᵈ'), new Pair('e', 'ᵉ'), new Pair('f', 'ᶠ'), new Pair('g', 'ᵍ'), new Pair('h', 'ʰ'), new Pair('i', 'ⁱ'), new Pair('j', 'ʲ'), new Pair('k', 'ᵏ'), new Pair('l', 'ˡ'), new Pair('m', 'ᵐ'), new Pair('n', 'ⁿ'), new Pair('o', 'ᵒ'), new Pair('p', 'ᵖ'), new Pair('r', 'ʳ'), new Pair('s', 'ˢ'), new Pair('t', 'ᵗ'), new Pair('u', 'ᵘ'), new Pair('v', 'ᵛ'), new Pair('w', 'ʷ'), new Pair('x', 'ˣ'), new Pair('y', 'ʸ'), new Pair('z', 'ᶻ')});
        subscriptChars = MapLookupBuilder.mapOf(new Pair[]{new Pair('0', '₀'), new Pair('1', '₁'), new Pair('2', '₂'), new Pair('3', '₃'), new Pair('4', '₄'), new Pair('5', '₅'), new Pair('6', '₆'), new Pair('7', '₇'), new Pair('8', '₈'), new Pair('9', '₉'), new Pair('+', '₊'), new Pair('-', '₋'), new Pair('−', '₋'), new Pair('=', '₌'), new Pair('(', '₍'), new Pair(')', '₎'), new Pair('a', 'ₐ'), new Pair('e', 'ₑ'), new Pair('h', 'ₕ'), new Pair('i', 'ᵢ'), new Pair('j', 'ⱼ'), new Pair('k', 'ₖ'), new Pair('l', 'ₗ'), new Pair('m', 'ₘ'), new Pair('n', 'ₙ'), new Pair('o', 'ₒ'), new Pair('p', 'ₚ'), new Pair('r', 'ᵣ'), new Pair('s', 'ₛ'), new Pair('t', 'ₜ'), new Pair('u', 'ᵤ'), new Pair('v', 'ᵥ'), new Pair('x', 'ₓ')});
    }
}
