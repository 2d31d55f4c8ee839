package unnamed;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.gestures.Orientation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.session.MediaController;
import android.net.Uri;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.maplibre.android.MapLibre;
import org.maplibre.android.maps.MapView;
import androidx.compose.ui.unit.LayoutDirection;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import com.example.plando.application.PlandoApplication;

/**
 * DispatchLambda's kinds that copy library internals, moved here verbatim (out of the build): map kind 11 (foundation's
 * selection/text painting over TextLayoutResult's private layoutInput/size, SelectionLayout, TextPainter), 18 (ui's internal
 * focus search), 24 (a ScatterSet lookup, compose collection internals) and mapCaptured 1 to 3 (foundation's text-field scroll
 * layout with its Placer/LineLayout, the runtime's DerivedState dependency record over ObjectIntMap).
 */
final class LibraryDispatchLambda {
    private Object mapCaptured(Object input) {

        switch (this.kind) {
            case 1: {
                ArrayList rows = (ArrayList) this.captured1;
                MeasureScope scope = (MeasureScope) this.captured2;
                ArrayList rowOffsets = (ArrayList) this.captured3;
                Placer placer = (Placer) input;
                int rowCount = rows.size();
                for(int row = 0; row < rowCount; ++row) {
                    List items = (List) rows.get(row);
                    int count = items.size();
                    int[] widths = new int[count];
                    for(int index = 0; index < count; ++index) {
                        // Every item except the last gets an 8dp gap after it.
                        widths[index] = ((Placeable) items.get(index)).width + (index < items.size() - 1 ? scope.roundToPx(8f) : 0);
                    }

                    int[] positions = new int[count];
                    if(scope.getLayoutDirection() == LayoutDirection.Ltr) {
                        int total = 0;
                        for(int index = 0; index < count; ++index) {
                            total += widths[index];
                        }

                        // Left to right, the row is right-aligned against intArg. Widths 48 and 30
                        // with intArg 200 give x = 122 and 170.
                        int x = this.intArg - total;
                        int index = 0;
                        while(index < count) {
                            int width = widths[index];
                            positions[index] = x;
                            x += width;
                            ++index;
                        }
                    }
                    else {
                        // Right to left, the last item is placed at x 0 and earlier items follow
                        // to its right.
                        count--;
                        int x = 0;
                        for(; -1 < count; --count) {
                            int width = widths[count];
                            positions[count] = x;
                            x += width;
                        }
                    }

                    int placedCount = items.size();
                    for(int index = 0; index < placedCount; ++index) {
                        Placer.placeItem(placer, (Placeable) items.get(index), positions[index], ((Number) rowOffsets.get(row)).intValue());
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                DerivedState derivedState = (DerivedState) this.captured1;
                IntRef depth = (IntRef) this.captured2;
                ObjectIntMap readLevels = (ObjectIntMap) this.captured3;
                Object result = null;
                // A derived state reading itself fails. Every other state record keeps the lowest
                // nesting level at which it was read.
                if(input != derivedState) {
                    if(input instanceof StateRecord) {
                        // The level is relative to the depth captured in intArg.
                        int level = depth.element - this.intArg;
                        int index = readLevels.findIndex(input);
                        readLevels.set(Math.min(level, index >= 0 ? readLevels.values[index] : Integer.MAX_VALUE), input);
                    }

                    result = Unit.INSTANCE;
                }
                else {
                    Check.fail("A derived state calculation cannot read itself");
                }

                return result;
            }
            case 3: {
                LayoutSource source = (LayoutSource) this.captured1;
                IntrinsicScope scope = (MeasureScope) this.captured2;
                Placeable placeable = (Placeable) this.captured3;
                Placer placer = (Placer) input;
                int cursorOffset = source.cursorOffset;
                ScopeProvider scroller = source.scroller;
                TransformedText transformedText = source.transformedText;
                TextLayoutData layout = null;
                TextLayoutResultProxy cursor = (TextLayoutResultProxy) source.layoutProvider.get();
                if(cursor != null) {
                    layout = cursor.layout;
                }

                IteratorHolder bounds = LineLayout.layoutLine(placer, cursorOffset, transformedText, layout, scope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width);
                scroller.measure(Orientation.Horizontal, bounds, this.intArg, placeable.width);
                // The row is shifted left by the rounded scroll amount, so the cursor region stays
                // visible.
                Placer.placeRow(placer, placeable, Math.round(-scroller.measurer.getWidth()), 0);
                return Unit.INSTANCE;
            }
        }
    }

    public final Object map(Object obj) {

        switch (this.kind) {
            case 11: {
                SelectionLayout selectionLayout = (SelectionLayout) this.primary;
                TextFieldValue pending = (TextFieldValue) this.secondary;
                TextMeasurer offsetMapping = (TextMeasurer) this.tertiary;
                DrawUtils drawScope = (DrawUtils) obj;
                TextLayoutResultProxy layoutProxy = selectionLayout.getLayout();
                if (layoutProxy != null) {
                    DrawingCanvas canvas = drawScope.getDrawContext().getCanvas();
                    long selectionRange = ((SelectionState) selectionLayout.selectionRange.getValue()).packedValue;
                    long highlightRange = ((SelectionState) selectionLayout.highlightRange.getValue()).packedValue;
                    TextLayoutResult layoutResult = layoutProxy.getValue();
                    TextLayoutInput layoutInput = layoutResult.layoutInput;
                    TextPainter painter = layoutResult.painter;
                    DrawPaint paint = selectionLayout.highlightPaint;
                    long paintColor = selectionLayout.selectionBackgroundColor;
                    // Only one range is painted. A non-collapsed selection wins over the
                    // highlight, which wins over the pending range. Each range is mapped through
                    // offsetMapping, and a range that maps to equal offsets draws nothing.
                    if (!SelectionState.isCollapsed(selectionRange)) {
                        paint.setColor(paintColor);
                        int r = offsetMapping.offsetOf(SelectionState.getMin(selectionRange));
                        int r1 = offsetMapping.offsetOf(SelectionState.getMax(selectionRange));
                        if (r != r1) {
                            canvas.drawPath(layoutResult.getPathForRange(r, r1), paint);
                        }
                    } else if (!SelectionState.isCollapsed(highlightRange)) {
                        long textColor = layoutInput.style.getColor();
                        ColorValues colorValues = new ColorValues(textColor);
                        // A style color equal to 16 falls back to ColorValues.UNSPECIFIED, and any
                        // other color is used as is. Its alpha is then scaled by 0.2, so an opaque
                        // text color gives a highlight at alpha 0.2.
                        long fillColor = ((textColor > 16L ? 1 : (textColor == 16L ? 0 : -1)) == 0 ? null : colorValues) != null ? colorValues.value : ColorValues.UNSPECIFIED;
                        paint.setColor(ColorValues.copyWithAlpha(ColorValues.alphaOf(fillColor) * 0.2f, fillColor));
                        int r = offsetMapping.offsetOf(SelectionState.getMin(highlightRange));
                        int r1 = offsetMapping.offsetOf(SelectionState.getMax(highlightRange));
                        if (r != r1) {
                            canvas.drawPath(layoutResult.getPathForRange(r, r1), paint);
                        }
                    } else if (!SelectionState.isCollapsed(pending.value)) {
                        paint.setColor(paintColor);
                        long pendingRange = pending.value;
                        int r = offsetMapping.offsetOf(SelectionState.getMin(pendingRange));
                        int r1 = offsetMapping.offsetOf(SelectionState.getMax(pendingRange));
                        if (r != r1) {
                            canvas.drawPath(layoutResult.getPathForRange(r, r1), paint);
                        }
                    }
                    long layoutSize = layoutResult.size;
                    // clip to the layout size when the text overflows it, unless overflow mode 3 is set
                    boolean needsClip = (((int) (layoutSize >> 32)) < painter.width || painter.didExceedMaxLines || ((int) (layoutSize & 4294967295L)) < painter.height) && layoutInput.overflow != 3;
                    if (needsClip) {
                        // Width and height are the high and low 32 bits of layoutSize, read as
                        // ints. Each is widened to float and its bits are repacked the same way. A
                        // 300 by 120 layout gives the bits of 300.0f in the high half and 120.0f
                        // in the low half, with the rectangle starting at origin 0.
                        RectBounds clipBounds = PlanUiHelpers.rectFromPackedBounds(0L, ((long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32) | (Float.floatToRawIntBits((int) (layoutSize & 4294967295L)) & 4294967295L));
                        // This restore is paired with the save in the finally block, and both run
                        // only when needsClip is true.
                        canvas.restore();
                        DrawingCanvas.clipRoundRect(canvas, clipBounds);
                    }
                    MathStyle style = layoutInput.style.spanStyle;
                    TextDecorationSpec textDecoration = style.decoration;
                    FillStyle fillStyle = style.fill;
                    // Missing span attributes fall back to defaults, so the paint calls never
                    // receive null.
                    if (textDecoration == null) {
                        textDecoration = TextDecorationSpec.DEFAULT;
                    }
                    Shadow shadow = style.shadowField;
                    if (shadow == null) {
                        shadow = Shadow.NONE;
                    }
                    SpanStyleHolder fontHolder = style.fontHolder;
                    if (fontHolder == null) {
                        fontHolder = SpanDefaults.DEFAULT;
                    }
                    try {
                        Brush brush = fillStyle.getBrush();
                        if (brush != null) {
                            // A SOLID fill paints with alpha 1.0 or an unspecified color. Other
                            // fills supply their own alpha or color.
                            TextPainter.paintWithBrush(painter, canvas, brush, fillStyle != FillKind.SOLID ? fillStyle.getAlpha() : 1.0f, shadow, textDecoration, fontHolder);
                        } else {
                            TextPainter.paintWithColor(painter, canvas, fillStyle != FillKind.SOLID ? fillStyle.getColor() : ColorValues.UNSPECIFIED, shadow, textDecoration, fontHolder);
                        }
                    } finally {
                        if (needsClip) {
                            canvas.save();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                FocusCandidate origin = (FocusCandidate) this.primary;
                FocusSearch search = (FocusSearch) this.tertiary;
                Transformer onFound = (Transformer) this.secondary;
                FocusCandidate candidate = (FocusCandidate) obj;
                // There are three results: FALSE when the candidate is the origin, null when it is
                // the search root, and otherwise the callback's answer. A null answer from onFound
                // throws on unboxing.
                if (FreezerIconSource.matches(candidate, origin)) {
                    return Boolean.FALSE;
                }
                if (FreezerIconSource.matches(candidate, search.root)) {
                    AppContext.warn("Focus search landed at the root.");
                    return null;
                }
                boolean found = (Boolean) onFound.map(candidate);
                return found;
            }
            case 24: {
                Set set = (Set) this.primary;
                ItemLookup itemLookup = (ItemLookup) this.secondary;
                StateBox collected = (StateBox) this.tertiary;
                // Only objects in the set are looked up. A cache entry is either a ScatterSet of
                // callbacks or a single callback.
                if (set.contains(obj)) {
                    Object lookup = itemLookup.cache.lookup(obj);
                    if (lookup != null) {
                        if (lookup instanceof ScatterSet) {
                            ScatterSet scatterSet = (ScatterSet) lookup;
                            Object[] values = scatterSet.values;
                            long[] keys = scatterSet.keys;
                            // The last metadata word is never scanned as a group of its own, and
                            // with fewer than two words nothing is read.
                            int lastGroup = keys.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = keys[group];
                                    // skip groups of eight slots that hold no entries
                                    if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Every group but the last scans all 8 slots. For the last
                                        // group (group == lastGroup) the shift yields 1, so only 7
                                        // are scanned. With keys.length 3, lastGroup is 1: group 0
                                        // scans 8 slots and group 1 scans 7.
                                        int count = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // Each byte of a metadata word describes one slot. A
                                            // byte below 128 (high bit clear) marks an occupied
                                            // slot, whose value sits at index group * 8 + slot.
                                            if ((255 & slots) < 128) {
                                                CancellableCallback callback = (CancellableCallback) values[(group << 3) + slot];
                                                Object list = collected.list;
                                                // The list is created on the first match only, so
                                                // collected.list stays null when nothing is found.
                                                if (list == null) {
                                                    list = new ArrayList();
                                                    collected.list = list;
                                                }
                                                ((List) list).add(callback);
                                            }
                                            slots >>= 8;
                                        }
                                        // Only the last group scans fewer than 8 slots, so a short
                                        // count ends the walk.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            CancellableCallback callback = (CancellableCallback) lookup;
                            Object list = collected.list;
                            if (list == null) {
                                list = new ArrayList();
                                collected.list = list;
                            }
                            ((List) list).add(callback);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
