// Stand-in for Google Play Billing's BillingResult (not served): the outcome of a billing call; no member is read here.
package com.android.billingclient.api;

public final class BillingResult {
}
