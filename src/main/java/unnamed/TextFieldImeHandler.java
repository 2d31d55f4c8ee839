/*
 * Dispatches IME action codes from a text field to Compose KeyboardActions handlers, with
 * fallbacks when no handler is present. performImeAction maps codes 7, 6, 3 and 4 to onDone,
 * onNext, onSearch and onSend, runs the handler and returns true. Without a handler, code 6 or 5
 * moves focus and code 7 hides the keyboard if a controller exists. keyboardActions and
 * focusManager are assigned from outside after construction, and reading either while null throws.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldImeHandler extends ImeActionScope {
    public KeyboardActions keyboardActions;
    public FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;

    public TextFieldImeHandler(SoftwareKeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    /**
     * Throws through throwUninitialized when keyboardActions was never assigned; throw null covers
     * the case where that call returns.
     */
    public final KeyboardActions getKeyboardActions() {
        KeyboardActions actions = this.keyboardActions;
        if (actions == null) {
            Checks.throwUninitialized("keyboardActions");
            throw null;
        }
        return actions;
    }

    /**
     * Returns true only when a handler ran or a fallback acted; codes 0 and 1 and a missing
     * handler with no fallback give false.
     */
    public final boolean performImeAction(int i) {
        Function1<KeyboardActionScope, Unit> action;
        if (i == 7) {
            action = getKeyboardActions().getOnDone();
        } else if (i == 2) {
            // Codes 2 and 5 read no handler but still require keyboardActions to be set.
            getKeyboardActions();
            action = null;
        } else if (i == 6) {
            action = getKeyboardActions().getOnNext();
        } else if (i == 5) {
            getKeyboardActions();
            action = null;
        } else if (i == 3) {
            action = getKeyboardActions().getOnSearch();
        } else if (i == 4) {
            action = getKeyboardActions().getOnSend();
        } else {
            // Any code outside 0 to 7 reports a failure before returning false.
            if (i != 1 && i != 0) {
                Failures.fail("invalid ImeAction");
                return false;
            }
            action = null;
        }
        if (action != null) {
            action.invoke(this);
            return true;
        }
        // No handler: some actions fall back to moving focus or hiding the keyboard.
        if (i == 6) {
            FocusManager focusManager = this.focusManager;
            if (focusManager == null) {
                Checks.throwUninitialized("focusManager");
                throw null;
            }
            ImeActions.moveFocus(focusManager, 1);
            return true;
        }
        if (i == 5) {
            FocusManager focusManager = this.focusManager;
            if (focusManager == null) {
                Checks.throwUninitialized("focusManager");
                throw null;
            }
            ImeActions.moveFocus(focusManager, 2);
            return true;
        }
        // Code 7 hides the keyboard only when a controller was supplied; otherwise it falls
        // through to false.
        if (i == 7) {
            SoftwareKeyboardController controller = this.keyboardController;
            if (controller != null) {
                controller.hide();
                return true;
            }
        }
        return false;
    }

    /**
     * The real KeyboardActionScope default (a handler may call it): Next and Previous move focus,
     * Done hides the keyboard.
     */
    @Override
    public final void defaultAction(int imeAction) {
        if (imeAction == 6 && this.focusManager != null) {
            ImeActions.moveFocus(this.focusManager, 1);
        } else if (imeAction == 5 && this.focusManager != null) {
            ImeActions.moveFocus(this.focusManager, 2);
        } else if (imeAction == 7 && this.keyboardController != null) {
            this.keyboardController.hide();
        }
    }
}
