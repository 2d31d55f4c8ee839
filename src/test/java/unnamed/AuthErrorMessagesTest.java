/*
 * Feeds raw sign-in error strings to AuthErrorMessages.toUserMessage and compares each result with
 * a string resource formatted with the expected argument. Numbers found in a message, such as 8 or
 * 503, are carried into the formatted text. A message that no check matches comes back unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sepamo.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in error texts are formatted from the app's string resources. */
@RunWith(RobolectricTestRunner.class)
public class AuthErrorMessagesTest {

    @Test
    public void serverMessagesBecomeFormattedResourceTexts() {
        Context context = RuntimeEnvironment.getApplication();
        // The minimum length 8 is taken from the message text and used as the format argument.
        String weak = AuthErrorMessages.toUserMessage(context, "Password should be at least 8 characters");
        assertEquals(context.getString(R.string.login_error_weak_password, 8), weak);
        assertTrue(weak.contains("8"));
        // The status code in parentheses becomes the argument of the server error text.
        String server = AuthErrorMessages.toUserMessage(context, "Request failed (503)");
        assertEquals(context.getString(R.string.auth_error_server, 503), server);
        assertTrue(server.contains("503"));
    }

    /** The first matching check wins: narrower phrases before the broader ones they contain, the server code last. */
    @Test
    public void checksRunInOrderAndUnknownMessagesStayAsTheyAre() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.auth_error_not_signed_in), AuthErrorMessages.toUserMessage(context, "not-signed-in"));
        // This differs from the line above only in case and comes back as is, so the not-signed-in
        // check is case-sensitive.
        assertEquals("Not-Signed-In", AuthErrorMessages.toUserMessage(context, "Not-Signed-In"));
        // The message also ends in a code in parentheses, yet it gives the offline text because
        // the network check runs before the server-code check.
        assertEquals(context.getString(R.string.login_error_offline), AuthErrorMessages.toUserMessage(context, "Network error: timeout (503)"));
        assertEquals(context.getString(R.string.login_error_same_password),
                AuthErrorMessages.toUserMessage(context, "New password should be different from the old password."));
        // The phrase is matched here in upper case, so this check ignores case.
        assertEquals(context.getString(R.string.login_error_rate_limited), AuthErrorMessages.toUserMessage(context, "Email RATE LIMIT exceeded"));
        // A code in parentheses does not by itself give the server text: this message, with 12,
        // stays unchanged.
        assertEquals("Something odd (12)", AuthErrorMessages.toUserMessage(context, "Something odd (12)"));
    }
}
