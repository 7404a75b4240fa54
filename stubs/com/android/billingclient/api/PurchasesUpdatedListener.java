// Stand-in for Google Play Billing's PurchasesUpdatedListener (not served): told of purchase updates.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
