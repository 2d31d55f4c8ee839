/*
 * Runs one of many small actions chosen by a byte opcode, applied to two untyped operands that the
 * constructor captures. invoke() casts the operands to whatever its branch needs, performs the
 * action and returns the branch's result, or Unit.INSTANCE when there is none. The larger branches
 * merge HTTP/2 peer settings under two locks and then widen stream counters, build an index of
 * suggested JSON names, walk a node chain to apply semantics configuration, and fill an enum
 * descriptor. All fields are final, so one instance can be invoked again and repeats the same
 * action on the same operands.
 */
package unnamed;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.sepamo.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * SwitchTask2's opcodes over library internals, moved here verbatim (out of the build), with the locals
 * opcodes 3 and 16 share: 0 (datastore's DataStoreSingletonDelegate path, reading its private fileName), 3
 * (kotlinx-serialization's internal EnumSerializer descriptor), 15 to 17 (okhttp's Http2Connection over its
 * internal listener, peer settings and streams), 19 (kotlinx-serialization-json's private buildDeserializationNamesMap), 20
 * (ui's internal LayoutNode semantics walk over its node chain) and 27 (material3's sheet partial expand over
 * SheetState's internal anchoredDraggableState); 1, 2, 4, 5, 7 to 10, 12, 14, 21, 22, 26 and the default call
 * R8-named members of classes no file holds (zt0 aside). SwitchTask2 keeps opcodes 6, 11, 18 and 28.
 */
final class LibrarySwitchTask2 {
    /**
     * Selects the switch branch in invoke(). Opcodes with no case of their own, such as 6, 11, 13,
     * 18, 23 to 25 and 28, fall to the default branch.
     */
    public final byte opcode;
    /**
     * The first operand. Its type is known only to the branch that casts it, so a wrong pairing
     * fails with ClassCastException when invoke() runs, not when the object is built.
     */
    public final Object first;
    public final Object second;

    /**
     * The opcode comes last in the argument list, after the two operands, which are stored in the
     * same order as first and second.
     */
    public LibrarySwitchTask2(Object object, Object object2, byte b2) {
        this.opcode = b2;
        this.first = object;
        this.second = object2;
    }

    /**
     * Each call runs exactly one branch, so the locals declared at the top start fresh every time
     * and are shared only between the branches that read them.
     */
    public final Object invoke() {
            // Loop counter used by cases 3 and 16. Both rely on it starting at zero.
            int index = 0;
            // Only case 16 fills this, with a snapshot of the connection's streams taken while its
            // lock is held. Result is set to the same array so that a non-null check later tells
            // whether any stream needs adjusting.
            zy1[] streams = null;
            Object result = null;
            switch (this.opcode) {
                case 0:
                    {
                        zt0 delegate = (zt0) this.first;
                        Context context = (Context) this.second;
                        String separator = kg3.f_2;
                        // getClass() is used only for its side effect: it throws
                        // NullPointerException right away when the context is null.
                        context.getClass();
                        // The path is derived from the context and the delegate's a field. Both
                        // must be non-null by this point.
                        String absolutePath = ug.o(context, delegate.a).getAbsolutePath();
                        absolutePath.getClass();
                        return vs1.g(absolutePath, false);
                    }
                case 1:
                    {
                        // The second operand is invoked first to obtain the LayoutCoordinates,
                        // then passed through first.h and fs1.M to get the long that is wrapped.
                        long size = fs1.M(((gq4) this.first).h((LayoutCoordinates) ((Action) this.second).invoke()));
                        return new w62(size);
                    }
                case 2:
                    {
                        mq4 owner = (mq4) this.first;
                        rq4 item = (rq4) this.second;
                        owner.d.f(item);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        ud1 serializer = (ud1) this.first;
                        String serialName = (String) this.second;
                        Enum[] values;
                        // The descriptor is sized from the serializer's value array before any
                        // names are added, so the count and the names that follow come from the
                        // same array.
                        nq3 descriptor = new rd1(serialName, (values = serializer.a).length);
                        int length = values.length;
                        // Adds each constant's name() in array order. For example, constants {RED,
                        // GREEN} give l("RED") and then l("GREEN").
                        for (; index < length; index++) {
                            descriptor.l(values[index].name());
                        }
                        return descriptor;
                    }
                // Cases 4, 10 and 26 make the same call on a cp1, but each casts the second
                // operand differently: zu4, no cast, and jx.
                case 4:
                    {
                        ((cp1) this.first).f((zu4) this.second);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        jf1 value = (jf1) this.first;
                        ((v03) this.second).setValue(value);
                        return Unit.INSTANCE;
                    }
                // Cases 7 and 9 store the rh.r result into the shared box; case 8 stores S0() of
                // the focus node instead. The box is the only output, since Unit is returned.
                case 7:
                    ((StateBox) this.first).value = rh.r((nk1) this.second, ti3.a);
                    return Unit.INSTANCE;
                case 8:
                    ((StateBox) this.first).value = ((FocusTargetNode) this.second).S0();
                    return Unit.INSTANCE;
                case 9:
                    ((StateBox) this.first).value = rh.r((uk1) this.second, ti3.a);
                    return Unit.INSTANCE;
                case 10:
                    {
                        ((cp1) this.first).f(this.second);
                        return Unit.INSTANCE;
                    }
                case 12:
                    ((sv1) this.first).d((px2) this.second);
                    return Unit.INSTANCE;
                case 14:
                    {
                        CoroutineScope scope = (CoroutineScope) this.first;
                        gn target = (gn) this.second;
                        // The coroutine body is a tw1 built with opcode 1 around the target, and
                        // the scope is the first operand.
                        kj.C(scope, null, null, new tw1(target, null, (byte) 1), 3);
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        sy1 connection = (sy1) this.first;
                        zy1 stream = (zy1) this.second;
                        try {
                            // lets the IOException of the called code be caught
                            if (false) {
                                throw (IOException) null;
                            }
                            // Notifies the connection's listener about the new stream. Any
                            // IOException it throws is logged and turned into a protocol-error
                            // reset of that stream.
                            connection.e.c(stream);
                        } catch (IOException e) {
                            mg platform = bp3.a;
                            mg logPlatform = bp3.a;
                            String message = "Http2Connection.Listener failure for " + connection.g;
                            logPlatform.getClass();
                            // Logs at info level with the connection's g field in the message, so
                            // a listener failure does not propagate out of invoke().
                            Log.i("OkHttp", message, e);
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // A second IOException raised while resetting the stream is
                                // swallowed, so this case always returns Unit.
                                stream.d(vd1.PROTOCOL_ERROR, e);
                            } catch (IOException ignored) {}
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        kd reader = (kd) this.first;
                        cb4 settings = (cb4) this.second;
                        StateBox mergedBox = new StateBox();
                        // The reader's g field is taken as the connection whose settings are
                        // replaced.
                        sy1 connection = (sy1) reader.g;
                        long delta;
                        // Locks are taken in the order A, then the connection. Any other code that
                        // holds both must take them in the same order or risk deadlock.
                        synchronized (connection.A) {
                            synchronized (connection) {
                                cb4 previous = connection.v;
                                cb4 merged = new cb4();
                                previous.getClass();
                                // Copies every setting whose bit is set in the previous mask (ids
                                // 0 to 9), then overlays the incoming ones. For example, previous
                                // {1, 4} and incoming {4, 7} give merged {1, 4, 7}, with id 4
                                // taken from the incoming settings.
                                for (int bit = 0; bit < 10; bit++) {
                                    if ((1 << bit & previous.a) != 0) {
                                        merged.b(bit, previous.b[bit]);
                                    }
                                }
                                for (int bit = 0; bit < 10; bit++) {
                                    if ((1 << bit & settings.a) != 0) {
                                        merged.b(bit, settings.b[bit]);
                                    }
                                }
                                mergedBox.value = merged;
                                // The long cast happens before the subtraction, so a large
                                // difference between the two a() values cannot overflow int.
                                delta = (long) merged.a() - previous.a();
                                // The streams are snapshotted only when the delta is non-zero and
                                // some exist. With no snapshot, result stays null and the stream
                                // loop below is skipped.
                                if (delta != 0L && !connection.f.isEmpty()) {
                                    streams = (zy1[]) connection.f.values().toArray(new zy1[0]);
                                    result = streams;
                                }
                                cb4 applied = (cb4) mergedBox.value;
                                applied.getClass();
                                // The merged settings replace the connection's v field before the
                                // onSettings task is queued, so the task and later readers see the
                                // same object.
                                connection.v = applied;
                                // Queues a task named after the connection's g field plus "
                                // onSettings", carrying the connection and the box that holds the
                                // merged settings.
                                kp4.c(connection.n, connection.g + " onSettings", 0L,
                                        new SwitchTask2(connection, mergedBox, (byte) 17), 6);
                            }
                            try {
                                // Sent to A after the connection monitor is released but while A
                                // is still held. A write failure shuts the connection down with
                                // PROTOCOL_ERROR for both codes.
                                connection.A.b((cb4) mergedBox.value);
                            } catch (IOException e) {
                                vd1 error = vd1.PROTOCOL_ERROR;
                                connection.b(error, error, e);
                            }
                        }
                        // Runs after both connection locks are released. Each stream is adjusted
                        // under its own monitor only.
                        if (result != null) {
                            int length = streams.length;
                            for (; index < length; index++) {
                                zy1 stream = streams[index];
                                synchronized (stream) {
                                    stream.i += delta;
                                    // Only a positive delta wakes threads waiting on the stream; a
                                    // negative one just lowers its i field.
                                    if (delta > 0L) {
                                        stream.notifyAll();
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        sy1 connection = (sy1) this.first;
                        StateBox settingsBox = (StateBox) this.second;
                        // Passes the settings held in the box, which case 16 set to the merged
                        // settings, to the listener's a method along with the connection.
                        connection.e.a(connection, (cb4) settingsBox.value);
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        Descriptor descriptor = (Descriptor) this.first;
                        a92 json = (a92) this.second;
                        // Builds a map from each suggested name to its element index, kept in
                        // insertion order. A name seen twice throws o92 naming both elements, even
                        // when both uses belong to the same element. If no names are found, emptyMap()
                        // is returned instead of the empty map.
                        Map map = new LinkedHashMap<>();
                        k92 configuration = json.a;
                        // mt2.N is called with the json instance and descriptor before any element
                        // is read.
                        mt2.N(json, descriptor);
                        int count = descriptor.elementCount();
                        for (int element = 0; element < count; element++) {
                            Iterable annotations = descriptor.elementAnnotations(element);
                            ArrayList list = new ArrayList<>();
                            for (Object annotation : annotations) {
                                if (annotation instanceof ea2) {
                                    list.add(annotation);
                                }
                            }
                            // singleOrNull gives null when an element has no ea2 annotation or
                            // more than one, so such an element adds no names.
                            ea2 jsonNames = (ea2) CollectionsKt.singleOrNull(list);
                            if (jsonNames != null) {
                                String[] names = jsonNames.names();
                                if (names != null) {
                                    for (String name : names) {
                                        String kind;
                                        // The kind word depends only on the descriptor, so it is
                                        // the same for every name. It reads "enum value" when
                                        // kind() equals da4.d and "property" otherwise.
                                        if (Intrinsics.areEqual(descriptor.kind(), da4.d)) {
                                            kind = "enum value";
                                        } else {
                                            kind = "property";
                                        }
                                        // For example, element 0 with names {"a", "b"} fills a→0
                                        // and b→0. Element 1 then naming "b" finds the key and
                                        // throws, naming element 1 and the element found for "b"
                                        // through dt2.l0, which is element 0.
                                        if (map.containsKey(name)) {
                                            String message = "The suggested name '" + name + "' for " + kind + " "
                                                    + descriptor.elementName(element)
                                                    + " is already one of the names for " + kind + " "
                                                    + descriptor.elementName(((Number) dt2.l0(name, map)).intValue())
                                                    + " in " + descriptor;
                                            throw new o92(jt1.C(-1, message, null, null, null));
                                        }
                                        map.put(name, element);
                                    }
                                }
                            }
                        }
                        return map.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : map;
                    }
                case 20:
                    {
                        te2 node = (te2) this.first;
                        StateBox configBox = (StateBox) this.second;
                        r33 chain = node.J;
                        // The chain is walked only when bit 8 is set in chain.f.h. Each head along
                        // the i links is then searched only if its own g field has bit 8.
                        if ((chain.f.h & 8) != 0) {
                            for (px2 head = chain.e; head != null; head = head.i) {
                                if ((head.g & 8) != 0) {
                                    px2 current = head;
                                    x03 stack = null;
                                    // Depth-first walk from the head. A node with exactly one
                                    // matching delegate is followed directly, and other nodes come
                                    // from the lazily created stack.
                                    while (current != null) {
                                        if (current instanceof v84) {
                                            v84 semantics = (v84) current;
                                            // m0() true starts a fresh config in the box with h
                                            // set. Otherwise the box must already hold a config,
                                            // or the cast and field write below fail on null.
                                            if (semantics.m0()) {
                                                s84 config = new s84();
                                                configBox.value = config;
                                                config.h = true;
                                            }
                                            if (semantics.o0()) {
                                                ((s84) configBox.value).g = true;
                                            }
                                            // Applies the semantics node to whatever config the
                                            // box holds now, which may be one this branch just
                                            // created.
                                            semantics.j0((f94) configBox.value);
                                        } else if ((current.g & 8) != 0 && current instanceof LayoutNodeBase) {
                                            px2 child = ((LayoutNodeBase) current).firstDelegate;
                                            int matches = 0;
                                            // Walks the delegates through their j links. The first
                                            // match becomes current; from the second match on, the
                                            // pending current and every further match are pushed.
                                            for (; child != null; child = child.j) {
                                                if ((child.g & 8) != 0) {
                                                    if (++matches == 1) {
                                                        current = child;
                                                    } else {
                                                        if (stack == null) {
                                                            // Created only once a second match appears, with an
                                                            // initial room of 16 entries.
                                                            stack = new x03(new px2[16]);
                                                        }
                                                        if (current != null) {
                                                            stack.b(current);
                                                            current = null;
                                                        }
                                                        stack.b(child);
                                                    }
                                                }
                                            }
                                            // With exactly one match, current already points at
                                            // it, so the walk continues without touching the
                                            // stack. Zero or several matches fall through to the
                                            // pop.
                                            if (matches == 1) {
                                                continue;
                                            }
                                        }
                                        // Also reached after a semantics node. The walk for this
                                        // head ends when popOrNull finds nothing left.
                                        current = AppUiHelpersKt.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        z11 holder = (z11) this.first;
                        ig2 owner = (ig2) this.second;
                        qf2 value = (qf2) holder.getValue();
                        // Pairs the value read from owner.d.f with the holder's value, and returns
                        // both alongside the owner.
                        qj qj1 = new qj((z62) owner.d.f.getValue(), value);
                        return new rf2(owner, value, qj1);
                    }
                case 22:
                    {
                        e34 owner = (e34) this.first;
                        c34 item = (c34) this.second;
                        // The oi2 always gets an empty map, with the owner and item taken from the
                        // operands.
                        return new oi2(owner, kotlin.collections.MapsKt.emptyMap(), item);
                    }
                case 26:
                    {
                        ((cp1) this.first).f((jx) this.second);
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        tc4 sheetState = (tc4) this.first;
                        CoroutineScope scope = (CoroutineScope) this.second;
                        // Only when sheetState.d.d.f accepts PartiallyExpanded is a ww2 with
                        // opcode 7 started in the scope. True is returned either way.
                        if ((Boolean) sheetState.d.d.f(uc4.PartiallyExpanded)) {
                            kj.C(scope, null, null, new ww2(sheetState, null, (byte) 7), 3);
                        }
                        return Boolean.TRUE;
                    }
                default:
                    // The operands are passed in swapped order: the second as the Context, the
                    // first as the ad4.
                    u13.d((Context) this.second, (ad4) this.first);
                    return Unit.INSTANCE;
            }
    }
}
