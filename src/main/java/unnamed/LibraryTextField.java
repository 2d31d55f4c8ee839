/*
 * Maps one argument according to kind, on behalf of the receiver held by FunctionReferenceAdapter.
 * Kind 12 reads a packed position and, if a service is found through the receiver's local lookup,
 * launches a task with it in the receiver's coroutine scope. Kind 13 registers the mapped callback
 * on the receiver's onAutoActionMenuItemActivated list. Kind 14 turns an Android KeyEvent either
 * into typed text, with dead-key accents carried between events in handler.deadKeys, or into an
 * EditCommand. That result is applied to a SelectionEditor built from the handler's value, and a
 * Boolean saying whether the event was consumed is returned. Every other kind returns Unit.
 */
package unnamed;
import androidx.compose.foundation.text.KeyMapping;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * Kinds 12 to 14 of SwitchingCallback, moved here verbatim from it: function references into Compose
 * foundation's text internals: 12 the private TextContextMenuGestureNode.tryShowContextMenu (launching the
 * menu at a position through the composition-local TextContextMenuProvider; PlanWatcher is that node), 13
 * TextContextMenuBuilderScope's internal addFilter (its private filters list), 14 the internal
 * TextFieldKeyInput's key handling (KeyEventHolder, KeyInputHandler here is that class, not the build's,
 * EditCommand, DeadKeyState, SelectionEditor ...). It stays out of the build.
 */
public final class LibraryTextField extends FunctionReferenceAdapter implements ValueMapper {
    /**
     * Set once in the constructor and read at the top of map to pick the branch; any value other
     * than 12, 13 or 14 makes map a no-op returning Unit.
     */
    public final byte kind;

    /**
     * All arguments except kind go to FunctionReferenceAdapter; the receiver passed here is what
     * each branch later casts, to PlanWatcher, ActionModeBuilder or KeyInputHandler depending on
     * kind, so it must match the kind or the cast fails.
     */
    public LibraryTextField(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * The return type varies by kind: Unit for 12, 13 and unknown kinds, a boxed Boolean for 14.
     */
    @Override
    public final Object map(Object obj) {
        byte kind = this.kind;
        // Kind 14 returns true without further work only on the path where a typed character is
        // inserted into an editable field; every other outcome overwrites this value.
        boolean result = true;
        switch (kind) {
            case 12: {
                // The packed long is passed on unchanged to both the callback and the launched
                // task; it is not unpacked here.
                long position = ((BatterySnapshot) obj).packedValue;
                PlanWatcher planWatcher = (PlanWatcher) this.receiver;
                // The service is resolved through planWatcher itself, so the result depends on
                // where that node sits.
                LocalService service = (LocalService) LocalAccess.currentValueOf(planWatcher, ServiceLocals.SERVICE);
                // With no service available, nothing is launched and the position is dropped.
                if (service != null) {
                    // Callback and task both receive the same planWatcher and position, so the
                    // task can report back for that position.
                    PositionCallback callback = new PositionCallback(planWatcher, position);
                    // map does not wait for the launched task; it returns Unit straight after
                    // starting it in planWatcher's scope.
                    BuildersKt.launch(planWatcher.getCoroutineScope(), null, null, new LaunchServiceTask(planWatcher, position, service, callback, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // The mapped object is the callback itself; this branch registers it and returns
                // Unit, not whatever add reports.
                ValueMapper callback = (ValueMapper) obj;
                ((ActionModeBuilder) this.receiver).onAutoActionMenuItemActivated.add(callback);
                return Unit.INSTANCE;
            }
            // The returned Boolean tells the caller whether the key event was consumed.
            case 14: {
                // Only the wrapped platform KeyEvent is read from the holder; everything below
                // works on it.
                KeyEvent event = ((KeyEventHolder) obj).event;
                KeyInputHandler handler = (KeyInputHandler) this.receiver;
                // selectionMemory and editable are read once; editable decides both whether typed
                // text is inserted and whether text-modifying commands run.
                SelectionMemory selectionMemory = handler.selectionMemory;
                boolean editable = handler.editable;
                // Set only by the last, fallback table; if no key there matches it stays null and
                // the event is not consumed.
                EditCommand fallbackCommand = null;
                InsertTextCommand insert;
                // Only key-down events (action 0) whose unicode char is not an ISO control
                // character can produce text.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    // deadKeys lives on the handler, so an accent stored by one key event is still
                    // pending when the next event arrives.
                    DeadKeyState deadKeys = handler.deadKeys;
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a combining accent. The accent is stored without that bit
                    // and nothing is typed for this key.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // combining accent: keep it for the next key
                        deadKeys.pendingAccent = unicodeChar & 0x7fffffff;
                        // A null code point means this key types nothing, so insert ends up null
                        // and the command tables below are consulted instead.
                        codePoint = null;
                    } else {
                        Integer accent = deadKeys.pendingAccent;
                        // A pending accent is consumed by the next printable key. When getDeadChar
                        // returns 0 there is no combined form, so the plain character is typed and
                        // the accent is dropped.
                        if (accent != null) {
                            deadKeys.pendingAccent = null;
                            // getDeadChar is asked to combine the stored accent with the new base
                            // character; the accent is cleared first so it is consumed whether or
                            // not a combination exists.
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
                        // appendCodePoint writes code points above 0xFFFF as a surrogate pair, so
                        // a code point of 0x1F600 yields a two-char string.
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
                        // The single insert command is applied through the handler as a
                        // one-element list.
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
                    // Filled from up to four tables in turn; a null after one table passes the
                    // event on to the next.
                    EditCommand command;
                    // Tables are tried in order: the platform mapping, then backspace and enter,
                    // then the other modifier tables, then the fallback table. Each later table is
                    // consulted only when the earlier ones gave null.
                    if (modifiers == 9) {
                        // Under mask 9 only the four arrow keys map: left gives SELECT_LINE_LEFT,
                        // down gives SELECT_END, anything else null.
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
                        // Under mask 1, up gives HOME and backspace gives DELETE_FROM_LINE_START;
                        // other keys give null.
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
                        // Any other mask skips this first table and goes straight to the backspace
                        // and enter rules.
                        command = null;
                    }
                    if (command == null) {
                        CommonKeyMapping commonMapping = DefaultKeyMappings.COMMON;
                        // The preset lets the backspace branch reuse this value. It also stays in
                        // place for any branch that does not reassign command.
                        command = EditCommand.DELETE_PREV_CHAR;
                        // Each table re-reads the mask and key from the event, so all tables see
                        // the same values.
                        int modifiers1 = KeyModifiers.mask(event);
                        long key = KeyCodes.toKey(event.getKeyCode());
                        EditCommand deleteOrNewLine;
                        // Backspace under mask 0, 8 or 12 keeps the preset DELETE_PREV_CHAR, under
                        // 2 or 10 gives DELETE_PREV_WORD, and under any other mask gives null, so
                        // later tables are tried.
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
                            // Reached only for ENTER or NUMPAD_ENTER under mask 0, 8, 2 or 10;
                            // enter with mask 1, for example, gives null here and continues.
                            deleteOrNewLine = EditCommand.NEW_LINE;
                        }
                        if (deleteOrNewLine != null) {
                            command = deleteOrNewLine;
                        } else {
                            // The third table covers word and paragraph movement under mask 10 or
                            // 2, line-edge selection under mask 8, and delete under mask 1.
                            int modifiers2 = KeyModifiers.mask(event);
                            // Mask 10 selects by word or paragraph; left or numpad-left gives
                            // SELECT_LEFT_WORD.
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
                                // Mask 2 moves by word or paragraph without selecting, deletes the
                                // next word, or deselects on backslash.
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
                                // Under mask 8 only home and end, plain or numpad, map here;
                                // arrows under mask 8 are handled by the fallback table.
                                long key1 = KeyCodes.toKey(event.getKeyCode());
                                if (Keys.same(key1, Keys.MOVE_HOME) || Keys.same(key1, Keys.NUMPAD_HOME)) {
                                    command = EditCommand.SELECT_LINE_START;
                                } else if (Keys.same(key1, Keys.MOVE_END) || Keys.same(key1, Keys.NUMPAD_END)) {
                                    command = EditCommand.SELECT_LINE_END;
                                } else {
                                    command = null;
                                }
                            } else if (modifiers2 == 1 && Keys.same(KeyCodes.toKey(event.getKeyCode()), Keys.DELETE)) {
                                // Mask 1 with delete gives DELETE_TO_LINE_END; mask 1 with other
                                // keys was already tried by the first table.
                                command = EditCommand.DELETE_TO_LINE_END;
                            } else {
                                command = null;
                            }
                            // Only a null from every earlier table reaches the fallback table; its
                            // result, possibly null, becomes command.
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
                                    // Mask 2 carries the clipboard and history keys: C or insert
                                    // copy, V paste, X cut, A select all, Y redo, Z undo.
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
                                            // Reached when the key is V, because the test above is
                                            // negated.
                                            fallbackCommand = paste;
                                        }
                                    } else if (modifiers3 == 8) {
                                        // Mask 8 extends the selection by character, line, page or
                                        // line edge; insert under this mask pastes.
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
                                        // Mask 0 holds plain navigation and editing: arrows,
                                        // center, page, home, end, enter, backspace, delete, tab
                                        // and the dedicated cut, copy and paste keys.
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
                                            // Reached when the key is the dedicated PASTE key,
                                            // because the test above is negated.
                                            fallbackCommand = paste;
                                        }
                                    }
                                } else if (Keys.same(KeyCodes.toKey(event.getKeyCode()), Keys.Z)) {
                                    // Mask 10 with Z gives redo; mask 10 with any other key leaves
                                    // fallbackCommand null.
                                    fallbackCommand = redo;
                                }
                                // A null here carries through to the check below, so the event
                                // returns false.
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
                        // The action receives the command, the handler and the shared consumed
                        // box, then does its work when mapped over the editor.
                        CommandAction commandAction = new CommandAction(command, handler, consumed, (byte) 12);
                        TextValue value = handler.value;
                        OffsetMap offsetMap = handler.offsetMap;
                        TextLayout layout = handler.state.getLayoutResult();
                        // The editor starts from the handler's current value, offset map and
                        // layout result plus the selection memory, so cursor movement can use both
                        // layout and remembered offsets.
                        SelectionEditor editor = new SelectionEditor(value, offsetMap, layout, selectionMemory);
                        // All changes made by the command land on the editor; handler.value is
                        // only compared with it afterward.
                        commandAction.map(editor);
                        // onValueChange fires only when the selection or the text actually differs
                        // from the current value.
                        if (!TextRanges.same(editor.selection, value.selection) || !Intrinsics.areEqual(editor.text, value.text)) {
                            // The new value carries the editor's text and selection and is handed
                            // to onValueChange; this branch does not assign handler.value itself.
                            handler.onValueChange.map(TextValue.copy(value, editor.text, editor.selection, 4));
                        }
                        // The change tracker is marked after every command that runs, even when
                        // the value did not change.
                        handler.changeTracker.changed = true;
                        // The outcome comes from the box the command action could clear, not from
                        // whether the value changed.
                        result = consumed.value;
                    } else {
                        // Reached when no table matched or a text-modifying command met a field
                        // that is not editable.
                        result = false;
                    }
                } else {
                    // Reached when nothing was typed and KeyEvents.getType did not return 2, so no
                    // command table is consulted.
                    result = false;
                }
                // The boolean is boxed to match map's Object return type.
                return result;
            }
        }
        // Only kinds other than 12, 13 and 14 reach this line, since each of those returns inside
        // its own case.
        return Unit.INSTANCE;
    }
}
