/*
 * Static helpers for view tags, reflective serializer lookup, lazy holders, header parsing, vector
 * path drawing, a lazy list and a popup composable, and layout bounds. serializerOrNull tries, in
 * order, an enum serializer, a Companion's serializer method through findSerializerOrNull, a
 * singleton's serializer(), a companion whose type carries NamedCompanionMarker, a nested
 * $serializer instance, and finally a polymorphic serializer. parseCookieHeader builds its lists
 * through createNodeForKind and addCookieEntry, so a list is only created once something is added
 * to it. drawPathNodes hands arc commands to arcTo, which emits cubic segments, and clipBounds
 * finds its root through getRootNode. Both composables follow the restart-group order: start the
 * group, compute dirty bits, remember values keyed on changes, end the group and register a
 * restart block.
 */
package unnamed;
import static unnamed.MathUtil.*;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.reflect.KClass;

import android.app.AlarmManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.text.format.DateUtils;
import android.view.View;

import com.sepamo.app.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;

/**
 * Library internals moved out of MathUtilUi verbatim: the poolingcontainer listener holder, kotlinx.serialization's
 * reflective serializer lookup (companion serializer(), enum/polymorphic/named serializers), kotlin's lazy holder
 * choice, ktor's header-value parser, ui-graphics' PathNode.toPath and arc-to-bezier, foundation's LazyList layout,
 * ui's Popup host and LayoutCoordinates bounds/root walk. Out of the build: most read those libraries' internal classes,
 * and the rest duplicate public functions the build calls for real (lazy, parseHeaderValue, boundsInParent/Root; see README).
 */
public final class LibraryMathUtil {
    /**
     * The holder is kept as a view tag, so the first call creates and stores it and each later
     * call returns that same object.
     */
    public static final PoolingHolder getPoolingContainerListenerHolder(View view) {
        PoolingHolder holder = (PoolingHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (holder == null) {
            holder = new PoolingHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }

    /**
     * Looks for a declared method named serializer with one StateProducer parameter per type
     * argument, e.g. two arguments look up serializer(StateProducer, StateProducer). Returns null
     * when there is no such method or its result is not a StateProducer.
     */
    public static final StateProducer findSerializerOrNull(Object companion, StateProducer... typeSerializers) {
        try {
            try {
                int length = typeSerializers.length;
                int index = 0;
                Class[] parameterTypes;
                if (length == 0) {
                    parameterTypes = new Class[0];
                } else {
                    int count = typeSerializers.length;
                    parameterTypes = new Class[count];
                    for (; index < count; index++) {
                        parameterTypes[index] = StateProducer.class;
                    }
                }
                Object result = companion.getClass()
                        .getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length))
                        .invoke(companion, Arrays.copyOf(typeSerializers, typeSerializers.length));
                if (result instanceof StateProducer) {
                    return (StateProducer) result;
                }
            } catch (NoSuchMethodException e) {
                // no serializer method on this companion
            } catch (InvocationTargetException e) {
                // The target's exception is rewrapped with its own message, falling back to the
                // wrapper's message; a wrapper without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    String message;
                    throw new InvocationTargetException(cause,
                            (message = cause.getMessage()) == null ? e.getMessage() : message);
                }
                throw e;
            }
            // Reached when the method is missing or its result is not a StateProducer.
            return null;
        } catch (Throwable thrown) {
            // Any other failure, including checked exceptions such as IllegalAccessException,
            // escapes unchanged and unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ordinal 0 gives a LockedLazy, 1 a LazyRef and 2 a LazyValue. The last two start holding the
     * UNINITIALIZED marker, so isInitialized stays false until getValue runs the initializer; any
     * other ordinal hits unreachable.
     */
    public static Lazy createNodeForKind(HolderKind holderKind, Action initializer) {
        EmptyMarker uninitialized = EmptyMarker.UNINITIALIZED;
        int ordinal = holderKind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    LazyValue lazyValue = new LazyValue();
                    lazyValue.initializer = initializer;
                    lazyValue.value = uninitialized;
                    return lazyValue;
                }
                Preconditions.unreachable();
                return null;
            }
            LazyRef lazyRef = new LazyRef();
            lazyRef.initializer = initializer;
            lazyRef.value = uninitialized;
            return lazyRef;
        }
        return new LockedLazy(initializer);
    }

    /** Splits a header value into comma separated items, each with its semicolon separated parameters. */
    public static final List parseCookieHeader(String header) {
        // The shared empty list is returned for a null header and whenever no item was added.
        List empty = EmptyItems.INSTANCE;
        if (header == null) {
            return empty;
        }
        // The item list is created lazily on the first added item.
        ListFactory itemsFactory = new ListFactory((byte) 28);
        HolderKind kind = HolderKind.NONE;
        Lazy items = createNodeForKind(kind, itemsFactory);
        int start = 0;
        // Each pass parses one comma-separated item that starts at start.
        while (start <= header.length() - 1) {
            // Each item gets its own parameter list, created only if a named parameter is added.
            Lazy params = createNodeForKind(kind, new ListFactory((byte) 29));
            // Marks the end of the item's value at its first semicolon; while null the value runs
            // to the comma or the end of the header.
            Integer valueEnd = null;
            int pos = start;
            outer: while (true) {
                // A comma ends the item, a semicolon starts a parameter, and any other character
                // belongs to the value.
                if (pos <= header.length() - 1) {
                    char ch = header.charAt(pos);
                    if (ch != ',') {
                        if (ch != ';') {
                            pos++;
                            continue;
                        }
                        if (valueEnd == null) {
                            valueEnd = pos;
                        }
                        pos++;
                        int paramPos = pos;
                        // Scans a parameter name until '=', ',', ';' or the end of the header.
                        while (true) {
                            if (paramPos > StringChecks.lastIndex(header)) {
                                // A name running to the end of the header becomes a parameter with
                                // an empty value.
                                addCookieEntry(params, header, pos, paramPos, "");
                                break;
                            }
                            char paramCh = header.charAt(paramPos);
                            if (paramCh != ',' && paramCh != ';') {
                                if (paramCh != '=') {
                                    paramPos++;
                                    continue;
                                }
                                int valueStart = paramPos + 1;
                                Pair parsed;
                                parse: {
                                    // An '=' as the last character gives an empty value.
                                    if (header.length() == valueStart) {
                                        Integer next = valueStart;
                                        parsed = new Pair(next, "");
                                    } else if (header.charAt(valueStart) != '"') {
                                        int valuePos;
                                        for (valuePos = valueStart; valuePos <= header.length() - 1; valuePos++) {
                                            char valueCh = header.charAt(valuePos);
                                            if (valueCh == ',' || valueCh == ';') {
                                                Integer next = valuePos;
                                                String value = StringChecks.trim(header.substring(valueStart, valuePos))
                                                        .toString();
                                                parsed = new Pair(next, value);
                                                break parse;
                                            }
                                        }
                                        Integer next = valuePos;
                                        String value = StringChecks.trim(header.substring(valueStart, valuePos)).toString();
                                        parsed = new Pair(next, value);
                                    } else {
                                        // A quoted value starts after the quote and a backslash
                                        // takes the next character literally. A quote ends the
                                        // value only when followed by optional spaces and then the
                                        // end, ';' or ','; any other quote is kept as a character.
                                        // For a; b="x\"y"; c, d this gives item a with parameters
                                        // b=x"y and c="", then item d.
                                        int valuePos = paramPos + 2;
                                        StringBuilder builder = new StringBuilder();
                                        while (valuePos <= header.length() - 1) {
                                            char valueCh = header.charAt(valuePos);
                                            if (valueCh == '"') {
                                                int afterQuote;
                                                int next = afterQuote = valuePos + 1;
                                                for (; afterQuote < header.length() && header.charAt(afterQuote) == ' '; afterQuote++) {
                                                }
                                                if (afterQuote == header.length() || header.charAt(afterQuote) == ';'
                                                        || header.charAt(afterQuote) == ',') {
                                                    Integer nextIndex = next;
                                                    String value = builder.toString();
                                                    parsed = new Pair(nextIndex, value);
                                                    break parse;
                                                }
                                            }
                                            if (valueCh == '\\' && valuePos < header.length() - 1) {
                                                builder.append(header.charAt(valuePos + 1));
                                                valuePos += 2;
                                                continue;
                                            }
                                            builder.append(valueCh);
                                            valuePos++;
                                        }
                                        // Without a closing quote the raw text from the opening
                                        // quote to the end is used, with escapes left in place.
                                        Integer next = valuePos;
                                        String value = header.substring(valueStart, valuePos);
                                        parsed = new Pair(next, value);
                                    }
                                }
                                // Scanning resumes at the character after the value, so the outer
                                // loop sees the following separator.
                                int nextPos = ((Number) parsed.getFirst()).intValue();
                                addCookieEntry(params, header, pos, paramPos, (String) parsed.getSecond());
                                pos = nextPos;
                                continue outer;
                            }
                            // A name ended by ',' or ';' without '=' is added with an empty value,
                            // and pos stops on the separator so the outer loop handles it.
                            addCookieEntry(params, header, pos, paramPos, "");
                            break;
                        }
                        pos = paramPos;
                        continue;
                    }
                    ((ArrayList) items.getValue()).add(new HeaderValueItem(
                            StringChecks.trim(header.substring(start, valueEnd != null ? valueEnd.intValue() : pos)).toString(),
                            params.isInitialized() ? (List) params.getValue() : empty));
                    // Skips the comma; consecutive commas still add items whose trimmed value is
                    // empty.
                    pos++;
                } else {
                    ((ArrayList) items.getValue()).add(new HeaderValueItem(
                            StringChecks.trim(header.substring(start, valueEnd != null ? valueEnd.intValue() : pos)).toString(),
                            params.isInitialized() ? (List) params.getValue() : empty));
                }
                // The next item starts after the comma, or at the end, which stops the loop.
                start = pos;
                break;
            }
        }
        if (items.isInitialized()) {
            return (List) items.getValue();
        }
        return empty;
    }

    /**
     * Blank names are dropped, so ";;" or "; =x" add nothing; the getValue call here is what first
     * creates the parameter list.
     */
    public static final void addCookieEntry(Lazy holder, String str, int start, int end, String value) {
        String name = StringChecks.trim(str.substring(start, end)).toString();
        if (name.length() == 0) {
            return;
        }
        ((ArrayList) holder.getValue()).add(new HeaderValueParam(name, value));
    }

    /**
     * Replays the path commands onto the writer's path. The fill type is read before the reset and
     * restored afterwards, with any type other than EVEN_ODD set to WINDING. Three points are
     * tracked in absolute coordinates: the current point, the start of the current subpath
     * (restored by close) and the last control point (used for smooth reflections).
     */
    public static final void drawPathNodes(List nodes, PathWriter pathWriter) {
        Path path = pathWriter.path;
        Path.FillType fillType = path.getFillType();
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        int wasEvenOdd = fillType == evenOdd ? 1 : 0;
        pathWriter.reset();
        path.setFillType(wasEvenOdd != 1 ? Path.FillType.WINDING : evenOdd);
        PathCommand previous;
        // previous starts as the first node, so for the first command the reflection checks read
        // that command's own flags.
        if (nodes.isEmpty()) {
            previous = CloseCommand.INSTANCE;
        } else {
            previous = (PathCommand) nodes.get(0);
        }
        int size = nodes.size();
        int index = 0;
        float ctrlX = 0.0F;
        float ctrlY = 0.0F;
        float currentX = 0.0F;
        float currentY = 0.0F;
        float segmentStartX = 0.0F;
        float segmentStartY = 0.0F;
        while (index < size) {
            PathCommand node = (PathCommand) nodes.get(index);
            // Close returns both the current point and the last control point to the subpath
            // start.
            if (node instanceof CloseCommand) {
                path.close();
                ctrlX = segmentStartX;
                currentX = ctrlX;
                ctrlY = segmentStartY;
                currentY = ctrlY;
            } else if (node instanceof RelativeMoveToCommand) {
                RelativeMoveToCommand move = (RelativeMoveToCommand) node;
                float dx = move.x;
                currentX += dx;
                float dy = move.y;
                currentY += dy;
                path.rMoveTo(dx, dy);
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (node instanceof MoveToCommand) {
                MoveToCommand move = (MoveToCommand) node;
                currentX = move.x;
                currentY = move.y;
                path.moveTo(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (node instanceof RelativeLineToCommand) {
                RelativeLineToCommand line = (RelativeLineToCommand) node;
                float dy = line.y;
                float dx = line.x;
                path.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (node instanceof LineToCommand) {
                LineToCommand line = (LineToCommand) node;
                currentY = line.y;
                currentX = line.x;
                path.lineTo(currentX, currentY);
            } else if (node instanceof RelativeHorizontalToCommand) {
                float dx = ((RelativeHorizontalToCommand) node).x;
                path.rLineTo(dx, 0.0F);
                currentX += dx;
            } else if (node instanceof HorizontalToCommand) {
                currentX = ((HorizontalToCommand) node).x;
                path.lineTo(currentX, currentY);
            } else if (node instanceof RelativeVerticalToCommand) {
                float dy = ((RelativeVerticalToCommand) node).y;
                path.rLineTo(0.0F, dy);
                currentY += dy;
            } else if (node instanceof VerticalToCommand) {
                currentY = ((VerticalToCommand) node).y;
                path.lineTo(currentX, currentY);
            } else {
                float lastDy;
                if (!(node instanceof RelativeCurveToCommand)) {
                    if (node instanceof CurveToCommand) {
                        CurveToCommand curve = (CurveToCommand) node;
                        path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                        ctrlX = curve.x2;
                        ctrlY = curve.y2;
                        currentX = curve.x3;
                        currentY = curve.y3;
                    } else if (node instanceof RelativeReflectiveCurveToCommand) {
                        float reflectX;
                        float reflectY;
                        // The last control point is mirrored around the current point as a
                        // relative offset: current (10,10) with control (6,8) gives (4,2). After a
                        // non-curve the offset is 0, so the first control sits on the current
                        // point.
                        if (previous.isCurve) {
                            reflectX = currentX - ctrlX;
                            reflectY = currentY - ctrlY;
                        } else {
                            reflectX = 0.0F;
                            reflectY = 0.0F;
                        }
                        RelativeReflectiveCurveToCommand curve = (RelativeReflectiveCurveToCommand) node;
                        path.rCubicTo(reflectX, reflectY, curve.x1, curve.y1, curve.x2, curve.y2);
                        // The second control point is stored in absolute coordinates for the next
                        // reflection.
                        ctrlX = curve.x1 + currentX;
                        ctrlY = curve.y1 + currentY;
                        currentX += curve.x2;
                        lastDy = curve.y2;
                        currentY += lastDy;
                    } else if (!(node instanceof ReflectiveCurveToCommand)) {
                        if (node instanceof RelativeQuadToCommand) {
                            RelativeQuadToCommand quad = (RelativeQuadToCommand) node;
                            float dy2 = quad.y2;
                            float dx2 = quad.x2;
                            float dy1 = quad.y1;
                            float dx1 = quad.x1;
                            path.rQuadTo(dx1, dy1, dx2, dy2);
                            ctrlX = dx1 + currentX;
                            ctrlY = dy1 + currentY;
                            currentX += dx2;
                            currentY += dy2;
                        } else if (node instanceof QuadToCommand) {
                            QuadToCommand quad = (QuadToCommand) node;
                            currentY = quad.y2;
                            currentX = quad.x2;
                            ctrlY = quad.y1;
                            ctrlX = quad.x1;
                            path.quadTo(ctrlX, ctrlY, currentX, currentY);
                        } else if (node instanceof RelativeReflectiveQuadToCommand) {
                            float reflectX;
                            float reflectY;
                            if (previous.isQuad) {
                                reflectX = currentX - ctrlX;
                                reflectY = currentY - ctrlY;
                            } else {
                                reflectX = 0.0F;
                                reflectY = 0.0F;
                            }
                            RelativeReflectiveQuadToCommand quad = (RelativeReflectiveQuadToCommand) node;
                            float dy = quad.y;
                            float dx = quad.x;
                            path.rQuadTo(reflectX, reflectY, dx, dy);
                            // The reflected control point is stored absolute so a following smooth
                            // quad can mirror it again.
                            ctrlX = reflectX + currentX;
                            ctrlY = reflectY + currentY;
                            currentX += dx;
                            currentY += dy;
                        } else if (node instanceof ReflectiveQuadToCommand) {
                            // The mirrored control is written into currentX/currentY first:
                            // current (10,10) with control (6,8) gives control (14,12), which then
                            // becomes the stored control point.
                            if (previous.isQuad) {
                                currentX = currentX * 2.0F - ctrlX;
                                currentY = 2.0F * currentY - ctrlY;
                            }
                            ReflectiveQuadToCommand quad = (ReflectiveQuadToCommand) node;
                            float y = quad.y;
                            float x = quad.x;
                            path.quadTo(currentX, currentY, x, y);
                            ctrlY = currentY;
                            currentY = y;
                            ctrlX = currentX;
                            currentX = x;
                        } else if (node instanceof RelativeArcToCommand) {
                            RelativeArcToCommand arc = (RelativeArcToCommand) node;
                            // For arcs the control slots hold the absolute end point, so after an
                            // arc a smooth command mirrors to a zero offset.
                            ctrlX = arc.endX + currentX;
                            ctrlY = arc.endY + currentY;
                            arcTo(pathWriter, currentX, currentY, ctrlX, ctrlY, arc.horizontalRadius, arc.verticalRadius,
                                    arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
                            currentX = ctrlX;
                            currentY = ctrlY;
                        } else {
                            if (!(node instanceof ArcToCommand)) {
                                // Any other command type is treated as unreachable.
                                Preconditions.unreachable();
                                return;
                            }
                            ArcToCommand arc = (ArcToCommand) node;
                            ctrlY = arc.endY;
                            ctrlX = arc.endX;
                            arcTo(pathWriter, currentX, currentY, ctrlX, ctrlY, arc.horizontalRadius, arc.verticalRadius,
                                    arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
                            currentY = ctrlY;
                            currentX = ctrlX;
                        }
                    } else {
                        if (previous.isCurve) {
                            currentX = currentX * 2.0F - ctrlX;
                            currentY = 2.0F * currentY - ctrlY;
                        }
                        ReflectiveCurveToCommand curve = (ReflectiveCurveToCommand) node;
                        path.cubicTo(currentX, currentY, curve.x1, curve.y1, curve.x2, curve.y2);
                        ctrlX = curve.x1;
                        ctrlY = curve.y1;
                        currentX = curve.x2;
                        currentY = curve.y2;
                    }
                } else {
                    RelativeCurveToCommand curve = (RelativeCurveToCommand) node;
                    path.rCubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                    ctrlX = curve.x2 + currentX;
                    ctrlY = curve.y2 + currentY;
                    currentX += curve.x3;
                    lastDy = curve.y3;
                    currentY += lastDy;
                }
            }
            index++;
            // previous is updated after each command so the next smooth command can check it.
            previous = node;
        }
    }

    public static final NamedSerializer createNamedSerializer(StateProducer serializer, String name) {
        return new NamedSerializer(name, new SerializerWrapper(serializer));
    }

    /**
     * Lazy list composable: works out which inputs changed, remembers an item provider, semantics
     * state, measure policy and scroll adapter keyed on those inputs, and lays the list out
     * through LazyLayouts.layout with a chained modifier.
     */
    public static final void PlanCard(UiModifier modifier, ListState state, ContentPadding contentPadding, boolean reverseLayout,
            boolean isVertical, FlingPolicy flingPolicy, boolean userScrollEnabled, OverscrollValue overscroll,
            HorizontalAlignmentValue horizontalAlignment, VerticalArrangementValue verticalArrangement,
            VerticalAlignmentValue verticalAlignment, HorizontalArrangementValue horizontalArrangement, Callback content,
            UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(924924659);
        int dirty;
        // Each parameter has a 3-bit slot in changed, or in changed1 for the last four. A zero
        // slot means unknown, so the composer compares the value and writes 4 for changed or 2 for
        // same; modifier uses bits 1 to 2 and state 0x30, for example.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(flingPolicy) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
        }
        // The slot at 0x6000000 is marked same without any comparison.
        if ((changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        // Bit 0x200 of defaults means the caller omitted horizontalAlignment; its slot is filled
        // so no comparison runs, and the value becomes null when defaults are applied.
        int defaultHorizontalAlignment = defaults & 0x200;
        HorizontalAlignmentValue alignment;
        if (defaultHorizontalAlignment != 0) {
            dirty |= 0x30000000;
            alignment = horizontalAlignment;
        } else {
            alignment = horizontalAlignment;
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.changed(horizontalAlignment) ? 536870912 : 268435456;
            }
        }
        int defaultVerticalArrangement = defaults & 0x400;
        int dirty1;
        // The same defaults rule applies to verticalArrangement, verticalAlignment and
        // horizontalArrangement through bits 0x400, 0x800 and 0x1000.
        if (defaultVerticalArrangement != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(verticalArrangement) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultVerticalAlignment = defaults & 0x800;
        if (defaultVerticalAlignment != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(verticalAlignment) ? 32 : 16;
        }
        int defaultHorizontalArrangement = defaults & 0x1000;
        if (defaultHorizontalArrangement != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(horizontalArrangement) ? 256 : bit128;
        }
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(content) ? 2048 : bit1024) : dirty1;
        VerticalArrangementValue arrangement;
        VerticalAlignmentValue vAlignment;
        HorizontalArrangementValue hArrangement;
        // The body runs when bit 0 forces it or when a checked slot in either word does not read
        // as same; otherwise the composer skips to the group end and the previous output stays.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            composer.startDefaults();
            PrefetchStrategy noPrefetch = null;
            int maskedDirty;
            // During a restart with valid defaults the passed values are kept as they are.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                arrangement = verticalArrangement;
                vAlignment = verticalAlignment;
                maskedDirty = dirty & 0xf1ffffff;
                hArrangement = horizontalArrangement;
            } else {
                maskedDirty = dirty & 0xf1ffffff;
                if (defaultHorizontalAlignment != 0) {
                    alignment = null;
                }
                arrangement = defaultVerticalArrangement != 0 ? null : verticalArrangement;
                if (defaultVerticalAlignment != 0) {
                    vAlignment = null;
                } else {
                    vAlignment = verticalAlignment;
                }
                if (defaultHorizontalArrangement != 0) {
                    hArrangement = null;
                } else {
                    hArrangement = horizontalArrangement;
                }
            }
            composer.endDefaults();
            int shifted3 = maskedDirty >> 3;
            int stateBits = shifted3 & 0xe;
            int providerFlags = dirty2 >> 6 & 0x70 | stateBits;
            // rememberUpdated keeps the latest content without rebuilding the provider on each
            // content change.
            MutableState2 latestContent = StateFactory.rememberUpdated(content, composer);
            // The provider is rebuilt only when state changed or nothing is remembered yet. It
            // reads a derived state over content and state, and its item range starts at
            // Integer.MAX_VALUE for both indices.
            int providerChanged = (providerFlags & 0xe ^ 6) > 4 && composer.changed(state) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (providerChanged != 0 || providerValue == empty) {
                ItemRangeState range = new ItemRangeState();
                range.firstIndex = new IntStateValue(Integer.MAX_VALUE);
                range.lastIndex = new IntStateValue(Integer.MAX_VALUE);
                Alignments structural = Alignments.STRUCTURAL;
                ToggleAction readContent = new ToggleAction(latestContent, (byte) 17);
                StatePolicy policy = SnapshotPolicies.DEFAULT;
                DerivedStateValue contentState = new DerivedStateValue(readContent, structural);
                ItemProviderFactory factory = new ItemProviderFactory(contentState, state, range, (byte) 1);
                DerivedStateValue providerState = new DerivedStateValue(factory, structural);
                providerValue = new PropertyRef(providerState, AnimatedState.class, "value", "getValue()Ljava/lang/Object;", 0,
                        (byte) 2);
                composer.updateRememberedValue(providerValue);
            }
            ItemProvider itemProvider = (ItemProvider) providerValue;
            int shifted9 = maskedDirty >> 9;
            int semanticFlags = stateBits | shifted9 & 0x70;
            int stateChanged = (semanticFlags & 0xe ^ 6) > 4 && composer.changed(state) || (semanticFlags & 6) == 4 ? 1 : 0;
            int semanticChanged = ((semanticFlags & 0x70 ^ 0x30) > 32 && composer.changedBoolean(isVertical)
                    || (semanticFlags & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object semanticValue = composer.rememberedValue();
            if (semanticChanged != 0 || semanticValue == empty) {
                // Semantics state is rebuilt when state or isVertical changes.
                semanticValue = new ListSemanticState(state, isVertical);
                composer.updateRememberedValue(semanticValue);
            }
            SemanticState semanticState = (SemanticState) semanticValue;
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is remembered once, on the first composition.
            if (scopeValue == empty) {
                scopeValue = AppHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            GraphicsContextValue graphicsContext = (GraphicsContextValue) composer.consume(UiLocals.graphicsContext);
            // Prefetch is null in inspection mode and the default strategy otherwise.
            PrefetchStrategy prefetch = !((Boolean) composer.consume(UiLocals.inspectionMode)).booleanValue()
                    ? DefaultPrefetch.INSTANCE : noPrefetch;
            int stateFlag = maskedDirty & 0x70;
            int shifted18 = dirty2 << 18;
            // The slots are regrouped so each input used by the measure policy gets its own 3-bit
            // key check below.
            int policyFlags = maskedDirty & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000
                    | dirty2 << 27 & 0x70000000;
            boolean stateDiffers = (policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(state) || (policyFlags & 0x30) == 32;
            // The measure policy is rebuilt when state, padding, reverse order, orientation,
            // alignments, arrangements, graphics context or prefetch changes.
            boolean policyChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding)
                    || (policyFlags & 0x180) == 256) | stateDiffers
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(reverseLayout) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changedBoolean(isVertical)
                    || (policyFlags & 0x6000) == 16384) | composer.changedInt(0)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(alignment)
                    || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(vAlignment)
                    || (policyFlags & 0xc00000) == 8388608)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(hArrangement)
                    || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(arrangement)
                    || (policyFlags & 0x30000000) == 536870912)
                    | composer.changed(graphicsContext) | composer.changed(prefetch);
            Object policyValue = composer.rememberedValue();
            ItemProvider provider;
            int one;
            if (!policyChanged && policyValue != empty) {
                provider = itemProvider;
                one = 1;
            } else {
                one = 1;
                MeasurePolicyFactory factory = new MeasurePolicyFactory(state, isVertical, contentPadding, reverseLayout,
                        provider = itemProvider, arrangement, hArrangement, coroutineScope, graphicsContext, prefetch, alignment,
                        vAlignment);
                composer.updateRememberedValue(factory);
                policyValue = factory;
            }
            LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) policyValue;
            ScrollOrientation orientation = isVertical ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
            UiModifier scrollModifier;
            // The two branches use different replace-group keys, so switching userScrollEnabled
            // does not mix their remembered slots.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-2077147368);
                boolean adapterChanged = ((shifted3 & 0xe ^ 6) > 4 && composer.changed(state) || (shifted3 & 6) == 4)
                        | composer.changedInt(0);
                Object adapterValue = composer.rememberedValue();
                if (adapterChanged || adapterValue == empty) {
                    adapterValue = new ScrollableStateAdapter(state);
                    composer.updateRememberedValue(adapterValue);
                }
                scrollModifier = AppHelpers.scrollModifier((ScrollableStateAdapter) adapterValue, state.interactionSource,
                        reverseLayout, orientation);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-2076718545);
                composer.endReplaceGroup(false);
                scrollModifier = BaseModifier.INSTANCE;
            }
            // The scroll check is rebuilt only when the state slot reported a change (32).
            int checkChanged = stateFlag != 32 ? 0 : one;
            Object checkValue = composer.rememberedValue();
            if (checkChanged != 0 || checkValue == empty) {
                checkValue = new ScrollCheck(state, (byte) 3);
                composer.updateRememberedValue(checkValue);
            }
            BeyondBoundsState beyondBounds = UiHelpers.rememberBeyondBounds(reverseLayout, isVertical, (Action) checkValue,
                    composer, shifted9 & 0x7e);
            // Chain order: the caller's modifier, the state's remeasurement and await-layout
            // modifiers, semantics, scrolling, the scroll indicator, then beyond-bounds and
            // overscroll handling.
            LazyLayouts.layout(provider,
                    LazyModifiers.beyondBounds(ObjectChecks.applyEffect(
                            LazyModifiers.semantics(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                                    provider, semanticState, orientation, userScrollEnabled, reverseLayout).then(scrollModifier),
                            state.scrollIndicatorState), state, orientation, overscroll, userScrollEnabled, reverseLayout,
                            flingPolicy, state.beyondBoundsInfo, beyondBounds),
                    state.prefetchState, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
            arrangement = verticalArrangement;
            vAlignment = verticalAlignment;
            hArrangement = horizontalArrangement;
        }
        // On recomposition the restart block calls back with the resolved alignments and
        // arrangements (null where defaulted) and the original flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LazyListRestart(modifier, state, contentPadding, reverseLayout, isVertical, flingPolicy,
                    userScrollEnabled, overscroll, alignment, arrangement, vAlignment, hArrangement, content, changed, changed1,
                    defaults);
        }
    }

    /**
     * Popup host composable: creates a popup layout view with its own child composition, disposes
     * it when it leaves, and pushes callback, properties, offset and layout direction updates
     * after each composition.
     */
    public static final void ComposeWebView(Action onDismissRequest, long offset, PopupProps properties,
            PositionProvider positionProvider, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(766784632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 selects comparison by equals or by instance for the position provider.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(positionProvider) : composer.changedInstance(positionProvider))
                    ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            View view = (View) composer.consume(AndroidLocals.view);
            DensityValue density = (DensityValue) composer.consume(UiLocals.density);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(UiLocals.layoutDirection);
            CompositionParent parent = ComposeMisc.rememberParent(composer);
            MutableState2 currentContent = StateFactory.rememberUpdated(content, composer);
            Object[] keys = new Object[0];
            Object idInit = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (idInit == empty) {
                idInit = new StateInit((byte) 27);
                composer.updateRememberedValue(idInit);
            }
            // The popup id survives recreation through rememberSaveable, using a remembered
            // initializer.
            UUID popupId = (UUID) SaveableHelpers.rememberSaveable(keys, (Action) idInit, composer, 48);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = AppHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            // The popup view is rebuilt only when the host view or density changes, and its
            // content composition is created immediately under the current parent context.
            boolean viewChanged = composer.changed(view) | composer.changed(density);
            Object layoutValue = composer.rememberedValue();
            LayoutDirectionValue direction;
            if (!viewChanged && layoutValue != empty) {
                direction = layoutDirection;
            } else {
                PopupLayoutView layout = new PopupLayoutView(onDismissRequest, properties, offset, view,
                        direction = layoutDirection, density, popupId, positionProvider, coroutineScope);
                layoutValue = layout;
                ContentWrapper wrapper = new ContentWrapper(currentContent, (byte) 1);
                ComposableBlock wrapped = new ComposableBlock(-1051373467, true, wrapper);
                PopupContentView contentView = layout.content;
                contentView.setParentCompositionContext(parent);
                contentView.contentState.setValue(wrapped);
                contentView.shouldCreateComposition = true;
                contentView.createComposition();
                composer.updateRememberedValue(layoutValue);
            }
            PopupLayoutView popupLayout = (PopupLayoutView) layoutValue;
            boolean layoutChanged = composer.changedInstance(popupLayout);
            Object disposeValue = composer.rememberedValue();
            if (layoutChanged || disposeValue == empty) {
                disposeValue = new DisposeAction(popupLayout, (byte) 6);
                composer.updateRememberedValue(disposeValue);
            }
            // The disposable effect is keyed on the popup view, so replacing the view disposes the
            // old one through DisposeAction.
            AppHelpers.disposableEffect(popupLayout, (Callback) disposeValue, composer);
            // The update is rebuilt when the view instance, onDismissRequest, properties, offset
            // or layout direction changes; sideEffect applies it after each successful
            // composition.
            boolean updateChanged = composer.changedInstance(popupLayout) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256
                    | (dirty & 0x70) == 32 | composer.changedInt(direction.ordinal());
            Object updateValue = composer.rememberedValue();
            if (updateChanged || updateValue == empty) {
                updateValue = new PopupUpdate(popupLayout, onDismissRequest, properties, offset, direction);
                composer.updateRememberedValue(updateValue);
            }
            AppHelpers.sideEffect((Action) updateValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PopupRestart(onDismissRequest, offset, properties, positionProvider, content, changed);
        }
    }

    /**
     * The parent's clipped bounding box is used when there is a parent. For a root, size packs
     * width in the high 32 bits and height in the low 32, e.g. width 100 and height 50 give bounds
     * (0, 0, 100, 50).
     */
    public static final TimeBounds boundsOf(ComputeScope coordinates) {
        ComputeScope parent = coordinates.parent();
        if (parent != null) {
            return parent.localBoundingBoxOf(coordinates, true);
        }
        return new TimeBounds(0.0F, 0.0F, (int) (coordinates.size() >> 32), (int) (coordinates.size() & 0xffffffffL));
    }

    /**
     * Bounds of coordinates in the root's space. With clip each edge is clamped to the root size:
     * root 100x50 and box (-10, 20, 120, 60) give (0, 20, 100, 50). A zero width or height returns
     * ZERO; otherwise the four corners go through localToRoot and their min and max form the
     * result, so a rotated transform gives the enclosing box.
     */
    public static final TimeBounds clipBounds(ComputeScope coordinates, boolean clip) {
        ComputeScope root = getRootNode(coordinates);
        float rootWidth = (int) (root.size() >> 32);
        float rootHeight = (int) (root.size() & 0xffffffffL);
        TimeBounds bounds = root.localBoundingBoxOf(coordinates, clip);
        float left = bounds.left;
        float zero = 0.0F;
        if (clip) {
            if (left < 0.0F) {
                left = 0.0F;
            }
            if (left > rootWidth) {
                left = rootWidth;
            }
        }
        float top = bounds.top;
        if (clip) {
            if (top < 0.0F) {
                top = 0.0F;
            }
            if (top > rootHeight) {
                top = rootHeight;
            }
        }
        float right = bounds.right;
        if (clip) {
            if (right < 0.0F) {
                right = 0.0F;
            }
            right = !(right > rootWidth) ? right : rootWidth;
        }
        float bottom = bounds.bottom;
        if (clip) {
            // zero holds the clamped bottom, so a negative bottom becomes 0.
            if (!(bottom < 0.0F)) {
                zero = bottom;
            }
            bottom = !(zero > rootHeight) ? zero : rootHeight;
        }
        if (left == right || top == bottom) {
            return TimeBounds.ZERO;
        }
        // Each corner is packed with the x bits in the high word and the y bits in the low word,
        // as localToRoot reads them.
        long topLeft = root.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long topRight = root.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long bottomRight = root.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        long leftBits = Float.floatToRawIntBits(left);
        long bottomLeft = root.localToRoot(Float.floatToRawIntBits(bottom) & 0xffffffffL | leftBits << 32);
        float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
        float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
        float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
        float minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
        float maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));
        float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float topRightY = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        float bottomLeftY = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        float bottomRightY = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        float minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
        float maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));
        return new TimeBounds(minX, minY, maxX, maxY);
    }

    /**
     * An enum with neither marker gets an enum serializer built from its canonical name and
     * constants; other classes go through the companion, singleton, named companion, $serializer
     * and polymorphic lookups in that order.
     */
    public static final StateProducer serializerOrNull(KClass classRef, StateProducer... typeSerializers) {
        try {
            Class type = SaveableHelpers.javaClassOf(classRef);
            StateProducer[] serializers = Arrays.copyOf(typeSerializers, typeSerializers.length);
            if (type.isEnum() && type.getAnnotation(SerializableMarker.class) == null
                    && type.getAnnotation(PolymorphicMarker.class) == null) {
                Object[] enumConstants = type.getEnumConstants();
                String canonicalName = type.getCanonicalName();
                canonicalName.getClass();
                enumConstants.getClass();
                Enum[] values = (Enum[]) enumConstants;
                return new EnumSerializerValue(canonicalName, values);
            }
            StateProducer[] companionArgs = Arrays.copyOf(serializers, serializers.length);
            PolymorphicSerializerValue polymorphic = null;
            Object companion = null;
            try {
                // Any failure reading a static Companion field is treated as having no companion.
                Field declaredField = type.getDeclaredField("Companion");
                declaredField.setAccessible(true);
                companion = declaredField.get(null);
            } catch (Throwable e) {
                // no companion object
            }
            StateProducer serializer;
            if (companion == null) {
                serializer = null;
            } else {
                serializer = findSerializerOrNull(companion, Arrays.copyOf(companionArgs, companionArgs.length));
            }
            if (serializer == null) {
                String canonicalName = type.getCanonicalName();
                objectLookup: {
                    // The singleton lookup runs only for classes outside the java. and kotlin.
                    // packages.
                    if (canonicalName != null && !TextMatching.startsWith(canonicalName, "java.", false)
                            && !TextMatching.startsWith(canonicalName, "kotlin.", false)) {
                        Field[] declaredFields = type.getDeclaredFields();
                        declaredFields.getClass();
                        int length = declaredFields.length;
                        Field instanceField = null;
                        int index = 0;
                        int matches = 0;
                        while (true) {
                            if (index < length) {
                                Field candidate = declaredFields[index];
                                // Exactly one static field named INSTANCE of the class's own type
                                // must exist; zero or several matches end the lookup.
                                if (!ObjectChecks.areEqual(candidate.getName(), "INSTANCE")
                                        || !ObjectChecks.areEqual(candidate.getType(), type)
                                        || !Modifier.isStatic(candidate.getModifiers())) {
                                    index++;
                                    continue;
                                }
                                if (matches == 0) {
                                    matches = 1;
                                    instanceField = candidate;
                                    index++;
                                    continue;
                                }
                                instanceField = null;
                            } else if (matches == 0) {
                                instanceField = null;
                            }
                            if (instanceField == null) {
                                break;
                            }
                            Object instance = instanceField.get(null);
                            // The singleton must have exactly one public no-argument serializer()
                            // returning StateProducer; zero or several matches give null.
                            Method[] methods = type.getMethods();
                            methods.getClass();
                            int methodCount = methods.length;
                            Method serializerMethod = null;
                            int methodIndex = 0;
                            int methodMatches = 0;
                            while (true) {
                                if (methodIndex < methodCount) {
                                    Method candidate = methods[methodIndex];
                                    if (!ObjectChecks.areEqual(candidate.getName(), "serializer")) {
                                        methodIndex++;
                                        continue;
                                    }
                                    Class[] parameterTypes = candidate.getParameterTypes();
                                    parameterTypes.getClass();
                                    if (parameterTypes.length != 0
                                            || !ObjectChecks.areEqual(candidate.getReturnType(), StateProducer.class)) {
                                        methodIndex++;
                                        continue;
                                    }
                                    if (methodMatches == 0) {
                                        methodMatches = 1;
                                        serializerMethod = candidate;
                                        methodIndex++;
                                        continue;
                                    }
                                } else if (methodMatches != 0) {
                                    break;
                                }
                                serializerMethod = null;
                                break;
                            }
                            if (serializerMethod == null) {
                                break;
                            }
                            Object result = serializerMethod.invoke(instance, null);
                            if (result instanceof StateProducer) {
                                serializer = (StateProducer) result;
                                break objectLookup;
                            }
                            break;
                        }
                    }
                    // Reached on every path except a successful singleton serializer.
                    serializer = null;
                }
                if (serializer == null) {
                    StateProducer[] namedArgs = Arrays.copyOf(serializers, serializers.length);
                    Field[] declaredFields = type.getDeclaredFields();
                    declaredFields.getClass();
                    int length = declaredFields.length;
                    int index = 0;
                    Field companionField;
                    // Takes the first static field whose type carries NamedCompanionMarker.
                    while (true) {
                        if (index >= length) {
                            companionField = null;
                            break;
                        }
                        companionField = declaredFields[index];
                        if (Modifier.isStatic(companionField.getModifiers())
                                && companionField.getType().getAnnotation(NamedCompanionMarker.class) != null) {
                            break;
                        }
                        index++;
                    }
                    Object namedCompanion;
                    if (companionField != null) {
                        try {
                            companionField.setAccessible(true);
                            namedCompanion = companionField.get(null);
                        } catch (Throwable e) {
                            namedCompanion = null;
                        }
                    } else {
                        namedCompanion = null;
                    }
                    if (namedCompanion == null
                            || (serializer = findSerializerOrNull(namedCompanion, Arrays.copyOf(namedArgs, namedArgs.length))) == null) {
                        try {
                            // Looks for exactly one nested class named $serializer and reads its
                            // public INSTANCE field; a missing field yields null.
                            Class[] declaredClasses = type.getDeclaredClasses();
                            declaredClasses.getClass();
                            int classCount = declaredClasses.length;
                            Class serializerClass = null;
                            int classIndex = 0;
                            int classMatches = 0;
                            while (true) {
                                if (classIndex < classCount) {
                                    Class candidate = declaredClasses[classIndex];
                                    if (!candidate.getSimpleName().equals("$serializer")) {
                                        classIndex++;
                                        continue;
                                    }
                                    if (classMatches == 0) {
                                        classMatches = 1;
                                        serializerClass = candidate;
                                        classIndex++;
                                        continue;
                                    }
                                } else if (classMatches != 0) {
                                    break;
                                }
                                serializerClass = null;
                                break;
                            }
                            Field instanceField;
                            Object instance;
                            if (serializerClass != null && (instanceField = serializerClass.getField("INSTANCE")) != null) {
                                instance = instanceField.get(null);
                            } else {
                                instance = null;
                            }
                            if (instance instanceof StateProducer) {
                                serializer = (StateProducer) instance;
                            } else {
                                serializer = null;
                            }
                        } catch (NoSuchFieldException e) {
                            serializer = null;
                        }
                    }
                    if (serializer != null) {
                        return serializer;
                    }
                    // The polymorphic fallback applies only with PolymorphicMarker, or with
                    // SerializableMarker whose with() names PolymorphicSerializerValue; otherwise
                    // null is returned.
                    if (type.getAnnotation(PolymorphicMarker.class) == null) {
                        SerializableMarker annotation = (SerializableMarker) type.getAnnotation(SerializableMarker.class);
                        if (annotation == null
                                || !TypeReflection.kClassOf(annotation.with()).equals(TypeReflection.kClassOf(PolymorphicSerializerValue.class))) {
                            return polymorphic;
                        }
                    }
                    KClass typeRef = TypeReflection.kClassOf(type);
                    polymorphic = new PolymorphicSerializerValue(typeRef);
                    return polymorphic;
                }
            }
            // Reached when the companion or singleton lookup found a serializer.
            return serializer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws an elliptical arc as cubic curves. Endpoints are rotated by -theta and divided by the
     * radii so the ellipse becomes a unit circle, the center is placed on the chord's bisector on
     * the side chosen by the two flags, and the sweep is split into segments of at most 45
     * degrees. Equal endpoints draw nothing.
     */
    public static final void arcTo(PathWriter pathWriter, double x0, double y0, double x1, double y1, double a, double b,
            double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        double thetaRadians = theta / 180.0 * 3.141592653589793;
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        double x0p = (y0 * sinTheta + x0 * cosTheta) / a;
        double y0p = (y0 * cosTheta + -x0 * sinTheta) / b;
        double x1p = (y1 * sinTheta + x1 * cosTheta) / a;
        double y1p = (y1 * cosTheta + -x1 * sinTheta) / b;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2.0;
        double ym = (y0p + y1p) / 2.0;
        double dsq = dy * dy + dx * dx;
        if (dsq != 0.0) {
            double disc = 1.0 / dsq - 0.25;
            // A negative discriminant means the mapped endpoints are more than 2 apart, so no unit
            // circle fits them. The radii are scaled by distance/1.99999, e.g. a distance of 4
            // roughly doubles them, and the call is retried.
            if (disc < 0.0) {
                // radii too small for the endpoints: scale them up and retry
                double adjust = (float) (Math.sqrt(dsq) / 1.99999);
                arcTo(pathWriter, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
                return;
            }
            double s = Math.sqrt(disc);
            double sdx = dx * s;
            double sdy = s * dy;
            double cx;
            double cy;
            if (isMoreThanHalf == isPositiveArc) {
                cx = xm - sdy;
                cy = ym + sdx;
            } else {
                cx = xm + sdy;
                cy = ym - sdx;
            }
            double eta0 = Math.atan2(y0p - cy, x0p - cx);
            double sweep = Math.atan2(y1p - cy, x1p - cx) - eta0;
            // The sweep is shifted by a full turn when its sign disagrees with isPositiveArc, so
            // the arc goes the requested way.
            if (isPositiveArc != sweep >= 0.0) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586;
                } else {
                    sweep += 6.283185307179586;
                }
            }
            double cxScaled = cx * a;
            double cyScaled = cy * b;
            double centerX = cxScaled * cosTheta - cyScaled * sinTheta;
            double centerY = cyScaled * cosTheta + cxScaled * sinTheta;
            // One segment per started quarter of pi: a sweep of pi/2 gives 2 segments of pi/4.
            int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
            double cosRotation = Math.cos(thetaRadians);
            double sinRotation = Math.sin(thetaRadians);
            double cosEta = Math.cos(eta0);
            double sinEta = Math.sin(eta0);
            double negA = -a;
            double negACos = negA * cosRotation;
            double bSin = b * sinRotation;
            double negASin = negA * sinRotation;
            double bCos = b * cosRotation;
            double step = sweep / segments;
            double derivX = negACos * sinEta - bSin * cosEta;
            int segment = 0;
            double derivY = cosEta * bCos + sinEta * negASin;
            while (segment < segments) {
                double eta1 = eta0 + step;
                double sinEta1 = Math.sin(eta1);
                double cosEta1 = Math.cos(eta1);
                double endX = a * cosRotation * cosEta1 + centerX - bSin * sinEta1;
                double endY = bCos * sinEta1 + (a * sinRotation * cosEta1 + centerY);
                double endDerivX = negACos * sinEta1 - bSin * cosEta1;
                double endDerivY = cosEta1 * bCos + sinEta1 * negASin;
                double delta = eta1 - eta0;
                double tan = Math.tan(delta / 2.0);
                double sinDelta = Math.sin(delta);
                // Control distance along each tangent: for a pi/4 segment alpha is
                // sin(pi/4)(sqrt(4+3tan^2(pi/8))-1)/3, about 0.265.
                double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
                pathWriter.path.cubicTo((float) (derivX * alpha + x0), (float) (derivY * alpha + y0),
                        (float) (endX - alpha * endDerivX), (float) (endY - alpha * endDerivY), (float) endX, (float) endY);
                // Each segment's end point and tangent become the next segment's start.
                x0 = endX;
                segment++;
                eta0 = eta1;
                derivY = endDerivY;
                derivX = endDerivX;
                y0 = endY;
            }
        }
    }

    /**
     * Follows parent links to the topmost coordinates; if that is a LayoutWrapper, wrappedBy is
     * followed to the outermost wrapper.
     */
    public static final ComputeScope getRootNode(ComputeScope coordinates) {
        ComputeScope parent = coordinates.parent();
        ComputeScope top;
        while (true) {
            top = coordinates;
            coordinates = parent;
            if (coordinates == null) {
                break;
            }
            parent = coordinates.parent();
        }
        LayoutWrapper wrapper;
        if (top instanceof LayoutWrapper) {
            wrapper = (LayoutWrapper) top;
        } else {
            wrapper = null;
        }
        if (wrapper == null) {
            return top;
        }
        LayoutWrapper outer = wrapper.wrappedBy;
        while (true) {
            LayoutWrapper current = wrapper;
            wrapper = outer;
            if (wrapper == null) {
                return current;
            }
            outer = wrapper.wrappedBy;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown without being
     * declared; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
