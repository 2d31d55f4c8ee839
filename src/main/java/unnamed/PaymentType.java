package unnamed;

/** How a payment is made, as ActionTask's kinds 5 and 10 pick it: CARD waits for a card to be chosen. */
public enum PaymentType {
    CARD
}
