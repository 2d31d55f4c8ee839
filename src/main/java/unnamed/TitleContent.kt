package unnamed

/**
 * A lazy list item that shows a title. Kind 10 (ResultsColumnRenderer): the pinned web/store searches' section header
 * (SearchComposables.SectionHeader). CallbackLambda (kind 9), ExpressionRewriter (kind 6) and PlanResponseParser
 * (one argument) build the same class with their own kinds; kind 6 (ExpressionRewriter mode 8) the plan list section's header.
 */
class TitleContent(private val title: Any?, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Kind 6 (ExpressionRewriter mode 8) holds the section's plans: its header is the plans' section title.
        val text = if (kind == 6.toByte()) StringResources.stringResource(com.sepamo.app.R.string.search_section_plans, composer) else title as String
        SearchComposables.SectionHeader(text, composer as Composer, 0)
        return Unit
    }
}
