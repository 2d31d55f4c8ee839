package unnamed;

import com.sepamo.app.R;

import java.util.List;

/**
 * The history screen's body (LambdaDispatcher variant 0, moved here), a Scaffold's content over its
 * inner padding. first = all entries (a State of a List), second = the query (MutableState of String),
 * third = the entries the query matches, fourth = what opening an entry does (Fn1), fifth = what deleting a
 * conversation does (Fn1, or null where entries can't be deleted).
 */
public final class HistoryContent implements kotlin.jvm.functions.Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public HistoryContent(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
        UiModifier modifier = EmptyModifier.INSTANCE;
        Object unit = UnitValue.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // History screen. It shows an empty message when there are no entries; otherwise a
        // column with an optional search field and either a "no results" notice or the
        // filtered list.
        {
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            androidx.compose.runtime.State entries = (androidx.compose.runtime.State) first;
            androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) second;
            List filtered = (List) third;
            Fn1 onOpen = (Fn1) fourth;
            androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int flags = (Integer) changedArg;
            padding.getClass();
            // Same receiver-change handling as labeledItem: 4 when the padding changed, 2
            // when it did not.
            if ((flags & 6) == 0) {
                flags |= composer.changed(padding) ? 4 : 2;
            }
            if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                // The emptiness check is on all entries, not on the filtered list, so an
                // unmatched query never shows the empty-history message.
                if (((List) entries.getValue()).isEmpty()) {
                    composer.startReplaceGroup(401471296);
                    UiModifier padded = Components.padding(Sizes.FILL_MAX_SIZE, padding);
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = Widgets.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, localMap);
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    TextViews.text(Texts.string(R.string.history_empty, composer), null,
                            ((ColorScheme) composer.consume(ColorLocals.CURRENT)).onSurfaceVariant, null, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    composer.end(true);
                    // end(true) closes the box node and end(false) closes the replace
                    // group opened for this branch.
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(401906164);
                    FillModifier fillSize = Sizes.FILL_MAX_SIZE;
                    UiModifier padded = Components.padding(fillSize, padding);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start,
                            composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = Widgets.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, localMap);
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The search field only appears once there are enough entries
                    if (((List) entries.getValue()).size() >= 6) {
                        composer.startReplaceGroup(320487541);
                        String queryValue = (String) query.getValue();
                        // The setter is rebuilt when a different query state object
                        // arrives, not when the query text changes.
                        boolean queryChanged = composer.changed(query);
                        Object querySetter = composer.rememberedValue();
                        if (queryChanged || querySetter == empty) {
                            querySetter = new QuerySetters(query, (byte) 4);
                            composer.updateRememberedValue(querySetter);
                        }
                        Widgets.searchField(queryValue, (Fn1) querySetter,
                                Texts.string(R.string.history_search_placeholder, composer),
                                Components.paddingEach(Sizes.fillMaxWidth(modifier, 1.0F), 16.0F, 4.0F, 16.0F,
                                        8.0F),
                                composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(320910381);
                        composer.end(false);
                    }
                    // Entries exist but none match, so the current query is passed to the
                    // "no results" notice.
                    if (filtered.isEmpty()) {
                        composer.startReplaceGroup(320959330);
                        EmptySearch.noResults((String) query.getValue(),
                                Components.paddingSymmetric(fillSize, 32.0F, 0.0F, 2), composer, 48);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(321242174);
                        // 16 on every side of the list and 12 between items.
                        EdgePadding listPadding = new EdgePadding(16.0F, 16.0F, 16.0F, 16.0F);
                        SpacedArrangement itemSpacing = new SpacedArrangement(12.0F,
                                new ArrangementAlignment((byte) 2));
                        // Both calls always run (see the non-short-circuit |). The list
                        // content is rebuilt when the filtered list instance or the open
                        // callback changes.
                        boolean itemsChanged = composer.changedInstance(filtered) | composer.changed(onOpen);
                        Object listContent = composer.rememberedValue();
                        if (itemsChanged || listContent == empty) {
                            listContent = new HistoryItemsContent(filtered, onOpen, (Fn1) this.fifth, (byte) 3);
                            composer.updateRememberedValue(listContent);
                        }
                        LazyLists.column(fillSize, null, listPadding, false, itemSpacing, null, null, false,
                                null, (Fn1) listContent, composer, 24966, 490);
                        composer.end(false);
                    }
                    composer.end(true);
                    composer.end(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
    }
}
