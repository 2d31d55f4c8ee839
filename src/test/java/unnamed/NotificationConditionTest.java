package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A notification condition's text filter: which field it reads and how it matches. */
public class NotificationConditionTest {
    private static NotificationCondition condition(String text, NotificationTextField field, TextMatchMode mode) {
        return new NotificationCondition("c1", "com.bank", "Bank", text, field, mode, null, null);
    }

    @Test
    public void textFilterFollowsFieldAndMode() {
        NotificationCondition notPromoTitle = condition("promo", NotificationTextField.Title, TextMatchMode.NotContains);
        assertFalse(notPromoTitle.matches("com.bank", null, "Promo offer", "pay now", false, false));
        assertTrue(notPromoTitle.matches("com.bank", null, "Payment", "promo code", false, false));
        assertFalse(notPromoTitle.matches("com.bank", null, "Payment", "x", false, true));
        assertFalse(notPromoTitle.matches("com.other", null, "Payment", "x", false, false));

        NotificationCondition exactLine = condition(" delivered ", NotificationTextField.Any, TextMatchMode.Exact);
        assertTrue(exactLine.matches("com.bank", null, "Parcel", "On its way\nDelivered", false, false));
        assertFalse(exactLine.matches("com.bank", null, "Parcel", "Delivered today", false, false));
    }
}
