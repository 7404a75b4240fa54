// Stand-in for Google Play Billing's PurchasesResponseListener (not served): told of a purchases query's answer.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List purchases);
}
