/*
 * Composable body of a search screen, laid out as a column inside the given padding. It renders a
 * search bar wired to the view model's query-change and clear methods and to a selection handler.
 * Below the bar it shows one of three states: a loading indicator, an empty-results message with a
 * reset action, or a lazy list of recent searches inset from the navigation bar and keyboard. In
 * the list state, a suggestion index can be overlaid at the center end. Each callback is
 * remembered and rebuilt only when the values it captures change.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Every field is set once by the constructor; the observable ones are read inside invoke, so each
 * composition sees their current values.
 */
public final class SearchPanel implements ComposableContent {
    public final SearchModel viewModel;
    public final MutableState2 items;
    public final ValueMapper onSelect;
    public final ObservableValue query;
    public final ObservableValue isLoading;
    public final LazyListState listState;
    public final List recentSearches;
    public final List suggestions;
    public final Map filterCache;
    public final CoroutineScope navigator;

    /**
     * query and isLoading come in as MutableState2 but are stored as ObservableValue; the panel
     * only reads them.
     */
    public SearchPanel(SearchModel viewModel, MutableState2 items, ValueMapper onSelect, MutableState2 query, MutableState2 isLoading, LazyListState listState, List recentSearches, List suggestions, Map filterCache, CoroutineScope rememberNavigator) {
        this.viewModel = viewModel;
        this.items = items;
        this.onSelect = onSelect;
        this.query = query;
        this.isLoading = isLoading;
        this.listState = listState;
        this.recentSearches = recentSearches;
        this.suggestions = suggestions;
        this.filterCache = filterCache;
        this.navigator = rememberNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues panelScope = (PaddingValues) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        panelScope.getClass();
        // When the caller left the padding's change bits unset, the composer compares the padding
        // now: 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(panelScope) ? 4 : 2;
        }
        // The column is emitted unless the masked flags equal 18, meaning the padding is known
        // unchanged, and shouldExecute allows skipping.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            UiModifiers fillMaxSize = SizeModifiers.fillMaxSize;
            // The padding values from the caller are applied to a full-size modifier, so all panel
            // content sits inside them.
            ComposeModifier columnModifier = ModifierExtensions.padding(fillMaxSize, panelScope);
            ColumnLayoutPolicy columnPolicy = ColumnPolicy.measurePolicy(LayoutDefaults.verticalArrangement, TextStyles.start, composer, 0);
            // The composite key hash is folded from long to int with Long.hashCode before it is
            // written to the node.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComputeScope locals = composer.currentLocals();
            ComposeModifier materialized = ComposeLayout.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused and updated by the setters below.
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
            NodeUpdater.set(ComposeSetters.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            NodeUpdater.applyHashUpdate(composer);
            NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
            // The query is read again in each branch below, so every branch sees the value current
            // at that point of this composition.
            String str = (String) this.query.getValue();
            SearchModel searchModel = this.viewModel;
            boolean queryModelChanged = composer.changedInstance(searchModel);
            Object onQueryChange = composer.rememberedValue();
            // A reference to SearchModel.onSearchQueryChange is built on first composition, when
            // the slot is EMPTY, or when the view model instance changes; otherwise the stored one
            // is reused.
            if (queryModelChanged || onQueryChange == ComposerEmpty.EMPTY) {
                onQueryChange = new SearchModelReference(1, searchModel, SearchModel.class, "onSearchQueryChange", "onSearchQueryChange(Ljava/lang/String;)V", 0, (byte) 12);
                composer.updateRememberedValue(onQueryChange);
            }
            // The remembered reference is cast to ValueMapper through FunctionReferenceAdapter so
            // the bar can call it with the new text.
            ValueMapper queryMapper = (ValueMapper) (FunctionReferenceAdapter) onQueryChange;
            boolean clearModelChanged = composer.changedInstance(searchModel);
            Object onClear = composer.rememberedValue();
            // The clear callback follows the same remember pattern for clearSearch and occupies
            // its own slot after the query callback.
            if (clearModelChanged || onClear == ComposerEmpty.EMPTY) {
                onClear = new SearchModelReference(0, searchModel, SearchModel.class, "clearSearch", "clearSearch()V", 0, (byte) 10);
                composer.updateRememberedValue(onClear);
            }
            Action clearAction = (Action) (FunctionReferenceAdapter) onClear;
            MutableState2 itemsState = this.items;
            boolean itemsChanged = composer.changed(itemsState);
            ValueMapper selectHandler = this.onSelect;
            boolean selectChanged = itemsChanged | composer.changed(selectHandler);
            Object onItemSelected = composer.rememberedValue();
            // ContinuationDispatchHelper captures both the items state and onSelect, so it is
            // rebuilt when either changes.
            if (selectChanged || onItemSelected == ComposerEmpty.EMPTY) {
                onItemSelected = new ContinuationDispatchHelper(itemsState, selectHandler);
                composer.updateRememberedValue(onItemSelected);
            }
            // The bar spans full width with symmetric padding of 20 and 12 and receives the
            // current query, the two view model callbacks and the selection handler.
            SearchBarHelper.searchBar(str, queryMapper, clearAction, (Action) onItemSelected, ModifierExtensions.symmetricPadding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 20.0f, 12.0f), composer, 24576);
            // Loading takes precedence: while isLoading is true, neither the empty message nor the
            // list is shown, even if items exist.
            if (((Boolean) this.isLoading.getValue()).booleanValue()) {
                // Each branch opens a replace group with its own key and closes it, so switching
                // branches replaces the content instead of reusing the previous branch's slots.
                composer.startReplaceGroup(2076103171);
                IconLabelHelper.loadingIndicator(fillMaxSize, composer, 6);
                composer.end(false);
            } else if (((List) itemsState.getValue()).isEmpty() && !StringChecks.isBlank((String) this.query.getValue())) {
                composer.startReplaceGroup(2076107192);
                String str2 = (String) this.query.getValue();
                boolean resetModelChanged = composer.changedInstance(searchModel);
                Object onReset = composer.rememberedValue();
                // A separate remembered clearSearch reference backs the reset action; it has its
                // own slot inside this group, apart from the bar's clear callback.
                if (resetModelChanged || onReset == ComposerEmpty.EMPTY) {
                    onReset = new SearchModelReference(0, searchModel, SearchModel.class, "clearSearch", "clearSearch()V", 0, (byte) 11);
                    composer.updateRememberedValue(onReset);
                }
                // The message shows the query that found nothing and offers the reset action.
                IconLabelHelper.emptyResults(str2, (Action) (FunctionReferenceAdapter) onReset, ModifierExtensions.symmetricPaddingDefault(fillMaxSize, 32.0f, 0.0f, 2), composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2076119997);
                WindowInsets primaryInsets = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0);
                WindowInsets secondaryInsets = WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 0);
                // The box is padded by the union of navigation bar and IME insets, which takes the
                // larger of the two on each side.
                ComposeModifier boxModifier = InsetsModifiers.insetsPadding(fillMaxSize, WindowInsetsKt.union(primaryInsets, secondaryInsets));
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = ColumnPolicy.boxMeasurePolicy(TextStyles.topStart, false);
                int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                ComputeScope boxLocals = composer.currentLocals();
                ComposeModifier boxMaterialized = ComposeLayout.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                // Same create-or-reuse pattern as the column, this time for the box that holds the
                // list and the index.
                if (composer.inserting) {
                    composer.createNode(ComposeDefaults.nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(ComposeSetters.setLocals, composer, boxLocals);
                // The box's key hash is written through NodeUpdates.setKeyHash rather than the
                // separate set and applyHashUpdate calls used for the column.
                NodeUpdates.setKeyHash(hashCode2, composer, ComposeSetters.setCompositeKeyHash, composer);
                NodeUpdater.set(ComposeSetters.setModifier, composer, boxMaterialized);
                // The list content is rebuilt when the recentSearches instance or the select
                // handler changes; it draws from recentSearches, not from items.
                boolean recentChanged = composer.changedInstance(this.recentSearches) | composer.changed(selectHandler);
                Object itemContent = composer.rememberedValue();
                if (recentChanged || itemContent == ComposerEmpty.EMPTY) {
                    itemContent = new ActionFunction(this.recentSearches, selectHandler, (byte) 2);
                    composer.updateRememberedValue(itemContent);
                }
                ValueMapper listContent = (ValueMapper) itemContent;
                // listState is shared with the suggestion index callback below, so both act on the
                // same list.
                PlannerUtils.lazyColumn(fillMaxSize, this.listState, new ContentPadding(20.0f, 4.0f, 36.0f, 24.0f), false, null, null, null, false, null, listContent, composer, 6, 504);
                // The index appears only for a blank query with at least six suggestions; five
                // suggestions, or any typed text, gives the empty group instead.
                if (StringChecks.isBlank((String) this.query.getValue()) && this.suggestions.size() >= 6) {
                    composer.startReplaceGroup(-1657496317);
                    Map cache = this.filterCache;
                    boolean cacheChanged = composer.changedInstance(cache);
                    CoroutineScope scope = this.navigator;
                    boolean indexChanged = cacheChanged | composer.changedInstance(scope) | composer.changed(this.listState);
                    Object onIndexSelected = composer.rememberedValue();
                    // The handler captures filterCache, the coroutine scope and listState, and is
                    // rebuilt if any of them changes.
                    if (indexChanged || onIndexSelected == ComposerEmpty.EMPTY) {
                        onIndexSelected = new DispatchLambda(cache, scope, this.listState, (byte) 15);
                        composer.updateRememberedValue(onIndexSelected);
                    }
                    // The index is aligned to the box's center end, over the list.
                    IconLabelHelper.suggestionIndex(this.suggestions, (ValueMapper) onIndexSelected, ModifierExtensions.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), 0.0f, 0.0f, 6.0f, 0.0f, 11), composer, 0);
                    composer.end(false);
                } else {
                    // An empty group keeps the group structure the same whether or not the index
                    // shows.
                    composer.startReplaceGroup(-1656938937);
                    composer.end(false);
                }
                // Closes the box node, then the list branch's replace group.
                composer.end(true);
                composer.end(false);
            }
            // Closes the column node opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
