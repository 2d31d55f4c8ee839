package unnamed;

import kotlin.text.MatchResult;

/** The text of a regex match with each line break turned into a space (MarkdownRenderer's $...$ pieces). */
public final class MatchNewlineJoiner implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        MatchResult matchResult = (MatchResult) obj;
        return NumberParser.replaceText(matchResult.getValue(), "\n", " ", false);
    }
}
