package unnamed;

import kotlin.jvm.functions.Function1;

/** One parse error as PlanUiHelpers.parseOrThrow lists several: "position 12: 'message'". */
public final class ParseErrorText implements Function1 {
    @Override
    public Object invoke(Object obj) {
        ParseError parseError = (ParseError) obj;
        return "position " + parseError.position + ": '" + ((String) parseError.token.invoke()) + "'";
    }
}
