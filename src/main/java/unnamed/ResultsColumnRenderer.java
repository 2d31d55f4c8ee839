/*
 * Fills a lazy list scope on each map call, reading the query text from stateSource and the
 * current SearchResults from resultsSource. With a non-blank query, it adds either one empty-state
 * item, or four item sections followed by the pinned web and store rows. It also calls wrapped
 * once, before or after that content. A blank query adds nothing and skips wrapped too. map
 * returns Unit on every path.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

/**
 * Renders [SearchResults] as four titled sections plus the optional pinned result blocks.
 * Nothing is added while the query text is blank.
 */
public final class ResultsColumnRenderer implements ValueMapper {
    /**
     * When true, wrapped adds its content ahead of the results; when false, after them.
     */
    public final boolean wrapBefore;
    public final ValueMapper wrapped;
    public final String titleA;
    public final String titleB;
    public final String titleC;
    public final String titleD;
    /**
     * Holds the query text; map casts its value to String before the blank check.
     */
    public final ObservableValue stateSource;
    public final ObservableValue resultsSource;
    public final Context context;
    public final Action scope;
    public final ValueMapper itemHandler;
    /**
     * Used as the title of the header item added above the pinned web and store rows.
     */
    public final String emptyText;

    public ResultsColumnRenderer(boolean z, ValueMapper wrapped, String titleA, String titleB, String titleC, String titleD, ObservableValue observableValue, ObservableValue observableValue2, Context context, Action action, ValueMapper itemHandler, String emptyText) {
        this.wrapBefore = z;
        this.wrapped = wrapped;
        this.titleA = titleA;
        this.titleB = titleB;
        this.titleC = titleC;
        this.titleD = titleD;
        this.stateSource = observableValue;
        this.resultsSource = observableValue2;
        this.context = context;
        this.scope = action;
        this.itemHandler = itemHandler;
        this.emptyText = emptyText;
    }

    @Override
    public final Object map(Object object) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) object;
        ObservableValue stateSource = this.stateSource;
        boolean blank = StringChecks.isBlank((String) stateSource.getValue());
        Unit unit = Unit.INSTANCE;
        if (!blank) {
            boolean wrapBefore = this.wrapBefore;
            ValueMapper wrapped = this.wrapped;
            if (wrapBefore) {
                wrapped.map(scope);
            }

            ObservableValue resultsSource = this.resultsSource;
            SearchResults results = (SearchResults) resultsSource.getValue();
            // The results count as empty only when all four lists are empty and neither pinned
            // result is set. In that case the single empty-state item, built from stateSource, is
            // the only thing added and no section appears.
            if (results.apps.isEmpty() && results.handlerItems.isEmpty() && results.secondaryItems.isEmpty()
                    && results.commands.isEmpty() && results.webResult == null && results.storeResult == null) {
                ObservedContent emptyContent = new ObservedContent(stateSource, (byte) 9);
                Scope.addItem(scope, null, new ComposableHost(-1653789613, true, emptyContent), 3);
            } else {
                // Sections are added in the order apps, commands, handlerItems, secondaryItems,
                // under titleA to titleD. Commands use ActionContent, handler items use
                // itemHandler, and apps and secondary items share ContextLambda with kinds 0 and
                // 1. resultsSource is read again for each section.
                List itemsA = ((SearchResults) resultsSource.getValue()).apps;
                Context context = this.context;
                Action action = this.scope;
                ContextLambda contentA = new ContextLambda(context, action, (byte) 0);
                ComposableHost composeA = new ComposableHost(-2051130437, true, contentA);
                SearchComposables.addItemsSection(scope, this.titleA, itemsA, composeA);
                List itemsB = ((SearchResults) resultsSource.getValue()).commands;
                ActionContent contentB = new ActionContent(action, (byte) 5);
                ComposableHost composeB = new ComposableHost(1055464146, true, contentB);
                SearchComposables.addItemsSection(scope, this.titleB, itemsB, composeB);
                List itemsC = ((SearchResults) resultsSource.getValue()).handlerItems;
                HandlerContent contentC = new HandlerContent(this.itemHandler, (byte) 1);
                ComposableHost composeC = new ComposableHost(-349841775, true, contentC);
                SearchComposables.addItemsSection(scope, this.titleC, itemsC, composeC);
                List itemsD = ((SearchResults) resultsSource.getValue()).secondaryItems;
                ContextLambda contentD = new ContextLambda(context, action, (byte) 1);
                ComposableHost composeD = new ComposableHost(101513395, true, contentD);
                SearchComposables.addItemsSection(scope, this.titleD, itemsD, composeD);
                // The header goes before the pinned rows and is added once when either pinned
                // result exists; for example, a store result alone still gets it.
                if (((SearchResults) resultsSource.getValue()).webResult != null || ((SearchResults) resultsSource.getValue()).storeResult != null) {
                    TitleContent titleContent = new TitleContent(this.emptyText, (byte) 10);
                    Scope.addItem(scope, null, new ComposableHost(-1580431625, true, titleContent), 3);
                }

                WebSearchResult url = ((SearchResults) resultsSource.getValue()).webResult;
                if (url != null) {
                    // Pinned rows are keyed by their result ids, while the empty-state and header
                    // items pass a null key.
                    String key = url.resultId;
                    SearchPinnedRow resultA = new SearchPinnedRow(url, context, action, (byte) 25);
                    Scope.addItem(scope, key, new ComposableHost(-1452705456, true, resultA), 2);
                }

                StoreSearchResult resultB = ((SearchResults) resultsSource.getValue()).storeResult;
                if (resultB != null) {
                    String key = resultB.id;
                    SearchPinnedRow savings = new SearchPinnedRow(resultB, context, action, (byte) 26);
                    Scope.addItem(scope, key, new ComposableHost(1437286164, true, savings), 2);
                }
            }

            // With wrapBefore false, wrapped runs here, after either the empty-state branch or the
            // sections.
            if (!wrapBefore) {
                wrapped.map(scope);
            }
        }

        return unit;
    }
}
