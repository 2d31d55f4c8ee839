/*
 * ValueMapper whose map does one of two jobs, chosen by kind. Kind 0 draws an animated checkbox
 * into a draw scope, and any other kind handles the activity result that comes back from widget
 * setup. The constructor used fixes kind and what each slot holds, and each branch casts the slots
 * back in that same pairing. Every call returns Unit.
 */
package unnamed;
import androidx.activity.result.ActivityResult;
import androidx.compose.ui.graphics.AndroidPath;
import kotlin.Unit;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.sepamo.app.R;

public final class WidgetSetupLambda implements ValueMapper {
    public final byte kind;
    public final Object slot1;
    public final AnimatedState slot2;
    public final Object slot3;
    public final Object slot4;
    public final AnimatedState slot5;
    public final Object slot6;
    public final Object slot7;
    public final Object slot8;

    /**
     * Kind 1: slot5 to slot7 hold the three states handed to completeSetup; cancelSetup receives
     * only the third.
     */
    public WidgetSetupLambda(Context context, ClockSource clockSource, AppWidgetManager appWidgetManager, ComposeScope scope, PackageManager packageManager, MutableState2 firstState, MutableState2 secondState, MutableState2 thirdState, AppWidgetHost appWidgetHost) {
        this.kind = (byte) 1;
        this.slot1 = context;
        this.slot2 = clockSource;
        this.slot3 = appWidgetManager;
        this.slot4 = packageManager;
        this.slot5 = firstState;
        this.slot6 = secondState;
        this.slot7 = thirdState;
        this.slot8 = appWidgetHost;
    }

    /**
     * Kind 0: the slots hold the animated box, border and check colors, the check progress and
     * morph, the border and check strokes, and a reusable checkmark path.
     */
    public WidgetSetupLambda(AnimatedState boxColor, AnimatedState borderColor, StrokeStyle border, AnimatedState checkColor, FloatState checkProgress, FloatState checkMorph, StrokeStyle checkStroke, CheckmarkPath checkPath) {
        this.kind = (byte) 0;
        this.slot1 = boxColor;
        this.slot2 = borderColor;
        this.slot6 = border;
        this.slot3 = checkColor;
        this.slot4 = checkProgress;
        this.slot5 = checkMorph;
        this.slot7 = checkStroke;
        this.slot8 = checkPath;
    }

    @Override
    public final Object map(Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object slot8 = this.slot8;
        Object slot7 = this.slot7;
        Object slot6 = this.slot6;
        AnimatedState slot5 = this.slot5;
        Object slot4 = this.slot4;
        Object slot3 = this.slot3;
        AnimatedState slot2 = this.slot2;
        Object slot1 = this.slot1;
        switch (kind) {
            case 0: {
                AnimatedState boxColorState = (AnimatedState) slot1;
                StrokeStyle border = (StrokeStyle) slot6;
                AnimatedState checkColorState = (AnimatedState) slot3;
                AnimatedState progressState = (AnimatedState) slot4;
                StrokeStyle checkStroke = (StrokeStyle) slot7;
                CheckmarkPath checkPath = (CheckmarkPath) slot8;
                DrawUtils drawScope = (DrawUtils) input;
                long boxColor = ((ColorValues) boxColorState.getValue()).value;
                long borderColor = ((ColorValues) slot2.getValue()).value;
                float radius = drawScope.toPx(2.0f);
                float strokeWidth = border.width;
                float halfStroke = strokeWidth / 2.0f;
                // Only the width, the high 32 bits of the packed size, is read, and it is used for
                // both sides, so the box is drawn as a square of that width.
                float side = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                int stability = ColorValues.stability;
                // When box and border share a color, a single filled rounded rect covers the whole
                // box and no separate border is drawn.
                if (PackedValues.equal(boxColor, borderColor)) {
                    // Each float pair is packed with its first value in the high 32 bits and its
                    // second in the low 32, so equal values give a square size and circular
                    // corners.
                    DrawUtils.drawRoundRect(drawScope, boxColor, 0L, ((long) Float.floatToRawIntBits(side) << 32) | (Float.floatToRawIntBits(side) & 4294967295L), ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), FillStyle.instance, 226);
                } else {
                    // When the colors differ, the fill is inset by the stroke width, and the
                    // border is stroked at a half-stroke inset so its outer edge meets the box
                    // edge. Example: side 48, stroke 2 and radius 4 give a fill at (2, 2) of size
                    // 44 with radius 2, and a border at (1, 1) of size 46 with radius 3.
                    long topLeft = ((long) Float.floatToRawIntBits(strokeWidth) << 32) | (Float.floatToRawIntBits(strokeWidth) & 4294967295L);
                    float innerSide = side - (2.0f * strokeWidth);
                    // max keeps the inner radius at 0 when the stroke is wider than the corner
                    // radius, for example radius 2 with stroke 3.
                    float innerRadius = Math.max(0.0f, radius - strokeWidth);
                    DrawUtils.drawRoundRect(drawScope, boxColor, topLeft, ((long) Float.floatToRawIntBits(innerSide) << 32) | (Float.floatToRawIntBits(innerSide) & 4294967295L), ((long) Float.floatToRawIntBits(innerRadius) << 32) | (Float.floatToRawIntBits(innerRadius) & 4294967295L), FillStyle.instance, 224);
                    float borderSide = side - strokeWidth;
                    float borderRadius = radius - halfStroke;
                    DrawUtils.drawRoundRect(drawScope, borderColor, ((long) Float.floatToRawIntBits(halfStroke) << 32) | (Float.floatToRawIntBits(halfStroke) & 4294967295L), ((long) Float.floatToRawIntBits(borderSide) << 32) | (Float.floatToRawIntBits(borderSide) & 4294967295L), ((long) Float.floatToRawIntBits(borderRadius) << 32) | (Float.floatToRawIntBits(borderRadius) & 4294967295L), border, 224);
                }
                long checkColor = ((ColorValues) checkColorState.getValue()).value;
                float progress = ((Number) progressState.getValue()).floatValue();
                float morph = ((Number) slot5.getValue()).floatValue();
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                // morph moves the three points, all scaled by the width. If lerp gives its first
                // argument at 0, the points are (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3), a check. If
                // it gives its second argument at 1, all three points lie at height 0.5, a
                // straight dash.
                float midX = RangeUtils.lerp(0.4f, 0.5f, morph);
                float midY = RangeUtils.lerp(0.7f, 0.5f, morph);
                float startY = RangeUtils.lerp(0.5f, 0.5f, morph);
                float endY = RangeUtils.lerp(0.3f, 0.5f, morph);
                AndroidPath linePath = checkPath.linePath;
                AndroidPath segmentPath = checkPath.segmentPath;
                // Both paths are reused across draws, so each is reset first; without the reset,
                // every frame would append segments to the previous ones.
                linePath.reset();
                Path path = checkPath.linePath.getInternalPath();
                path.moveTo(0.2f * width, startY * width);
                path.lineTo(midX * width, midY * width);
                path.lineTo(0.8f * width, width * endY);
                PathMeasurer measurer = checkPath.measurer;
                PathMeasure measure = measurer.measure;
                measure.setPath(path, false);
                segmentPath.reset();
                // progress trims the measured path: 0.5 draws the first half of its length, 1
                // draws the whole check, and 0 gives an empty segment.
                measurer.getSegment(0.0f, measure.getLength() * progress, segmentPath);
                DrawUtils.drawPath(drawScope, segmentPath, checkColor, checkStroke, 52);
                return unit;
            }
            default: {
                Context context = (Context) slot1;
                ClockSource source = (ClockSource) slot2;
                AppWidgetManager manager = (AppWidgetManager) slot3;
                PackageManager packageManager = (PackageManager) slot4;
                MutableState2 firstState = (MutableState2) slot5;
                MutableState2 secondState = (MutableState2) slot6;
                MutableState2 thirdState = (MutableState2) slot7;
                AppWidgetHost host = (AppWidgetHost) slot8;
                ActivityResult result = (ActivityResult) input;
                // getClass throws if the result is null.
                result.getClass();
                int widgetId = source.widgetId();
                // When widgetId() returns -1, neither setup call runs.
                if (widgetId != -1) {
                    // -1 is the value of Activity.RESULT_OK. Any other result code cancels setup
                    // with the widget_setup_cancelled string.
                    if (result.getResultCode() == -1) {
                        WidgetPickerKt.completeSetup(manager, context, packageManager, firstState, secondState, thirdState, host, source, widgetId);
                    } else {
                        WidgetPickerKt.cancelSetup(host, source, thirdState, widgetId, context.getString(R.string.widget_setup_cancelled));
                    }
                }
                return unit;
            }
        }
    }
}
