/*
 * Turns raw authentication error text into a localized message for the user. toUserMessage runs
 * the text through a fixed series of keyword tests and returns the resource string of the first
 * test that matches, so the order of the branches decides the result when a message fits more than
 * one. When no keyword matches, a trailing three-digit code in parentheses gives a generic server
 * message carrying that code, and any other text is returned unchanged.
 * toUserMessageForComposition reaches the same mapping from composable code.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sepamo.app.R;

import java.util.Locale;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class AuthErrorMessages {
    /**
     * Matches an opening parenthesis, exactly three digits, a closing parenthesis and an optional
     * period at the very end of the text: for "Request failed (503)." group 1 is "503", while
     * "(503) retry" does not match.
     */
    public static final Regex serverCodePattern = new Regex("\\((\\d{3})\\)\\.?$");

    /**
     * A null context throws NullPointerException at getClass, and a null message throws at
     * toLowerCase. Branch order matters: "New password should be different" reaches the
     * same-password branch before the weak-password test, which it would also match.
     */
    public static final String toUserMessage(Context context, String errorMessage) {
        context.getClass();
        // Locale.ROOT keeps the lowercasing independent of the device language; only the keyword
        // tests use this copy, while the tag check and the server-code search read the original
        // text.
        String lowerMessage = errorMessage.toLowerCase(Locale.ROOT);
        lowerMessage.getClass();

        String resultMessage;

        // Exact tag for a missing session
        if (errorMessage.equals("not-signed-in")) {
            resultMessage = context.getString(R.string.auth_error_not_signed_in);
            resultMessage.getClass();
            return resultMessage;
        }
        // Network failure
        else if (StringsKt.startsWith(lowerMessage, "network error", false)) {
            // The test uses startsWith, so "network error" counts only at the start of the
            // message; anywhere else it falls through to the later tests.
            resultMessage = context.getString(R.string.login_error_offline);
            resultMessage.getClass();
            return resultMessage;
        }
        // Invalid credentials
        else if (StringsKt.contains(lowerMessage, "invalid login credentials", false) ||
                 StringsKt.contains(lowerMessage, "invalid grant", false)) {

            resultMessage = context.getString(R.string.login_error_credentials);
            resultMessage.getClass();
            return resultMessage;
        }
        // Already exists
        else if (StringsKt.contains(lowerMessage, "already registered", false) ||
                 StringsKt.contains(lowerMessage, "already exists", false)) {

            resultMessage = context.getString(R.string.login_error_exists);
            resultMessage.getClass();
            return resultMessage;
        }
        // Unconfirmed
        else if (StringsKt.contains(lowerMessage, "not confirmed", false)) {

            resultMessage = context.getString(R.string.login_error_unconfirmed);
            resultMessage.getClass();
            return resultMessage;
        }
        // Bad or expired verification code
        else if (StringsKt.contains(lowerMessage, "expired or is invalid", false) ||
                 StringsKt.contains(lowerMessage, "invalid or has expired", false) ||
                 StringsKt.contains(lowerMessage, "otp_expired", false) ||
                 StringsKt.contains(lowerMessage, "invalid token", false) ||
                 StringsKt.contains(lowerMessage, "code didn't work", false)) {

            resultMessage = context.getString(R.string.login_error_bad_code);
            resultMessage.getClass();
            return resultMessage;
        }
        // New password equals the old one
        else if (StringsKt.contains(lowerMessage, "should be different", false)) {

            resultMessage = context.getString(R.string.login_error_same_password);
            resultMessage.getClass();
            return resultMessage;
        }
        // Weak password
        else if (
                StringsKt.contains(lowerMessage, "password should be", false) ||
                StringsKt.contains(lowerMessage, "weak", false)) {
            // The integer 8 fills the format placeholder of the weak-password string; note that
            // any message containing "weak" lands here.
            resultMessage = context.getString(R.string.login_error_weak_password, Integer.valueOf(8));
            resultMessage.getClass();
            return resultMessage;
        }
        // Invalid email
        else if (StringsKt.contains(lowerMessage, "validate email", false) ||
                 StringsKt.contains(lowerMessage, "invalid format", false) ||
                 StringsKt.contains(lowerMessage, "invalid email", false)) {

            resultMessage = context.getString(R.string.login_error_invalid_email);
            resultMessage.getClass();
            return resultMessage;
        }
        // Rate limited
        else if (StringsKt.contains(lowerMessage, "rate limit", false) ||
                 StringsKt.contains(lowerMessage, "too many", false) ||
                 StringsKt.contains(lowerMessage, "security purposes", false)) {

            resultMessage = context.getString(R.string.login_error_rate_limited);
            resultMessage.getClass();
            return resultMessage;
        }
        // Mail failed
        else if (StringsKt.contains(lowerMessage, "error sending", false)) {

            resultMessage = context.getString(R.string.login_error_mail_failed);
            resultMessage.getClass();
            return resultMessage;
        }

        // A three-digit status code in parentheses at the end becomes a generic server error
        MatchResult matchCode = serverCodePattern.find(errorMessage, 0);
        if (matchCode != null) {
            // Group 1 always holds exactly three digits, so parseInt cannot fail: "Unexpected
            // failure (500)" yields the server message with 500.
            int code = Integer.parseInt(matchCode.getGroupValues().get(1));
            resultMessage = context.getString(R.string.auth_error_server, Integer.valueOf(code));
            if (resultMessage != null) {
                return resultMessage;
            }
        }

        // Otherwise the original message
        return errorMessage;
    }

    public static final String toUserMessageForComposition(String errorMessage, mq1 composer) {
        // Takes the Context from the composition through composer.j(LocalContext), then applies the same
        // mapping.
        return toUserMessage((Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext()), errorMessage);
    }
}
