// Stand-in for AppLovin MAX (not served): paid-event callback.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
