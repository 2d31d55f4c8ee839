package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's Top and Start arrangements, under the type names the files declare them with (UiAlignments.kt). */
public final class InsetsDefaults {
    public static final UiVerticalArrangement top = new UiVerticalArrangement(Arrangement.INSTANCE.getTop());
    public static final UiArrangement spaceBetween = new UiArrangement(Arrangement.INSTANCE.getSpaceBetween());
    public static final UiVerticalArrangement TOP = top;
    public static final UiVerticalArrangement columnArrangement = top;
    public static final UiVerticalArrangement COLUMN_ARRANGEMENT = top;
    public static final UiHorizontalArrangement start = new UiHorizontalArrangement(Arrangement.INSTANCE.getStart());
    public static final UiHorizontalArrangement START = start;
    public static final UiHorizontalArrangement rowArrangement = start;
    public static final UiHorizontalArrangement ROW_ARRANGEMENT = start;
    public static final UiHorizontalArrangement ROW_START = start;
    /** The signed-out notice's action row (a static Arrangement of a full-width row of text buttons): End, the buttons at its end. */
    public static final UiHorizontalArrangement spacedArrangement = new UiHorizontalArrangement(Arrangement.INSTANCE.getEnd());
    /** TrialUsedContent's icon button content (a button's row body): material Filled.Close, which puts the card away. */
    public static final ComposableHost buttonContent = new ComposableHost(-1405633142, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                UiIconsKt.uiIcon(IconResource.of(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE)),
                        StringResources.getString(com.sepamo.app.R.string.action_close, composer), null, 0L, 12, (androidx.compose.runtime.Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            });

    /** Reflection type helpers (array classes and generic arrays compare as GenericArrayTypeImpl). */
    public static java.lang.reflect.Type canonicalize(java.lang.reflect.Type type) {
        if (type instanceof Class && ((Class) type).isArray()) {
            return new GenericArrayTypeImpl(canonicalize(((Class) type).getComponentType()));
        }
        if (type instanceof java.lang.reflect.GenericArrayType && !(type instanceof GenericArrayTypeImpl)) {
            return new GenericArrayTypeImpl(((java.lang.reflect.GenericArrayType) type).getGenericComponentType());
        }
        return type;
    }

    public static String typeToString(java.lang.reflect.Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    public static boolean typesEqual(java.lang.reflect.GenericArrayType a, java.lang.reflect.GenericArrayType b) {
        return canonicalize(a.getGenericComponentType()).equals(canonicalize(b.getGenericComponentType()));
    }

    /** The Clear icon, described as Clear, as an icon button's content. */
    public static final ComposableHost clearIcon = IconResource.content(-1240001, androidx.compose.material.icons.filled.ClearKt.getClear(androidx.compose.material.icons.Icons.Filled.INSTANCE), com.sepamo.app.R.string.action_clear);

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content); see Arrangement.iconButton. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiIconButton(onClick, modifier, enabled, colors, interactionSource, content, defaults, composer, changed);
    }

    /** Measurable.layoutId (Modifier.layoutId's id, from the child's parent data). */
    public static Object getLayoutId(IntrinsicMeasureScope measurable) {
        Object data = measurable.getParentData();
        return data instanceof androidx.compose.ui.layout.LayoutIdParentData ? ((androidx.compose.ui.layout.LayoutIdParentData) data).getLayoutId() : null;
    }

    /** layoutId under the name CircleLayoutPolicy reads a child's slot by. */
    public static Object slotOf(IntrinsicMeasureScope measurable) {
        return getLayoutId(measurable);
    }

    /** A dialog's confirm or dismiss button: material3 TextButton (shape and colors as given, the rest at their defaults). */
    public static void DialogButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiButton(2, onClick, modifier, enabled, shape, colors, null, null, content, defaults | 384, composer, 0);
    }

    /** The signed-out pill's action row (ComposeContentLambda2 kind 0 restarts it): ComposeContentPieces.pillActions. */
    public static void actionRow(boolean primaryShown, ActionCallback onDismiss, ActionCallback onPrimary, ActionCallback onSecondary,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ComposeContentPieces.pillActions(primaryShown, onDismiss, onPrimary, onSecondary, modifier, composer, changed);
    }
}
