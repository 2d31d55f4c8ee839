/*
 * Wraps one androidx PathBuilder so that icon code written against any of several method spellings
 * builds the same path. Each call is forwarded to real, and each method returns this so calls can
 * be chained. Alias and one-letter methods add no logic: they only route to the methods that call
 * real. Relative commands start from the current point, which is wherever the previous command
 * ended. For example, moveTo(2,2), lineToRelative(3,0), horizontalLineToRelative(-1) ends at
 * (4,2).
 */
package unnamed;

import java.util.ArrayList;

/**
 * The path builder of the files' vector icons: the real androidx PathBuilder (field real), whose node
 * list is also this object's nodes (= a), under the method names the files use: the real ones, their
 * variants (relativeLineTo = lineToRelative, cubicTo = curveTo, smoothCurveTo = reflectiveCurveTo ...)
 * and the shrunk ones (c close, k moveTo, i lineTo, j lineToRelative, g/h horizontalLineTo(Relative),
 * o/p verticalLineTo(Relative), e curveToRelative). PathCommands and PathBuilder extend it.
 */
public class PathData {
    /**
     * Built before the other fields because field initializers run in declaration order and nodes
     * reads from it.
     */
    public final androidx.compose.ui.graphics.vector.PathBuilder real = new androidx.compose.ui.graphics.vector.PathBuilder();
    /**
     * Read from real once, at construction; the cast throws ClassCastException if getNodes does
     * not return an ArrayList.
     */
    public final ArrayList nodes = (ArrayList) real.getNodes();
    /**
     * Refers to the same object as nodes, for callers that read the short name.
     */
    public final ArrayList a = nodes;

    /**
     * kind is accepted so subclasses can pass their own value; nothing here reads it.
     */
    public PathData(byte kind) {
    }

    /**
     * Ends the current subpath; a following command other than moveTo continues from that
     * subpath's start point.
     */
    public PathData close() { real.close(); return this; }
    public PathData moveTo(float x, float y) { real.moveTo(x, y); return this; }
    /**
     * dx and dy are offsets from the current point, so the result depends on every command before
     * it.
     */
    public PathData moveToRelative(float dx, float dy) { real.moveToRelative(dx, dy); return this; }
    public PathData lineTo(float x, float y) { real.lineTo(x, y); return this; }
    public PathData lineToRelative(float dx, float dy) { real.lineToRelative(dx, dy); return this; }
    public PathData horizontalLineTo(float x) { real.horizontalLineTo(x); return this; }
    public PathData horizontalLineToRelative(float dx) { real.horizontalLineToRelative(dx); return this; }
    public PathData verticalLineTo(float y) { real.verticalLineTo(y); return this; }
    public PathData verticalLineToRelative(float dy) { real.verticalLineToRelative(dy); return this; }
    public PathData curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { real.curveTo(x1, y1, x2, y2, x3, y3); return this; }
    public PathData curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    /**
     * The first control point is not passed: it is the reflection of the previous curve's second
     * control point about the current point, as in SVG's S command.
     */
    public PathData reflectiveCurveTo(float x1, float y1, float x2, float y2) { real.reflectiveCurveTo(x1, y1, x2, y2); return this; }
    public PathData reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }
    public PathData quadTo(float x1, float y1, float x2, float y2) { real.quadTo(x1, y1, x2, y2); return this; }
    public PathData quadToRelative(float dx1, float dy1, float dx2, float dy2) { real.quadToRelative(dx1, dy1, dx2, dy2); return this; }

    /**
     * Aliases from here on only forward to the methods above, so a change of behaviour belongs
     * there, not in each alias.
     */
    public PathData rMoveTo(float dx, float dy) { return moveToRelative(dx, dy); }
    public PathData relativeLineTo(float dx, float dy) { return lineToRelative(dx, dy); }
    public PathData rLineTo(float dx, float dy) { return lineToRelative(dx, dy); }
    public PathData horizontalTo(float x) { return horizontalLineTo(x); }
    public PathData relativeHorizontal(float dx) { return horizontalLineToRelative(dx); }
    public PathData relativeHorizontalTo(float dx) { return horizontalLineToRelative(dx); }
    public PathData relativeHorizontalLineTo(float dx) { return horizontalLineToRelative(dx); }
    public PathData horizontalLineRelative(float dx) { return horizontalLineToRelative(dx); }
    public PathData verticalTo(float y) { return verticalLineTo(y); }
    public PathData relativeVertical(float dy) { return verticalLineToRelative(dy); }
    public PathData relativeVerticalLineTo(float dy) { return verticalLineToRelative(dy); }
    public PathData verticalLineRelative(float dy) { return verticalLineToRelative(dy); }
    public PathData cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) { return curveTo(x1, y1, x2, y2, x3, y3); }
    public PathData relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public PathData relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public PathData curveRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public PathData rCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public PathData smoothCurveTo(float x1, float y1, float x2, float y2) { return reflectiveCurveTo(x1, y1, x2, y2); }
    public PathData relativeSmoothCurveTo(float dx1, float dy1, float dx2, float dy2) { return reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public PathData relativeReflectiveCubicTo(float dx1, float dy1, float dx2, float dy2) { return reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public PathData rQuadTo(float dx1, float dy1, float dx2, float dy2) { return quadToRelative(dx1, dy1, dx2, dy2); }
    /**
     * Appends straight to nodes without a builder call, so the node goes in exactly as given.
     */
    public PathData add(androidx.compose.ui.graphics.vector.PathNode node) { nodes.add(node); return this; }

    /**
     * One-letter names; d and e take absolute and relative cubic points in the same order as
     * curveTo and curveToRelative.
     */
    public PathData c() { return close(); }
    public PathData k(float x, float y) { return moveTo(x, y); }
    public PathData i(float x, float y) { return lineTo(x, y); }
    public PathData j(float dx, float dy) { return lineToRelative(dx, dy); }
    public PathData g(float x) { return horizontalLineTo(x); }
    public PathData h(float dx) { return horizontalLineToRelative(dx); }
    public PathData o(float y) { return verticalLineTo(y); }
    public PathData p(float dy) { return verticalLineToRelative(dy); }
    public PathData e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public PathData d(float x1, float y1, float x2, float y2, float x3, float y3) { return curveTo(x1, y1, x2, y2, x3, y3); }
    public PathData l(float x1, float y1, float x2, float y2) { return reflectiveCurveTo(x1, y1, x2, y2); }
    public PathData m(float dx1, float dy1, float dx2, float dy2) { return reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
}
