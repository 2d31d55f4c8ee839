/*
 * Callback that holds an Android Context plus either an action or a category, and behaves
 * according to kind. The one-argument invoke saves a switch's new value for the category. The
 * three-argument invoke is a composable row content: it remembers a SearchRowClick handler and
 * then renders an app row for kind 0, or a contact row for any other kind.
 */
package unnamed;

import android.content.Context;

public final class ContextLambda implements ComposableContent, Callback, kotlin.jvm.internal.FunctionBase {
    public final byte kind;
    public final Context context;
    public final Action onAction;
    /** Kind 23's kind of data (the AI sharing settings' switch). */
    public final SharingTool category;

    /**
     * Constructor for the row kinds; category stays null.
     */
    public ContextLambda(Context context, Action onAction, byte kind) {
        this.kind = kind;
        this.context = context;
        this.onAction = onAction;
        this.category = null;
    }

    /**
     * Constructor for the switch kind; onAction stays null.
     */
    public ContextLambda(Context context, SharingTool category, byte kind) {
        this.kind = kind;
        this.context = context;
        this.onAction = null;
        this.category = category;
    }

    /**
     * The arity Kotlin checks before it calls this as a function: a search row's content takes (item, composer, changed),
     * kind 23 the switch's new value.
     */
    @Override
    public int getArity() {
        return kind == 23 ? 1 : 3;
    }

    /** Kind 23: the AI sharing switch of category, stored with its new value. */
    @Override
    public final Object invoke(Object enabled) {
        AiSharingSettings.saveState(context, category, (Boolean) enabled);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        Action action = this.onAction;
        Context ctx = this.context;
        switch (kind) {
            case 0:
                AppResult result = (AppResult) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                result.getClass();
                // When the caller left the result's change bits unset, the composer decides: 4 if
                // result changed since the last composition, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(result) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18, meaning result is known
                // unchanged, and shouldExecute allows skipping; otherwise the whole group is
                // skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The check (intValue & 14) == 4 counts result as changed when the flags say
                    // so, so the handler is rebuilt if the context, result or action differs.
                    boolean changed = composer.changedInstance(ctx) | (intValue & 14) == 4 | composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    // A handler is created on first composition, when the slot is EMPTY, or after
                    // any change; it is stored so later compositions reuse it.
                    if (changed || remembered == empty) {
                        remembered = new SearchRowClick(ctx, result, action, (byte) 24);
                        composer.updateRememberedValue(remembered);
                    }
                    // Only the result's own flag bits are passed on to the row.
                    SearchComposables.AppInfoRow(result, (Action) remembered, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ContactInfo contact = (ContactInfo) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contact.getClass();
                // The contact branch has no skip check: it always reuses or rebuilds the handler
                // and emits the row, and it uses change detection on the contact instance instead
                // of the flags.
                boolean contextChanged = composer2.changedInstance(ctx);
                ContactInfo contact2 = (ContactInfo) obj;
                boolean changed2 = contextChanged | composer2.changedInstance(contact2) | composer2.changed(action);
                Object remembered2 = composer2.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    // Byte 21 here and 24 above select the SearchRowClick variant for contacts
                    // versus apps.
                    remembered2 = new SearchRowClick(ctx, contact2, action, (byte) 21);
                    composer2.updateRememberedValue(remembered2);
                }
                SearchComposables.ContactRow(contact2, (Action) remembered2, composer2, intValue2 & 14);
                return unit;
        }
    }
}
