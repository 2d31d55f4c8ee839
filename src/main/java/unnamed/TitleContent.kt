package unnamed

/**
 * A lazy list item that shows a title. Kind 10 (ResultsColumnRenderer): the pinned web/store searches' section header
 * (SearchComposables.SectionHeader). CallbackLambda (kind 9), ExpressionRewriter (kind 6) and PlanResponseParser
 * (one argument) build the same class with their own kinds; their bodies join here when those files come in.
 */
class TitleContent(private val title: String, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        SearchComposables.SectionHeader(title, composer as Composer, 0)
        return Unit
    }
}
