package unnamed;

/**
 * Maps an IME action code to a keyboard-action handler. When there is no handler, it falls back to
 * moving focus or hiding the keyboard. keyboardActions and focusManager must be assigned before
 * they are reached.
 */
public final class TextFieldImeHandler {
    public KeyboardActionSet keyboardActions;
    public FocusNavigator focusManager;
    public final KeyboardController keyboardController;

    public TextFieldImeHandler(KeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    /**
     * Throws if keyboardActions was never assigned.
     */
    public final KeyboardActionSet getKeyboardActions() {
        KeyboardActionSet actions = this.keyboardActions;
        if (actions == null) {
            Checks.throwUninitialized("keyboardActions");
            throw null;
        }
        return actions;
    }

    /**
     * Codes 7, 6, 3 and 4 look up onDone, onNext, onSearch and onSend. Codes 2 and 5 have no
     * handler but still require keyboardActions. Codes 0 and 1 do nothing, and any other code
     * fails. Returns true only when something was done.
     */
    public final boolean performImeAction(int i) {
        Transformer action;
        if (i == 7) {
            action = getKeyboardActions().onDone;
        } else if (i == 2) {
            // Called only for its uninitialized check.
            getKeyboardActions();
            action = null;
        } else if (i == 6) {
            action = getKeyboardActions().onNext;
        } else if (i == 5) {
            getKeyboardActions();
            action = null;
        } else if (i == 3) {
            action = getKeyboardActions().onSearch;
        } else if (i == 4) {
            action = getKeyboardActions().onSend;
        } else {
            if (i != 1 && i != 0) {
                Failures.fail("invalid ImeAction");
                return false;
            }
            action = null;
        }
        if (action != null) {
            action.apply(this);
            return true;
        }
        // No handler: some actions fall back to moving focus or hiding the keyboard.
        if (i == 6) {
            FocusNavigator focusManager = this.focusManager;
            if (focusManager == null) {
                Checks.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusManagerImpl) focusManager).moveFocus(1, true);
            return true;
        }
        if (i == 5) {
            FocusNavigator focusManager = this.focusManager;
            if (focusManager == null) {
                Checks.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusManagerImpl) focusManager).moveFocus(2, true);
            return true;
        }
        // Hiding the keyboard is the fallback for code 7. With no controller, the action reports
        // false.
        if (i == 7) {
            KeyboardController controller = this.keyboardController;
            if (controller != null) {
                ((KeyboardControllerImpl) controller).hide();
                return true;
            }
        }
        return false;
    }
}
