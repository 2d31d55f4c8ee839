// Stand-in for Google Play Billing's ProductDetails (the billing library is not served to this
// build). Only the product id and its display name.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String name;

    public ProductDetails(String productId, String name) {
        this.productId = productId;
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }
}
