/*
 * Meets the billing client's purchase-query listener with a handler that does nothing, so each
 * BillingResult and purchase list it gets is dropped.
 */
package app.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.ra_2;

import java.util.List;

public final class BillingResponseListener implements PurchasesResponseListener {

    public BillingResponseListener(ra_2 source) {

    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
    }
}
