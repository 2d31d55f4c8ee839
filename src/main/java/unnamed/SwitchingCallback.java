package unnamed;
import androidx.compose.foundation.text.KeyMapping;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Dispatches map() to one of several behaviours picked by kind. Both the receiver and the argument
 * are cast to the types that kind expects, so a mismatch fails with ClassCastException.
 */
public final class SwitchingCallback extends FunctionReferenceAdapter implements ValueMapper {
    public final byte kind;

    /**
     * kind is fixed at construction and only selects the branch in map(). The other arguments go
     * unchanged to the superclass.
     */
    public SwitchingCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        byte kind = this.kind;
        // Only kinds 11 and 14 change this; kind 11 stores it as the plans-kept flag and kind 14
        // returns it as the consumed flag.
        boolean result = true;
        switch (kind) {
            case 0:
                return Boolean.TRUE;
            case 2: {
                String key = (String) obj;
                // A key missing from the snapshot's entries gives null, not an exception.
                ChatRequest chatRequest = (ChatRequest) ((LinkedHashMap) ((ChatCostState) this.receiver).snapshot().entries).get(key);
                return chatRequest != null ? chatRequest.payload : null;
            }
            case 3: {
                Continuation continuation = (Continuation) obj;
                return ((StatusLoader) this.receiver).load(continuation);
            }
            // Kinds 1, 4 and 5 (the movement tracker's) are in MovementCallback.
            case 6: {
                long longValue = ((Number) obj).longValue();
                ((PlatformMovementTracker) this.receiver).onTick(longValue);
                return Unit.INSTANCE;
            }
            case 7: {
                Action action = (Action) obj;
                // The action is queued on the main looper, so it never runs inside this call, even
                // when map() is called on the main thread.
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).post(new ActionRunnable(action, (byte) 5));
                return Unit.INSTANCE;
            }
            case 8: {
                String id = (String) obj;
                ((WeeklySummaryManager) this.receiver).handle(id);
                return Unit.INSTANCE;
            }
            case 9:
                return (Integer) ((ContentCleanupFragment) this.receiver).lookup(obj);
            case 10: {
                Continuation continuation = (Continuation) obj;
                return ((TokenLoader) this.receiver).load(continuation);
            }
            case 11: {
                SessionEnd remove = SessionEnd.Remove;
                String session = (String) obj;
                SyncManager syncManager = (SyncManager) this.receiver;
                String activeSession = SyncManager.activeSession;
                String lastSyncedUserId = SyncPrefs.getLastSyncedUserId();
                boolean syncComplete = SyncManager.isSyncComplete();
                // Because of && short-circuiting, hasUnbackedContent is evaluated only after the
                // session, user and sync-complete checks have all passed.
                ActionReference hasUnbackedContent = new ActionReference(0, syncManager, SyncManager.class, "hasUnbackedContent", "hasUnbackedContent()Z", 0, (byte) 25);
                // Local content is removed only when there is an active session, it equals the
                // last synced user, sync is complete, and no content lacks a backup. In every
                // other case it is kept.
                boolean removeLocal = (activeSession != null && Intrinsics.areEqual(lastSyncedUserId, activeSession) && syncComplete
                        && !((Boolean) hasUnbackedContent.run()).booleanValue() ? remove : SessionEnd.Keep) == remove;
                if (removeLocal) {
                    Log.i("SyncManager", "session revoked; everything backed up, removing local content");
                    SyncManager.clearAll();
                } else {
                    Log.i("SyncManager", "session revoked; keeping local content");
                }
                // result becomes the plans-kept flag: false when content was removed or no local
                // plans exist.
                if (removeLocal || !SyncContentHelper.hasLocalPlans()) {
                    result = false;
                }
                // The ended session is saved before the plans-kept flag is written. apply() writes
                // that flag asynchronously.
                SyncPrefs.saveEndedSession(session);
                SharedPreferences prefs = SyncPrefs.prefs;
                // Reaching this point before prefs is initialized throws instead of writing.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                prefs.edit().putBoolean("ended_session_plans_kept", result).apply();
                StateHolder endedSessionState = SyncManager.endedSessionState;
                EndedSession endedSession = new EndedSession(session, result);
                // Observers of the ended-session state receive the same kept flag that was
                // persisted.
                endedSessionState.updateState(null, endedSession);
                return Unit.INSTANCE;
            }
            case 12: {
                long position = ((BatterySnapshot) obj).packedValue;
                PlanWatcher planWatcher = (PlanWatcher) this.receiver;
                LocalService service = (LocalService) LocalAccess.currentValueOf(planWatcher, ServiceLocals.SERVICE);
                // With no service available, nothing is launched and the position is dropped.
                if (service != null) {
                    PositionCallback callback = new PositionCallback(planWatcher, position);
                    BuildersKt.launch(planWatcher.getCoroutineScope(), null, null, new LaunchServiceTask(planWatcher, position, service, callback, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ValueMapper callback = (ValueMapper) obj;
                ((ActionModeBuilder) this.receiver).onAutoActionMenuItemActivated.add(callback);
                return Unit.INSTANCE;
            }
            // The returned Boolean tells the caller whether the key event was consumed.
            case 14: {
                KeyEvent event = ((KeyEventHolder) obj).event;
                KeyInputHandler handler = (KeyInputHandler) this.receiver;
                SelectionMemory selectionMemory = handler.selectionMemory;
                boolean editable = handler.editable;
                EditCommand fallbackCommand = null;
                InsertTextCommand insert;
                // Only key-down events (action 0) whose unicode char is not an ISO control
                // character can produce text.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyState deadKeys = handler.deadKeys;
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a combining accent. The accent is stored without that bit
                    // and nothing is typed for this key.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // combining accent: keep it for the next key
                        deadKeys.pendingAccent = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer accent = deadKeys.pendingAccent;
                        // A pending accent is consumed by the next printable key. When getDeadChar
                        // returns 0 there is no combined form, so the plain character is typed and
                        // the accent is dropped.
                        if (accent != null) {
                            deadKeys.pendingAccent = null;
                            int deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        insert = new InsertTextCommand(text, 1);
                    } else {
                        insert = null;
                    }
                } else {
                    insert = null;
                }
                if (insert != null) {
                    // In a field that is not editable the text is not inserted and false is
                    // returned, so the event is left unconsumed.
                    if (editable) {
                        handler.applyCommands(CollectionUtils.listOf(insert));
                        // The cached offset is cleared after typing, since the text it referred to
                        // has changed.
                        selectionMemory.cachedOffset = null;
                    } else {
                        result = false;
                    }
                } else if (KeyEvents.getType(event) == 2) {
                    KeyMapping platformMapping = KeyMappings.PLATFORM;
                    // bit mask of the held modifier keys
                    int modifiers = KeyModifiers.mask(event);
                    EditCommand command;
                    // Tables are tried in order: the platform mapping, then backspace and enter,
                    // then the other modifier tables, then the fallback table. Each later table is
                    // consulted only when the earlier ones gave null.
                    if (modifiers == 9) {
                        long key = KeyCodes.toKey(event.getKeyCode());
                        if (Keys.same(key, Keys.DIRECTION_LEFT)) {
                            command = EditCommand.SELECT_LINE_LEFT;
                        } else if (Keys.same(key, Keys.DIRECTION_RIGHT)) {
                            command = EditCommand.SELECT_LINE_RIGHT;
                        } else if (Keys.same(key, Keys.DIRECTION_UP)) {
                            command = EditCommand.SELECT_HOME;
                        } else if (Keys.same(key, Keys.DIRECTION_DOWN)) {
                            command = EditCommand.SELECT_END;
                        } else {
                            command = null;
                        }
                    } else if (modifiers == 1) {
                        long key = KeyCodes.toKey(event.getKeyCode());
                        if (Keys.same(key, Keys.DIRECTION_LEFT)) {
                            command = EditCommand.LINE_LEFT;
                        } else if (Keys.same(key, Keys.DIRECTION_RIGHT)) {
                            command = EditCommand.LINE_RIGHT;
                        } else if (Keys.same(key, Keys.DIRECTION_UP)) {
                            command = EditCommand.HOME;
                        } else if (Keys.same(key, Keys.DIRECTION_DOWN)) {
                            command = EditCommand.END;
                        } else if (Keys.same(key, Keys.BACKSPACE)) {
                            command = EditCommand.DELETE_FROM_LINE_START;
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    if (command == null) {
                        CommonKeyMapping commonMapping = DefaultKeyMappings.COMMON;
                        // The preset lets the backspace branch reuse this value. It also stays in
                        // place for any branch that does not reassign command.
                        command = EditCommand.DELETE_PREV_CHAR;
                        int modifiers1 = KeyModifiers.mask(event);
                        long key = KeyCodes.toKey(event.getKeyCode());
                        EditCommand deleteOrNewLine;
                        if (Keys.same(key, Keys.BACKSPACE)) {
                            if (modifiers1 == 0 || modifiers1 == 8 || modifiers1 == 12) {
                                deleteOrNewLine = command;
                            } else if (modifiers1 == 2 || modifiers1 == 10) {
                                deleteOrNewLine = EditCommand.DELETE_PREV_WORD;
                            } else {
                                deleteOrNewLine = null;
                            }
                        } else if (!Keys.same(key, Keys.ENTER) && !Keys.same(key, Keys.NUMPAD_ENTER)
                                || modifiers1 != 0 && modifiers1 != 8 && (modifiers1 != 2 && modifiers1 != 10)) {
                            deleteOrNewLine = null;
                        } else {
                            deleteOrNewLine = EditCommand.NEW_LINE;
                        }
                        if (deleteOrNewLine != null) {
                            command = deleteOrNewLine;
                        } else {
                            int modifiers2 = KeyModifiers.mask(event);
                            if (modifiers2 == 10) {
                                long key1 = KeyCodes.toKey(event.getKeyCode());
                                if (Keys.same(key1, Keys.DIRECTION_LEFT) || Keys.same(key1, Keys.NUMPAD_LEFT)) {
                                    command = EditCommand.SELECT_LEFT_WORD;
                                } else if (Keys.same(key1, Keys.DIRECTION_RIGHT) || Keys.same(key1, Keys.NUMPAD_RIGHT)) {
                                    command = EditCommand.SELECT_RIGHT_WORD;
                                } else if (Keys.same(key1, Keys.DIRECTION_UP) || Keys.same(key1, Keys.NUMPAD_UP)) {
                                    command = EditCommand.SELECT_PREV_PARAGRAPH;
                                } else if (Keys.same(key1, Keys.DIRECTION_DOWN) || Keys.same(key1, Keys.NUMPAD_DOWN)) {
                                    command = EditCommand.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    command = null;
                                }
                            } else if (modifiers2 == 2) {
                                long key1 = KeyCodes.toKey(event.getKeyCode());
                                if (Keys.same(key1, Keys.DIRECTION_LEFT) || Keys.same(key1, Keys.NUMPAD_LEFT)) {
                                    command = EditCommand.LEFT_WORD;
                                } else if (Keys.same(key1, Keys.DIRECTION_RIGHT) || Keys.same(key1, Keys.NUMPAD_RIGHT)) {
                                    command = EditCommand.RIGHT_WORD;
                                } else if (Keys.same(key1, Keys.DIRECTION_UP) || Keys.same(key1, Keys.NUMPAD_UP)) {
                                    command = EditCommand.PREV_PARAGRAPH;
                                } else if (Keys.same(key1, Keys.DIRECTION_DOWN) || Keys.same(key1, Keys.NUMPAD_DOWN)) {
                                    command = EditCommand.NEXT_PARAGRAPH;
                                } else if (!Keys.same(key1, Keys.H)) {
                                    if (Keys.same(key1, Keys.DELETE)) {
                                        command = EditCommand.DELETE_NEXT_WORD;
                                    } else if (Keys.same(key1, Keys.BACKSLASH)) {
                                        command = EditCommand.DESELECT;
                                    } else {
                                        command = null;
                                    }
                                }
                            } else if (modifiers2 == 8) {
                                long key1 = KeyCodes.toKey(event.getKeyCode());
                                if (Keys.same(key1, Keys.MOVE_HOME) || Keys.same(key1, Keys.NUMPAD_HOME)) {
                                    command = EditCommand.SELECT_LINE_START;
                                } else if (Keys.same(key1, Keys.MOVE_END) || Keys.same(key1, Keys.NUMPAD_END)) {
                                    command = EditCommand.SELECT_LINE_END;
                                } else {
                                    command = null;
                                }
                            } else if (modifiers2 == 1 && Keys.same(KeyCodes.toKey(event.getKeyCode()), Keys.DELETE)) {
                                command = EditCommand.DELETE_TO_LINE_END;
                            } else {
                                command = null;
                            }
                            if (command == null) {
                                Object fallback = commonMapping.fallback;
                                EditCommand copy = EditCommand.COPY;
                                EditCommand cut = EditCommand.CUT;
                                EditCommand redo = EditCommand.REDO;
                                EditCommand paste = EditCommand.PASTE;
                                int modifiers3 = KeyModifiers.mask(event);
                                // Mask 10 maps only Z, to redo; every other key under that mask
                                // gives no command.
                                if (modifiers3 != 10) {
                                    if (modifiers3 == 2) {
                                        long key1 = KeyCodes.toKey(event.getKeyCode());
                                        if (Keys.same(key1, Keys.C) || Keys.same(key1, Keys.INSERT) || Keys.same(key1, Keys.NUMPAD_INSERT)) {
                                            fallbackCommand = copy;
                                        } else if (!Keys.same(key1, Keys.V)) {
                                            if (Keys.same(key1, Keys.X)) {
                                                fallbackCommand = cut;
                                            } else if (Keys.same(key1, Keys.A)) {
                                                fallbackCommand = EditCommand.SELECT_ALL;
                                            } else if (Keys.same(key1, Keys.Y)) {
                                                fallbackCommand = redo;
                                            } else if (Keys.same(key1, Keys.Z)) {
                                                fallbackCommand = EditCommand.UNDO;
                                            }
                                        } else {
                                            fallbackCommand = paste;
                                        }
                                    } else if (modifiers3 == 8) {
                                        long key1 = KeyCodes.toKey(event.getKeyCode());
                                        if (Keys.same(key1, Keys.DIRECTION_LEFT) || Keys.same(key1, Keys.NUMPAD_LEFT)) {
                                            fallbackCommand = EditCommand.SELECT_LEFT_CHAR;
                                        } else if (Keys.same(key1, Keys.DIRECTION_RIGHT) || Keys.same(key1, Keys.NUMPAD_RIGHT)) {
                                            fallbackCommand = EditCommand.SELECT_RIGHT_CHAR;
                                        } else if (Keys.same(key1, Keys.DIRECTION_UP) || Keys.same(key1, Keys.NUMPAD_UP)) {
                                            fallbackCommand = EditCommand.SELECT_UP;
                                        } else if (Keys.same(key1, Keys.DIRECTION_DOWN) || Keys.same(key1, Keys.NUMPAD_DOWN)) {
                                            fallbackCommand = EditCommand.SELECT_DOWN;
                                        } else if (Keys.same(key1, Keys.PAGE_UP) || Keys.same(key1, Keys.NUMPAD_PAGE_UP)) {
                                            fallbackCommand = EditCommand.SELECT_PAGE_UP;
                                        } else if (Keys.same(key1, Keys.PAGE_DOWN) || Keys.same(key1, Keys.NUMPAD_PAGE_DOWN)) {
                                            fallbackCommand = EditCommand.SELECT_PAGE_DOWN;
                                        } else if (Keys.same(key1, Keys.MOVE_HOME) || Keys.same(key1, Keys.NUMPAD_HOME)) {
                                            fallbackCommand = EditCommand.SELECT_LINE_START;
                                        } else if (Keys.same(key1, Keys.MOVE_END) || Keys.same(key1, Keys.NUMPAD_END)) {
                                            fallbackCommand = EditCommand.SELECT_LINE_END;
                                        } else if (Keys.same(key1, Keys.INSERT) || Keys.same(key1, Keys.NUMPAD_INSERT)) {
                                            fallbackCommand = paste;
                                        }
                                    } else if (modifiers3 == 0) {
                                        long key1 = KeyCodes.toKey(event.getKeyCode());
                                        if (Keys.same(key1, Keys.DIRECTION_LEFT) || Keys.same(key1, Keys.NUMPAD_LEFT)) {
                                            fallbackCommand = EditCommand.LEFT_CHAR;
                                        } else if (Keys.same(key1, Keys.DIRECTION_RIGHT) || Keys.same(key1, Keys.NUMPAD_RIGHT)) {
                                            fallbackCommand = EditCommand.RIGHT_CHAR;
                                        } else if (Keys.same(key1, Keys.DIRECTION_UP) || Keys.same(key1, Keys.NUMPAD_UP)) {
                                            fallbackCommand = EditCommand.UP;
                                        } else if (Keys.same(key1, Keys.DIRECTION_DOWN) || Keys.same(key1, Keys.NUMPAD_DOWN)) {
                                            fallbackCommand = EditCommand.DOWN;
                                        } else if (Keys.same(key1, Keys.DIRECTION_CENTER)) {
                                            fallbackCommand = EditCommand.CENTER;
                                        } else if (Keys.same(key1, Keys.PAGE_UP) || Keys.same(key1, Keys.NUMPAD_PAGE_UP)) {
                                            fallbackCommand = EditCommand.PAGE_UP;
                                        } else if (Keys.same(key1, Keys.PAGE_DOWN) || Keys.same(key1, Keys.NUMPAD_PAGE_DOWN)) {
                                            fallbackCommand = EditCommand.PAGE_DOWN;
                                        } else if (Keys.same(key1, Keys.MOVE_HOME) || Keys.same(key1, Keys.NUMPAD_HOME)) {
                                            fallbackCommand = EditCommand.LINE_START;
                                        } else if (Keys.same(key1, Keys.MOVE_END) || Keys.same(key1, Keys.NUMPAD_END)) {
                                            fallbackCommand = EditCommand.LINE_END;
                                        } else if (Keys.same(key1, Keys.ENTER) || Keys.same(key1, Keys.NUMPAD_ENTER)) {
                                            fallbackCommand = EditCommand.NEW_LINE;
                                        } else if (Keys.same(key1, Keys.BACKSPACE)) {
                                            fallbackCommand = EditCommand.DELETE_PREV_CHAR;
                                        } else if (Keys.same(key1, Keys.DELETE)) {
                                            fallbackCommand = EditCommand.DELETE_NEXT_CHAR;
                                        } else if (!Keys.same(key1, Keys.PASTE)) {
                                            if (Keys.same(key1, Keys.CUT)) {
                                                fallbackCommand = cut;
                                            } else if (Keys.same(key1, Keys.COPY)) {
                                                fallbackCommand = copy;
                                            } else if (Keys.same(key1, Keys.TAB)) {
                                                fallbackCommand = EditCommand.TAB;
                                            }
                                        } else {
                                            fallbackCommand = paste;
                                        }
                                    }
                                } else if (Keys.same(KeyCodes.toKey(event.getKeyCode()), Keys.Z)) {
                                    fallbackCommand = redo;
                                }
                                command = fallbackCommand;
                            }
                        }
                    }
                    // A command that modifies text is ignored in a field that is not editable, and
                    // false is returned.
                    if (command != null && (!command.modifiesText || editable)) {
                        // consumed starts true; the command action may clear it, and its final
                        // value is returned.
                        BooleanBox consumed = new BooleanBox();
                        consumed.value = true;
                        CommandAction commandAction = new CommandAction(command, handler, consumed, (byte) 12);
                        TextValue value = handler.value;
                        OffsetMap offsetMap = handler.offsetMap;
                        TextLayout layout = handler.state.getLayoutResult();
                        SelectionEditor editor = new SelectionEditor(value, offsetMap, layout, selectionMemory);
                        commandAction.map(editor);
                        // onValueChange fires only when the selection or the text actually differs
                        // from the current value.
                        if (!TextRanges.same(editor.selection, value.selection) || !Intrinsics.areEqual(editor.text, value.text)) {
                            handler.onValueChange.map(TextValue.copy(value, editor.text, editor.selection, 4));
                        }
                        // The change tracker is marked after every command that runs, even when
                        // the value did not change.
                        handler.changeTracker.changed = true;
                        result = consumed.value;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 15: {
                boolean enabled = (Boolean) obj;
                FitnessSync fitnessSync = (FitnessSync) this.receiver;
                synchronized (fitnessSync) {
                    // Setting the current state again is a no-op, so repeated disables do not call
                    // onStopped() again.
                    if (fitnessSync.enabled == enabled) {
                        return Unit.INSTANCE;
                    }
                    fitnessSync.enabled = enabled;
                    Job job = fitnessSync.job;
                    if (enabled) {
                        // Enabling while a job already exists leaves that job running and does not
                        // reset progress.
                        if (job == null) {
                            SyncProgress progress = fitnessSync.progress;
                            // Progress is reset before the new loop is launched, so the loop
                            // starts from NONE with a count of 0.
                            progress.previousState = progress.state = State.NONE;
                            progress.count = 0;
                            fitnessSync.job = BuildersKt.launch(fitnessSync.scope, null, null, new SyncLoop(fitnessSync, null, (byte) 0), 3);
                        }
                    } else {
                        if (job != null) {
                            job.cancel(null);
                        }
                        fitnessSync.job = null;
                        SyncProgress progress = fitnessSync.progress;
                        progress.previousState = progress.state = State.NONE;
                        progress.count = 0;
                        fitnessSync.lastResult = null;
                    }
                }
                // onStopped() runs outside the lock and only on a transition from enabled to
                // disabled.
                if (!enabled) {
                    fitnessSync.onStopped();
                }
                return Unit.INSTANCE;
            }
            default:
                return (Integer) ((ContentCleanupFragment) this.receiver).lookup(obj);
        }
    }
}
