/*
 * Runs one small action picked by a byte kind against a single target object, behind the Action
 * interface's invoke. The constructor fixes both the kind and the target, and each invoke call
 * casts the target to the type that kind expects. It then does that kind's work: setting layout or
 * composition flags, flushing pending local-value updates, building an input connection, an error
 * message or a serializer descriptor, listing classpath roots (including reading jar directories),
 * or converting or saving a value. It returns the result or Unit.INSTANCE. Any Throwable, checked
 * ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import com.example.plando.application.services.places.PlaceTrackingService;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DispatchTask's kinds that copy library internals, moved here from it verbatim: 1 (ui's internal
 * LayoutNodeLayoutDelegate pass delegates), 5 (ui's internal TextInputServiceAndroid input connection), 6
 * (runtime-retain's ManagedRetainedValuesStore over its private flags), 8 (ui's internal
 * ModifierLocalManager.triggerUpdates), 11 and 15 (kotlinx-datetime's internal parser operations), 20
 * (kotlinx.serialization's PolymorphicSerializer descriptor, building its private ContextDescriptor), 25 (ui's
 * internal MeasureAndLayoutDelegate on-positioned dispatch), 26 (okio's internal ResourceFileSystem) and 27
 * (runtime-saveable's private SaveableHolder value provider); 0, 2, 4, 10, 12, 16, 21, 24 and 28 call R8
 * methods whose work no file shows, and 3 reads an R8 state whose SnapshotHolder and StateSnapshot are names
 * other files give to compose internals (see README). Kinds 7, 9, 13, 22 and 23 are back in DispatchTask. It
 * stays out of the build.
 */
public final class LibraryDispatchTask implements Action {
    /**
     * Selects the branch in invoke. Values with no case, such as 7, 9, 13, 22 or 23, reach the
     * default and fail with IllegalArgumentException.
     */
    public final byte kind;
    /**
     * Cast in invoke to the type the kind expects. A target of the wrong type fails with
     * ClassCastException, which is then rethrown as is.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second. Both fields are final, so a task always runs the
     * same branch on the same object.
     */
    public LibraryDispatchTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Returns Unit.INSTANCE for the side-effect kinds and a computed value for the others. A
     * failure in any branch goes to the outer catch, which rethrows it without wrapping.
     */
    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    // Returns whatever the holder's source produces, with no caching here, so each
                    // invoke asks the source again.
                    return ((ValueHolder) target).source.produce();
                case 1:
                    LayoutDelegate layoutDelegate = ((ComposeDefaults) target).layoutDelegate;
                    // The measure pass delegate is always flagged for layout. The lookahead
                    // delegate is flagged only when one exists, so a node without lookahead still
                    // works.
                    layoutDelegate.measurePassDelegate.layoutPending = true;
                    LookaheadDelegate lookaheadDelegate = layoutDelegate.lookaheadDelegate;
                    if (lookaheadDelegate != null) {
                        lookaheadDelegate.layoutPending = true;
                    }
                    return Unit.INSTANCE;
                case 2:
                    ContentState contentState = (ContentState) target;
                    // The parent is invalidated only when the modifier state reads false. A null
                    // state value would fail on the Boolean unboxing, and a null parent is
                    // skipped.
                    if (!((Boolean) contentState.modifier.getValue()).booleanValue()) {
                        ParentScope parentScope = contentState.parent;
                        if (parentScope != null) {
                            parentScope.invalidate();
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    // Reads the holder's state value on each call and returns that snapshot's
                    // result field.
                    return ((StateSnapshot) ((SnapshotHolder) target).state.getValue()).result;
                case 4:
                    AttachedNode attachedNode = ((NodeHolder) target).attachedNode;
                    if (attachedNode != null) {
                        // Nothing happens when no node is attached; otherwise the attached node is
                        // handed to ConditionUtil.invalidateIfAttached.
                        ConditionUtil.invalidateIfAttached(attachedNode);
                    }
                    return Unit.INSTANCE;
                case 5:
                    InputHost inputHost = (InputHost) target;
                    // Passing false to Android's BaseInputConnection constructor makes a
                    // connection that is not a full editor, tied to the host's view.
                    return new BaseInputConnection(inputHost.view, false);
                case 6:
                    LayoutState value = (LayoutState) ((BufferHolder) target).buffer.content;
                    // A store whose closeError flag is set is left untouched. Otherwise a second
                    // entry is reported through Check.fail before the step advances and entered is
                    // set, so the flag stays true after the first entry.
                    if (!value.closeError) {
                        if (value.entered) {
                            Check.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        value.newStep();
                        value.entered = true;
                    }
                    return Unit.INSTANCE;
                case 8:
                    UpdateTracker tracker = (UpdateTracker) target;
                    // Clears the invalidated flag before the pending buckets are drained.
                    tracker.invalidated = false;
                    HashSet<ConsumerNode> hashSet = new HashSet<>();
                    Bucket bucket = tracker.removedOwners;
                    if (bucket != null) {
                        Object[] objArr = bucket.items;
                        int count = bucket.size;
                        // Owners and keys are paired by index: with owners [A, B] and keys [k1,
                        // k2], A's head node is notified with k1 and B's with k2. Both buckets
                        // must therefore be filled in step. A missing keys bucket is created empty
                        // before it is read.
                        for (int i = 0; i < count; i++) {
                            ComposeDefaults composeDefaults = (ComposeDefaults) objArr[i];
                            Bucket bucket2 = tracker.removedKeys;
                            if (bucket2 == null) {
                                bucket2 = new Bucket();
                                tracker.removedKeys = bucket2;
                            }
                            LocalKey key = (LocalKey) bucket2.get(i);
                            DelegatingNode node = composeDefaults.nodes.head;
                            // Only the first node of the owner's chain is checked, and detached
                            // nodes are skipped without notification.
                            if (node.attached) {
                                UpdateTracker.notifyConsumers(node, key);
                            }
                        }
                        // Both removal buckets are emptied after the loop, so a later call does
                        // not notify the same owners again.
                        bucket.clear();
                        Bucket bucket3 = tracker.removedKeys;
                        if (bucket3 != null) {
                            bucket3.clear();
                        }
                    }
                    Bucket bucket4 = tracker.insertedNodes;
                    if (bucket4 != null) {
                        Object[] objArr2 = bucket4.items;
                        int count2 = bucket4.size;
                        // Inserted nodes follow the same index pairing with insertedKeys, and only
                        // attached nodes are notified.
                        for (int i = 0; i < count2; i++) {
                            DelegatingNode insertedNode = (ConsumerNode) objArr2[i];
                            Bucket bucket5 = tracker.insertedKeys;
                            if (bucket5 == null) {
                                bucket5 = new Bucket();
                                tracker.insertedKeys = bucket5;
                            }
                            LocalKey key2 = (LocalKey) bucket5.get(i);
                            if (insertedNode.attached) {
                                UpdateTracker.notifyConsumers(insertedNode, key2);
                            }
                        }
                        // Emptying the inserted nodes and keys together keeps their indexes
                        // aligned for the next round of updates.
                        bucket4.clear();
                        Bucket bucket6 = tracker.insertedKeys;
                        if (bucket6 != null) {
                            bucket6.clear();
                        }
                    }
                    for (ConsumerNode consumer : hashSet) {
                        consumer.refresh();
                    }
                    return Unit.INSTANCE;
                case 10:
                    return ((LazyNode) target).resolve();
                case 11:
                    // Appends the parser state's description of what is left, so the message names
                    // the input still expected.
                    return "Unexpected end of input: yet to parse ".concat(((ParserState) target).remainingDescription());
                case 12:
                    return ((RouteDescriptor) (RouteSource) target).buildSpec();
                case 15:
                    // Wraps the expected token text in single quotes; a token "abc" yields
                    // "Unexpected end of input: yet to parse 'abc'".
                    return "Unexpected end of input: yet to parse '" + ((ExpectedToken) target).text + "'";
                case 16:
                    Check.perform((Check) target);
                    return Unit.INSTANCE;
                case 20:
                    PolymorphicTypeSerializer polymorphicSerializer = (PolymorphicTypeSerializer) target;
                    // Builds a descriptor with the serial name
                    // "kotlinx.serialization.Polymorphic", kind SentinelState.Start and no type
                    // parameters. It fills it through a DescriptorBuilder that holds the
                    // serializer, then pairs it with the serializer's base class in a
                    // ContextAwareDescriptor.
                    return new ContextAwareDescriptor(WidgetPickerKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", SentinelState.Start, new ClassDescriptor[0], new DescriptorBuilder(polymorphicSerializer, (byte) 22)), polymorphicSerializer.baseClass);
                case 21:
                    // Returns the freshly recomputed value, not one stored in the task.
                    return CachedComputation.recompute((CachedComputation) target);
                case 24:
                    Session session = ((SessionOwner) target).session;
                    // Starts the owner's session and returns Unit.INSTANCE.
                    session.start();
                    return Unit.INSTANCE;
                case 25:
                    PositionDispatcher positionDispatcher = (PositionDispatcher) target;
                    // The pending callback is cleared before dispatching, so one set again during
                    // dispatch survives this call.
                    positionDispatcher.pendingCallback = null;
                    // The finally block ends the trace section even when dispatch throws, keeping
                    // beginSection and endSection paired.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        positionDispatcher.dispatch();
                        return Unit.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                case 26:
                    ResourceFileSystem resourceFileSystem = (ResourceFileSystem) target;
                    ClassLoader classLoader = resourceFileSystem.classLoader;
                    FileSystem fileSystem = resourceFileSystem.systemFileSystem;
                    // Asks the class loader for every resource root; each URL becomes a candidate
                    // directory root.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList urls = Collections.list(resources);
                    ArrayList arrayList2 = new ArrayList();
                    int urlCount = urls.size();
                    for (int urlIndex = 0; urlIndex < urlCount; urlIndex++) {
                        URL classPath = (URL) urls.get(urlIndex);
                        Pair pair;
                        // Only "file" URLs become (system file system, directory path) pairs; any
                        // other protocol gives null and is dropped.
                        if (!Intrinsics.areEqual(classPath.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            String separator = FilePath.SEPARATOR;
                            pair = new Pair(fileSystem, PathFactory.fromFile(new File(classPath.toURI())));
                        }
                        if (pair != null) {
                            arrayList2.add(pair);
                        }
                    }
                    // Each manifest found marks a classpath entry. Only URLs starting with
                    // "jar:file:" are opened as jars, and others add nothing.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList manifests = Collections.list(resources2);
                    ArrayList arrayList3 = new ArrayList();
                    int manifestCount = manifests.size();
                    for (int manifestIndex = 0; manifestIndex < manifestCount; manifestIndex++) {
                        URL url = (URL) manifests.get(manifestIndex);
                        String url2 = url.toString();
                        Pair pair2 = null;
                        if (NumberParser.startsWith(url2, "jar:file:", false)) {
                            int bang = StringChecks.lastIndexOf(6, url2, "!");
                            // With the manifest URL "jar:file:/a/lib.jar!/META-INF/MANIFEST.MF"
                            // and bang at the "!", substring(4, bang) gives "file:/a/lib.jar",
                            // which is turned into a File path.
                            if (bang != -1) {
                                String separator = FilePath.SEPARATOR;
                                FilePath jarPath = PathFactory.fromFile(new File(URI.create(url2.substring(4, bang))));
                                // The jar is opened read-only. The handle is closed on both the
                                // failure path and the success path below.
                                FileHandle handle = fileSystem.openReadOnly(jarPath);
                                ZipFileSystem zipFileSystem;
                                try {
                                    long fileSize = handle.size();
                                    // The record read below takes 4+2+2+2+2+4+4+4+2 = 22 bytes, so
                                    // the scan starts 22 bytes before the end. A file shorter than
                                    // that cannot hold it and is rejected.
                                    long position = fileSize - 22L;
                                    if (position < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // Limits how far back the scan goes. For a 100-byte file,
                                    // position starts at 78 and minPosition is max(100-65558, 0) =
                                    // 0, so offsets 78 down to 0 are tried.
                                    long minPosition = Math.max(fileSize - 65558L, 0L);
                                    int diskNumber;
                                    int directoryDisk;
                                    long entriesOnDisk;
                                    long totalEntries;
                                    ZipReader reader;
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        reader = new ZipReader(handle.source(position));
                                        try {
                                            // Each candidate offset reads a little-endian int. On
                                            // a match, the four unsigned shorts are read and the
                                            // loop exits with that reader still open.
                                            if (reader.readIntLe() == 101010256) {
                                                diskNumber = reader.readShortLe() & 0xffff;
                                                directoryDisk = reader.readShortLe() & 0xffff;
                                                entriesOnDisk = reader.readShortLe() & 0xffff;
                                                totalEntries = reader.readShortLe() & 0xffff;
                                                break;
                                            }
                                        } catch (Throwable th) {
                                            Throwable failure = th;
                                            try {
                                                reader.close();
                                            } catch (Throwable closeError) {
                                                failure = closeError;
                                            }
                                            throw failure;
                                        }
                                        reader.close();
                                        // Moves back one byte at a time; passing minPosition
                                        // without a match fails with an IOException.
                                        position--;
                                        if (position < minPosition) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    int commentLength;
                                    DirectoryRecord record;
                                    try {
                                        // An archive whose record shows a disk other than 0, or
                                        // fewer entries on this disk than in total, is refused as
                                        // spanned.
                                        if (entriesOnDisk != totalEntries || diskNumber != 0 || directoryDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        reader.skip(4L);
                                        // Masks make the values unsigned: an int of -1 becomes
                                        // 4294967295 and a short of -1 becomes 65535, so large
                                        // offsets and counts never turn negative.
                                        long centralDirectoryOffset = reader.readIntLe() & 0xffffffffL;
                                        commentLength = reader.readShortLe() & 0xffff;
                                        record = new DirectoryRecord(commentLength, entriesOnDisk, centralDirectoryOffset);
                                        // Reads the trailing comment of commentLength bytes and
                                        // discards the text.
                                        reader.readText(commentLength);
                                    } catch (Throwable th) {
                                        Throwable failure = th;
                                        try {
                                            reader.close();
                                        } catch (Throwable closeError) {
                                            failure = closeError;
                                        }
                                        throw failure;
                                    }
                                    reader.close();
                                    // The locator read below takes 4+4+8+4 = 20 bytes, so it would
                                    // end exactly where the record just found begins. The check is
                                    // skipped when position is 20 or less.
                                    long zip64Position = position - 20L;
                                    if (zip64Position > 0L) {
                                        ZipReader locatorReader = new ZipReader(handle.source(zip64Position));
                                        try {
                                            if (locatorReader.readIntLe() == 117853008) {
                                                int zip64Disk = locatorReader.readIntLe();
                                                long zip64Offset = locatorReader.readLongLe();
                                                // The locator must report exactly one disk and a
                                                // directory on disk 0, or the archive is refused as
                                                // spanned.
                                                if (locatorReader.readIntLe() != 1 || zip64Disk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                ZipReader zip64Reader = new ZipReader(handle.source(zip64Offset));
                                                DirectoryRecord zip64Record;
                                                try {
                                                    int signature = zip64Reader.readIntLe();
                                                    // The record at the locator's offset must start with
                                                    // the expected signature; the message shows both
                                                    // values in hex.
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipSupport.hex(101075792) + " but was " + ZipSupport.hex(signature));
                                                    }
                                                    zip64Reader.skip(12L);
                                                    int diskNumber64 = zip64Reader.readIntLe();
                                                    int directoryDisk64 = zip64Reader.readIntLe();
                                                    long entriesOnDisk64 = zip64Reader.readLongLe();
                                                    // As in the plain record, entries on this disk must
                                                    // equal the total that follows, and both disk
                                                    // numbers must be 0.
                                                    if (entriesOnDisk64 != zip64Reader.readLongLe() || diskNumber64 != 0 || directoryDisk64 != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    zip64Reader.skip(8L);
                                                    long directoryOffset64 = zip64Reader.readLongLe();
                                                    // Replaces the plain record but keeps the comment
                                                    // length taken from it, with 64-bit entry count and
                                                    // directory offset.
                                                    zip64Record = new DirectoryRecord(commentLength, entriesOnDisk64, directoryOffset64);
                                                } catch (Throwable th) {
                                                    try {
                                                        zip64Reader.close();
                                                    } catch (Throwable closeError) {
                                                        kotlin.ExceptionsKt.addSuppressed(th, closeError);
                                                    }
                                                    throw th;
                                                }
                                                zip64Reader.close();
                                                record = zip64Record;
                                            }
                                        } catch (Throwable th) {
                                            try {
                                                locatorReader.close();
                                            } catch (Throwable closeError) {
                                                kotlin.ExceptionsKt.addSuppressed(th, closeError);
                                            }
                                            throw th;
                                        }
                                        locatorReader.close();
                                    }
                                    ArrayList entries = new ArrayList();
                                    // Entries are read one after another from the directory
                                    // offset; a count of zero leaves the list empty.
                                    ZipReader directoryReader = new ZipReader(handle.source(record.centralDirectoryOffset));
                                    try {
                                        long entryCount = record.entryCount;
                                        for (long entryIndex = 0L; entryIndex < entryCount; entryIndex++) {
                                            ZipEntryInfo zipEntry = ZipSupport.readEntry(directoryReader);
                                            // Any entry whose local header offset is not before
                                            // the central directory makes the whole jar fail.
                                            if (zipEntry.offset >= record.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            FilePath root = ResourceFileSystem.ROOT;
                                            // Only entries whose path JsonFields.accepts returns
                                            // true for are kept.
                                            if (JsonFields.accepts(zipEntry.path)) {
                                                entries.add(zipEntry);
                                            }
                                        }
                                    } catch (Throwable th) {
                                        try {
                                            directoryReader.close();
                                        } catch (Throwable closeError) {
                                            kotlin.ExceptionsKt.addSuppressed(th, closeError);
                                        }
                                        throw th;
                                    }
                                    directoryReader.close();
                                    LinkedHashMap entryMap = ZipSupport.buildIndex(entries);
                                    // The zip file system is built from the jar path, the system
                                    // file system and the index of kept entries.
                                    zipFileSystem = new ZipFileSystem(jarPath, fileSystem, entryMap);
                                } catch (Throwable th) {
                                    try {
                                        handle.close();
                                    } catch (Throwable closeError) {
                                        kotlin.ExceptionsKt.addSuppressed(th, closeError);
                                    }
                                    throw th;
                                }
                                // After a successful read, an error from closing the handle is
                                // ignored, so the built file system is still returned.
                                try {
                                    handle.close();
                                } catch (Throwable ignored) {
                                }
                                // Jar contents are exposed from ResourceFileSystem.ROOT, paired
                                // with the new zip file system.
                                pair2 = new Pair(zipFileSystem, ResourceFileSystem.ROOT);
                            }
                        }
                        if (pair2 != null) {
                            arrayList3.add(pair2);
                        }
                    }
                    // The directory roots come first in the result, followed by the jar roots.
                    return CollectionUtils.plus(arrayList2, arrayList3);
                case 27:
                    SavedValueHolder savedValueHolder = (SavedValueHolder) target;
                    ValueConverter converter = savedValueHolder.converter;
                    Object savedValue = savedValueHolder.value;
                    Object converted;
                    // A stored value is converted with the holder itself passed to the converter.
                    // A null value goes to Preconditions.fail, and null is returned if that call
                    // comes back.
                    if (savedValue != null) {
                        converted = converter.convert(savedValueHolder, savedValue);
                    } else {
                        Preconditions.fail("Value should be initialized");
                        converted = null;
                    }
                    return converted;
                case 28:
                    Entry entry = (Entry) target;
                    StateProvider src = entry.stateProvider;
                    // Without a state provider there is nothing to save, so null is returned.
                    if (src == null) {
                        return null;
                    }
                    // Starts from an empty bundle and lets the provider write into it. A bundle
                    // still empty after saveState gives null rather than an empty bundle.
                    Bundle bundle = BundleUtil.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    src.saveState(bundle);
                    return bundle.isEmpty() ? null : bundle;
                default:
                    // The message carries the unmatched kind number.
                    throw new IllegalArgumentException("LibraryDispatchTask kind " + kind);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword only satisfies the compiler; the
            // caught Throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails. The original object is thrown,
        // keeping its type and stack trace.
        throw (T) thrown;
    }
}
