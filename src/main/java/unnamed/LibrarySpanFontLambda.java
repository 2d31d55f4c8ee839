/*
 * Applies a span style's font settings to a range of a spannable by resolving a typeface and
 * attaching it as a span. The first field holds the spannable and the second the host whose
 * resolver does the lookup, while applySpanTypeface receives the style and the start and end
 * offsets as its three untyped arguments.
 */
package unnamed;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ComposeContentLambda's kind 21, moved here verbatim (out of the build): compose-ui text's span font resolution
 * (setFontAttributes over its internal TypefaceResult/resolver state, ImmutableTypefaceResult), a library internal.
 */
public final class LibrarySpanFontLambda {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Parameter order differs from field order: kind comes last here.
     */
    public LibrarySpanFontLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    private final Object applySpanTypeface(Object p1, Object p2, Object p3) {
        Spannable spannable = (Spannable) this.first;
        TypefaceHost host = (TypefaceHost) this.second;
        SpanStyleSpec style = (SpanStyleSpec) p1;
        int start = (Integer) p2;
        int end = (Integer) p3;
        FontFamilySpec family = style.fontFamily;
        FontWeight weight = style.fontWeight;
        // Absent parts of the style get defaults before resolve is called: weight falls back to
        // FontWeight.normal, style to 0 and synthesis to 65535.
        FontWeight resolvedWeight = weight == null ? FontWeight.normal : weight;
        FontStyleValue fontStyle = style.fontStyle;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontSynthesisValue synthesis = style.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        FontResolverState resolverState = (FontResolverState) host.resolver;
        TypefaceResult result = ((FontFamilyResolver) resolverState.familyResolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
        Typeface typeface;
        if (!(result instanceof ImmutableTypefaceResult)) {
            ResolvedTypefaceNode previous = resolverState.resolved;
            // A result that is not immutable is wrapped in a new node linked to the previous one
            // and stored as the resolver state's latest resolved entry, and the typeface is read
            // from that node.
            Object resolved = (resolverState.resolved = new ResolvedTypefaceNode(result, previous)).typeface;
            // getClass serves as a null check, so a null typeface throws NullPointerException here
            // instead of later inside the span.
            resolved.getClass();
            typeface = (Typeface) resolved;
        } else {
            Object value = ((ImmutableTypefaceResult) result).value;
            value.getClass();
            typeface = (Typeface) value;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // range is not covered by the typeface span.
        spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
        return Unit.INSTANCE;
    }
}
