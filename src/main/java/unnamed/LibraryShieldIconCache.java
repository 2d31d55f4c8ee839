/*
 * Compose UI helpers and a ZIP directory reader that share no state with each other. For colours,
 * resolveTextColors fills any unset slot from a default set that resolveDefaultTextStyle builds
 * once and caches on the LocalDimens instance. FocusedPane reads the current pane, restarts a
 * launched effect when it changes, and renders SnackbarPane, which keeps a remembered list of
 * keyed items and emits them inside a Box layout node. For archives, readCentralDirectoryEntry
 * parses one entry and delegates its extra blocks to readExtraFields, readLocalHeaderEntry adds
 * local-header timestamps to such an entry, and buildZipDirectoryMap links the parsed entries into
 * a path tree.
 */
package unnamed;
import static unnamed.ShieldIconCache.toHexString;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.TextLayoutInput;
import kotlin.Pair;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.sepamo.app.R;

import java.io.IOException;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * ShieldIconCache's copies of library internals, moved here verbatim: material3's cached default colours (resolveTextColors,
 * resolveDefaultTextStyle), material3's SnackbarHost with its internal FadeInFadeOutWithScale (FocusedPane, SnackbarPane),
 * foundation's text-toolbar process-text menu item (ClickableMenuItem), foundation's selection handle and bounds checks
 * (TextSelectionHandle, isPointInSelectionBounds, resolveScrollRange), okio's internal ZIP file-system reader
 * (buildZipDirectoryMap, readCentralDirectoryEntry, readExtraFields, readLocalHeaderEntry) and okio's readString over a
 * buffered source (readAllText). Their state is private to those libraries. The sneakyThrow the ZIP reader calls stands
 * in ShieldIconCache again, with sendPendingIntentSafely.
 */
final class LibraryShieldIconCache {
    /**
     * containerColor and contentColor are kept unless they equal 16L, in which case the cached
     * default is used; the four remaining slots all start from ColorValues.UNSPECIFIED and go
     * through the same 16L test.
     */
    public static ResolvedTextColors resolveTextColors(long containerColor, long contentColor, Composer composer, int defaultsMask) {
        // Bit 2 of defaultsMask marks contentColor as omitted by the caller, so the value passed
        // in is ignored.
        if ((defaultsMask & 2) != 0) {
            contentColor = ColorValues.UNSPECIFIED;
        }
        long unspecified = ColorValues.UNSPECIFIED;
        ResolvedTextColors defaults = resolveDefaultTextStyle((LocalDimens) composer.consume(LocalSpacing.local));
        long first = containerColor != 16L ? containerColor : defaults.containerColor;
        long second = contentColor == 16L ? defaults.contentColor : contentColor;
        long third = unspecified != 16L ? unspecified : defaults.disabledContainerColor;
        long fourth = unspecified != 16L ? unspecified : defaults.disabledContentColor;
        long fifth = unspecified != 16L ? unspecified : defaults.checkedContainerColor;
        long sixth = unspecified == 16L ? defaults.checkedContentColor : unspecified;
        return new ResolvedTextColors(first, second, third, fourth, fifth, sixth);
    }

    /**
     * Each parameter owns a three-bit slot in changed and dirty: a slot the caller already filled
     * is trusted, otherwise it gets 4 when the value changed and 2 when it did not. With all three
     * unchanged, dirty & 147 equals 146 (2 | 16 | 128), which lets the body be skipped unless bit
     * 0 forces it.
     */
    public static final void SnackbarPane(PaneItem activePane, ComposeModifier modifier, Composer composer, int changed) {
        ComposableContent emptyHost = EmptyHost.EMPTY_HOST;
        composer.startRestartGroup(-977568115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(activePane) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(emptyHost) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            String paneTitle = UiNodeHelpers.stringResource(R.string.m3c_snackbar_pane_title, composer);
            Object objRememberedValue = composer.rememberedValue();
            // On the first composition the state starts with a fresh Object as its current key, so
            // the first active pane is treated as a new key and the item list gets built.
            if (objRememberedValue == ComposerEmpty.EMPTY) {
                FadeInOutState created = new FadeInOutState();
                objRememberedValue = created;
                created.current = new Object();
                created.items = new ArrayList<>();
                composer.updateRememberedValue(objRememberedValue);
            }
            FadeInOutState state = (FadeInOutState) objRememberedValue;
            Object currentKey = state.current;
            ArrayList items = state.items;
            // The list is rebuilt only when the active pane differs from the stored key; the else
            // branch opens an empty group under another key so the group structure still stays
            // balanced.
            if (!FreezerIconSource.matches(activePane, currentKey)) {
                composer.startReplaceGroup(1154891761);
                state.current = activePane;
                // rebuild the item list so that it holds every previous key plus the active one
                ArrayList keys = new ArrayList<>(items.size());
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    keys.add((PaneItem) ((FadeInOutItem) items.get(index)).key);
                }
                ArrayList keysWithActive = new ArrayList<>(keys);
                // The active pane is appended only when absent, so existing order is kept: keys
                // [A, B] with active C become [A, B, C], while active A leaves [A, B].
                if (!keysWithActive.contains(activePane)) {
                    keysWithActive.add(activePane);
                }
                items.clear();
                // Null keys are dropped here, e.g. [A, null] becomes [A], so a null active pane is
                // stored as current but gets no item.
                ArrayList nonNullKeys = new ArrayList<>(keysWithActive.size());
                int size1 = keysWithActive.size();
                for (int index = 0; index < size1; index++) {
                    Object key = keysWithActive.get(index);
                    if (key != null) {
                        nonNullKeys.add(key);
                    }
                }
                int size2 = nonNullKeys.size();
                for (int index = 0; index < size2; index++) {
                    PaneItem key = (PaneItem) nonNullKeys.get(index);
                    // Each item's content lambda captures its own key together with the active
                    // pane, the shared state and the pane title.
                    items.add(new FadeInOutItem(key, ComposableLambdas.rememberLambda(-1952400805,
                            new PaneItemContent(key, activePane, state, paneTitle), composer)));
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1443908949);
                composer.endGroup(false);
            }
            BoxMeasureRules measureRules = BoxLayout.measurePolicy(TextStyles.boxAlignment, false);
            int keyHash = ArrayUtil.compositeKeyHash(composer);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = FlowLayouts.materialize(composer, modifier);
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and its setters re-applied.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.ROOT);
            } else {
                composer.useNode();
            }
            UiNodeHelpers.set(ComposeSetters.setMeasurePolicy, composer, measureRules);
            UiNodeHelpers.set(ComposeSetters.setLocalMap, composer, localMap);
            ComposeSetter setKeyHash = ComposeSetters.setCompositeKeyHash;
            // The composite key hash is rewritten only on insertion or when the remembered hash
            // differs.
            if (composer.inserting || !FreezerIconSource.matches(composer.rememberedValue(), keyHash)) {
                InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiNodeHelpers.set(ComposeSetters.setModifier, composer, materialized);
            // Without a recompose scope the method stops here, leaving the groups opened above
            // without their end calls.
            ScopeUpdate recomposeScope = composer.currentRecomposeScope();
            if (recomposeScope == null) {
                Check.raiseIllegalState("no recompose scope found");
                return;
            }
            // The scope is stored on the shared state, which every item's content lambda also
            // holds.
            recomposeScope.flags |= 1;
            state.scope = recomposeScope;
            composer.startReplaceGroup(-1888182177);
            int itemCount = items.size();
            for (int index = 0; index < itemCount; index++) {
                FadeInOutItem item = (FadeInOutItem) items.get(index);
                PaneItem itemKey = (PaneItem) item.key;
                ComposableContent content = item.content;
                // A movable group keyed by the pane lets an item's composition move with its key
                // when the list order changes.
                composer.startMovableGroup(1325010085, itemKey);
                content.render(ComposableLambdas.rememberLambda(-1893791890, new PaneAnimationContent(itemKey, (byte) 0), composer),
                        composer, 6);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // true closes the layout node group opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On recomposition the function is re-invoked with the same pane and modifier and the
            // original changed bits.
            scopeUpdate.block = new ShieldPaneUpdate(activePane, modifier, changed);
        }
    }

    /**
     * Unlike the other functions here, the caller's slots are not consulted before comparing; 18
     * is the unchanged value 2 | 16 for both parameters.
     */
    public static final void ClickableMenuItem(String str, ActionCallback callback, Composer composer, int changed) {
        composer.startRestartGroup(2032100840);
        int dirty = (composer.changed(str) ? 4 : 2) | changed | (composer.changedInstance(callback) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object objRememberedValue = composer.rememberedValue();
            // The entry list is a snapshot taken on first composition and then reused for the life
            // of this call site.
            if (objRememberedValue == ComposerEmpty.EMPTY) {
                EntryRegistry registry = InlineCalculator.registry;
                objRememberedValue = InlineCalculator.snapshot();
                composer.updateRememberedValue(objRememberedValue);
            }
            List entries = (List) objRememberedValue;
            // dirty >> 3 & 14 moves the callback's change bits into the first slot of the menu
            // call, and 48 is fixed for the content lambda's slot.
            ModifierExtensions.menu(callback, ComposableLambdas.rememberLambda(2040161563, new MenuItemContent(str, entries, context, callback), composer),
                    composer, dirty >> 3 & 14 | 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MenuItemUpdate(str, callback, changed, (byte) 7);
        }
    }

    /**
     * changed | 432 presets the modifier and content slots, so only the pane state is ever
     * compared. When the body runs, BaseModifier and EmptyHost stand in for the modifier and
     * content passed in, and those are what the restart block re-passes.
     */
    public static final void FocusedPane(SettingsState focusManager, ComposeModifier composeModifier, ComposableLambda composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(-1077081618);
        int dirty = changed | 432;
        ComposeModifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composableLambda = EmptyHost.EMPTY_HOST;
            PaneItem paneItem = (PaneItem) focusManager.paneState.getValue();
            UiCallback navigationCallback = (UiCallback) composer.consume(NavigatorHolder.local);
            boolean z = composer.changed(paneItem) | composer.changedInstance(navigationCallback);
            Object objRememberedValue = composer.rememberedValue();
            // A new effect is remembered whenever the pane or the navigation callback changes; the
            // launched effect is keyed on the pane, so it restarts on each pane change.
            if (z || objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = new PaneChangeEffect(paneItem, navigationCallback, null, (byte) 14);
                composer.updateRememberedValue(objRememberedValue);
            }
            Effects.launchedEffect((TwoArgFunction) objRememberedValue, composer, paneItem);
            PaneItem currentPane = (PaneItem) focusManager.paneState.getValue();
            ComposeModifier baseModifier = BaseModifier.INSTANCE;
            // With 432 passed, SnackbarPane only compares the pane: unchanged gives dirty 434 and
            // 434 & 147 = 146, so it may skip; changed gives 436 and 436 & 147 = 144, so it runs.
            SnackbarPane(currentPane, baseModifier, composer, 432);
            usedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = composeModifier;
        }
        ComposableLambda usedContent = composableLambda;
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopedUpdate(focusManager, usedModifier, usedContent, changed, (byte) 9);
        }
    }

    public static final void TextSelectionHandle(boolean isStartHandle, SelectionHandle handle, EditorSession session, Composer composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(handle.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(session) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int startBits = dirty & 14;
            // startBits == 4 means isStartHandle changed; the drag observer is rebuilt when that
            // flag or the session changes.
            boolean observerChanged = startBits == 4 | composer.changed(session);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (observerChanged || objRememberedValue == empty) {
                objRememberedValue = new SelectionHandleListener(session, isStartHandle);
                composer.updateRememberedValue(objRememberedValue);
            }
            DragObserver dragObserver = (DragObserver) objRememberedValue;
            // The offset provider follows the same rule but compares the session by instance.
            boolean providerChanged = startBits == 4 | composer.changedInstance(session);
            Object objRememberedValue2 = composer.rememberedValue();
            if (providerChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new SelectionStartListener(session, isStartHandle);
                composer.updateRememberedValue(objRememberedValue2);
            }
            OffsetProvider offsetProvider = (OffsetProvider) objRememberedValue2;
            boolean reversed = Selections.isReversed(session.currentValue().selection);
            // the selection packs its start offset in the high and its end offset in the low 32 bits
            int offset = (int) (isStartHandle ? session.currentValue().selection >> 32 : session.currentValue().selection & 4294967295L);
            TextLayoutResultHolder layoutState = session.layoutState;
            // The line height stays 0 unless a layout exists, the offset is not negative, the text
            // is not empty and the offset lies within its line.
            float lineHeight = 0.0F;
            if (layoutState != null) {
                LayoutSnapshot snapshot = layoutState.getLayout();
                if (snapshot != null) {
                    androidx.compose.ui.text.TextLayoutResult result = snapshot.result;
                    if (offset >= 0) {
                        TextLayoutInput input = result.input;
                        MultiLineLayout layout = result.layout;
                        if (input.source.text.length() != 0) {
                            int line = Math.min(layout.lineForOffset(offset), Math.min(layout.lineCount - 1, layout.maxLineCount - 1));
                            if (offset <= layout.lineEnd(line, false)) {
                                layout.checkLine(line);
                                ArrayList paragraphs = layout.paragraphs;
                                LineBox lineBox = (LineBox) paragraphs.get(MathUtil.paragraphIndexForLine(paragraphs, line));
                                ParagraphBox paragraph = lineBox.paragraph;
                                int localLine = line - lineBox.startLine;
                                lineHeight = paragraph.textLayout.lineHeight(localLine);
                            }
                        }
                    }
                }
            }
            // The pointer handler is rebuilt only when the drag observer instance changes.
            boolean handlerChanged = composer.changedInstance(dragObserver);
            Object objRememberedValue3 = composer.rememberedValue();
            if (handlerChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new PointerHandler(dragObserver, (byte) 6);
                composer.updateRememberedValue(objRememberedValue3);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) objRememberedValue3;
            // dirty << 3 & 1008 shifts the isStartHandle and handle slots up one position to match
            // their places in the handle call and drops the session slot.
            SelectionHandles.handle(offsetProvider, isStartHandle, handle, reversed, 0L, lineHeight,
                    PointerModifiers.pointerInput(BaseModifier.INSTANCE, dragObserver, handler), composer, dirty << 3 & 1008);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new HandleUpdate(isStartHandle, handle, session, changed);
        }
    }

    /**
     * The map is seeded with a root "/" directory, then the entries are sorted and each entry is
     * linked into the tree only when its path was not already in the map.
     */
    public static final LinkedHashMap buildZipDirectoryMap(ArrayList arrayList) {
        String separator = ZipPath.DIRECTORY_SEPARATOR;
        Pair[] matchPairArr = new Pair[1];
        ZipPath root = PathFactory.toPath("/", false);
        ZipArchiveEntry rootEntry = new ZipArchiveEntry(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        matchPairArr[0] = new Pair(root, rootEntry);
        LinkedHashMap map = new LinkedHashMap<>(MathUtils.mapCapacity(1));
        EnumLookup.putAll(map, matchPairArr);
        for (ZipArchiveEntry entry : (List<ZipArchiveEntry>) CollectionUtils.sortedWith(arrayList, new SortComparator((byte) 12))) {
            if ((ZipArchiveEntry) map.put(entry.path, entry) == null) {
                // create missing parent directories up to the first one already known
                while (true) {
                    ZipPath childPath = entry.path;
                    ZipPath parentPath = childPath.parent();
                    if (parentPath == null) {
                        break;
                    }
                    ZipArchiveEntry parentEntry = (ZipArchiveEntry) map.get(parentPath);
                    if (parentEntry != null) {
                        parentEntry.children.add(childPath);
                        break;
                    }
                    entry = new ZipArchiveEntry(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    map.put(parentPath, entry);
                    entry.children.add(childPath);
                }
            }
        }
        return map;
    }

    /**
     * A node that is not attached yields BoundsRect.ZERO. With z set, the result is the
     * coordinator's bounds in the root; otherwise the root coordinator measures the node's local
     * bounds, with z2 passed through.
     */
    public static final BoundsRect resolveScrollRange(ModifierNode px, boolean z, boolean z2) {
        if (!px.node.attached) {
            return BoundsRect.ZERO;
        }
        if (!z) {
            NodeCoordinator coordinator = AppUiHelpersKt.requireCoordinator(px, 8);
            return RangeUtils.rootOf(coordinator).localBoundsOf(coordinator, z2);
        }
        return AppUiHelpersKt.requireCoordinator(px, 8).boundsInRoot();
    }

    /**
     * The six defaults are resolved from their tokens on the first call and stored on the
     * LocalDimens instance, so later calls return the same object.
     */
    public static ResolvedTextColors resolveDefaultTextStyle(LocalDimens localDimens) {
        ResolvedTextColors resolvedTextColors = localDimens.cachedResolved;
        if (resolvedTextColors == null) {
            resolvedTextColors = new ResolvedTextColors(LocalSpacing.resolveValue(localDimens, FreezerIconSource.containerToken),
                    LocalSpacing.resolveValue(localDimens, FreezerIconSource.contentToken),
                    LocalSpacing.resolveValue(localDimens, FreezerIconSource.disabledContainerToken),
                    LocalSpacing.resolveValue(localDimens, FreezerIconSource.disabledContentToken),
                    LocalSpacing.resolveValue(localDimens, FreezerIconSource.checkedContainerToken),
                    LocalSpacing.resolveValue(localDimens, FreezerIconSource.checkedContentToken));
            localDimens.cachedResolved = resolvedTextColors;
        }
        return resolvedTextColors;
    }

    /**
     * True only when a layout with coordinates exists and the handle position lies inside the
     * visible bounds, edges included: with left 0 and right 100, x = 100 still counts.
     */
    public static final boolean isPointInSelectionBounds(EditorSession session, boolean z) {
        TextLayoutResultHolder layoutState = session.layoutState;
        boolean zIsPointInSelection = false;
        if (layoutState != null) {
            CoordinatesRef coordinates = layoutState.getCoordinates();
            if (coordinates != null) {
                BoundsRect rectVisualBounds = StateHelpers.visibleBounds(coordinates);
                long jJ = session.handlePosition(z);
                // the position packs x in the high and y in the low 32 bits
                float fIntBitsToFloat = Float.intBitsToFloat((int) (jJ >> 32));
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & jJ));
                if (rectVisualBounds.left <= fIntBitsToFloat && fIntBitsToFloat <= rectVisualBounds.right
                        && rectVisualBounds.top <= fIntBitsToFloat2 && fIntBitsToFloat2 <= rectVisualBounds.bottom) {
                    zIsPointInSelection = true;
                }
            }
        }
        return zIsPointInSelection;
    }

    public static final ZipArchiveEntry readCentralDirectoryEntry(ZipSource jv) throws IOException {
        int iH = jv.readIntLe();
        // The leading little-endian int must equal the fixed constant, otherwise the IOException
        // shows both values in hex.
        if (iH != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(iH));
        }
        jv.skip(4L);
        int iL = jv.readShortLe() & 65535;
        // Any entry with bit 0 of its flags set is refused.
        if ((iL & 1) != 0) {
            Check.raise("unsupported zip: general purpose bit flag=".concat(toHexString(iL)));
            return null;
        }
        // Masking reads the little-endian fields as unsigned, e.g. a short read as -1 becomes
        // 65535.
        int compressionMethod = jv.readShortLe() & 65535;
        int dosTime = jv.readShortLe() & 65535;
        int dosDate = jv.readShortLe() & 65535;
        long crc = jv.readIntLe() & 4294967295L;
        SizeHolder compressedSize = new SizeHolder();
        compressedSize.value = jv.readIntLe() & 4294967295L;
        SizeHolder size = new SizeHolder();
        size.value = jv.readIntLe() & 4294967295L;
        int nameLength = jv.readShortLe() & 65535;
        int extraLength = jv.readShortLe() & 65535;
        int commentLength = jv.readShortLe() & 65535;
        jv.skip(8L);
        SizeHolder offset = new SizeHolder();
        offset.value = jv.readIntLe() & 4294967295L;
        String strN = jv.readUtf8(nameLength);
        // A name containing a NUL character is refused.
        if (StringChecks.containsChar(strN, (char) 0)) {
            Check.raise("bad zip: filename contains 0x00");
            return null;
        }
        // each field saturated at 0xFFFFFFFF expects an 8-byte value in the zip64 extra field
        long j = size.value == 4294967295L ? 8L : 0L;
        if (compressedSize.value == 4294967295L) {
            j += 8;
        }
        if (offset.value == 4294967295L) {
            j += 8;
        }
        FlagHolder zip64Seen = new FlagHolder();
        StateBox modifiedTime = new StateBox();
        StateBox accessedTime = new StateBox();
        StateBox createdTime = new StateBox();
        // The handler receives the zip64 byte count it should expect and the holders it may
        // overwrite for sizes, offset and timestamps.
        readExtraFields(jv, extraLength, new ExtraFieldReader(zip64Seen, j, size, jv, compressedSize, offset, modifiedTime, accessedTime, createdTime));
        // For example, a saturated size and offset need 16 bytes; if no extra block supplied them,
        // the entry is refused.
        if (j > 0 && !zip64Seen.value) {
            Check.raise("bad zip: zip64 extra required but absent");
            return null;
        }
        String comment = jv.readUtf8(commentLength);
        String separator = ZipPath.DIRECTORY_SEPARATOR;
        // The name is resolved under the root, and a name ending in "/" marks a directory.
        return new ZipArchiveEntry(PathFactory.toPath("/", false).resolve(strN), StringChecks.endsWith(strN, "/", false), comment, crc,
                compressedSize.value, size.value, compressionMethod, offset.value, dosDate, dosTime, (Long) modifiedTime.value,
                (Long) accessedTime.value, (Long) createdTime.value, 57344);
    }

    /**
     * i counts the extra bytes left; each block is a four-byte header of id and length followed by
     * that many data bytes, which the handler reads.
     */
    public static final void readExtraFields(ZipSource jv, int i, TwoArgFunction qp) {
        int i2;
        SourceBuffer buffer = jv.buffer;
        while (i != 0) {
            // Fewer than four remaining bytes cannot hold a block header.
            if (i < 4) {
                Check.raise("bad zip: truncated header in extra field");
                return;
            }
            i2 = jv.readShortLe() & 65535;
            long j = jv.readShortLe() & 65535L;
            long j2 = i - 4;
            // A block whose stated length exceeds what remains after its header is refused.
            if (j2 < j) {
                Check.raise("bad zip: truncated value in extra field");
                return;
            }
            // Requiring the whole block first makes the buffer size difference an exact count of
            // what the handler consumed.
            jv.require(j);
            long j3 = buffer.size;
            qp.invoke(i2, j);
            // bytes the handler left unread are skipped
            long j4 = (buffer.size + j) - j3;
            // A negative value means the handler read past its block.
            if (j4 < 0) {
                Check.raise(ComposeErrors.appendInt(i2, "unsupported zip: too many bytes processed for "));
                return;
            }
            if (j4 > 0) {
                buffer.skip(j4);
            }
            // For example, 20 bytes with an 8-byte block leave 20 - 4 - 8 = 8 bytes for the next
            // round.
            i = (int) (j2 - j);
        }
    }

    /**
     * With no entry given, only the header and extra data are consumed so the source moves past
     * them, and null is returned. Otherwise a copy of the entry is returned with the local-header
     * timestamps appended.
     */
    public static final ZipArchiveEntry readLocalHeaderEntry(ZipSource jv, ZipArchiveEntry zipEntry) {
        try {
            int iH = jv.readIntLe();
            if (iH != 67324752) {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(iH));
            }
            jv.skip(2L);
            int iL = jv.readShortLe() & 65535;
            if ((iL & 1) != 0) {
                Check.raise("unsupported zip: general purpose bit flag=".concat(toHexString(iL)));
                return null;
            }
            jv.skip(18L);
            // Of the two lengths read, the first is skipped over and the second is the extra-field
            // length passed on.
            long j = jv.readShortLe() & 65535L;
            int iL2 = jv.readShortLe() & 65535;
            jv.skip(j);
            if (zipEntry == null) {
                jv.skip(iL2);
                return null;
            }
            StateBox modifiedTime = new StateBox();
            StateBox accessedTime = new StateBox();
            StateBox createdTime = new StateBox();
            readExtraFields(jv, iL2, new ExtraFieldAdapter(jv, modifiedTime, accessedTime, createdTime));
            Integer num = (Integer) modifiedTime.value;
            Integer num2 = (Integer) accessedTime.value;
            Integer num3 = (Integer) createdTime.value;
            return new ZipArchiveEntry(zipEntry.path, zipEntry.isDirectory, zipEntry.comment, zipEntry.crc, zipEntry.compressedSize,
                    zipEntry.size, zipEntry.compressionMethod, zipEntry.offset, zipEntry.dosDate, zipEntry.dosTime, zipEntry.ntfsModified,
                    zipEntry.ntfsAccessed, zipEntry.ntfsCreated, num, num2, num3);
        } catch (Throwable thrown) {
            // Any Throwable, including the checked IOException, is rethrown through sneakyThrow so
            // the method needs no throws clause.
            throw ShieldIconCache.sneakyThrow(thrown);
        }
    }

    public static String readAllText(BufferedInput dh, Charset charset, int i) {
        // Bit 0 of i marks charset as omitted, which selects UTF-8.
        if ((i & 1) != 0) {
            charset = DefaultCharsets.UTF_8;
        }
        // keep doubling the request until the source is exhausted
        long j = 1;
        // With 5 bytes left, requests for 1, 2 and 4 succeed and 8 fails, leaving all 5 bytes
        // buffered for decoding.
        while (dh.request(j)) {
            j *= 2;
        }
        return UiNodeHelpers.decodeString(dh.buffer(), dh.buffer().byteCount, charset);
    }
}
