package unnamed;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.example.plando.application.PlandoApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * kind selects one of five behaviours. intArg means something different in each case.
 */
public final class DispatchLambda implements ValueMapper {
    public final byte kind;
    public final Object captured1;
    public final Object captured2;
    public final int intArg;
    public final Object captured3;

    public DispatchLambda(Object captured1, Object captured2, Object captured3, int intArg, byte kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.intArg = intArg;
    }

    /**
     * Same fields as the other constructor; only the argument order differs.
     */
    public DispatchLambda(Object captured1, Object captured2, int intArg, Object captured3, byte kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.intArg = intArg;
        this.captured3 = captured3;
    }

    @Override
    public final Object map(Object input) {
        switch(this.kind) {
            case 0: {
                ValueMapper onDistance = (ValueMapper) this.captured1;
                MutableState2 textState = (MutableState2) this.captured2;
                AnimatedState flagState = (MutableState2) this.captured3;
                String text = (String) input;
                textState.setValue(text);
                // The typed text is always stored. A parsed distance is forwarded only when it
                // lies in 10..intArg inclusive. Unparseable or out-of-range input is ignored.
                Number distance = DistanceFormat.parseDistance(text, (Boolean) flagState.getValue());
                Object accepted = null;
                if(distance != null) {
                    int value = distance.intValue();
                    if(10 <= value && value <= this.intArg) {
                        accepted = distance;
                    }

                    if(accepted != null) {
                        onDistance.map(accepted);
                    }
                }

                return Unit.INSTANCE;
            }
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
                LineCursor cursor = (LineCursor) source.layoutProvider.get();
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
            default: {
                PlandoApplication application = (PlandoApplication) this.captured1;
                Context context = (Context) this.captured2;
                AppWidgetProviderInfo info = (AppWidgetProviderInfo) this.captured3;
                // Creates the host view for widget id intArg, then binds it to the same id and
                // provider info.
                AppWidgetHostView view = application.getAppWidgetHost().createView(context, this.intArg, info);
                view.setAppWidget(this.intArg, info);
                return view;
            }
        }
    }
}
