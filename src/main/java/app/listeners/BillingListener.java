/*
 * Meets the billing client's purchase-update listener with a handler that does nothing, so every
 * BillingResult and purchase list it receives is dropped.
 */
package app.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingListener implements PurchasesUpdatedListener {

    public BillingListener() {
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
    }
}
