package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalMap;

/** Holder of statics the files call on AppUiHelpersKt; parts add theirs. */
public final class AppUiHelpersKt {
    /** material3 Checkbox (DelegatingLambda kind 0 restarts it); see ToggleControls.toggle. */
    public static void renderToggle(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ToggleControls.toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }

    /* runtime: a local's value read in a computed default (CompositionLocalAccessorScope.currentValue) or from a local map. */
    public static Object readLocal(Object scope, CompositionLocal local) {
        if (scope instanceof CompositionLocalAccessorScope) {
            return ((CompositionLocalAccessorScope) scope).getCurrentValue(local);
        }
        return ((CompositionLocalMap) scope).get(local);
    }

    public static Object currentValueOf(Object scope, CompositionLocal local) {
        return readLocal(scope, local);
    }

    /** Kotlin Char.titlecase(locale). */
    public static String capitalizeChar(char c, java.util.Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }

    /** Kotlin Char.isWhitespace. */
    public static boolean N(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /* sim: an overlay dismiss policy that gives the user no way out (None, or any-of only such options). */
    public static boolean isTautology(DismissPolicy policy) {
        if (policy instanceof FallbackDismiss) {
            for (Object option : ((FallbackDismiss) policy).options) {
                if (!isTautology((DismissPolicy) option)) return false;
            }
            return !((FallbackDismiss) policy).options.isEmpty();
        }
        return policy == NoneDismiss.INSTANCE;
    }

    /* homeA2: a home item kind's rank (OrderComparator 18/19), in HomeContent's own order: pinned top kinds, headers, featured, then the rest. */
    public static int rankOf(Object kind) {
        if (kind instanceof TopKind) return 0;
        if (kind instanceof HeaderKind) return 1;
        return kind instanceof FeaturedKind ? 2 : 3;
    }

    /** kotlin Char.isWhitespace(). */
    public static boolean isWhitespaceChar(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
    public static IconResource getCakeIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.CakeKt.getCake(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** kotlin CharsKt.checkRadix (Integer.toString(x, radix)'s radix check). */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** Which days a date rule matches, in words (the first half of its summary, dow_summary). */
    public static String describeRecurrence(android.content.Context context, DateRuleCondition rule) {
        switch (rule.kind.ordinal()) {
            case 0:
                return context.getString(com.sepamo.app.R.string.dr_day_of_month) + ": " + rule.day;
            case 1:
                return context.getString(com.sepamo.app.R.string.dr_last_day);
            case 2:
                return context.getString(com.sepamo.app.R.string.dr_every_n) + ": " + rule.every;
            default: {
                // nth weekday of the month; -1 is the last one.
                String day = rule.weekday == null ? "" : java.time.DayOfWeek.of(rule.weekday.ordinal() + 1)
                        .getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault());
                return context.getString(com.sepamo.app.R.string.dr_nth_weekday) + ": " + (rule.nth == -1 ? context.getString(com.sepamo.app.R.string.dr_nth_last) : String.valueOf(rule.nth)) + " " + day;
            }
        }
    }

    /** Up to max of a list's items, each labelled by label; a tap hands the item on (ContentLambda7 kind 5 restarts it). */
    public static void renderItemList(java.util.List items, Transformer label, int max, Transformer onClick, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        ContentCardViews.itemLabels(items, label, max, onClick, modifier, composer, changed);
    }

    /** A website card (ContentLambda7 kind 6 restarts it): the build's website card, ComposeHelpers.renderAvatarItem; a tap hands its url on. */
    public static void renderWebItem(Payload item, WebsiteLink link, Transformer onOpen, ComposeModifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        Action open = () -> onOpen.map(link.url);
        ComposeHelpers.renderAvatarItem(link, open, modifier, null, Composer.of(composer), 0, modifier == null ? 12 : 8);
    }

    /** A home item's card, open or closed (NavHostContent shows it; RestartBlockPieces.ExpandableItem). */
    public static void renderExpandableItem(Payload item, Action onOpen, ValueMapper onLongPress, android.content.Context context, StateStore deferred,
            boolean expanded, boolean expandedNow, Composer composer, int changed, int defaults) {
        RestartBlockPieces.ExpandableItem(item, onOpen, onLongPress, deferred, expanded, expandedNow, composer, 0);
    }

    /** ActionBarContent's group rows (PlanCardPieces.kt). */
    public static void renderSectionRow(SectionGroup group, java.util.Set openIds, ActionDispatcher2 onAction, android.content.Context context,
            androidx.compose.runtime.Composer composer, int changed) {
        PlanCardPiecesKt.SectionRow(group, openIds, onAction, composer, 0);
    }

    public static void renderItemGroups(ItemsGroup group, java.util.Set openIds, ActionDispatcher2 onAction, ValueMapper renderer,
            android.content.Context context, StateStore actions, androidx.compose.runtime.Composer composer, int changed) {
        PlanCardPiecesKt.ItemRows(group, openIds, onAction, renderer, composer, 0);
    }

    public static void renderSummaryRow(SummaryGroup group, ValueMapper renderer, DispatchFunction2 state, androidx.compose.runtime.Composer composer, int changed) {
        PlanCardPiecesKt.SummaryRow(group, composer, 0);
    }

    public static void renderItemEditor(Object item, ValueMapper renderer, android.content.Context context, StateStore actions,
            androidx.compose.runtime.Composer composer, int changed) {
        PlanCardPiecesKt.ItemEditor(item, renderer, composer, 0);
    }

    /** PagedGridContent's row under the grid (PagedGridPieces.AppExpandRow). */
    public static void renderAppExpandRow(boolean isLast, int page, int max, ap1 onMore, ap1 onAll, ap1 onLess,
            androidx.compose.runtime.Composer composer, int changed) {
        PagedGridPiecesKt.AppExpandRow(isLast, page, max, onMore, onAll, onLess, composer, 0);
    }

    /** A home item in PagedGridContent's cells (PagedGridPieces.ItemCell). */
    public static void renderItemDispatch(Payload item, ValueMapper onOpen, android.content.Context context, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        PagedGridPiecesKt.ItemCell(item, onOpen, context, modifier, composer, 0);
    }
}
