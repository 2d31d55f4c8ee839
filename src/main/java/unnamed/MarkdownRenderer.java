/*
 * Turns a markdown string into an annotated string and displays it. Markdown splits the input into
 * lines and masks math-like fragments of each line into text plus a list of MacroArgument spans.
 * It then writes every line into one SpannableBuilder as a heading, bullet, numbered item or plain
 * text, or as a rendered LaTeX block when the line only refers to a block span. renderInline
 * styles links and emphasis within a line. The built string is cached with the composer.
 */
package unnamed;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

/**
 * Markdown renderer that builds styled, annotated text.
 */
public abstract class MarkdownRenderer {

    /**
     * Alternatives are tried left to right at each position. Groups 1 and 2 are the text and
     * http(s) URL of a [text](url) link; 3 is bold, 4 inline code, 5 strikethrough, 6 a *italic*
     * whose ends are not spaces, 7 an _italic_ that touches no letter or digit outside it, and 8 a
     * bare URL. Bold comes before single-star italic, so "**x**" is bold, and the lookarounds
     * leave "snake_case_name" alone.
     */
    public static final PatternMatcher inlineRegex = new PatternMatcher("\\[([^\\]]+)\\]\\((https?://[^\\s)]+)\\)|\\*\\*(.+?)\\*\\*|`([^`]+)`|~~(.+?)~~|\\*(\\S(?:.*?\\S)?)\\*|(?<![A-Za-z0-9])_(.+?)_(?![A-Za-z0-9])|(https?://[^\\s)]+)");
    /**
     * Needs one to six '#' followed by whitespace, so "#tag" is not a heading and neither is a
     * line with seven '#' before the space.
     */
    public static final PatternMatcher headingRegex = new PatternMatcher("^(#{1,6})\\s+");
    /**
     * The bullet and numbered patterns also consume leading whitespace along with the marker, so
     * indentation is dropped from the output.
     */
    public static final PatternMatcher bulletRegex = new PatternMatcher("^\\s*[-*]\\s+");
    public static final PatternMatcher orderedRegex = new PatternMatcher("^\\s*(\\d+)\\.\\s+");
    public static final BlockStyle blockStyle = new BlockStyle(3, 0, UiUtilKt.packFloatBits(2.0f, 8589934592L), null, null, null, 0, 0, null);
    public static final Style2 inlineStyle = new Style2(0L, UiUtilKt.packFloatBits(1.05f, 8589934592L), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533);

    /**
     * Renders a markdown string as styled text: headings, bullet and numbered lists, links,
     * bold, inline code, strikethrough, italics and math blocks.
     */
    public static final void Markdown(
            final String markdown,
            final long sourceColor,
            final ComposeModifier modifier,
            final TextStyle2 style,
            final Composer composer2,
            final int n,
            final int n2
    ) {
        markdown.getClass();
        composer2.startRestartGroup(-2123749280);
        // Changed flags take three bits per parameter. markdown uses bits 1-3 (4 changed, 2 same)
        // and sourceColor bits 4-6 (32, 16). modifier uses bits 7-9 (256, 128, or 0x180 when bit 4
        // of n2 asks for the default), and style uses bits 10-12 (2048, 1024).
        final int n4 = n | (composer2.changed(markdown) ? 4 : 2);
        final int n5 = n4 | (composer2.changed(sourceColor) ? 32 : 16);
        int n6 = n5;
        ComposeModifier modifier2;
        if ((n2 & 0x4) != 0x0) {
            n6 = (n5 | 0x180);
            modifier2 = modifier;
        }
        else if ((n & 0x180) == 0x0) {
            modifier2 = modifier;
            n6 = (n5 | (composer2.changed(modifier) ? 256 : 128));
        }
        else {
            modifier2 = modifier;
        }
        final int n7 = n6 | (composer2.changed(style) ? 2048 : 1024);
        // The second argument is false only when all four parameters reported "same" (2 + 16 + 128
        // + 1024 = 0x492) and bit 0 is clear. The else branch skips straight to the group end.
        if (composer2.R(n7 & 0x1, (n7 & 0x493) != 0x492)) {
            composer2.startDefaults();
            // When bit 0 of n is set and defaults are still valid, the caller's arguments stand.
            // Otherwise, bit 4 of n2 replaces the modifier with DefaultPadding.INSTANCE.
            if ((n & 0x1) != 0x0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            else if ((n2 & 0x4) != 0x0) {
                modifier2 = DefaultPadding.INSTANCE;
            }
            composer2.endDefaults();
            final long a = ((LocalDimens)composer2.consume(LocalSpacing.key)).value;
            // The cached string depends only on markdown (bits 1-3 equal to 4 means it changed)
            // and on the LocalSpacing value. sourceColor, modifier and style go straight to
            // uiAnnotatedText, so changing them reuses the cached text.
            final boolean b = composer2.changed(a) | (n7 & 0xE) == 0x4;
            Object obj = composer2.rememberedValue();
            if (b || obj == ComposerEmpty.EMPTY) {
                final SpannableBuilder b2 = new SpannableBuilder();
                // One link style is shared by every link on every line: underlined, with the
                // LocalSpacing value as its first Style2 argument.
                final QuadKey s = new QuadKey(new Style2(a, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Decoration.UNDERLINE, null, 61438).real, null, null, null);
                final PatternMatcher spacedOperatorPattern = LatexToText.spacedOperatorPattern;
                // The dollarSplitPattern rewrite is skipped when the input holds neither '$' nor a
                // backslash. Either way the text is then split on newlines, so "a", newline, "b"
                // becomes the two lines "a" and "b".
                final Iterable lines = StringUtils.split(
                        !StringUtils.contains(markdown, '$') && !StringUtils.contains(markdown, '\\')
                                ? markdown
                                : LatexToText.dollarSplitPattern.replace(markdown, new MatchNewlineJoiner()),
                        new String[] { "\n" });
                final int i0 = CollectionUtils2.sizeOrDefault(lines, 10);
                final ArrayList collection = new ArrayList<>(i0);
                // Produces exactly one MaskedText per line, in order. The while (true) is only the
                // character scan and always ends with one add and a break.
                for (String line : (Iterable<String>)lines) {
                    line.getClass();
                    final PatternMatcher sequencePattern = LatexToText.sequencePattern;
                    if (sequencePattern.pattern.matcher(line).find()) {
                        line = sequencePattern.replaceAll(line, "");
                    }
                    int n8 = 0;
                    while (true) {
                        MaskedText maskedText;
                        // A line with none of '$', backslash, '^' or '_' keeps its text and gets
                        // an empty span list; for example, "hello" stays "hello" with no spans.
                        if (n8 < line.length()) {
                            final char char1 = line.charAt(n8);
                            if (char1 != '$' && char1 != '\\' && char1 != '^' && char1 != '_') {
                                n8++;
                                continue;
                            }
                            // Mask LaTeX operators, then rewrite the remaining commands outside the matched spans
                            final ArrayList value = new ArrayList<>();
                            // ExpressionRewriter collects into value while the
                            // spacedOperatorPattern matches are replaced, and that same list
                            // becomes this line's spans.
                            String f3 = LatexToText.spacedOperatorPattern.replace(line, new ExpressionRewriter(value, (byte)2));
                            int n10 = 0;
                            // The text is rebuilt only if a backslash, '^' or '_' survives the
                            // first pass. Each stretch between whitespacePattern matches goes
                            // through applyReplacements with the spans, and the matches are copied
                            // unchanged. The tail after the last match gets the same treatment,
                            // then the scan stops.
                            while (n10 < f3.length()) {
                                final char char2 = f3.charAt(n10);
                                if (char2 != '\\' && char2 != '^' && char2 != '_') {
                                    n10++;
                                    continue;
                                }
                                final StringBuilder sb = new StringBuilder();
                                final Sequence matches = PatternMatcher.findAll(LatexToText.whitespacePattern, f3);
                                final SequenceIterator iterator = new SequenceIterator(matches, (byte)0);
                                int f5 = 0;
                                while (iterator.hasNext()) {
                                    final MatchResult matchResult = (MatchResult)iterator.next();
                                    sb.append(LatexToText.applyReplacements(f3.substring(f5, matchResult.getRange().getFirst()), value));
                                    sb.append(matchResult.getValue());
                                    f5 = matchResult.getRange().getLast() + 1;
                                }
                                f3 = sb.append(LatexToText.applyReplacements(f3.substring(f5), value)).toString();
                                break;
                            }
                            maskedText = new MaskedText(f3, value);
                        }
                        else {
                            final EmptyList e = EmptyList.INSTANCE;
                            maskedText = new MaskedText(line, e);
                        }
                        collection.add(maskedText);
                        break;
                    }
                }
                final int size = collection.size();
                int i2 = 0;
                int lineWritten = 0;
                while (i2 < size) {
                    final Object next2 = collection.get(i2);
                    i2++;
                    final MaskedText maskedText4 = (MaskedText)next2;
                    maskedText4.getClass();
                    final List b3 = maskedText4.spans;
                    final String a2 = maskedText4.text;
                    // Group 1 of escapePattern on the trimmed line is parsed as an index into this
                    // line's spans. The line becomes a block only if that span exists and has
                    // isBlock set. An index past the end gives null from getOrNull, so the line
                    // renders as text.
                    final MatchResult a3 = PatternMatcher.find(LatexToText.escapePattern, StringUtils.trim(a2).toString());
                    MacroArgument y0;
                    if (a3 == null
                            || (y0 = (MacroArgument)CollectionUtils.getOrNull(b3, Integer.parseInt((String)((List)a3.getGroupValues()).get(1)))) == null
                            || !y0.isBlock) {
                        y0 = null;
                    }
                    if (y0 == null) {
                        // A newline goes in only between two text lines, because block lines
                        // neither add one nor leave lineWritten set. Text A, text B, a block and
                        // text C produce "A", newline, "B", the block, then "C", with no break
                        // around the block.
                        if (lineWritten != 0) {
                            b2.appendText("\n");
                        }
                        // The heading pattern is tested first, the bullet pattern only when there
                        // is no heading, and the numbered pattern only when there is neither. So
                        // "# 1. x" is a heading whose content is "1. x".
                        final MatchResult a4 = PatternMatcher.find(MarkdownRenderer.headingRegex, a2);
                        MatchResult a6;
                        if (a4 == null) {
                            a6 = PatternMatcher.find(MarkdownRenderer.bulletRegex, a2);
                        }
                        else {
                            a6 = null;
                        }
                        MatchResult a7;
                        if (a4 == null && a6 == null) {
                            a7 = PatternMatcher.find(MarkdownRenderer.orderedRegex, a2);
                        }
                        else {
                            a7 = null;
                        }
                        if (a4 != null) {
                            // The scale depends on the number of '#': one gives 1.15, two give
                            // 1.1, and three to six give 1.05. The text after the marker and its
                            // whitespace is rendered inside the pushed span.
                            final int length2 = ((String)((List)a4.getGroupValues()).get(1)).length();
                            final double n15 = length2 != 1 ? length2 != 2 ? 1.05 : 1.1 : 1.15;
                            final FontWeight bold = FontWeight.m;
                            final long packFloatBits = UiUtilKt.packFloatBits((float)n15, 8589934592L);
                            final int pushSpan = b2.pushSpan(new Style2(0L, packFloatBits, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                            try {
                                renderInline(b2, a2.substring(a4.getRange().getLast() + 1), s, b3);
                            }
                            finally {
                                b2.closeSpansTo(pushSpan);
                            }
                        }
                        else if (a6 != null) {
                            // The marker and its leading whitespace are replaced, so "  - item"
                            // becomes a bullet character, two spaces and "item".
                            b2.appendText("\u2022  ");
                            renderInline(b2, a2.substring(a6.getRange().getLast() + 1), s, b3);
                        }
                        else if (a7 != null) {
                            // The number is kept as written, so "3. x" renders as "3.  x" whatever
                            // the line's position in the list.
                            b2.appendText(((List)a7.getGroupValues()).get(1) + ".  ");
                            renderInline(b2, a2.substring(a7.getRange().getLast() + 1), s, b3);
                        }
                        else {
                            renderInline(b2, a2, s, b3);
                        }
                        lineWritten = 1;
                    }
                    else {
                        // The block span is opened by hand at the current text length and added to
                        // both openSpans and spans; n16 is its index in openSpans.
                        // closeSpansTo(pushSpan2) ends the inner style first, then
                        // closeSpansTo(n16) ends the block span.
                        final int length4 = b2.text.length();
                        final BlockStyle blockStyle = MarkdownRenderer.blockStyle;
                        final MutableSpan range = new MutableSpan(blockStyle.real, length4, 0, 12);
                        final ArrayList openSpans = b2.openSpans;
                        openSpans.add(range);
                        b2.spans.add(range);
                        final int n16 = openSpans.size() - 1;
                        try {
                            final int pushSpan2 = b2.pushSpan(MarkdownRenderer.inlineStyle);
                            try {
                                LatexToText.renderLatex(b2, y0.text);
                            }
                            finally {
                                b2.closeSpansTo(pushSpan2);
                            }
                        }
                        finally {
                            b2.closeSpansTo(n16);
                        }
                        lineWritten = 0;
                    }
                }
                obj = b2.build();
                composer2.updateRememberedValue(obj);
            }
            UiTextKt.uiAnnotatedText((androidx.compose.ui.text.AnnotatedString)obj, modifier2, sourceColor, style, composer2, 0);
        }
        else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope from endRestartGroup gets a MarkdownRestart holding the same arguments,
        // with the resolved modifier and the original n and n2, so the call can be repeated on its
        // own.
        final ScopeUpdate t2 = composer2.endRestartGroup();
        if (t2 != null) {
            t2.block = new MarkdownRestart(markdown, sourceColor, modifier2, style, n, n2);
        }
    }

    /**
     * Walks the inlineRegex matches in order. Unmatched stretches are written as plain text
     * through renderWithArguments, and each match is written in its own style; f marks the end of
     * what is already written. For "see **x** now", "see " is plain, "x" is bold, and " now" is
     * written after the loop.
     */
    public static final void renderInline(
            final SpannableBuilder spannableBuilder,
            final String s,
            final QuadKey immutableStyle,
            final List<MacroArgument> list) {
        final Sequence matches = PatternMatcher.findAll(MarkdownRenderer.inlineRegex, s);
        int f = 0;
        final SequenceIterator iterator = new SequenceIterator(matches, (byte)0);
        while (iterator.hasNext()) {
            final MatchResult matchResult = (MatchResult)iterator.next();
            if (matchResult.getRange().getFirst() > f) {
                LatexToText.renderWithArguments(
                        spannableBuilder,
                        s.substring(f, matchResult.getRange().getFirst()),
                        list
                );
            }
            // groupValues yields "" for a group that took no part in the match, so the first
            // non-empty group from 2 to 8 picks the branch. Group 1 is used only as a link's
            // visible text.
            final String s2 = (String)((List)matchResult.getGroupValues()).get(1);
            final String s3 = (String)((List)matchResult.getGroupValues()).get(2);
            final String s4 = (String)((List)matchResult.getGroupValues()).get(3);
            final String s5 = (String)((List)matchResult.getGroupValues()).get(4);
            final String s6 = (String)((List)matchResult.getGroupValues()).get(5);
            final String s7 = (String)((List)matchResult.getGroupValues()).get(6);
            final String s8 = (String)((List)matchResult.getGroupValues()).get(7);
            final String s9 = (String)((List)matchResult.getGroupValues()).get(8);
            if (s3.length() > 0) {
                final UrlLink link = new UrlLink(s3, immutableStyle, null);
                final int pushSpan = spannableBuilder.pushLink(link);
                try {
                    LatexToText.renderWithArguments(spannableBuilder, s2, list);
                } finally {
                    spannableBuilder.closeSpansTo(pushSpan);
                }
            } else if (s4.length() > 0) {
                final FontWeight a = FontWeight.m;
                final Style2 style2 = new Style2(0L, 0L, a, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                final int pushSpan2 = spannableBuilder.pushSpan(style2);
                try {
                    LatexToText.renderWithArguments(spannableBuilder, s4, list);
                } finally {
                    spannableBuilder.closeSpansTo(pushSpan2);
                }
            } else if (s5.length() > 0) {
                final Style2 style3 = new Style2(0L, 0L, null, null, null, FontFamilies.MONOSPACE, null, 0L, null, null, null, 0L, null, null, 65503);
                final int pushSpan3 = spannableBuilder.pushSpan(style3);
                try {
                    LatexToText.renderWithArguments(spannableBuilder, s5, list);
                } finally {
                    spannableBuilder.closeSpansTo(pushSpan3);
                }
            } else if (s6.length() > 0) {
                final androidx.compose.ui.text.style.TextDecoration d = Decoration.LINE_THROUGH;
                final Style2 style4 = new Style2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, d, null, 61439);
                final int pushSpan4 = spannableBuilder.pushSpan(style4);
                try {
                    LatexToText.renderWithArguments(spannableBuilder, s6, list);
                } finally {
                    spannableBuilder.closeSpansTo(pushSpan4);
                }
            } else if (s7.length() > 0) {
                final FontSlant italic = new FontSlant(1);
                final Style2 style5 = new Style2(0L, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65527);
                final int pushSpan5 = spannableBuilder.pushSpan(style5);
                try {
                    LatexToText.renderWithArguments(spannableBuilder, s7, list);
                } finally {
                    spannableBuilder.closeSpansTo(pushSpan5);
                }
            } else if (s8.length() > 0) {
                final FontSlant italic2 = new FontSlant(1);
                final Style2 style6 = new Style2(0L, 0L, null, italic2, null, null, null, 0L, null, null, null, 0L, null, null, 65527);
                final int pushSpan6 = spannableBuilder.pushSpan(style6);
                try {
                    LatexToText.renderWithArguments(spannableBuilder, s8, list);
                } finally {
                    spannableBuilder.closeSpansTo(pushSpan6);
                }
            } else if (s9.length() > 0) {
                // A bare URL is both the link target and the visible text.
                final UrlLink link2 = new UrlLink(s9, immutableStyle, null);
                final int pushSpan7 = spannableBuilder.pushLink(link2);
                try {
                    LatexToText.renderWithArguments(spannableBuilder, s9, list);
                } finally {
                    spannableBuilder.closeSpansTo(pushSpan7);
                }
            }
            // The range end is inclusive, so adding 1 moves f to the first character after the
            // match.
            f = matchResult.getRange().getLast() + 1;
        }
        if (f < s.length()) {
            LatexToText.renderWithArguments(spannableBuilder, s.substring(f), list);
        }
    }
}
