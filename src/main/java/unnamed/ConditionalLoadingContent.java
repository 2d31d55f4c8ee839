/*
 * Fills a Compose LazyListScope with one lazy entry per element of items and, when
 * hasLoadingIndicator is set, one extra entry after them. The entry count, the per-item callbacks
 * and the section builder all read the same stored list. Every slot mapper and itemBuilder go to
 * the section builder. loadingTag and loadingScope reach only the trailing loading entry.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class ConditionalLoadingContent implements ValueMapper {

    public final List items;
    public final boolean hasLoadingIndicator;
    public final ValueMapper leadingContent;
    public final List sectionKeys;
    public final ValueMapper emptyContent;
    public final ValueMapper errorContent;
    public final Function2 itemBuilder;
    public final ValueMapper topBar;
    public final ValueMapper bottomBar;
    public final ValueMapper floatingAction;
    public final ValueMapper snackbarContent;
    public final String loadingTag;
    public final PlannerState loadingScope;

    public ConditionalLoadingContent(List items, boolean hasLoadingIndicator, ValueMapper leadingContent, List sectionKeys, ValueMapper emptyContent, ValueMapper errorContent, Function2 itemBuilder, ValueMapper topBar, ValueMapper bottomBar, ValueMapper floatingAction, ValueMapper snackbarContent, String loadingTag, PlannerState loadingScope) {
        this.items = items;
        this.hasLoadingIndicator = hasLoadingIndicator;
        this.leadingContent = leadingContent;
        this.sectionKeys = sectionKeys;
        this.emptyContent = emptyContent;
        this.errorContent = errorContent;
        this.itemBuilder = itemBuilder;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.floatingAction = floatingAction;
        this.snackbarContent = snackbarContent;
        this.loadingTag = loadingTag;
        this.loadingScope = loadingScope;
    }

    @Override
    public final Object map(Object obj) {
        // The argument must be a LazyListScope: the cast throws ClassCastException for any other
        // type, and getClass forces a NullPointerException on null.
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        scope.getClass();
        ItemKeyFactory itemKeyFunction = new ItemKeyFactory((byte) 8);
        List list = this.items;
        // The size is read once here, so this call declares exactly that many rows; elements added
        // to the list later are only counted when map runs again.
        int size = list.size();
        ItemBinder itemContentFactory = new ItemBinder(itemKeyFunction, list, (byte) 0);
        ListIndexFunction listIndexFunction = new ListIndexFunction(list, (byte) 2);
        boolean z = this.hasLoadingIndicator;
        SectionContentBuilder sectionContentBuilder = new SectionContentBuilder(list, this.leadingContent, this.sectionKeys, z, this.emptyContent, this.errorContent, this.itemBuilder, this.topBar, this.bottomBar, this.floatingAction, this.snackbarContent);
        // In LazyListScope.items the arguments are count, key, contentType and item content, so
        // ItemBinder supplies the keys and ListIndexFunction supplies the content types.
        scope.items(size, itemContentFactory, listIndexFunction, new ComposableHost(802480018, true, sectionContentBuilder));
        if (z) {
            // Added after every item row; when hasLoadingIndicator is false, nothing is appended.
            Scope.addItem(scope, "__loading__", new ComposableHost(309578168, true, new ComposeContentLambda(this.loadingTag, this.loadingScope, (byte) 3)), 2);
        }
        return Unit.INSTANCE;
    }
}
