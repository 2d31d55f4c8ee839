package unnamed;

import kotlin.jvm.functions.Function2;

/** A command row's icon (kind 20): the command's icon in the current content colour, as IconResource.content draws one. */
public final class ActionIconLambda implements Function2<Object, Object, Object> {
    public final CommandItem entry;
    public final byte kind;

    public ActionIconLambda(CommandItem entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiIconsKt.uiIcon(entry.icon, null, null, 0L, 12, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
