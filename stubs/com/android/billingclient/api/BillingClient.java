// Stand-in for Google Play Billing's BillingClient (the billing library and the Play store are
// not available to this build). It answers as a store where this user bought nothing: no
// purchases and no products for sale. Only a test's own call to setPurchasesForTest changes that.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static volatile List<Purchase> purchases = Collections.emptyList();
    private static volatile boolean ready;

    private BillingClient() {
    }

    /** Connects to the (stand-in) store; it is always reachable. */
    public static void startConnection() {
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }

    /** The user's purchases: none, unless a test set some. */
    public static List<Purchase> queryPurchases() {
        return new ArrayList<>(purchases);
    }

    /** The details of the given products: the stand-in store sells nothing. */
    public static List<ProductDetails> queryProductDetails(List<String> productIds) {
        return Collections.emptyList();
    }

    /**
     * The store's purchase screen for a product: "OK" once bought, else the store's reason. The stand-in store
     * offers no product, so it answers "ITEM_UNAVAILABLE" and nothing is bought.
     */
    public static String launchBillingFlow(String productId) {
        return queryProductDetails(Collections.singletonList(productId)).isEmpty() ? "ITEM_UNAVAILABLE" : "OK";
    }

    /** For tests only: the purchases the store reports from now on. */
    public static void setPurchasesForTest(List<Purchase> testPurchases) {
        purchases = new ArrayList<>(testPurchases);
    }
}
