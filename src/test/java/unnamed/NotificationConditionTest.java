/*
 * Unit tests for NotificationCondition.matches. The method checks a notification against the
 * condition's package, an optional channel and a text filter read from the title, the body or
 * either. The cases cover NotContains, Exact and Contains, case, a blank filter, a required
 * channel and the two trailing boolean arguments. The last of those booleans makes a NotContains
 * filter fail but leaves a Contains filter matching.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A notification condition's text filter: which field it reads and how it matches. */
public class NotificationConditionTest {
    /**
     * No channel is given, so only the package and the text filter decide the result.
     */
    private static NotificationCondition condition(String text, NotificationTextField field, TextMatchMode mode) {
        return new NotificationCondition("c1", "com.bank", "Bank", text, field, mode, null, null);
    }

    @Test
    public void textFilterFollowsFieldAndMode() {
        NotificationCondition notPromoTitle = condition("promo", NotificationTextField.Title, TextMatchMode.NotContains);
        // "Promo offer" contains "promo" when case is ignored, so NotContains fails on the title
        // even though the body is clean.
        assertFalse(notPromoTitle.matches("com.bank", null, "Promo offer", "pay now", false, false));
        // Only the title is read, so "promo" in the body does not count against the condition.
        assertTrue(notPromoTitle.matches("com.bank", null, "Payment", "promo code", false, false));
        // With the last argument true, NotContains does not match even though the title is clean.
        assertFalse(notPromoTitle.matches("com.bank", null, "Payment", "x", false, true));
        // A different package fails however the text reads.
        assertFalse(notPromoTitle.matches("com.other", null, "Payment", "x", false, false));

        NotificationCondition exactLine = condition(" delivered ", NotificationTextField.Any, TextMatchMode.Exact);
        // Exact with Any matches once the filter's spaces are trimmed, against the second line of
        // the body, ignoring case.
        assertTrue(exactLine.matches("com.bank", null, "Parcel", "On its way\nDelivered", false, false));
        // A line that only contains the word is not an exact match.
        assertFalse(exactLine.matches("com.bank", null, "Parcel", "Delivered today", false, false));
    }

    @Test
    public void channelBlankFilterAndOngoingRules() {
        NotificationCondition alerts = new NotificationCondition("c2", "com.bank", "Bank", "  ", NotificationTextField.Body,
                TextMatchMode.NotContains, "alerts", "Alerts");
        // A blank filter sets no text test, so the condition matches an empty body with both flags
        // true, as long as the channel is "alerts".
        assertTrue(alerts.matches("com.bank", "alerts", "Summary", "", true, true));
        // When the condition names a channel, another channel fails and so does a null one on the
        // next line.
        assertFalse(alerts.matches("com.bank", "promos", "Payment", "x", false, false));
        assertFalse(alerts.matches("com.bank", null, "Payment", "x", false, false));

        NotificationCondition bodyWithoutCode = condition("code", NotificationTextField.Body, TextMatchMode.NotContains);
        assertTrue(bodyWithoutCode.matches("com.bank", null, "Your code", "Payment done", false, false));
        // "CODE" counts as containing "code", so NotContains fails here.
        assertFalse(bodyWithoutCode.matches("com.bank", null, "Payment", "Your CODE is 1234", false, false));
        // The same clean body fails once the last flag is true, while the Contains case below
        // still matches with it.
        assertFalse(bodyWithoutCode.matches("com.bank", null, "Payment", "Payment done", false, true));
        assertTrue(condition("code", NotificationTextField.Body, TextMatchMode.Contains)
                .matches("com.bank", null, "Sync", "Your code is 1234", false, true));
    }
}
