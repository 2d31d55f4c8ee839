/*
 * Dispatches invoke on kind to one of several two-argument bodies. Each body reads its two
 * captured values from first and second and its call arguments from obj and obj2. Kind 12 inserts
 * an indexed entry into an entry list unless its key is already selected, then signals the list's
 * changes. Kinds 16 and 17 work as a pair: 16 measures by subcomposing a content host wrapped in a
 * kind-17 instance of this class, and that instance renders the host in the ConstraintsScope 16
 * built. Kinds 23 and 28 re-render with updated changed flags, and 27 remembers derived menu data
 * and renders the menu from it. Only kind 16 returns something other than Unit.
 */
package unnamed;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateUtils;
import com.sepamo.app.R;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * ContentLambda6's kinds that copy library internals, moved here verbatim (out of the build): compose-ui's accessibility
 * delegate's insertion of a node not in the old children (12: FilteredIndex, its internal SemanticsNodeCopy), foundation's
 * BoxWithConstraints (16 measures through a SubcomposeScope, 17 draws the content in its ConstraintsScope) and the text
 * context menu's content (27, 28: ContextMenuDataProvider, ContextMenuSession) and its scope's restart (23: ContentBuilder,
 * a copy of the library's internal ContextMenuScope).
 */
public final class LibraryContentLambdaKinds {
    /**
     * Set by the caller, including byte literals widened to int; a kind with no case does nothing
     * and returns Unit.
     */
    private final int kind;
    private final Object first;
    private final Object second;

    public LibraryContentLambdaKinds(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 12:
                FilteredIndex filteredIndex = (FilteredIndex) this.first;
                EntryList entryList = (EntryList) this.second;
                int iIntValue8 = ((Integer) obj).intValue();
                IndexedEntry indexedEntry = (IndexedEntry) obj2;
                // Entries whose key is already in the selected set are skipped entirely, so
                // changes emits only after an actual insert.
                if (!filteredIndex.selected.contains(indexedEntry.key)) {
                    entryList.insert(iIntValue8, indexedEntry);
                    entryList.changes.emit(Unit.INSTANCE);
                    break;
                }
                break;
            case 16:
                final MeasurePolicy2 measurePolicy2 = (MeasurePolicy2) this.first;
                final ComposableHost composableHost = (ComposableHost) this.second;
                SubcomposeScope subcomposeScope = (SubcomposeScope) obj;
                Constraints constraints = (Constraints) obj2;
                // The packed constraints are read once and given both to the subcomposed
                // ConstraintsScope and to measure, so the content and the policy see the same
                // bounds.
                final long j = constraints.value;
                // The content handed to subcompose is a kind-17 instance capturing the outer host
                // and a ConstraintsScope over this same subcompose scope.
                return measurePolicy2.measure(
                        subcomposeScope,
                        subcomposeScope.subcompose(
                                new ComposableHost(
                                        -431986394,
                                        true,
                                        new LibraryContentLambdaKinds(
                                                composableHost,
                                                new ConstraintsScope(subcomposeScope, j),
                                                (byte) 17)),
                                Unit.INSTANCE),
                        j);
            case 17:
                ComposableHost composableHost2 = (ComposableHost) this.first;
                ConstraintsScope constraintsScope = (ConstraintsScope) this.second;
                Composer composer8 = (Composer) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                // The flags decide the second argument. For example, flags 2 gives (2 & 3) == 2,
                // so it is false and bit 0 is 0; flags 0 gives true. When shouldExecute says no,
                // the group is skipped.
                if (composer8.shouldExecute(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    composableHost2.render(constraintsScope, composer8, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 23:
                ContentBuilder contentBuilder = (ContentBuilder) this.first;
                BuilderScope builderScope = (BuilderScope) this.second;
                Composer composer12 = (Composer) obj;
                // Kinds 23 and 28 ignore obj2 and pass Composer.updateChangedFlags(1) as the
                // changed argument instead.
                contentBuilder.render(
                        builderScope,
                        composer12,
                        Composer.updateChangedFlags(1));
                break;
            case 27:
                ContextMenuDataProvider dataProvider = (ContextMenuDataProvider) this.first;
                ContextMenuSession menuSession = (ContextMenuSession) this.second;
                Composer composer15 = (Composer) obj;
                int iIntValue16 = ((Number) obj2).intValue();
                if (composer15.shouldExecute(iIntValue16 & 1, (iIntValue16 & 3) != 2)) {
                    // The derived value is rebuilt only when the data provider changed or nothing
                    // was remembered yet (the ComposerEmpty marker). Otherwise the remembered one
                    // is reused.
                    boolean zF2 = composer15.changed(dataProvider);
                    Object objO3 = composer15.rememberedValue();
                    Object emptyMarker3 = ComposerEmpty.INSTANCE;
                    if (zF2 || objO3 == emptyMarker3) {
                        // ActionLambda wraps the provider's data() accessor as a bound reference,
                        // and the string is its JVM descriptor.
                        objO3 = LazyUtils.derived(new ActionLambda(0, dataProvider, ContextMenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 9));
                        composer15.updateRememberedValue(objO3);
                    }
                    // getValue is read at render time, so the menu content receives the data
                    // current at this composition.
                    ContextMenuContent.render(menuSession, (TextContextMenuData) ((ObservableValue) objO3).getValue(), composer15, 0);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 28:
                ContextMenuContent.render(
                        (ContextMenuSession) this.first,
                        (TextContextMenuData) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
