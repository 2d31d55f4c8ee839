package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.ArrayList;

/**
 * ExpressionRewriter's mode 8, MOVED here verbatim: a lazy list section (a "title" item, then one
 * item per entry of the list). Nothing creates it, and its title/key/content-type/item lambdas
 * (TitleContent kind 6, ItemKeySelector, IndexedKeyLambda, ContentTypeLambda, ItemListContent) have
 * no body anywhere, so this file stays out of the build.
 */
public final class ListSectionBlock implements cp1 {
    public final ArrayList value;

    public ListSectionBlock(ArrayList value) {
        this.value = value;
    }

    @Override
    public final Object f(Object obj) {
    Object unit = l25.a;
    switch (8) {
      // The same list gives the item count, the keys and the content types, so all three stay in
      // step.
      case 8: {
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        TitleContent title = new TitleContent(value, (byte) 6);
        ai2.h0(scope, "title", new eh0(-1186409489, true, title), 2);
        ItemKeySelector keySelector = new ItemKeySelector((byte) 8);
        int size = value.size();
        IndexedKeyLambda key = new IndexedKeyLambda(keySelector, value, (byte) 18);
        ContentTypeLambda contentType = new ContentTypeLambda(value, (byte) 1);
        ItemListContent content = new ItemListContent(value);
        scope.i0(size, key, contentType, new eh0(802480018, true, content));
        return unit;
      }
    }
    return unit;
    }
}
