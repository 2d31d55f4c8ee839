/*
 * Declares three input-mode constants with no fields or behaviour of their own.
 */
package unnamed;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput;
}
